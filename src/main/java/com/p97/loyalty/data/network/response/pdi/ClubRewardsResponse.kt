package com.p97.loyalty.data.network.response.pdi

/**
 * Answer of the club rewards progress call; nothing reads its fields.
 */
class ClubRewardsResponse

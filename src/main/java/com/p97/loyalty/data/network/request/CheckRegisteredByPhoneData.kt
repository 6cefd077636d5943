package com.p97.loyalty.data.network.request

/**
 * Body of the KRS card lookup by phone number.
 */
data class CheckRegisteredByPhoneData(val phoneNumber: String)

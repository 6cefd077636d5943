/*
 * Integer view type ids that tell reward list rows apart.
 */
package com.p97.wallets.data.response

const val REWARD_HEADER_VIEW_TYPE = 0
const val REWARD_PENDING_VIEW_TYPE = 1
const val REWARD_HISTORY_VIEW_TYPE = 2

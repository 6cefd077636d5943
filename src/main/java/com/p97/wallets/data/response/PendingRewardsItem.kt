/*
 * Holds one reward or balance entry; any field left out defaults to zero, false or null.
 */
package com.p97.wallets.data.response

data class PendingRewardsItem(
    var Balance: Float = 0.0F,
    var BalanceAmount: Float = 0.0F,
    var Name: String? = null,
    var IsFuelReward: Boolean = false,
    var BalanceType: String? = null
)

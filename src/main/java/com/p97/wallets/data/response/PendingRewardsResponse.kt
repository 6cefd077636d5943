/*
 * Carries pending rewards and balances as two nullable lists that share one item type.
 */
package com.p97.wallets.data.response

class PendingRewardsResponse {
    var PendingRewards: List<PendingRewardsItem>? = null
    var Balances: List<PendingRewardsItem>? = null
}

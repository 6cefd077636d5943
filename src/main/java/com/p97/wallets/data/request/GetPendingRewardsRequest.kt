package com.p97.wallets.data.request

data class GetPendingRewardsRequest(
    val currentProgram: String?
)

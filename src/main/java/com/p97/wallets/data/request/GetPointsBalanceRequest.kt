package com.p97.wallets.data.request

data class GetPointsBalanceRequest(
    val currentProgram: String?
)

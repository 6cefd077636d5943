package com.p97.wallets.data.request

data class V5UpdateNicknameRequest(
    val payment_source_id: Int,
    val nickname: String
)

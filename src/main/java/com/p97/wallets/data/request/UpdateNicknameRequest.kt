/*
 * Wraps a single nickname string, which can never be null.
 */
package com.p97.wallets.data.request

data class UpdateNicknameRequest(
    var nickName: String
)

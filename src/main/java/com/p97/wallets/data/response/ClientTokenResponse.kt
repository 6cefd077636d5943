/*
 * Carries a single nullable client token returned in a response.
 */
package com.p97.wallets.data.response

data class ClientTokenResponse(
    var clientToken: String?
)

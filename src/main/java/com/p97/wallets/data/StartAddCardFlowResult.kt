/*
 * Chooses the public-key request that starts adding a card. The exact, case-sensitive types
 * p97Fleet and p97token use the v5 key, and every other type, including an empty string, uses
 * getTnsPublicKey.
 */
package com.p97.wallets.data

import com.p97.network.data.response.base.BaseRequestResult
import com.p97.wallets.data.response.WalletPublicKeyResponse

internal suspend fun startAddCardFlowResult(
    repository: WalletsRepository,
    cardType: String
): BaseRequestResult<WalletPublicKeyResponse> {
    return if (cardType == "p97Fleet" || cardType == "p97token") {
        repository.apiServices.v5GetWalletPublicKey()
    } else repository.apiServices.getTnsPublicKey()
}

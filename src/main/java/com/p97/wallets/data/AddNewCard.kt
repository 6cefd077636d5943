package com.p97.wallets.data

import com.p97.network.data.response.base.BaseRequestResult
import com.p97.wallets.data.request.V5AddWalletRequest
import com.p97.wallets.data.response.V5WalletAddResponse

/**
 * Adds a new wallet card through the v5 API.
 * @param requestBody
 * @return BaseRequestResult
 */
internal suspend fun WalletsRepository.addNewCard(requestBody: V5AddWalletRequest): BaseRequestResult<V5WalletAddResponse> =
    apiServices.v5AddWallet(requestBody)

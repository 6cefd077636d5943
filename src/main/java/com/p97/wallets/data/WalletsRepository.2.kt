/*
 * Registers payment cards through three endpoints (TNS, WorldPay, fleet) and deletes funding
 * sources, keeping the preferred wallet and the wallet list in step. Each add flow calls its
 * endpoint through callWithErrorHandling and returns early on any non-SUCCESS status. It then
 * reloads wallets with getWallets(true) and marks the new source as preferred only if no supported
 * wallet exists yet. Deletion clears the preference, drops the cached wallet list and reloads it.
 */
package com.p97.wallets.data

import com.p97.base.BaseRepository
import com.p97.common.data.Resource
import com.p97.common.data.Status
import com.p97.network.data.response.base.EmptyRequestResult
import com.p97.wallets.data.request.RegisterFleetCardRequest
import com.p97.wallets.data.request.TnsRegisterRequest
import com.p97.wallets.data.request.V5WalletRegisterRequest
import com.p97.wallets.data.response.TnsRegisterResponse

class WalletsRepository : BaseRepository() {

    private suspend fun addCard(requestBody: TnsRegisterRequest): Resource<TnsRegisterResponse?> {
        val tnsRegisterResponse =
            callWithErrorHandling { apiServices.postTnsRegister(request = requestBody) }

        if (tnsRegisterResponse.status != Status.SUCCESS) {
            return tnsRegisterResponse
        }

        // If the reload returns no data, hasWallet is null rather than false, which is still not
        // true, so the new card is set as preferred.
        val hasWallet = getWallets(true).data?.hasSupportedWallets()
        if (hasWallet == true) {
            return tnsRegisterResponse
        }

        // A successful response without a userPaymentSourceId is returned as is, with no
        // preference set.
        val userPaymentSourceId = tnsRegisterResponse.data?.userPaymentSourceId ?: return tnsRegisterResponse
        // The result of setPreferredWallet is ignored, so the caller gets the registration
        // response even if this step fails.
        setPreferredWallet(userPaymentSourceId, "tns_cof")

        return tnsRegisterResponse
    }

    private suspend fun addCardWorldPay(requestBody: V5WalletRegisterRequest): Resource<TnsRegisterResponse?> {
        val register = callWithErrorHandling { apiServices.postWoldpayRegister(requestBody) }

        if (register.status != Status.SUCCESS) {
            return register
        }

        val hasWallet = getWallets(true).data?.hasSupportedWallets()
        if (hasWallet == true) {
            return register
        }

        val userPaymentSourceId = register.data?.userPaymentSourceId ?: return register
        setPreferredWallet(userPaymentSourceId, "tns_cof")

        return register
    }

    private suspend fun addFleetCard(requestBody: RegisterFleetCardRequest): Resource<TnsRegisterResponse?> {
        val fleetCardResponse =
            callWithErrorHandling { apiServices.registerFleetCard(requestBody = requestBody) }

        if (fleetCardResponse.status != Status.SUCCESS) {
            return fleetCardResponse
        }

        val hasWallet = getWallets(true).data?.hasSupportedWallets()
        if (hasWallet == true) {
            return fleetCardResponse
        }

        val userPaymentSourceId = fleetCardResponse.data?.userPaymentSourceId ?: return fleetCardResponse
        // Fleet cards use the "p97Fleet" tag, while both other flows pass "tns_cof".
        setPreferredWallet(userPaymentSourceId, "p97Fleet")

        return fleetCardResponse
    }

    suspend fun deleteCard(paymentSourceId: Int): Resource<EmptyRequestResult?> {
        val deleteCardResponse = callWithErrorHandling {
            apiServices.deleteFunding(
                paymentSourceId = paymentSourceId
            )
        }

        if (deleteCardResponse.status != Status.SUCCESS) {
            return deleteCardResponse
        }

        // This runs only after a successful delete. The cache entry is removed before getWallets()
        // reloads the list, and the reload's result is discarded.
        clearPreferredWallet(paymentSourceId)
        cleanCacheEntry("wallets_cache_key")
        getWallets()

        return deleteCardResponse
    }

}

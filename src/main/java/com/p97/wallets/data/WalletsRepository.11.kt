/*
 * Registers Capstone fleet cards and forwards BIM direct-enrollment calls to the API. Each call is
 * wrapped in callWithErrorHandling, so its result comes back as a Resource. Card registration runs
 * in order: fetch the wallet public key, encrypt the card data with it, send the registration with
 * the device and Kount session IDs, then make the new card preferred if the user has no supported
 * wallets. A nested ClientTokenProvider lets Braintree ask for a client token through this
 * repository.
 */
package com.p97.wallets.data

import com.braintreepayments.api.ClientTokenCallback
import com.braintreepayments.api.ClientTokenProvider
import com.p97.base.BaseRepository
import com.p97.common.data.Resource
import com.p97.common.data.Status
import com.p97.network.data.response.base.EmptyRequestResult
import com.p97.wallets.WalletsConfig
import com.p97.wallets.data.request.BimBuyDirectEnrollmentRequest
import com.p97.wallets.data.request.BimSetEnrollmentStatusRequest
import com.p97.wallets.data.request.EncryptionBlock
import com.p97.wallets.data.request.RegisterCapstoneFleetCardRequest
import com.p97.wallets.data.response.BimEnrollUrlResponse
import com.p97.wallets.data.response.BimStatusResponse
import com.p97.wallets.data.response.CapstoneFleetCardRegisterResponse
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class WalletsRepository(
    private val config: WalletsConfig,
    private val kountSDKManager: KountSDKManager
) : BaseRepository() {

    suspend fun startRegisterCapstoneFleetCard(
        cardNumber: String
    ): Resource<CapstoneFleetCardRegisterResponse> {
        val cardData = CardData(cardNumber, "", "", "")
        val bindWalletKey = callWithErrorHandling { apiServices.v5GetWalletPublicKey() }
        // Both a successful status and a non-null key are required; otherwise the key call's
        // message is returned as an error and nothing is registered.
        return if (bindWalletKey.status == Status.SUCCESS && bindWalletKey.data != null) {
            val request = RegisterCapstoneFleetCardRequest(
                deviceId = config.deviceId,
                encryption = EncryptionBlock(
                    applyAndBuyV5EncryptCardData(
                        cardData,
                        bindWalletKey.data!!.publicKey,
                        false
                    )
                ),
                sessionId = kountSDKManager.sessionId
            )
            addCapstoneCard(request)
        } else {
            Resource.error(bindWalletKey.message, null)
        }
    }

    private suspend fun addCapstoneCard(
        requestBody: RegisterCapstoneFleetCardRequest
    ): Resource<CapstoneFleetCardRegisterResponse> {
        val registerResource = callWithErrorHandling {
            apiServices.registerCapstoneFleetCard(requestBody)
        }
        // A failed registration is returned as it is, without loading or changing wallets.
        if (registerResource.status != Status.SUCCESS) return registerResource
        // set preferred if there is no any wallet
        val walletsResource = getWallets(true)
        val walletsData = walletsResource.data
        // If the wallet list fails to load, its data is null and the code goes on to set the
        // preferred wallet, as it would for a user with no supported wallets.
        if (walletsData != null && walletsData.hasSupportedWallets()) return registerResource
        val paymentSourceId = registerResource.data?.userPaymentSourceId ?: return registerResource
        setPreferredWallet(paymentSourceId, "prepaid_closed_loop")
        // The registration result is returned whatever setPreferredWallet yields, because its
        // outcome is never checked.
        return registerResource
    }

    // BIM Direct Enrollment
    suspend fun getBimEnrollUrl(): Resource<BimEnrollUrlResponse> =
        callWithErrorHandling { apiServices.getBimEnrollUrl() }

    suspend fun getBimEnrollStatus(): Resource<BimStatusResponse> =
        callWithErrorHandling { apiServices.getBimEnrollStatus() }

    suspend fun setBimEnrollStatus(status: BimSetEnrollmentStatusRequest): Resource<BimStatusResponse> =
        callWithErrorHandling { apiServices.setBimEnrollStatus(status) }

    suspend fun buyDirectEnrollment(bimBuyDirectEnrollmentRequest: BimBuyDirectEnrollmentRequest): Resource<EmptyRequestResult> =
        callWithErrorHandling { apiServices.buyDirectEnrollment(bimBuyDirectEnrollmentRequest) }

    fun ziplineEmcCode(): String {
        return ""
    }

    companion object

    class ExampleClientTokenProvider(val walletsRepository: WalletsRepository) :
        ClientTokenProvider {
        override fun getClientToken(callback: ClientTokenCallback) {
            // getClientToken returns at once; the callback is handed to loadBraintreeClientToken
            // inside a GlobalScope coroutine, which is not tied to any lifecycle.
            GlobalScope.launch {
                walletsRepository.loadBraintreeClientToken(callback)
            }
        }
    }
}

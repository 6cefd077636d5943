/*
 * Wraps wallet API calls for prepaid cards and a card-provider enrollment flow, passing each call
 * through the inherited callWithErrorHandling so callers get a Resource back. Enrollment is a
 * chain of separate calls the caller drives: fetch a public key, send the card details encrypted
 * under it with the Kount session id, then generate and verify a one-time code for a
 * caller-supplied session id. Registering a prepaid card also re-reads the wallet list and may
 * mark the new card as preferred. Apart from the injected Kount manager, no state is kept between
 * calls.
 */
package com.p97.wallets.data

import com.p97.base.BaseRepository
import com.p97.common.data.Resource
import com.p97.common.data.Status
import com.p97.wallets.data.request.EncryptionBlock
import com.p97.wallets.data.request.PrePaidCardInfoRequest
import com.p97.wallets.data.request.SynchronyGenerateOTPRequestDataV5
import com.p97.wallets.data.request.SynchronyVerifyOTPRequestDataV5
import com.p97.wallets.data.request.V5WalletRegisterRequest
import com.p97.wallets.data.response.PrePaidCardInfoResponse
import com.p97.wallets.data.response.PrePaidCardProprietaryInfoResponse
import com.p97.wallets.data.response.SupportedBinRangesResponse
import com.p97.wallets.data.response.SynchronyGenerateOTPResponse
import com.p97.wallets.data.response.SynchronyRegisterResponseV5
import com.p97.wallets.data.response.SynchronyVerifyOTPResponse
import com.p97.wallets.data.response.WalletPublicKeyResponse

/**
 * kountSDKManager is used only to supply the session id attached to the provider registration
 * request.
 */
class WalletsRepository(private val kountSDKManager: KountSDKManager) : BaseRepository() {

    // Registers the card; when no supported wallet is known yet, the new card becomes the preferred one.
    private suspend fun addPrePaidCard(requestBody: V5WalletRegisterRequest) =
        callWithErrorHandling {
            getApiServices().v5RegisterWallet(requestBody)
        }.also {
            // The follow-up wallet fetch and preference change run only on success, and also
            // returns the registration Resource unchanged in every case.
            if (it.status == Status.SUCCESS) {
                val wallets = getWallets(true).data

                // A null wallet list, for example when the fetch fails, counts as having no
                // supported wallets, so the new card is still made preferred.
                if (wallets?.hasSupportedWallets() != true) {
                    // This inner it is the payment source id and shadows the outer Resource; if
                    // the response has no id, nothing is set.
                    it.data?.userPaymentSourceId?.let {
                        setPreferredWallet(
                            it.toInt(),
                            "prepaid_closed_loop"
                        )
                    }
                }

            }
        }


    /**
     * Only the wallet id goes into the balance request.
     */
    suspend fun getPrePaidCardInfo(walletId: Int): Resource<PrePaidCardInfoResponse> {
        val request = PrePaidCardInfoRequest(walletId = walletId)

        return callWithErrorHandling {
            getApiServices().getBalance(
                request
            )
        }
    }

    suspend fun getPrePaidCardProprietaryInfo(walletId: Int): Resource<PrePaidCardProprietaryInfoResponse> {
        val request = PrePaidCardInfoRequest(walletId = walletId)
        // This uses the same request type as the balance call, but its query entries are emptied
        // first, so this call is sent with the wallet id and no query values.
        request.query.clear()

        return callWithErrorHandling {
            getApiServices().getProprietaryInfo(
                request
            )
        }
    }

    /**
     * The method takes no input and returns the backend's answer wrapped in a Resource.
     */
    suspend fun getSupportedBinRanges(): Resource<SupportedBinRangesResponse> {
        return callWithErrorHandling {
            getApiServices().getSupportedBinRanges()
        }
    }



    suspend fun synchronyGetPublicKey(): Resource<WalletPublicKeyResponse> {
        return callWithErrorHandling { getApiServices().getSynchronyPublicKey() }
    }

    suspend fun synchronyRegister(
        publicKey: String,
        cardNumber: String,
        cvv: String,
        expire: String,
        zipCode: String
    ): Resource<SynchronyRegisterResponseV5> {
        // The card fields are joined into one JSON object so that they are encrypted together as a
        // single payload.
        val payload =
            "{\"pan\":\"$cardNumber\",\"cvv\":\"$cvv\",\"expDate\":\"$expire\",\"zipCode\":\"$zipCode\"}"
        // Encryption runs outside callWithErrorHandling, with RSA and OAEP padding and output that
        // is not URL-encoded.
        val v5DataEncrypted =
            v5Encrypt(
                text = payload,
                encodedPublicKey = publicKey,
                urlEncoded = false,
                method = "RSA/ECB/OAEPPadding"
            )

        // The request carries only the encrypted block and the Kount session id, so the card
        // fields never appear unencrypted in it.
        val request =
            V5WalletRegisterRequest(
                encryptionBlock = EncryptionBlock(
                    payload = v5DataEncrypted
                ),
                kountRiis = kountSDKManager.getSessionId(),
            )

        return callWithErrorHandling { getApiServices().synchronyV5Register(request) }
    }

    suspend fun synchronyGenerateOTP(
        contact: String,
        preferredDelivery: String,
        sessionId: String,
        stepWiseRequestId: Int?
    ): Resource<SynchronyGenerateOTPResponse> {

        return callWithErrorHandling {

            // The request is built inside the wrapped block, and stepwiseId is passed as given, so
            // it may be null.
            val request = SynchronyGenerateOTPRequestDataV5(
                id = sessionId,
                data = SynchronyGenerateOTPRequestDataV5.ProviderData(
                    contact = contact,
                    preferredDelivery = preferredDelivery
                ), stepwiseId = stepWiseRequestId
            )
            getApiServices().synchronyV5GenerateOTP(request)
        }
    }

    suspend fun synchronyVerifyOTP(
        sessionId: String,
        code: String
    ): Resource<SynchronyVerifyOTPResponse> {
        return callWithErrorHandling {
            // Only the session id and the entered code are sent.
            val request = SynchronyVerifyOTPRequestDataV5(
                sessionId = sessionId,
                data = SynchronyVerifyOTPRequestDataV5.ProviderData(
                    code = code,
                )
            )
            getApiServices().synchronyV5VerifyOTP(request)
        }
    }

}

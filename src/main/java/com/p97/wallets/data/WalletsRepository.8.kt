/*
 * Handles wallet operations: fleet card registration, the Synchrony apply-and-buy details lookup,
 * and reading, setting and clearing the preferred wallet. Each API call shown is wrapped in
 * callWithErrorHandling, which turns the response into a Resource. Registration runs as a chain:
 * it fetches a public key, encrypts the card number with it, then posts the encrypted block
 * together with the Kount session id. The conditional clear first reads the current preference and
 * sends the delete only when that preference matches the given id.
 */
package com.p97.wallets.data

import androidx.lifecycle.LiveData
import com.p97.base.BaseRepository
import com.p97.common.SingleLiveEvent
import com.p97.common.data.Resource
import com.p97.common.data.Status
import com.p97.common.data.isNotNullAndSuccess
import com.p97.network.data.response.base.EmptyRequestResult
import com.p97.wallets.data.request.CapstoneFleetPromptData
import com.p97.wallets.data.request.CapstoneFleetProviderData
import com.p97.wallets.data.request.EncryptionBlock
import com.p97.wallets.data.request.RegisterCapstoneFleetCardRequest
import com.p97.wallets.data.request.WalletPreferencesRequest
import com.p97.wallets.data.response.CapstoneFleetCardRegisterResponse
import com.p97.wallets.data.response.PendingRewardsResponse
import com.p97.wallets.data.response.SynchronyApplyAndBuyDetailsResponse
import com.p97.wallets.data.response.Wallet
import com.p97.wallets.data.response.WalletPreferencesResponse
import org.json.JSONObject

/**
 * The Kount manager is used only to supply the session id sent with fleet card registration.
 */
class WalletsRepository
    (
    private val kountSDKManager: KountSDKManager,
    val pendingRewardsResponseLoading: SingleLiveEvent<Any>,
    val pendingRewardsResponseError: LiveData<String>,
    val pendingRewardsResponse: LiveData<PendingRewardsResponse>
) : BaseRepository() {

    /**
     * Card registration - uses Kount ID
     */
    suspend fun registerFleetCard(
        cardNumber: String,
        referenceNumber: String,
        prompts: List<CapstoneFleetPromptData>?
    ): Resource<CapstoneFleetCardRegisterResponse> {
        // The key must be fetched first because the card number is never sent in plain form, only
        // as ciphertext made with this key.
        val publicKeyDataResult = callWithErrorHandling {
            apiServices.v5GetWalletPublicKey()
        }
        val key = publicKeyDataResult.data?.publicKey

        // Stops on a non-SUCCESS status or a missing key and returns that call's message with no
        // data, so the registration request is never sent.
        if ((publicKeyDataResult.status != Status.SUCCESS) || key == null) {
            return Resource.error(publicKeyDataResult.message, null)
        }

        val encryptedData = encryptCapstoneFleetCard(
            publicKey = key,
            cardNumber = cardNumber
        )

        return callWithErrorHandling {
            // When prompts is null, providerData is null rather than an empty prompt list.
            apiServices.v2RegisterCapstoneFleetCard(
                RegisterCapstoneFleetCardRequest(
                    ref = referenceNumber,
                    encryptionData = EncryptionBlock(
                        encryptedData
                    ),
                    providerData = prompts?.let { CapstoneFleetProviderData(promptsData = it) },
                    kountData = kountSDKManager.getSessionId()
                )
            )
        }
    }

    /**
     * Encrypts the Capstone Fleet card PAN
     */
    private fun encryptCapstoneFleetCard(
        publicKey: String,
        cardNumber: String,
    ): String {
        // Only the PAN goes into the JSON, and it is used as given, with no stripping of spaces or
        // hyphens.
        val encryptedObject = JSONObject().apply {
            put("pan", cardNumber)
        }

        return v5Encrypt(
            encryptedObject.toString(),
            publicKey,
            false,
            "RSA/ECB/OAEPPadding"
        )
    }

    /**
     * Encrypts fleet card data. The two-digit expiry year is expanded to four digits;
     * a blank expiry date is sent as 122099.
     */
    private fun encryptFleetCard(
        publicKey: String,
        cardData: CardData
    ): String {

        // Spaces and hyphens are removed from the PAN. The expiry keeps its first part and gains
        // the century: "1225" becomes "12" + "20" + "25" = "122025". A blank expiry falls back to
        // the fixed "122099".
        val json = "{\"pan\":\"${cardData.cardNumber
            .replace(" ", "")
            .replace("-", "")
            .trim()
        }\",\"cvv\":\"${cardData.cvv}\",\"expDate\":\"${ cardData.expDate
            .takeIf { it.isNotBlank() }
            ?.run {
                "${dropLast(2)}20${takeLast(2)}"
            }
            ?: "122099"}\",\"zipCode\":\"${cardData.zipCode}\"}"

        return v5Encrypt(json, publicKey, false, "RSA/ECB/OAEPPadding")
    }

    suspend fun synchronyApplyAndBuyDetails(): Resource<SynchronyApplyAndBuyDetailsResponse> {
        return callWithErrorHandling {
            apiServices.synchronyApplyAndBuyDetails()
        }
    }

    // Wallet preferences

    suspend fun getPreferredWallet(): Resource<WalletPreferencesResponse> {
        return callWithErrorHandling {
            apiServices.getWalletPreferences()
        }
    }

    suspend fun setPreferredWallet(
        paymentSourceId: Int,
        fundingProviderName: String,
    ): Resource<EmptyRequestResult> {
        return callWithErrorHandling {
            apiServices.setWalletPreferences(
                WalletPreferencesRequest(
                    userPaymentSourceId = paymentSourceId,
                    fundingProviderName = fundingProviderName
                )
            )
        }
    }

    // Delegates using the wallet's payment source id and funding provider name.
    suspend fun setPreferredWallet(wallet: Wallet): Resource<EmptyRequestResult> {
        return setPreferredWallet(wallet.userPaymentSourceId, wallet.fundingProviderName)
    }

    suspend fun clearPreferredWallet(): Resource<EmptyRequestResult> {
        // Deletes the stored preference without checking which wallet it names.
        return callWithErrorHandling {
            apiServices.deleteWalletPreferences()
        }
    }

    /**
     * Clears the preferred wallet only if its user payment source id equals paymentSourceId
     */
    private suspend fun clearPreferredWallet(paymentSourceId: Int): Resource<EmptyRequestResult> {
        // The current preference is read first, so a different wallet's preference is left
        // untouched.
        val result = getPreferredWallet()
        if (result.isNotNullAndSuccess() && result.data?.userPaymentSourceId == paymentSourceId) {
            return clearPreferredWallet()
        } else {
            // Covers both a failed read and a mismatch. For example, stored id 5 with
            // paymentSourceId 7 returns ERROR without a delete call, carrying the read's message
            // and errorKey.
            return Resource(Status.ERROR, EmptyRequestResult(), result.message, result.errorKey)
        }
    }

    companion object
}

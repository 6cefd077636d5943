/*
 * Wraps wallet and bank-enrollment network calls, each run through callWithErrorHandling so
 * callers get a Resource. Adding a card and starting the prepaid-card flow share one path: fetch
 * the wallet public key, encrypt the card details as JSON in v5EncryptCardData, then send the
 * encrypted block with the session id read from kountSDKManager. If the key fetch fails or returns
 * no data, no add or register request is made and the key fetch's message comes back as an error.
 */
package com.p97.wallets.data

import android.util.Base64
import com.p97.base.BaseRepository
import com.p97.common.data.Resource
import com.p97.common.data.Status
import com.p97.common.utils.RSA
import com.p97.common.utils.convertToFormat
import com.p97.wallets.data.request.EncryptionBlock
import com.p97.wallets.data.request.StartEnrollmentRequest
import com.p97.wallets.data.request.V5AddWalletRequest
import com.p97.wallets.data.request.V5WalletRegisterRequest
import com.p97.wallets.data.response.V5WalletAddResponse
import com.p97.wallets.data.response.V5WalletRegisterResponse
import java.util.Date
import org.json.JSONObject

class WalletsRepository(
    private val kountSDKManager: KountSDKManager
) : BaseRepository() {

    companion object {

    }

    suspend fun startBimEnrollment(request: StartEnrollmentRequest) =
        callWithErrorHandling { apiServices.startEnrollment(request) }

    /**
     * Sends both numbers as a plain map with snake_case keys, not as a typed request object.
     */
    suspend fun postBimMatchEnroll(routingNumber: String, accountNumber: String) =
        callWithErrorHandling {
            apiServices.match(
                mapOf(
                    "routing_number" to routingNumber,
                    "account_number" to accountNumber
                )
            )
        }

    suspend fun postBimCdwNotice(depositAmount: String, withdrawalAmount: String) =
        callWithErrorHandling {
            apiServices.cdwNotice(
                mapOf(
                    "deposit_amount" to depositAmount,
                    "withdrawal_amount" to withdrawalAmount
                )
            )
        }

    suspend fun addNewCard(
        deviceId: String,
        cardNickname: String,
        cardNumber: String,
        expDate: Date,
        isActive: Boolean = true
    ): Resource<V5WalletAddResponse> {


        // The expiry becomes two-digit month then four-digit year, so March 2027 gives "032027".
        // CVV and ZIP are left empty, so the encrypted JSON leaves them out.
        val dateO = convertToFormat(expDate, "MMyyyy")
        val cardData = CardData(
            cardNumber = cardNumber,
            expDate = dateO,
            cvv = "",
            zipCode = ""
        )

        val publicKeyResource = callWithErrorHandling {
            apiServices.v5GetWalletPublicKey()
        }

        // Both checks are needed: the `!!` below depends on data being non-null, and a SUCCESS
        // status alone does not guarantee it.
        return if (publicKeyResource.status == Status.SUCCESS && publicKeyResource.data != null) {
            val encryptionBlock = EncryptionBlock(
                value = v5EncryptCardData(
                    cardData = cardData,
                    publicKey = publicKeyResource.data!!.publicKey
                )
            )

            // The add call runs in its own callWithErrorHandling, so its failure is reported
            // separately from a key-fetch failure.
            callWithErrorHandling {
                val requestBody = V5AddWalletRequest(
                    udid = deviceId,
                    paymentName = cardNickname,
                    paymentTokenData = encryptionBlock,
                    autoSelectFound = isActive,
                    sessionId = kountSDKManager.sessionId
                )
                apiServices.v5AddEditWallet(
                    cardType = "regular",
                    requestBody = requestBody
                )
            }
        } else {
            // The error carries the key fetch's message with null data.
            Resource.error(publicKeyResource.message, null)
        }
    }

    suspend fun startAddPrePaidCardFlow(
        cardData: CardData,
        isGiftCards: Boolean = true
    ): Resource<V5WalletRegisterResponse> {

        val publicKeyResource = callWithErrorHandling {
            apiServices.v5GetWalletPublicKey()
        }

        if (publicKeyResource.status == Status.SUCCESS && publicKeyResource.data != null) {

            val encryptionBlock = EncryptionBlock(
                value = v5EncryptCardData(
                    cardData = cardData,
                    publicKey = publicKeyResource.data!!.publicKey
                )
            )

            // isGiftCards defaults to true, giving "GIFT"; passing false gives "CREDIT".
            val requestBody = V5WalletRegisterRequest(
                paymentToken = encryptionBlock,
                walletType = if (isGiftCards) {
                    "GIFT"
                } else {
                    "CREDIT"
                },
                sessionId = kountSDKManager.sessionId
            )
            // The encrypted register request is passed on here, and its Resource is returned
            // unchanged.
            return addPrePaidCard(requestBody)

        }
        else {
            return Resource.error(publicKeyResource.message, null)
        }
    }

    // Builds the card JSON and encrypts it with the wallet's RSA public key.
    private fun v5EncryptCardData(
        cardData: CardData,
        publicKey: String?
    ): String {
        // Separators are removed before encryption, so "4111 1111-1111 1111" becomes
        // "4111111111111111".
        val cardNumber = cardData.cardNumber
            .replace(" ", "")
            .replace("-", "")
            .trim()

        // Slashes are stripped, so "03/27" becomes "0327". A blank expiry is sent as an empty
        // string rather than being left out.
        val cardExp = if (cardData.expDate.isNotBlank()) cardData.expDate
            .replace("/", "")
            .trim() else ""

        val jsonObject = JSONObject()
        jsonObject.put("pan", cardNumber)
        jsonObject.put("expDate", cardExp)
        // The cvv and zipCode keys are added only when non-empty, while pan and expDate are always
        // present.
        if (cardData.cvv.isNotEmpty()) jsonObject.put("cvv", cardData.cvv)
        if (cardData.zipCode.isNotEmpty()) jsonObject.put("zipCode", cardData.zipCode)

        // The key text is Base64-encoded again here before RSA.v5Encrypt receives it.
        val keyBytes = Base64.encodeToString(publicKey?.toByteArray(), Base64.DEFAULT)

        // The fourth argument names the cipher transformation as RSA in ECB mode with OAEP
        // padding.
        return RSA.v5Encrypt(
            jsonObject.toString(),
            keyBytes,
            false,
            "RSA/ECB/OAEPPadding"
        )
    }

}

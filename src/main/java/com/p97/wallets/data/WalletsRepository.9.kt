/*
 * Wraps the wallet backend calls for loyalty rewards, the points balance, Zipline account linking
 * and PIN authorization, and the Valero apply-and-buy card flow. Most suspend methods build a
 * request object, run the API call through callWithErrorHandling and return the resulting Resource
 * to the caller. getPendingRewards also publishes its outcome to LiveData fields, posting the
 * response on success or the message otherwise. Apply-and-buy registration runs in order: a public
 * key is fetched first, the card data is encrypted with it, and only then is the card submitted.
 * The Zipline web URLs come from localized string resources, not from the API.
 */
package com.p97.wallets.data

import androidx.lifecycle.MutableLiveData
import com.p97.base.BaseRepository
import com.p97.common.SingleLiveEvent
import com.p97.common.data.Resource
import com.p97.common.data.Status
import com.p97.i18n.utils.localized
import com.p97.wallets.R
import com.p97.wallets.data.request.EncryptionBlock
import com.p97.wallets.data.request.GetPendingRewardsRequest
import com.p97.wallets.data.request.GetPointsBalanceRequest
import com.p97.wallets.data.request.V5WalletRegisterRequest
import com.p97.wallets.data.request.ValeroApplyAndBuyCompletionRequest
import com.p97.wallets.data.request.ZiplineAddRequest
import com.p97.wallets.data.request.ZiplineAuthRequest
import com.p97.wallets.data.response.GetPointsBalanceResponse
import com.p97.wallets.data.response.PendingRewardsResponse
import com.p97.wallets.data.response.RegisterNewValeroCardResponse
import com.p97.wallets.data.response.V5WalletRegisterResponse
import com.p97.wallets.data.response.ValeroApplyAndBuyUrlResponse
import com.p97.wallets.data.response.ZiplineAuthResponse

class WalletsRepository : BaseRepository() {

    companion object

    /**
     * Supplies the loyaltyProgramId used by the rewards and points requests.
     */
    private val config = getWalletModuleInstance().getConfig()

    /**
     * Supplies the session id attached to the card registration request.
     */
    private val kountSDKManager = get(KountSDKManager::class.java)

    private val pendingRewardsResponseLoading = SingleLiveEvent<Any>()
    private val _pendingRewardsResponseError = MutableLiveData<String>()

    private val _pendingRewardsResponse = MutableLiveData<PendingRewardsResponse?>()

    val ziplineAuthSuccessEvent = SingleLiveEvent<Boolean>()

    suspend fun getPendingRewards(): Resource<PendingRewardsResponse?> {

        // Using postValue rather than setValue lets this run off the main thread.
        pendingRewardsResponseLoading.postValue(true)

        val result = this@WalletsRepository.callWithErrorHandling {
            // The !! throws NullPointerException when loyaltyProgramId is null, and it is
            // evaluated inside the block handed to callWithErrorHandling.
            this@WalletsRepository.getApiServices().getPendingRewards(GetPendingRewardsRequest(currentProgram = this@WalletsRepository.config.loyaltyProgramId!!))
        }

        // Any non-success status goes to the error field, so one call posts either the response or
        // the message, never both.
        if (result.status == Status.SUCCESS){
            _pendingRewardsResponse.postValue(result.data)
        } else {
            _pendingRewardsResponseError.postValue(result.message)
        }

        return result
    }

    suspend fun ziplineAddAccount(email: String, pin: String): Resource<ZiplineAuthResponse?> {
        return callWithErrorHandling {
            val request = ZiplineAddRequest(email, pin)
            getApiServices().ziplineAddAccount(request)
        }
    }

    suspend fun getPointsBalance(): Resource<GetPointsBalanceResponse?> {
        return callWithErrorHandling {
            // Unlike getPendingRewards, this passes a null loyaltyProgramId through unchanged.
            val request = GetPointsBalanceRequest(currentProgram = config.loyaltyProgramId)
            getApiServices().getPointsBalance(request)
        }
    }

    /**
     * These URLs come from localized string resources, so each locale can resolve to a different
     * address.
     */
    fun ziplineEnrollUrl() = localized(R.string.url_zipline_enroll)

    fun ziplineVerifyUrl() = localized(R.string.url_zipline_verify)

    fun ziplineForgotPasswordUrl() = localized(R.string.url_zipline_forgot_password)

    suspend fun ziplineAuthenticateTransaction(
        userPaymentSourceId: Long,
        pin: String
    ): Resource<ZiplineAuthResponse?> {
        return callWithErrorHandling {
            val request = ZiplineAuthRequest(userPaymentSourceId, pin)
            getApiServices().ziplineAuthenticateTransaction(request)
        }
    }

    suspend fun getApplyAndBuyUrl(): Resource<ValeroApplyAndBuyUrlResponse?> {
        return callWithErrorHandling {
            getApiServices().getValeroApplyAndBuyUrl()
        }
    }

    suspend fun startAddApplyAndBuyFlow(cardData: CardData): Resource<V5WalletRegisterResponse?> {
        val publicKeyResource = callWithErrorHandling {
            getApiServices().v5GetWalletPublicKey()
        }

        // Both checks are needed: a success status with null data still falls through to the error
        // branch.
        if (publicKeyResource.status == Status.SUCCESS && publicKeyResource.data != null) {
            val walletPublicKey = publicKeyResource.data!!.publicKey
            // The card data is encrypted with the key fetched just above before it is placed in
            // the request.
            val encryptedPayload = applyAndBuyV5EncryptCardData(cardData, walletPublicKey)
            val requestBody = V5WalletRegisterRequest(
                type = "CREDIT",
                encryptionBlock = EncryptionBlock(encryptedPayload),
                kountSessionId = kountSDKManager.getSessionId()
            )
            // The Resource from addPrePaidCard is returned unchanged as this flow's result.
            return addPrePaidCard(requestBody)
        } else {
            // Returns the key call's message with null data, and no registration request is sent.
            return Resource.error(publicKeyResource.message, null)
        }
    }

    suspend fun completeValeroCardEnrollment(sessionToken: String): Resource<RegisterNewValeroCardResponse?> {
        return callWithErrorHandling {
            val applyAndBuyCompletionRequest = ValeroApplyAndBuyCompletionRequest(sessionToken)
            getApiServices().registerNewValeroCard(applyAndBuyCompletionRequest)
        }
    }
}

/*
 * Passes loyalty-program requests to a LoyaltyApiServices instance that Koin supplies, and wraps
 * each reply in a Resource for callers. Most methods run their call inside callWithErrorHandling
 * from BaseRepository. The two PDI lookups are the exception: they read the success flag of the
 * result themselves and build Resource.success or Resource.error. getLoyaltyCards chooses between
 * two endpoints based on the injected LoyaltyConfig. The payment-card methods build nested request
 * objects from plain arguments. Two MutableLiveData fields hold a card and reward info for
 * observers, and no method here writes to them.
 */
package com.p97.loyalty.data.network.data

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.p97.base.BaseRepository
import com.p97.common.data.Resource
import com.p97.loyalty.LoyaltyConfig
import com.p97.loyalty.businessobjects.RewardCardInfo
import com.p97.loyalty.data.network.LoyaltyApiServices
import com.p97.loyalty.data.network.request.CheckActivationCodeRequestData
import com.p97.loyalty.data.network.request.CheckRegisteredByPhoneData
import com.p97.loyalty.data.network.request.CheckRegisteredRequestData
import com.p97.loyalty.data.network.request.EditLoyaltyCardRequestData
import com.p97.loyalty.data.network.request.KrsEnrollRequest
import com.p97.loyalty.data.network.request.LoyaltyLoginRequest
import com.p97.loyalty.data.network.request.LoyaltyProfileRequest
import com.p97.loyalty.data.network.request.LoyaltyPromptRequest
import com.p97.loyalty.data.network.request.LoyaltyPromptSelectionRequest
import com.p97.loyalty.data.network.request.PaymentCardFundingPayload
import com.p97.loyalty.data.network.request.PaymentCardPaymentData
import com.p97.loyalty.data.network.request.PaymentCardTransactionsRequest
import com.p97.loyalty.data.network.request.PaymentCardTransactionsSecurityData
import com.p97.loyalty.data.network.request.PaymentCardUpdateBalanceRequest
import com.p97.loyalty.data.network.request.PaymentCardUpdateBalanceSecurityData
import com.p97.loyalty.data.network.request.PaymentCardsRequest
import com.p97.loyalty.data.network.request.PaytronixLoyaltyProfileRequest
import com.p97.loyalty.data.network.request.PaytronixResetPasswordRequest
import com.p97.loyalty.data.network.request.RedeemPromoCodeRequest
import com.p97.loyalty.data.network.request.RegisterPaytronixCardRequest
import com.p97.loyalty.data.network.request.VerifyActivationCodeRequestData
import com.p97.loyalty.data.network.request.VerifyPinCodeRequestData
import com.p97.loyalty.data.network.request.pdi.ChangeLoyaltyPasswordRequest
import com.p97.loyalty.data.network.request.pdi.LoyaltyInfoRequest
import com.p97.loyalty.data.network.request.pdi.RegisterLoyaltyRequest
import com.p97.loyalty.data.network.request.pdi.SignInLoyaltyRequest
import com.p97.loyalty.data.network.request.pdi.VerifyLoyaltyEmailRequest
import com.p97.loyalty.data.network.response.KRSSecurityQuestions
import com.p97.loyalty.data.network.response.LoyaltyCard
import com.p97.loyalty.data.network.response.LoyaltyCardData
import com.p97.loyalty.data.network.response.LoyaltyCardType
import com.p97.loyalty.data.network.response.LoyaltyCardsResponse
import com.p97.loyalty.data.network.response.LoyaltyLoginResponse
import com.p97.loyalty.data.network.response.LoyaltyProfileResponse
import com.p97.loyalty.data.network.response.PaytronixLoyaltyProfileResponse
import com.p97.loyalty.data.network.response.RedeemPromoCodeResponse
import com.p97.loyalty.data.network.response.VerifyActivationOrPinCodeResponse
import com.p97.loyalty.data.network.response.pdi.LoyaltyInfoResponse
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

/**
 * Extends BaseRepository to get callWithErrorHandling and getError. It implements KoinComponent so
 * the `by inject` fields are resolved lazily from the Koin container the first time they are read.
 */
class LoyaltyRepository(application: Application) : BaseRepository(application), KoinComponent {

    /**
     * No method in this class posts to this holder, so other code must set it and observe it.
     */
    val loyaltyCard = MutableLiveData<LoyaltyCard>()
    val rewardCardInfo = MutableLiveData<RewardCardInfo>()
    /**
     * Left public, so code outside can call the service directly and skip the Resource wrapping
     * used here. Because injection is lazy, the lookup happens on first access, which fails if
     * Koin has no LoyaltyApiServices registered.
     */
    val apiServices by inject<LoyaltyApiServices>()
    /**
     * Only getLoyaltyCards reads it, and it reads the flag on every call rather than caching it.
     */
    private val config by inject<LoyaltyConfig>()

    suspend fun checkRegistered(checkRegisteredRequestData: CheckRegisteredRequestData) =
        callWithErrorHandling {
            apiServices.checkRegistered(checkRegisteredRequestData)
        }

    suspend fun checkActivationCode(checkActivationCodeRequestData: CheckActivationCodeRequestData) =
        callWithErrorHandling {
            apiServices.checkActivationCode(checkActivationCodeRequestData)
        }

    suspend fun verifyPinCode(verifyPinCodeRequestData: VerifyPinCodeRequestData): Resource<VerifyActivationOrPinCodeResponse> =
        callWithErrorHandling {
            apiServices.verifyPinCode(verifyPinCodeRequestData)
        }

    suspend fun verifyActivationCode(verifyActivationCodeRequestData: VerifyActivationCodeRequestData): Resource<VerifyActivationOrPinCodeResponse> =
        callWithErrorHandling {
            apiServices.verifyActivationCode(verifyActivationCodeRequestData)
        }

    suspend fun validateEditLoyaltyCard(data: EditLoyaltyCardRequestData) =
        callWithErrorHandling {
            apiServices.validateEditLoyaltyCard(data)
        }

    suspend fun redeemPromoCode(redeemPromoCodeRequest: RedeemPromoCodeRequest): Resource<RedeemPromoCodeResponse> =
        callWithErrorHandling {
            apiServices.redeemPromoCode(redeemPromoCodeRequest)
        }

    suspend fun loyaltyProfile(request: LoyaltyProfileRequest): Resource<LoyaltyProfileResponse> =
        callWithErrorHandling {
            apiServices.loyaltyProfile(request)
        }

    /**
     * Not wrapped in callWithErrorHandling, so whatever handling that helper gives does not apply
     * here. An exception thrown by getLoyaltyInfo reaches the caller directly.
     */
    suspend fun getPDILoyaltyInfo(request: LoyaltyInfoRequest): Resource<LoyaltyInfoResponse> {
        val result = apiServices.getLoyaltyInfo(request)
        // The success flag alone picks the branch. On failure the data is null and the error key
        // goes in as the third argument so callers can branch on it. If result.error is null,
        // getError receives null and the key is null.
        return if (result.success) {
            Resource.success(result.response)
        } else {
            Resource.error(getError(result.error), null, result.error?.key)
        }
    }

    /**
     * Same manual success/error pattern as getPDILoyaltyInfo, without a request body, and also
     * outside callWithErrorHandling.
     */
    suspend fun getPDICardsExtended(): Resource<LoyaltyCardsResponse> {
        val result = apiServices.getPDICardsExtended()
        return if (result.success) {
            Resource.success(result.response)
        } else {
            Resource.error(getError(result.error), null, result.error?.key)
        }
    }
    suspend fun deleteLoyaltyCard(loyaltyId: String) = callWithErrorHandling {
        apiServices.deleteLoyaltyCard(loyaltyId)
    }

    suspend fun krsEnrollRegister(fields: KrsEnrollRequest) = callWithErrorHandling {
        // Only the inner value of the KrsEnrollRequest is sent, not the wrapper object itself.
        apiServices.krsEnrollRegister(fields.value)
    }

    suspend fun getLoyaltyCards(): Resource<LoyaltyCardsResponse> =
        callWithErrorHandling {
            // The flag is checked on each call. Both endpoints must return LoyaltyCardsResponse,
            // because the declared Resource type is shared by both branches.
            if (config.isLoyaltyCardExtended)
                apiServices.getLoyaltyCardsExtended()
            else apiServices.getLoyaltyCards()
        }

    suspend fun getLoyaltyPrograms(): Resource<List<LoyaltyCardType>> =
        callWithErrorHandling {
            apiServices.getLoyaltyPrograms()
        }

    suspend fun postLoyaltyCard(data: LoyaltyCardData) =
        callWithErrorHandling {
            apiServices.postLoyaltyCard(data)
        }

    /**
     * Calls the same service method name as loyaltyProfile above. The argument type,
     * PaytronixLoyaltyProfileRequest, selects the overload and so the Paytronix response type.
     */
    suspend fun getLoyaltyProfile(loyaltyCardData: PaytronixLoyaltyProfileRequest): Resource<PaytronixLoyaltyProfileResponse> =
        callWithErrorHandling {
            apiServices.loyaltyProfile(loyaltyCardData)
        }

    suspend fun getLoyaltyProfileInfo(loyaltyLoginRequest: LoyaltyLoginRequest): Resource<LoyaltyLoginResponse> =
        callWithErrorHandling {
            apiServices.loyaltyProfileInfo(loyaltyLoginRequest)
        }

    suspend fun resetPaytronixPassword(request: PaytronixResetPasswordRequest) =
        callWithErrorHandling {
            apiServices.resetPaytronixPassword(request)
        }

    suspend fun registerPDICard(request: RegisterLoyaltyRequest) =
        callWithErrorHandling {
            apiServices.registerLoyaltyCard(request)
        }

    suspend fun signInWithPDICard(request: SignInLoyaltyRequest) =
        callWithErrorHandling {
            apiServices.loyaltySignIn(request)
        }

    suspend fun verifyEmail(request: VerifyLoyaltyEmailRequest) =
        callWithErrorHandling {
            apiServices.verifyEmail(request)
        }

    suspend fun changeLoyaltyPassword(request: ChangeLoyaltyPasswordRequest) =
        callWithErrorHandling {
            apiServices.changeLoyaltyPassword(request)
        }

    /**
     * Deleting a PDI card needs both the card id and the program id, unlike deleteLoyaltyCard,
     * which takes only an id.
     */
    suspend fun deletePDICard(loyaltyId: String, programId: String) =
        callWithErrorHandling {
            apiServices.deletePDICard(loyaltyId, programId)
        }

    suspend fun getPaymentCards(programId: String, phone: String) =
        callWithErrorHandling {
            // The phone number is not sent at top level; it is wrapped in PaymentCardsSecurityData
            // nested inside the request next to programId.
            apiServices.getPaymentCards(
                PaymentCardsRequest(programId, PaymentCardsRequest.PaymentCardsSecurityData(phone))
            )
        }

    /**
     * The date strings are forwarded unparsed, and batchSize and batchStep are passed unchanged,
     * so the caller handles paging. Arguments are placed in the security data in the order
     * cardNumber, start, end, size, step.
     */
    suspend fun getPaymentCardTransactions(
        programId: String,
        cardNumber: String,
        startDateTime: String,
        endDateTime: String,
        batchSize: Int,
        batchStep: Int
    ) = callWithErrorHandling {
        apiServices.getPaymentCardTransactions(
            PaymentCardTransactionsRequest(
                programId,
                PaymentCardTransactionsSecurityData(
                    cardNumber,
                    startDateTime,
                    endDateTime,
                    batchSize,
                    batchStep
                )
            )
        )
    }

    /**
     * For example, ("p", "1234", 20.0, "card", 7) builds a request with programId "p" and amount
     * 20.0. Card "1234" goes in the security data, and PaymentCardPaymentData("card",
     * PaymentCardFundingPayload(7)) carries the funding source and payment source id.
     */
    suspend fun updatePaymentCardBalance(
        programId: String, cardNumber: String,
        amount: Double,
        fundingSource: String,
        userPaymentSourceId: Int
    ) = callWithErrorHandling {
        apiServices.updatePaymentCardBalance(
            PaymentCardUpdateBalanceRequest(
                programId,
                amount,
                PaymentCardUpdateBalanceSecurityData(cardNumber),
                PaymentCardPaymentData(fundingSource, PaymentCardFundingPayload(userPaymentSourceId))
            )
        )
    }

    suspend fun securityQuestions(): Resource<KRSSecurityQuestions> =
        callWithErrorHandling {
            apiServices.securityQuestions()
        }

    /**
     * Sends the phone-based check to its own endpoint, separate from checkRegistered.
     */
    suspend fun checkRegisteredByPhoneNumber(phoneData: CheckRegisteredByPhoneData) =
        callWithErrorHandling {
            apiServices.checkRegisteredByPhoneNumber(phoneData)
        }

    /**
     * Takes the same LoyaltyCardData as postLoyaltyCard but sends it to a different service
     * method.
     */
    suspend fun postFisCardInfo(data: LoyaltyCardData) =
        callWithErrorHandling {
            apiServices.postFisCardInfo(data)
        }

    suspend fun getLoyaltyPrompts(request: LoyaltyPromptRequest) =
        callWithErrorHandling {
            apiServices.getLoyaltyPrompts(request)
        }

    /**
     * Delegates to sendLoyaltyPromptSelections; the repository and service names differ.
     */
    suspend fun selectLoyaltyPrompts(request: LoyaltyPromptSelectionRequest) =
        callWithErrorHandling {
            apiServices.sendLoyaltyPromptSelections(request)
        }

    suspend fun registerPaytronixLoyalty(body: RegisterPaytronixCardRequest) =
        callWithErrorHandling {
            apiServices.registerPaytronixLoyalty(body)
        }

    suspend fun getPaytronixLoyaltyCards() =
        callWithErrorHandling {
            apiServices.getPaytronixLoyaltyCards()
        }

    /**
     * No method in this class uses it; it gives callers three states to report progress.
     */
    enum class LoadingState {
        INPROGRESS, ERROR, DONE
    }
}

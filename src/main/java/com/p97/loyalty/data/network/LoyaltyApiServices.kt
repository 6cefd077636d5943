/*
 * Declares the Retrofit endpoint contract for loyalty programs, cards, profiles, rewards, payment
 * cards and user prompts, and Retrofit generates the implementation from the annotations. Every
 * method is a suspend function, so it must be called from a coroutine, and every method wraps its
 * payload in BaseRequestResult. Relative paths resolve against the base URL of whichever Retrofit
 * instance creates this interface. Two path families sit side by side: the versioned v5/loyalty
 * paths and the unversioned loyalty/krs paths. Several methods hit the same path with different
 * request or response classes, so they share one server endpoint while the client parses the reply
 * differently.
 */
package com.p97.loyalty.data.network

import com.p97.loyalty.data.network.request.CheckActivationCodeRequestData
import com.p97.loyalty.data.network.request.CheckRegisteredByPhoneData
import com.p97.loyalty.data.network.request.CheckRegisteredRequestData
import com.p97.loyalty.data.network.request.EditLoyaltyCardRequestData
import com.p97.loyalty.data.network.request.LoyaltyLoginRequest
import com.p97.loyalty.data.network.request.LoyaltyProfileRequest
import com.p97.loyalty.data.network.request.LoyaltyPromptRequest
import com.p97.loyalty.data.network.request.LoyaltyPromptSelectionRequest
import com.p97.loyalty.data.network.request.PaymentCardTransactionsRequest
import com.p97.loyalty.data.network.request.PaymentCardUpdateBalanceRequest
import com.p97.loyalty.data.network.request.PaymentCardsRequest
import com.p97.loyalty.data.network.request.PaytronixLoyaltyProfileRequest
import com.p97.loyalty.data.network.request.PaytronixResetPasswordRequest
import com.p97.loyalty.data.network.request.RedeemPromoCodeRequest
import com.p97.loyalty.data.network.request.RegisterPaytronixCardRequest
import com.p97.loyalty.data.network.request.VerifyActivationCodeRequestData
import com.p97.loyalty.data.network.request.VerifyPinCodeRequestData
import com.p97.loyalty.data.network.request.pdi.ChangeLoyaltyPasswordRequest
import com.p97.loyalty.data.network.request.pdi.ClubRewardsRequest
import com.p97.loyalty.data.network.request.pdi.LoyaltyInfoRequest
import com.p97.loyalty.data.network.request.pdi.RegisterLoyaltyRequest
import com.p97.loyalty.data.network.request.pdi.RewardsHistoryRequest
import com.p97.loyalty.data.network.request.pdi.SignInLoyaltyRequest
import com.p97.loyalty.data.network.request.pdi.UpdateLoyaltyProfileRequest
import com.p97.loyalty.data.network.request.pdi.VerifyLoyaltyEmailRequest
import com.p97.loyalty.data.network.response.CheckActivationCodeResponse
import com.p97.loyalty.data.network.response.CheckRegisteredByPhoneResponse
import com.p97.loyalty.data.network.response.CheckRegisteredResponse
import com.p97.loyalty.data.network.response.EditLoyaltyCardResponse
import com.p97.loyalty.data.network.response.FisCardInfo
import com.p97.loyalty.data.network.response.KRSRegisterResponse
import com.p97.loyalty.data.network.response.KRSSecurityQuestions
import com.p97.loyalty.data.network.response.LoyaltyCardData
import com.p97.loyalty.data.network.response.LoyaltyCardType
import com.p97.loyalty.data.network.response.LoyaltyCardsResponse
import com.p97.loyalty.data.network.response.LoyaltyLoginResponse
import com.p97.loyalty.data.network.response.LoyaltyPromptResponse
import com.p97.loyalty.data.network.response.PaymentCardsResponse
import com.p97.loyalty.data.network.response.PaytronixLoyaltyProfileResponse
import com.p97.loyalty.data.network.response.RedeemPromoCodeResponse
import com.p97.loyalty.data.network.response.VerifyActivationOrPinCodeResponse
import com.p97.loyalty.data.network.response.pdi.ClubRewardsResponse
import com.p97.loyalty.data.network.response.pdi.LoyaltyInfoResponse
import com.p97.loyalty.data.network.response.pdi.LoyaltyProfileResponse
import com.p97.loyalty.data.network.response.pdi.RegisterLoyaltyResponse
import com.p97.loyalty.data.network.response.pdi.RewardsHistoryResponse
import com.p97.network.data.response.base.BaseRequestResult
import com.p97.network.data.response.base.EmptyRequestResult

import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.HTTP
import retrofit2.http.POST
import retrofit2.http.Path

/**
 * Holds no state. Each method maps to one HTTP call, and request and response bodies pass through
 * the converter registered on the Retrofit builder.
 */
interface LoyaltyApiServices {

    /**
     * Takes no parameters. The trailing slash is part of the relative path, so the resolved URL
     * ends in programs/ rather than programs.
     */
    @GET("v5/loyalty/programs/")
    suspend fun getLoyaltyPrograms(): BaseRequestResult<List<LoyaltyCardType>>

    @GET("loyalty/krs/security/questions")
    suspend fun securityQuestions(): BaseRequestResult<KRSSecurityQuestions>

    /**
     * This call and the other check, verify and register calls up to krsEnrollRegister use the
     * unversioned loyalty/krs prefix rather than v5.
     */
    @POST("loyalty/krs/check/registered")
    suspend fun checkRegistered(
        @Body checkRegisteredRequestData: CheckRegisteredRequestData
    ): BaseRequestResult<CheckRegisteredResponse>

    @POST("loyalty/krs/check/activationcode")
    suspend fun checkActivationCode(
        @Body checkActivationCodeRequestData: CheckActivationCodeRequestData
    ): BaseRequestResult<CheckActivationCodeResponse>

    @POST("loyalty/krs/cardlookup/phone")
    suspend fun checkRegisteredByPhoneNumber(
        @Body checkRegisteredByPhoneData: CheckRegisteredByPhoneData
    ): BaseRequestResult<CheckRegisteredByPhoneResponse>

    @POST("loyalty/krs/verify/activationcode")
    suspend fun verifyActivationCode(
        @Body verifyActivationCodeRequestData: VerifyActivationCodeRequestData
    ): BaseRequestResult<VerifyActivationOrPinCodeResponse>

    @POST("loyalty/krs/verify/pincode")
    suspend fun verifyPinCode(
        @Body verifyPinCodeRequestData: VerifyPinCodeRequestData
    ): BaseRequestResult<VerifyActivationOrPinCodeResponse>

    /**
     * Takes a free-form map instead of a request class, so the body fields are exactly the keys
     * the caller supplies. Nothing here enforces required keys or rejects unexpected ones.
     */
    @POST("loyalty/krs/register")
    suspend fun krsEnrollRegister(
        @Body fields: Map<String, String>
    ): BaseRequestResult<KRSRegisterResponse>

    /**
     * Posts to the same path as registerPaytronixLoyalty. The two differ only in request class and
     * in whether a response payload is parsed.
     */
    @POST("v5/loyalty/instrument")
    suspend fun registerLoyaltyCard(@Body request: RegisterLoyaltyRequest): BaseRequestResult<RegisterLoyaltyResponse>

    /**
     * Returns EmptyRequestResult, so callers learn success or failure only from the
     * BaseRequestResult wrapper, as with every other Empty-typed call here.
     */
    @POST("v5/loyalty/login")
    suspend fun loyaltySignIn(@Body request: SignInLoyaltyRequest): BaseRequestResult<EmptyRequestResult>

    @POST("v5/loyalty/updateprofileinfo")
    suspend fun updateLoyaltyProfile(@Body request: UpdateLoyaltyProfileRequest): BaseRequestResult<EmptyRequestResult>

    @POST("v5/loyalty/changepassword")
    suspend fun changeLoyaltyPassword(@Body request: ChangeLoyaltyPasswordRequest): BaseRequestResult<EmptyRequestResult>

    /**
     * getLoyaltyInfo and loyaltyProfileInfo post to this same v5/loyalty/profileinfo path, and
     * each parses the reply into a different response class.
     */
    @POST("v5/loyalty/profileinfo")
    suspend fun getLoyaltyProfile(@Body request: LoyaltyProfileRequest): BaseRequestResult<LoyaltyProfileResponse>

    @POST("v5/loyalty/rewardsprogress")
    suspend fun getClubRewards(@Body requestClub: ClubRewardsRequest): BaseRequestResult<ClubRewardsResponse>

    @POST("v5/loyalty/profileinfo")
    suspend fun getLoyaltyInfo(@Body request: LoyaltyInfoRequest): BaseRequestResult<LoyaltyInfoResponse>

    /**
     * getPaymentCardTransactions also posts to this path and parses the same
     * RewardsHistoryResponse, but it sends a payment-card request class.
     */
    @POST("v5/loyalty/rewardshistory")
    suspend fun getLoyaltyHistory(@Body request: RewardsHistoryRequest): BaseRequestResult<RewardsHistoryResponse>

    @POST("v5/loyalty/forgotpassword")
    suspend fun verifyEmail(@Body request: VerifyLoyaltyEmailRequest): BaseRequestResult<EmptyRequestResult>

    @POST(" v5/loyalty/redeempromocode")
    suspend fun redeemPromoCode(
        @Body redeemPromoCodeRequest: RedeemPromoCodeRequest
    ): BaseRequestResult<RedeemPromoCodeResponse>

    /**
     * This method, getPaytronixLoyaltyCards and getLoyaltyCardsExtended issue the identical GET
     * and parse it into the same type, so they cannot be told apart at the HTTP level.
     * getLoyaltyCards differs only by lacking the extended suffix.
     */
    @GET("v5/loyalty/instruments/extended")
    suspend fun getPDICardsExtended(): BaseRequestResult<LoyaltyCardsResponse>

    @GET("v5/loyalty/instruments/extended")
    suspend fun getPaytronixLoyaltyCards(): BaseRequestResult<LoyaltyCardsResponse>

    /**
     * Posts to v5/loyalty/instrument/profile, the same path as both loyaltyProfile overloads, and
     * reads the reply as FisCardInfo.
     */
    @POST("v5/loyalty/instrument/profile")
    suspend fun postFisCardInfo(@Body loyaltyCardData: LoyaltyCardData): BaseRequestResult<FisCardInfo>

    @POST("v5/loyalty/card")
    suspend fun postLoyaltyCard(@Body loyaltyCardData: LoyaltyCardData): BaseRequestResult<EmptyRequestResult>

    @HTTP(method = "DELETE", path = "loyalty/card/{loyaltyCardId}", hasBody = true)
    suspend fun deleteLoyaltyCard(@Path("loyaltyCardId") loyaltyId: String): BaseRequestResult<EmptyRequestResult>

    @GET("v5/loyalty/instruments")
    suspend fun getLoyaltyCards(): BaseRequestResult<LoyaltyCardsResponse>

    @GET("v5/loyalty/instruments/extended")
    suspend fun getLoyaltyCardsExtended(): BaseRequestResult<LoyaltyCardsResponse>

    /**
     * Kotlin picks between the two loyaltyProfile overloads by the argument's static type at
     * compile time, and both reach the same path. This overload returns the response-package
     * LoyaltyProfileResponse, written fully qualified because the pdi class with the same simple
     * name is imported.
     */
    @POST("v5/loyalty/instrument/profile")
    suspend fun loyaltyProfile(@Body loyaltyCardData: LoyaltyProfileRequest): BaseRequestResult<com.p97.loyalty.data.network.response.LoyaltyProfileResponse>

    @POST("v5/loyalty/instrument/profile")
    suspend fun loyaltyProfile(@Body loyaltyCardData: PaytronixLoyaltyProfileRequest): BaseRequestResult<PaytronixLoyaltyProfileResponse>

    /**
     * The third method on v5/loyalty/profileinfo. It takes a login request class and parses the
     * reply as LoyaltyLoginResponse.
     */
    @POST("v5/loyalty/profileinfo")
    suspend fun loyaltyProfileInfo(@Body loyaltyLoginRequest: LoyaltyLoginRequest): BaseRequestResult<LoyaltyLoginResponse>

    @DELETE("v5/loyalty/instrument/{loyaltyCardId}/{loyaltyProgramId}")
    suspend fun deletePDICard(
        @Path("loyaltyCardId") loyaltyId: String,
        @Path("loyaltyProgramId") programId: String,
    ): BaseRequestResult<EmptyRequestResult>

    /**
     * Goes to the loyalty/krs verify family rather than a v5 path. It returns an edit-specific
     * response class rather than an empty result.
     */
    @POST("loyalty/krs/verify/credentials")
    suspend fun validateEditLoyaltyCard(
        @Body body: EditLoyaltyCardRequestData,
    ): BaseRequestResult<EditLoyaltyCardResponse>

    @POST("v5/loyalty/instrument")
    suspend fun registerPaytronixLoyalty(
        @Body body: RegisterPaytronixCardRequest,
    ): BaseRequestResult<EmptyRequestResult>

    /**
     * Shares v5/loyalty/changepassword with changeLoyaltyPassword. Only the request class differs,
     * and neither call parses a payload.
     */
    @POST("v5/loyalty/changepassword")
    suspend fun resetPaytronixPassword(
        @Body request: PaytronixResetPasswordRequest,
    ): BaseRequestResult<EmptyRequestResult>

    // PAYMENT CARD ENDPOINTS
    @POST("v5/loyalty/paymentcards")
    suspend fun getPaymentCards(
        @Body request: PaymentCardsRequest,
    ): BaseRequestResult<PaymentCardsResponse>

    /**
     * Reuses getLoyaltyHistory's endpoint and response class, so any change to the server's
     * rewards history format affects both callers.
     */
    @POST("v5/loyalty/rewardshistory")
    suspend fun getPaymentCardTransactions(
        @Body request: PaymentCardTransactionsRequest,
    ): BaseRequestResult<RewardsHistoryResponse>

    /**
     * Posts a premium card balance update and expects no payload, so the BaseRequestResult wrapper
     * alone signals whether it succeeded.
     */
    @POST("v5/loyalty/updatepremiumcardbalance")
    suspend fun updatePaymentCardBalance(
        @Body request: PaymentCardUpdateBalanceRequest,
    ): BaseRequestResult<EmptyRequestResult>

    // GET USER PROMPTS
    @POST("v5/loyalty/prompt")
    suspend fun getLoyaltyPrompts(
        @Body request: LoyaltyPromptRequest,
    ): BaseRequestResult<LoyaltyPromptResponse>

    // SEND  USER PROMPTS
    @POST("v5/loyalty/prompt/select")
    suspend fun sendLoyaltyPromptSelections(
        @Body request: LoyaltyPromptSelectionRequest,
    ): BaseRequestResult<EmptyRequestResult>

}

/*
 * Declares the wallet module's HTTP endpoints for Retrofit, which generates the implementation
 * that ApiServicesInjectLambda resolves through Koin. Each suspend method issues one request, and
 * every method except the three nickname calls returns the decoded body wrapped in
 * BaseRequestResult. Paths that begin with a slash resolve from the server root, and the others
 * resolve under the base URL's path, so the two forms reach the same place only when the base URL
 * has no path. Many operations share v5/wallet/register and differ only in their request and
 * response types.
 */
package com.p97.wallets.data.network

import com.p97.network.data.response.base.BaseRequestResult
import com.p97.network.data.response.base.EmptyRequestResult
import com.p97.wallets.data.request.BimBuyDirectEnrollmentRequest
import com.p97.wallets.data.request.BimSetEnrollmentStatusRequest
import com.p97.wallets.data.request.GetPendingRewardsRequest
import com.p97.wallets.data.request.GetPointsBalanceRequest
import com.p97.wallets.data.request.PrePaidCardInfoRequest
import com.p97.wallets.data.request.RegisterCapstoneFleetCardRequest
import com.p97.wallets.data.request.RegisterDigitalWalletRequest
import com.p97.wallets.data.request.RegisterDigitalWalletRequest2
import com.p97.wallets.data.request.RegisterFleetCardRequest
import com.p97.wallets.data.request.StartEnrollmentRequest
import com.p97.wallets.data.request.SynchronyGenerateOTPRequestData
import com.p97.wallets.data.request.SynchronyGenerateOTPRequestDataV5
import com.p97.wallets.data.request.SynchronyRegisterRequestData
import com.p97.wallets.data.request.SynchronyVerifyOTPRequestData
import com.p97.wallets.data.request.SynchronyVerifyOTPRequestDataV5
import com.p97.wallets.data.request.TnsRegisterRequest
import com.p97.wallets.data.request.UpdateNicknameRequest
import com.p97.wallets.data.request.V5AddWalletRequest
import com.p97.wallets.data.request.V5UpdateNicknameRequest
import com.p97.wallets.data.request.V5WalletRegisterRequest
import com.p97.wallets.data.request.V5WalletUnregisterRequest
import com.p97.wallets.data.request.ValeroApplyAndBuyCompletionRequest
import com.p97.wallets.data.request.VisaCheckoutRegisterRequest
import com.p97.wallets.data.request.WalletPreferencesRequest
import com.p97.wallets.data.request.ZiplineAddRequest
import com.p97.wallets.data.request.ZiplineAuthRequest
import com.p97.wallets.data.response.BimAuthenticateResponse
import com.p97.wallets.data.response.BimBaseResponse
import com.p97.wallets.data.response.BimEnrollUrlResponse
import com.p97.wallets.data.response.BimStatusResponse
import com.p97.wallets.data.response.CapstoneFleetCardRegisterResponse
import com.p97.wallets.data.response.ClientTokenResponse
import com.p97.wallets.data.response.GetPointsBalanceResponse
import com.p97.wallets.data.response.PaymentCard
import com.p97.wallets.data.response.PendingRewardsResponse
import com.p97.wallets.data.response.PrePaidCardInfoResponse
import com.p97.wallets.data.response.PrePaidCardProprietaryInfoResponse
import com.p97.wallets.data.response.RegisterNewValeroCardResponse
import com.p97.wallets.data.response.SupportedBinRangesResponse
import com.p97.wallets.data.response.SupportedCoFCardsResponse
import com.p97.wallets.data.response.SupportedFundingsWithTenantExtensionsResponse
import com.p97.wallets.data.response.SynchronyApplyAndBuyDetailsResponse
import com.p97.wallets.data.response.SynchronyCIDLookupResponse
import com.p97.wallets.data.response.SynchronyGenerateOTPResponse
import com.p97.wallets.data.response.SynchronyRegisterResponse
import com.p97.wallets.data.response.SynchronyRegisterResponseV5
import com.p97.wallets.data.response.SynchronyVerifyOTPResponse
import com.p97.wallets.data.response.TnsRegisterResponse
import com.p97.wallets.data.response.V5WalletAddResponse
import com.p97.wallets.data.response.V5WalletRegisterResponse
import com.p97.wallets.data.response.ValeroApplyAndBuyUrlResponse
import com.p97.wallets.data.response.VisaCheckoutRegisterResponse
import com.p97.wallets.data.response.WalletPreferencesResponse
import com.p97.wallets.data.response.WalletPublicKeyResponse
import com.p97.wallets.data.response.ZiplineAuthResponse
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Path

interface WalletModuleApiServices {

    /**
     * The leading slash makes this resolve from the server root rather than under the base URL's
     * path, unlike the two key calls that follow.
     */
    @GET("/wallet/cof/support")
    suspend fun supportedCoFCards(): BaseRequestResult<SupportedCoFCardsResponse>

    /**
     * Uses the same path as getSynchronyPublicKey; the two methods differ only by name.
     */
    @GET("v5/wallet/register/publickey")
    suspend fun v5GetWalletPublicKey(): BaseRequestResult<WalletPublicKeyResponse>

    @GET("wallet/cof/publickey")
    suspend fun getTnsPublicKey(): BaseRequestResult<WalletPublicKeyResponse>

    /**
     * Declares the JSON Content-Type explicitly for the body the converter builds from
     * TnsRegisterRequest.
     */
    @Headers("Content-Type: application/json")
    @POST("wallet/cof/register")
    suspend fun postTnsRegister(
        @Body request: TnsRegisterRequest
    ): BaseRequestResult<TnsRegisterResponse>

    /**
     * This method and the other v5/wallet/register methods post to one path, so the only
     * difference on the wire is the body. The method chosen fixes which response type the reply is
     * decoded into.
     */
    @POST("v5/wallet/register")
    suspend fun registerFleetCard(
        @Body request: RegisterFleetCardRequest
    ): BaseRequestResult<TnsRegisterResponse>

    @POST("v5/wallet/register")
    suspend fun registerCapstoneFleetCard(
        @Body request: RegisterCapstoneFleetCardRequest
    ): BaseRequestResult<CapstoneFleetCardRegisterResponse>

    /**
     * Takes the same V5WalletRegisterRequest as v5RegisterWallet and synchronyV5Register but
     * decodes the reply as TnsRegisterResponse.
     */
    @POST("v5/wallet/register")
    suspend fun postWoldpayRegister(
        @Body data: V5WalletRegisterRequest
    ): BaseRequestResult<TnsRegisterResponse>

    /**
     * The leading slash makes this resolve from the server root, so it ignores any path in the
     * base URL.
     */
    @POST("/wallet/visacheckout/register")
    suspend fun visaCheckoutRegister(
        @Body body: VisaCheckoutRegisterRequest
    ): BaseRequestResult<VisaCheckoutRegisterResponse>

    /**
     * Written as /v5/wallet/register with a leading slash, unlike the relative v5/wallet/register
     * methods, so a base URL path is dropped here.
     */
    @POST("/v5/wallet/register")
    suspend fun registerBraintreePayment(@Body request: RegisterDigitalWalletRequest)
            : BaseRequestResult<V5WalletRegisterResponse>

    /**
     * Has the same path and response as registerBraintreePayment; only the request type differs,
     * which lets callers send RegisterDigitalWalletRequest2.
     */
    @POST("/v5/wallet/register")
    suspend fun registerBraintreePayment2(@Body request: RegisterDigitalWalletRequest2)
            : BaseRequestResult<V5WalletRegisterResponse>

    /**
     * GET with no parameters; the token is returned inside ClientTokenResponse.
     */
    @GET("/v5/braintree/clienttoken")
    suspend fun loadBraintreeClientToken()
            : BaseRequestResult<ClientTokenResponse>

    /**
     * The Int id is turned into text and URL-encoded into the path segment, whereas the nickname
     * calls take the id as a String.
     */
    @DELETE("wallet/funding/{userPaymentSourceId}")
    suspend fun deleteFunding(
        @Path("userPaymentSourceId") userPaymentSourceId: Int
    ): BaseRequestResult<EmptyRequestResult>

    // -------------------- v5 ------------------------------

    @POST("v5/wallet/register")
    suspend fun v5RegisterWallet(@Body body: V5WalletRegisterRequest): BaseRequestResult<V5WalletRegisterResponse>

    /**
     * Posts the same request type as v5RegisterWallet but decodes the reply as
     * SynchronyRegisterResponseV5.
     */
    @POST("v5/wallet/register")
    suspend fun synchronyV5Register(@Body synchronyRegisterRequestData: V5WalletRegisterRequest): BaseRequestResult<SynchronyRegisterResponseV5>

    /**
     * The generate and verify OTP steps also go through v5/wallet/register, so only the request
     * class separates them.
     */
    @POST("v5/wallet/register")
    suspend fun synchronyV5GenerateOTP(@Body synchronyGenerateOTPRequestData: SynchronyGenerateOTPRequestDataV5): BaseRequestResult<SynchronyGenerateOTPResponse>

    @POST("v5/wallet/register")
    suspend fun synchronyV5VerifyOTP(@Body synchronyVerifyOTPRequestData: SynchronyVerifyOTPRequestDataV5): BaseRequestResult<SynchronyVerifyOTPResponse>

    /**
     * The leading slash resolves from the server root, while the register calls above resolve
     * relative to the base URL.
     */
    @POST("/v5/wallet/unregister")
    suspend fun v5UnregisterWallet(@Body body: V5WalletUnregisterRequest): BaseRequestResult<EmptyRequestResult>

    /**
     * Returns EmptyRequestResult directly, without the BaseRequestResult wrapper that the other
     * calls use.
     */
    @POST("/v5/wallet/update")
    suspend fun v5UpdateNickname(@Body body: V5UpdateNicknameRequest): EmptyRequestResult

    /**
     * A POST used as a read. The default Any() body lets callers omit the argument, and what goes
     * on the wire is whatever the converter makes of a bare object.
     */
    @POST("/v5/wallet/funding")
    suspend fun getWallets(@Body body: Any = Any()): BaseRequestResult<SupportedFundingsWithTenantExtensionsResponse>

    /**
     * Also posts to v5/wallet/register, decoding the reply as V5WalletAddResponse.
     */
    @POST("v5/wallet/register")
    suspend fun v5AddWallet(@Body body: V5AddWalletRequest): BaseRequestResult<V5WalletAddResponse>

    /**
     * The v5 counterpart of deleteFunding, with the same Int id in the path, resolved relative to
     * the base URL.
     */
    @DELETE("v5/wallet/funding/{userPaymentSourceId}")
    suspend fun v5DeleteFunding(
        @Path("userPaymentSourceId") userPaymentSourceId: Int
    ): BaseRequestResult<EmptyRequestResult>

    // --------------------- other ---------------------------

    @GET("wallet/merchantlink/supportedcards")
    suspend fun supportedCards(): BaseRequestResult<List<PaymentCard>>

    @GET("v5/wallet/synchrony/support/cards")
    suspend fun getSupportedBinRanges(): BaseRequestResult<SupportedBinRangesResponse>

    @GET("wallet/bim/buydirect/getenrollstatus")
    suspend fun getBimEnrollStatus(): BaseRequestResult<BimStatusResponse>

    @GET("wallet/bim/buydirect/enrollurl")
    suspend fun getBimEnrollUrl(): BaseRequestResult<BimEnrollUrlResponse>

    /**
     * Sets the status and returns the result in the same BimStatusResponse shape that
     * getBimEnrollStatus reads.
     */
    @POST("wallet/bim/buydirect/setenrollstatus")
    suspend fun setBimEnrollStatus(@Body bimSetEnrollmentStatusRequest: BimSetEnrollmentStatusRequest): BaseRequestResult<BimStatusResponse>

    @POST("wallet/bim/buydirect/enroll")
    suspend fun buyDirectEnrollment(@Body bimBuyDirectEnrollmentRequest: BimBuyDirectEnrollmentRequest): BaseRequestResult<EmptyRequestResult>

    /**
     * A POST that carries the loyalty card data in its body, with the JSON Content-Type declared
     * explicitly.
     */
    @Headers("Content-Type: application/json")
    @POST("/v5/loyalty/instrument/profile")
    suspend fun getPointsBalance(@Body loyaltyCardData: GetPointsBalanceRequest): BaseRequestResult<GetPointsBalanceResponse>

    /**
     * Takes a free-form string map as the body, so the key names are chosen at the call site and
     * are not checked at compile time.
     */
    @Headers("Content-Type: application/json")
    @POST("wallet/synchrony/cidLookup")
    suspend fun cidLookup(@Body fields: Map<String, String>): BaseRequestResult<SynchronyCIDLookupResponse>

    @Headers("Content-Type: application/json")
    @POST("wallet/mock/funding")
    suspend fun addMockFunding(@Body addMockFundingRequestData: Map<String, String>): BaseRequestResult<EmptyRequestResult>

    /**
     * ziplineAddAccount and ziplineAuthenticateTransaction both decode into ZiplineAuthResponse.
     */
    @Headers("Content-Type: application/json")
    @POST("wallet/zipline/funding")
    suspend fun ziplineAddAccount(@Body request: ZiplineAddRequest): BaseRequestResult<ZiplineAuthResponse>

    @Headers("Content-Type: application/json")
    @POST("wallet/zipline/authentication/token")
    suspend fun ziplineAuthenticateTransaction(@Body request: ZiplineAuthRequest): BaseRequestResult<ZiplineAuthResponse>

    /**
     * Paths are sent with their case as written, so Wallet/BIM here and wallet/bim above are
     * different strings, and the methods below mix Wallet/BIM with Wallet/bim.
     */
    @GET("Wallet/BIM/enroll/status")
    suspend fun bimStatus(): BaseRequestResult<BimBaseResponse>

    @POST("Wallet/BIM/enroll/start")
    suspend fun startEnrollment(@Body body: StartEnrollmentRequest): BaseRequestResult<BimBaseResponse>

    /**
     * match, cdwNotice and bimAuth take untyped string maps, so their field names exist only where
     * they are called.
     */
    @POST("Wallet/bim/enroll/match")
    suspend fun match(@Body body: Map<String, String>): BaseRequestResult<BimBaseResponse>

    @POST("Wallet/bim/enroll/cdw")
    suspend fun cdwNotice(@Body body: Map<String, String>): BaseRequestResult<BimBaseResponse>

    @POST("Wallet/BIM/enroll/authenticate")
    suspend fun bimAuth(@Body body: Map<String, String>): BaseRequestResult<BimAuthenticateResponse>

    /**
     * Annotation order has no effect here, and the JSON header applies as it does on
     * getPointsBalance.
     */
    @POST("/v5/loyalty/pendingrewards")
    @Headers("Content-Type: application/json")
    suspend fun getPendingRewards(@Body request: GetPendingRewardsRequest): BaseRequestResult<PendingRewardsResponse>

    /**
     * Combines a String id in the path with a JSON body and returns EmptyRequestResult without the
     * wrapper.
     */
    @POST("/wallet/v4/{userPaymentSourceId}/nickname")
    suspend fun updateNickname(
        @Path("userPaymentSourceId") userPaymentSourceId: String,
        @Body updateNicknameRequest: UpdateNicknameRequest
    ): EmptyRequestResult

    /**
     * Clears the nickname by DELETE on a v5 path, while updateNickname sets it on a v4 path; the
     * String id is URL-encoded into the segment.
     */
    @DELETE("/v5/wallet/nickname/{userPaymentSourceId}")
    suspend fun clearNickname(
        @Path("userPaymentSourceId") userPaymentSourceId: String
    ): EmptyRequestResult

    /**
     * Sends no body; the contract version travels only in the path segment, which Retrofit
     * URL-encodes.
     */
    @POST("Wallet/bim/terms-and-conditions/{contract_version}")
    @Headers("Content-Type: application/json")
    suspend fun confirmBimTermsAndConditions(@Path("contract_version") contract_version: String): BaseRequestResult<BimBaseResponse>


    // ----------------- Synchrony -------------------------

    @Deprecated(message = "Please use synchronyV5Register instead")
    @Headers("Content-Type: application/json")
    @POST("wallet/synchrony/register")
    suspend fun synchronyRegister(@Body synchronyRegisterRequestData: SynchronyRegisterRequestData): BaseRequestResult<SynchronyRegisterResponse>

    /**
     * The legacy generate and verify calls return only EmptyRequestResult, whereas their v5
     * replacements decode typed OTP responses.
     */
    @Deprecated(message = "Please use synchronyV5GenerateOTP instead")
    @Headers("Content-Type: application/json")
    @POST("wallet/synchrony/register/generateotp")
    suspend fun synchronyGenerateOTP(@Body synchronyGenerateOTPRequestData: SynchronyGenerateOTPRequestData): BaseRequestResult<EmptyRequestResult>

    @Deprecated(message = "Please use synchronyV5VerifyOTP instead")
    @Headers("Content-Type: application/json")
    @POST("wallet/synchrony/register/verifyotp")
    suspend fun synchronyVerifyOTP(@Body synchronyVerifyOTPRequestData: SynchronyVerifyOTPRequestData): BaseRequestResult<EmptyRequestResult>

    @GET("v5/wallet/synchrony/applyandbuy/details")
    suspend fun synchronyApplyAndBuyDetails(): BaseRequestResult<SynchronyApplyAndBuyDetailsResponse>

    /**
     * Uses the same endpoint as v5GetWalletPublicKey.
     */
    @GET("v5/wallet/register/publickey")
    suspend fun getSynchronyPublicKey(): BaseRequestResult<WalletPublicKeyResponse>

    /**
     * Get, set and delete share the v5/wallet/preferences path and differ only by HTTP method.
     */
    @GET("v5/wallet/preferences")
    suspend fun getWalletPreferences(): BaseRequestResult<WalletPreferencesResponse>

    @Headers("Content-Type: application/json")
    @POST("v5/wallet/preferences")
    suspend fun setWalletPreferences(@Body preferencesRequest: WalletPreferencesRequest): BaseRequestResult<EmptyRequestResult>

    @DELETE("v5/wallet/preferences")
    suspend fun deleteWalletPreferences(): BaseRequestResult<EmptyRequestResult>

    // ----------------- Valero -------------------------

    @GET("v5/wallet/valero/ApplyAndBuyURL")
    suspend fun getValeroApplyAndBuyUrl(): BaseRequestResult<ValeroApplyAndBuyUrlResponse>

    /**
     * The path names encrypted card details, while the reply is decoded as
     * RegisterNewValeroCardResponse from the completion request sent as the body.
     */
    @POST("v5/wallet/valero/GetEncryptedCardDetails")
    suspend fun registerNewValeroCard(@Body request: ValeroApplyAndBuyCompletionRequest)
            : BaseRequestResult<RegisterNewValeroCardResponse>

    /**
     * getBalance and getProprietaryInfo send the same PrePaidCardInfoRequest to different paths
     * and decode different response types.
     */
    @POST("/v5/wallet/prepaid/account")
    suspend fun getBalance(@Body body: PrePaidCardInfoRequest): BaseRequestResult<PrePaidCardInfoResponse>

    @POST("/v5/wallet/prepaid/proprietary/account")
    suspend fun getProprietaryInfo(@Body body: PrePaidCardInfoRequest): BaseRequestResult<PrePaidCardProprietaryInfoResponse>

}

/*
 * Declares the Retrofit endpoints of the identity backend, from session setup through
 * verification, terms, logout and token refresh. Retrofit generates the implementation. Suspend
 * methods return the decoded body, and Retrofit throws on a non-2xx response. The two refresh
 * methods instead return a Call that the caller must execute or enqueue. Paths that start with a
 * slash resolve from the host root and drop any path in the base URL, while the others resolve
 * relative to the base URL.
 */
package com.p97.auth.p97identity.data.network

import com.p97.auth.b2c.data.PhoneVerifyStatus
import com.p97.auth.b2c.data.UpsertUserInputRequestObject
import com.p97.auth.b2c.data.UserInputResponse
import com.p97.auth.b2c.p97.azure.AzureAuthConfigResponse
import com.p97.auth.p97identity.data.network.request.V6RefreshTokenRequest
import com.p97.auth.p97identity.data.network.requestresponse.BeginSessionRequest
import com.p97.auth.p97identity.data.network.requestresponse.EndSessionRequest
import com.p97.auth.p97identity.data.network.requestresponse.EndSessionResponse
import com.p97.auth.p97identity.data.network.requestresponse.EpTokenResponse
import com.p97.auth.p97identity.data.network.requestresponse.ExecuteStepRequest
import com.p97.auth.p97identity.data.network.requestresponse.ExecuteStepResponse
import com.p97.auth.p97identity.data.network.requestresponse.LogoutRequest
import com.p97.auth.p97identity.data.network.requestresponse.PublicKeyResponse
import com.p97.auth.p97identity.data.network.requestresponse.StartSessionResponse
import com.p97.auth.p97identity.data.network.requestresponse.TermsResponse
import com.p97.auth.p97identity.data.network.requestresponse.TermsStatusResponse
import com.p97.auth.p97identity.data.network.requestresponse.UserPreferencesRequest
import com.p97.auth.p97identity.data.network.requestresponse.UserTypeResponse
import com.p97.auth.p97identity.data.network.response.V6RefreshTokenResponse
import com.p97.auth.paytronix.data.request.RefreshTokenRequest
import com.p97.auth.paytronix.data.response.SignUpResponse
import com.p97.network.data.request.ChangePhoneNumberRequest
import com.p97.network.data.request.ValidatePhoneNumberRequest
import com.p97.network.data.response.ChangePhoneNumberResponse
import com.p97.network.data.response.SMSCredentialsResponse
import com.p97.network.data.response.base.BaseRequestResult
import com.p97.network.data.response.base.EmptyRequestResult
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Url

interface P97IdentityAuthService {

    @GET("/v6/session/publickey")
    suspend fun getPublicKey(): BaseRequestResult<PublicKeyResponse>

    @POST("/v6/session")
    suspend fun beginSession(@Body request: BeginSessionRequest): BaseRequestResult<StartSessionResponse>

    @POST("/v6/session/step")
    suspend fun executeStep(@Body request: ExecuteStepRequest): BaseRequestResult<ExecuteStepResponse>

    @POST("/v6/session/end")
    suspend fun endSession(@Body request: EndSessionRequest) : BaseRequestResult<EndSessionResponse>

    /**
     * Returns EmptyRequestResult directly rather than wrapped in BaseRequestResult, so callers get
     * no typed payload from this call.
     */
    @GET("v6/Session/serviceProviderIds")
    suspend fun getServiceProviderIds() : EmptyRequestResult

    @GET("v6/Session/TermsAndConditions")
    suspend fun getTermsUrls(): BaseRequestResult<TermsResponse>

    @GET
    suspend fun getTerms(@Url url: String): BaseRequestResult<TermsResponse>



    @GET("/v5/TermsAndConditions/status")
    suspend fun getTermsStatus(): BaseRequestResult<TermsStatusResponse>


    /**
     * Retrofit rejects a null path value with an exception before sending, so serviceProviderId
     * must be set despite its nullable type.
     */
    @DELETE("/v5/TermsAndConditions/consent/{serviceProviderId}")
    suspend fun withdrawConsent(@Path("serviceProviderId") serviceProviderId: Int?) : BaseRequestResult<EmptyRequestResult>

    @GET("eptoken")
    suspend fun requestForSMSCode(): BaseRequestResult<EmptyRequestResult>

    @POST("v5/userinput")
    suspend fun updateUserInput(@Body userInput: UpsertUserInputRequestObject): EmptyRequestResult

    @GET("v5/userinput")
    suspend fun getUserAllEntries(): BaseRequestResult<List<UserInputResponse>>

    /**
     * Retrofit URL-encodes the code by default, so characters such as slashes cannot change the
     * path.
     */
    @POST("eptoken/{verificationCode}")
    suspend fun verifySmsCode(@Path("verificationCode") verificationCode: String): BaseRequestResult<EpTokenResponse>

    @POST("userinput/phonenumber/verification")
    suspend fun validatePhoneNumber(@Body request: ValidatePhoneNumberRequest): BaseRequestResult<SMSCredentialsResponse>

    @POST("userinput/phonenumber")
    suspend fun changePhoneNumber(@Body request: ChangePhoneNumberRequest): BaseRequestResult<ChangePhoneNumberResponse>

    /**
     * Decodes into the PhoneVerifyStatus imported from the b2c data package, which is a different
     * type from the one in p97identity.data.
     */
    @GET("/v5/userinput/verification/status")
    suspend fun getPhoneNumberVerificationStatus(): BaseRequestResult<PhoneVerifyStatus>

    @DELETE("user/data")
    suspend fun deleteUserData(): BaseRequestResult<EmptyRequestResult>

    /**
     * operation fills one path segment; for example, "LOGIN" gives v6/session/usernametype/LOGIN.
     */
    @GET("v6/session/usernametype/{operation}")
    suspend fun getUserType(@Path("operation") operation: String): BaseRequestResult<UserTypeResponse>

    /**
     * tenantId fills the last segment, and because the path has no leading slash, it resolves
     * under the base URL's path.
     */
    @GET("b2c/v4/policyconfig/{tenantId}")
    suspend fun getV4AzureAuthConfig(@Path("tenantId") tenantId: String): BaseRequestResult<AzureAuthConfigResponse>

    @POST("v6/oauth/logout")
    suspend fun logout(@Body request: LogoutRequest): EmptyRequestResult

    /**
     * Returns a Call rather than suspending, so code outside a coroutine can run it synchronously
     * with execute() or enqueue it.
     */
    @POST("v5/oauth/refresh")
    fun refreshToken(@Body request: RefreshTokenRequest): Call<BaseRequestResult<SignUpResponse>>

    /**
     * Has the same shape as refreshToken but targets the v6 route, with the V6 request and
     * response types.
     */
    @POST("v6/oauth/refresh")
    fun refreshTokenV6(@Body request: V6RefreshTokenRequest): Call<BaseRequestResult<V6RefreshTokenResponse>>

    @POST("v5/preferences")
    suspend fun postPreferences(@Body userPreferences: @JvmSuppressWildcards UserPreferencesRequest): EmptyRequestResult

}

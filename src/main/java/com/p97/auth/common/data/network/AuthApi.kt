/*
 * Declares the Retrofit endpoints for phone number verification and change, password reset, SMS
 * token refresh, multi-factor code checks and resends, and a post-login upload. Each method
 * returns a Call that has not run yet, so the caller decides whether to execute it synchronously
 * or enqueue it. Most responses are wrapped in BaseRequestResult; the last endpoint returns
 * EmptyRequestResult directly.
 */
package com.p97.auth.common.data.network

import com.p97.network.data.request.ChangePhoneNumberRequest
import com.p97.network.data.request.ForgotPassRequest
import com.p97.network.data.request.KountRequest
import com.p97.network.data.request.MFARequest
import com.p97.network.data.request.PassResetRequest
import com.p97.network.data.request.RefreshTokenRequest
import com.p97.network.data.request.ResendRequest
import com.p97.network.data.request.ValidatePhoneNumberRequest
import com.p97.network.data.response.ChangePhoneNumberResponse
import com.p97.network.data.response.PassVerifyResponse
import com.p97.network.data.response.PhoneVerifyStatus
import com.p97.network.data.response.ResendMFAResponse
import com.p97.network.data.response.SMSCredentialsResponse
import com.p97.network.data.response.base.BaseRequestResult
import com.p97.network.data.response.base.EmptyRequestResult
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST

interface AuthApi {

    /**
     * With no leading slash, this path is appended to the base URL's path. The slash-prefixed
     * paths below resolve from the host root instead, so changing the base URL's path affects only
     * the unprefixed routes.
     */
    @POST("userinput/phonenumber/verification")
    fun validatePhoneNumber(@Body request: ValidatePhoneNumberRequest):
            Call<BaseRequestResult<SMSCredentialsResponse>>

    @POST("userinput/phonenumber")
    fun changePhoneNumber(@Body request: ChangePhoneNumberRequest):
            Call<BaseRequestResult<ChangePhoneNumberResponse>>

    @GET("/v5/userinput/verification/status")
    fun getPhoneNumberVerificationStatus(): Call<BaseRequestResult<PhoneVerifyStatus>>

    @POST("/v5/oauth/forgotPassword")
    fun forgotPassword(@Body request: ForgotPassRequest?): Call<BaseRequestResult<EmptyRequestResult?>?>

    @POST("/v5/oauth/verifyPasswordResetCode")
    fun verifyPasswordReset(@Body request: PassResetRequest?): Call<BaseRequestResult<PassVerifyResponse?>?>

    @POST("/v5/oauth/updatePassword")
    fun updatePassword(@Body request: PassResetRequest?): Call<BaseRequestResult<EmptyRequestResult?>?>

    /**
     * Unlike the other v5 routes, this one has no leading slash, so it resolves relative to the
     * base URL's path.
     */
    @POST("v5/oauth/refresh")
    fun refreshSmsToken(@Body request: RefreshTokenRequest): Call<BaseRequestResult<SMSCredentialsResponse>>

    @POST("/v5/oauth/mfa")
    fun verifyMFA(@Body request: MFARequest?): Call<BaseRequestResult<SMSCredentialsResponse>>

    @POST("/v5/oauth/resendMfaCode")
    fun resendMFA(@Body request: ResendRequest?): Call<BaseRequestResult<ResendMFAResponse?>?>

    @POST("/v5/oauth/resendVerificationCode")
    fun resendSMS(@Body request: ResendRequest?): Call<BaseRequestResult<ResendMFAResponse?>?>

    /**
     * The JSON content type is set explicitly here, and the response is not wrapped in
     * BaseRequestResult.
     */
    @Headers("Content-Type: application/json")
    @POST("v5/user/login")
    fun sendKountDataPostLogin(@Body body: KountRequest): Call<EmptyRequestResult>
}

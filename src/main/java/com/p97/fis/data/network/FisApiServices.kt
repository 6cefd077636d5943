/*
 * Declares the Retrofit endpoints for the loyalty account flows: registration, login, security
 * questions, password and user-id recovery, and the program list. Each method is a suspend call to
 * a path under v5/loyalty, resolved against the Retrofit base URL, and the response is wrapped in
 * BaseRequestResult. Calls whose reply carries no data are typed as EmptyRequestResult. Nothing
 * here fixes the order of calls; that is left to callers.
 */
package com.p97.fis.data.network

import com.p97.fis.data.network.request.FisCreatePasswordRequest
import com.p97.fis.data.network.request.FisForgotUserIdRequest
import com.p97.fis.data.network.request.FisGetSecurityQuestionRequest
import com.p97.fis.data.network.request.FisLoginRequest
import com.p97.fis.data.network.request.FisSendSecurityAnswerRequest
import com.p97.fis.data.network.request.FisUpdateSecurityQuestionRequest
import com.p97.fis.data.network.response.FisGetSecurityQuestionResponse
import com.p97.fis.data.network.response.FisLoginResponse
import com.p97.fis.data.network.response.FisSecurityQuestionsResponse
import com.p97.fis.data.network.response.LoyaltyCardType
import com.p97.network.data.response.base.BaseRequestResult
import com.p97.network.data.response.base.EmptyRequestResult
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST

interface FisApiServices {

    /**
     * Registration and login send the same FisLoginRequest body type; registration expects no
     * payload back, while login at the next path returns a FisLoginResponse.
     */
    @POST("v5/loyalty/instrument")
    suspend fun fisRegister(
        @Body body: FisLoginRequest
    ): BaseRequestResult<EmptyRequestResult>

    @POST("v5/loyalty/profileinfo")
    suspend fun fisLogin(
        @Body body: FisLoginRequest
    ): BaseRequestResult<FisLoginResponse>

    /**
     * A GET with no parameters, so the question list does not depend on any user.
     */
    @GET("v5/loyalty/securityquestions")
    suspend fun getFisSecurityQuestions(
    ): BaseRequestResult<FisSecurityQuestionsResponse>

    /**
     * Sent as POST so the lookup data can travel in a JSON body rather than the query string.
     */
    @POST("v5/loyalty/securityquestion")
    suspend fun fisForgotPasswordGetSecurityQuestions(
        @Body getSecurityQuestionRequest: FisGetSecurityQuestionRequest
    ): BaseRequestResult<FisGetSecurityQuestionResponse>

    @POST("v5/loyalty/forgotpassword")
    suspend fun fisSendSecurityAnswer(
        @Body sendSecurityAnswerRequest: FisSendSecurityAnswerRequest
    ): BaseRequestResult<EmptyRequestResult>

    @POST("v5/loyalty/forgotuserid")
    suspend fun fisForgotUserId(
        @Body forgotUserIdRequest: FisForgotUserIdRequest
    ): BaseRequestResult<EmptyRequestResult>

    @POST("v5/loyalty/updatesecurityquestion")
    suspend fun fisUpdateSecurityQuestion(
        @Body updateQuestionRequest: FisUpdateSecurityQuestionRequest
    ): BaseRequestResult<EmptyRequestResult>

    /**
     * The parameter name is unrelated to its type; Retrofit serializes the body by its
     * FisCreatePasswordRequest type, so the name has no effect.
     */
    @POST("v5/loyalty/changepassword")
    suspend fun fisCreateNewPassword(
        @Body updateQuestionRequest: FisCreatePasswordRequest
    ): BaseRequestResult<EmptyRequestResult>

    /**
     * Retrofit keeps the trailing slash, so the request path ends with it; the reply is a bare
     * list rather than a wrapper object.
     */
    @GET("v5/loyalty/programs/")
    suspend fun getLoyaltyPrograms(
    ): BaseRequestResult<List<LoyaltyCardType>>
}

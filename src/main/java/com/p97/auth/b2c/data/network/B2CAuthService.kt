/*
 * Declares the Retrofit endpoints for the tenant policy config, phone verification and change,
 * user input entries, and raw file downloads. Every call except downloadFile is a suspend function
 * whose JSON reply is wrapped in BaseRequestResult or EmptyRequestResult. Retrofit generates the
 * implementation from these annotations, and each relative path is resolved against the base URL
 * of the Retrofit instance that creates it.
 */
package com.p97.auth.b2c.data.network

import com.p97.auth.b2c.data.PhoneVerifyStatus
import com.p97.auth.b2c.data.UpsertUserInputRequestObject
import com.p97.auth.b2c.data.UserInputResponse
import com.p97.auth.b2c.data.ValidatePhoneNumberRequest
import com.p97.auth.b2c.p97.azure.AzureAuthConfigResponse
import com.p97.network.data.request.ChangePhoneNumberRequest
import com.p97.network.data.response.ChangePhoneNumberResponse
import com.p97.network.data.response.SMSCredentialsResponse
import com.p97.network.data.response.base.BaseRequestResult
import com.p97.network.data.response.base.EmptyRequestResult
import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Streaming
import retrofit2.http.Url

interface B2CAuthService {

    /**
     * tenantId is URL-encoded into the path segment, so a value of abc requests
     * b2c/v4/policyconfig/abc.
     */
    @GET("b2c/v4/policyconfig/{tenantId}")
    suspend fun getV4AzureAuthConfig(
        @Path("tenantId") tenantId: String
    ): BaseRequestResult<AzureAuthConfigResponse>

    @POST("userinput/phonenumber/verification")
    suspend fun validatePhoneNumber(
        @Body request: ValidatePhoneNumberRequest
    ): BaseRequestResult<SMSCredentialsResponse>

    /**
     * Change phone number
     */
    @POST("userinput/phonenumber")
    suspend fun changePhoneNumber(@Body request: ChangePhoneNumberRequest): BaseRequestResult<ChangePhoneNumberResponse>

    @POST("v5/userinput")
    suspend fun updateUserInput(@Body userInput: UpsertUserInputRequestObject) : EmptyRequestResult

    @GET("v5/userinput")
    suspend fun getUserAllEntries(): BaseRequestResult<List<UserInputResponse>>

    /**
     * The leading slash makes Retrofit resolve this path against the host root, dropping any path
     * segments in the base URL.
     */
    @GET("/v5/userinput/verification/status")
    suspend fun getPhoneNumberVerificationStatus(): BaseRequestResult<PhoneVerifyStatus>

    /**
     * Download File
     *
     * @param fileUrl Url of file to be downloaded
     * @return Response with the body of the file
     */
    @Streaming
    @GET
    suspend fun downloadFile(@Url fileUrl: String): Response<ResponseBody>
}

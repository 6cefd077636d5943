/*
 * Retrofit interface for the profile endpoints: loading and upserting user input items, editing
 * the OAuth profile, and changing an email with a follow-up code verification. Every method is a
 * suspend call whose result is wrapped in BaseRequestResult.
 */
package com.p97.userprofile.data

import com.p97.network.data.response.base.BaseRequestResult
import com.p97.network.data.response.base.EmptyRequestResult
import com.p97.userprofile.data.requests.ChangeUserEmailRequest
import com.p97.userprofile.data.requests.EditProfileRequest
import com.p97.userprofile.data.requests.UpsertUserInputRequestObject
import com.p97.userprofile.data.requests.VerifyUserEmailCodeRequest
import com.p97.userprofile.data.responses.UserInputItem
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST

interface ProfileApiServices {

    @GET("/v5/userinput")
    suspend fun loadProfile(): BaseRequestResult<Array<UserInputItem>>


    /**
     * Shares its path with loadProfile; only the HTTP method differs.
     */
    @POST("/v5/userinput")
    suspend fun updateFullUserInfo(@Body userInputRequest: UpsertUserInputRequestObject): BaseRequestResult<EmptyRequestResult>

    /**
     * With no leading slash, Retrofit resolves this path against the base URL's path instead of
     * the host root.
     */
    @POST("v5/oauth/editProfile")
    suspend fun uploadOAuthProfile(@Body items: EditProfileRequest): BaseRequestResult<EmptyRequestResult>

    @POST("/userinput/changeemail")
    suspend fun changeUserEmail(@Body request: ChangeUserEmailRequest): BaseRequestResult<EmptyRequestResult>

    @POST("/userinput/changeemail/verification")
    suspend fun verifyUserEmail(@Body request: VerifyUserEmailCodeRequest): BaseRequestResult<EmptyRequestResult>

}

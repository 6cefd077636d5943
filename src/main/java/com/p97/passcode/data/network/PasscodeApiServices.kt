/*
 * Declares the Retrofit suspend endpoints for wallet passcode operations: verifying, setting and
 * updating a passcode, fetching a nonce, locking, and reading status. The paths are relative, so
 * they resolve against the Retrofit instance's base URL. Calls that return no data use
 * EmptyRequestResult, and the others wrap a typed response in BaseRequestResult.
 */
package com.p97.passcode.data.network

import com.p97.network.data.response.base.BaseRequestResult
import com.p97.network.data.response.base.EmptyRequestResult
import com.p97.passcode.data.network.request.PasscodeRequest
import com.p97.passcode.data.network.request.PasscodeUpdatetRequest
import com.p97.passcode.data.network.response.PasscodeNonceResponse
import com.p97.passcode.data.network.response.PasscodeStatusResponse
import com.p97.passcode.data.network.response.PasscodeVerifyResponse
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT

interface PasscodeApiServices {
    @POST("wallet/passcode/verification")
    suspend fun verifyPasscode(@Body request: PasscodeRequest): BaseRequestResult<PasscodeVerifyResponse>

    @POST("wallet/passcode")
    suspend fun setPasscode(@Body request: PasscodeRequest): EmptyRequestResult

    /**
     * Uses PUT on the same path that setPasscode POSTs to, so only the HTTP method tells an update
     * from a first set.
     */
    @PUT("wallet/passcode")
    suspend fun updatePasscode(@Body request: PasscodeUpdatetRequest): EmptyRequestResult

    @GET("wallet/passcode/nonce")
    suspend fun getPasscodeNonce(): BaseRequestResult<PasscodeNonceResponse>

    @PUT("wallet/passcode/lock")
    suspend fun lockPasscode(): EmptyRequestResult

    @GET("wallet/passcode/status")
    suspend fun getPasscodeStatus(): BaseRequestResult<PasscodeStatusResponse>
}

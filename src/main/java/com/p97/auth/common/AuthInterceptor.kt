/*
 * Attaches a bearer header and an SMS token header to each request whenever the session holds
 * credentials, and refreshes the access token first when it is missing or close to expiry.
 * intercept sends the request through tryToProceed. On a 401, or on a successful body containing
 * the SMS-invalid marker, it asks AuthSessionManager for reloaded credentials, rebuilds the
 * headers with prepareHeaders and sends once more. The first send and the retry lock the same
 * instance. Any exception comes back as a synthetic response with code 999 instead of being
 * thrown.
 */
package com.p97.auth.common

import com.google.api.client.auth.oauth2.Credential
import com.p97.common.utils.Log
import java.io.IOException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.nio.charset.Charset
import java.nio.charset.StandardCharsets
import okhttp3.Interceptor
import okhttp3.Protocol
import okhttp3.Request
import okhttp3.Response
import okhttp3.ResponseBody
import okhttp3.ResponseBody.Companion.toResponseBody
import okhttp3.internal.http2.ConnectionShutdownException
import okio.Buffer
import okio.BufferedSource
import org.koin.java.KoinJavaComponent

class AuthInterceptor : Interceptor {

    /**
     * Resolved lazily from Koin on first use, so the manager must be registered before the first
     * request.
     */
    private val authSessionManager: AuthSessionManager by KoinJavaComponent.inject(AuthSessionManager::class.java)

    override fun intercept(chain: Interceptor.Chain): Response {
        return try {
            authSessionManager.authCredentials?.let { credentials ->
                var response = tryToProceed(chain, credentials)
                val responseCode = response.code

                // Only successful bodies are read, so a 401 yields null here and the retry passes
                // isJWTRejected true and isSMSRejected false; a 200 whose body holds the marker
                // gives the reverse.
                val responseBodyString = if (response.isSuccessful && response.body != null) {
                    responseBody(response.body)
                } else null

                val isSmsTokenInvalid = if (responseBodyString != null) {
                    responseBodyString.contains("sms_token_header_invalid")
                } else false

                if (responseCode == 401 || isSmsTokenInvalid) {
                    // Uses the same monitor as the @Synchronized tryToProceed, so a reload and
                    // retry never overlap another send on this instance.
                    synchronized(this) {
                        val builder = chain.request().newBuilder()
                        builder.prepareHeaders(
                            credential = authSessionManager.loadCredentialsSync(
                                isJWTRejected = responseCode == 401,
                                isSMSRejected = isSmsTokenInvalid
                            ),
                            authSessionManager = authSessionManager
                        )
                        // Releases the first response before the chain proceeds a second time.
                        response.close()
                        response = chain.proceed(
                            request = builder.build()
                        )
                    }
                }
                return@let response
            } ?:
            chain.proceed(
                chain.request().newBuilder().build()
            )
        } catch (ex: Exception) {
            Log.error(ex)
            // SocketTimeoutException and UnknownHostException are IOExceptions, so they must stay
            // above the IOException branch to keep their own messages.
            val newMessage = when (ex) {
                is SocketTimeoutException -> "Timeout - Please check your internet connection"
                is UnknownHostException -> "Unable to make a connection. Please check your internet"
                is ConnectionShutdownException -> "Connection shutdown. Please check your internet"
                is IOException -> "Server is unreachable, please try again later."
                is IllegalStateException -> ex.message.toString()
                else -> ex.message.toString()
            }

            // The caller receives code 999 with the mapped text as its message and the exception
            // string in braces as its body.
            Response.Builder()
                .request(chain.request())
                .protocol(Protocol.HTTP_1_1)
                .code(999)
                .message(newMessage)
                .body(
                    "{${ex}}".toResponseBody(null)
                )
                .build()
        }
    }

    @Synchronized
    private fun tryToProceed(chain: Interceptor.Chain, credentials: Credential): Response {
        val builder = chain.request().newBuilder()
        builder.prepareHeaders(
            credential = credentials,
            authSessionManager = authSessionManager
        )
        return chain.proceed(builder.build())
    }

    private fun Request.Builder.prepareHeaders(
        credential: Credential?,
        authSessionManager: AuthSessionManager
    ) {
        val expiresAfter = credential?.expiresInSeconds
        var accessToken = credential?.accessToken

        // Example: expiresInSeconds 45 triggers a refresh and 61 does not; with a null expiry,
        // only a missing token triggers one.
        if (accessToken.isNullOrEmpty() ||
            (expiresAfter != null && expiresAfter <= 60)
        ) {
            Log.debug("Time to refresh token.")
            try {
                credential?.refreshToken()
            } catch (ex: Exception) {
                authSessionManager.logout()
                Log.error("Refresh token failed", ex)
            }
            // If the token is still null after refreshing, the session is logged out and the empty
            // string suppresses the Authorization header.
            accessToken = if (credential?.accessToken == null) {
                authSessionManager.logout()
                Log.error("Refresh token failed")
                ""
            } else {
                credential.accessToken
            }
        }
        if (!accessToken.isNullOrEmpty()) {
            addHeader("Authorization", "Bearer $accessToken")
        }
        val smsToken = authSessionManager.smsCredentials.accessToken
        if (!smsToken.isNullOrEmpty()) {
            addHeader("x-p97-smsToken", smsToken)
        }
    }

    private fun responseBody(responseBody: ResponseBody?): String? {
        var responseBodyString: String? = null

        val contentLength = responseBody?.contentLength()
        // Only a declared length of 0 skips reading; -1, meaning unknown, is still read, and a
        // null body gives null.
        if (contentLength == null || contentLength != 0L) {
            val source: BufferedSource? = responseBody?.source()
            try {
                responseBodyString = run {
                    // Buffers the whole body and reads a clone, so the original stream is still
                    // unread for the caller.
                    source?.request(Long.MAX_VALUE)
                    val buffer: Buffer? = source?.buffer
                    val charset: Charset = StandardCharsets.UTF_8
                    val string = buffer?.clone()
                        ?.let { charset?.let { charset1 ->
                            it.readString(charset1)
                        } }
                    string
                }
            } catch (e: IOException) {
                Log.error(e)
            }
        }
        return responseBodyString
    }
}

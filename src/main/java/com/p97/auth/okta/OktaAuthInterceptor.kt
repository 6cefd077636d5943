package com.p97.auth.okta

import android.text.TextUtils
import com.p97.auth.common.AuthSessionManager
import okhttp3.Interceptor
import okhttp3.Response
import org.koin.java.KoinJavaComponent

/**
 * Adds the Okta access token as a Bearer header, and the SMS token when one is held.
 */
class OktaAuthInterceptor : Interceptor {

    private val authSessionManager by KoinJavaComponent.inject<AuthSessionManager>(AuthSessionManager::class.java)

    override fun intercept(chain: Interceptor.Chain): Response {
        val builder = chain.request().newBuilder()
        authSessionManager.oktaTokens?.let {
            builder.addHeader("Authorization", "Bearer ${it.accessToken}")
        }
        val smsToken = authSessionManager.smsCredentials.accessToken
        if (!TextUtils.isEmpty(smsToken)) {
            builder.addHeader("x-p97-smsToken", smsToken!!)
        }
        return chain.proceed(builder.build())
    }
}

/*
 * Gson fills this end-session reply from JSON using the key in each SerializedName annotation.
 * Every field is a nullable String, so any key missing from the reply is left null.
 */
package com.p97.auth.p97identity.data.network.requestresponse

import com.google.gson.annotations.SerializedName

/**
 * Expiration values are kept as raw strings, and nothing in this class parses them into times.
 */
data class EndSessionResponse(

        @SerializedName("accessToken")
        val accessToken: String?,
        @SerializedName("refreshToken")
        val refreshToken: String?,
        @SerializedName("accessTokenExpiration")
        val accessTokenExpiration: String?,
        @SerializedName("refreshTokenExpiration")
        val refreshTokenExpiration: String?,
        @SerializedName("sessionState")
        val sessionState: String?,
        @SerializedName("redirectUrl")
        val redirectUrl: String?,
        @SerializedName("refreshTokenUrl")
        val refreshTokenUrl: String?,
        @SerializedName("clientId")
        val clientId: String?,
        @SerializedName("biometricToken")
        val biometricToken: String?,
        @SerializedName("p97AuthType")
        val p97AuthType: String?,
)

/*
 * Holds the publicKey string that Gson reads from a JSON response.
 */
package com.p97.auth.p97identity.data.network.requestresponse

import com.google.gson.annotations.SerializedName

data class PublicKeyResponse(
    @SerializedName("publicKey")
    val publicKey: String
)

/*
 * Carries the userNameTypes string list, which may be null.
 */
package com.p97.auth.p97identity.data.network.requestresponse

import com.google.gson.annotations.SerializedName

data class UserTypeResponse (
    @SerializedName("userNameTypes")
    val userNameTypes : List<String>?
)

/*
 * Holds one terms-document entry that Gson reads from JSON. Every field is nullable, so a missing
 * key leaves null instead of failing.
 */
package com.p97.auth.p97identity.data.network.requestresponse

import com.google.gson.annotations.SerializedName

/**
 * Each SerializedName key matches its property name, so renaming a property does not change the
 * JSON mapping.
 */
data class TermsUrl (
    @SerializedName("hostingType")
    val hostingType : String?,
    @SerializedName("url")
    val url : String?,
    @SerializedName("serviceProviderId")
    val serviceProviderId : Int?,
    @SerializedName("serviceProviderName")
    val serviceProviderName : String?,
    @SerializedName("serviceType")
    val serviceType : String?,
    @SerializedName("languageCode")
    val languageCode : String?,
    @SerializedName("version")
    val version : String?,
    @SerializedName("dateTime")
    val dateTime : String?,
)

/*
 * Holds one service provider's terms acceptance status from JSON; every field is nullable, so
 * absent keys stay null.
 */
package com.p97.auth.p97identity.data.network.requestresponse

import com.google.gson.annotations.SerializedName

data class TermsStatus(
    @SerializedName("acceptanceStatus")
    val acceptanceStatus: String?,
    @SerializedName("serviceProviderId")
    val serviceProviderId: Int?,
    @SerializedName("serviceProviderName")
    val serviceProviderName: String?,
    @SerializedName("serviceType")
    val serviceType: String?
)

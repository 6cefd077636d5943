/*
 * Carries the country code and phone number sent for validation. It is Parcelable, so it can pass
 * between Android components.
 */
package com.p97.auth.b2c.data

import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * All three fields default to null. Only token is a var, so it can be set after the request is
 * built.
 */
@Parcelize
data class ValidatePhoneNumberRequest(@SerializedName("countryCode")
                                      val countryCode: String? = null,

                                      @SerializedName("phoneNumber")
                                      val phoneNumber: String? = null,

                                      @SerializedName("token")
                                      var token: String? = null) : Parcelable

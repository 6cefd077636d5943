/*
 * Holds the values returned by a loyalty login, including card, token, barcode, balance and
 * contact details.
 */
package com.p97.loyalty.data.network.response

/**
 * Each field has a default, so an instance can be built from any subset of named arguments.
 */
data class LoyaltyLoginResponse(
    val dayOfBirth: Int? = null,

    val monthOfBirth: Int? = null,

    val yearOfBirth: Int? = null,

    val optIn: Boolean = false,

    val cardNumber: String? = null,

    val token: String? = null,

    val barCode: String? = null,

    val contactInfo: ContactInfo? = null,

    val isSupportBalance: Boolean = false,

    val balance: Long = 0
) {
  data class ContactInfo(
      val firstName: String? = null,
      val lastName: String? = null,
      val email: String? = null,
      val gender: String? = null,
      val cellPhone: String? = null
  )
}

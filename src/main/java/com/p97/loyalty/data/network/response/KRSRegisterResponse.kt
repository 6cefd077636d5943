/*
 * Wraps a single nullable card number string taken from a response.
 */
package com.p97.loyalty.data.network.response

data class KRSRegisterResponse(val cardnumber: String?)

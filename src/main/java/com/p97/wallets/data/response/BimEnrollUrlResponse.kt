/*
 * Nullable enrollment URL and contact fields; only emailAddress can be reassigned.
 */
package com.p97.wallets.data.response

data class BimEnrollUrlResponse(val buyDirectUrl:String?, var emailAddress:String?, val firstName: String?, val lastName: String?, val mobileNumber:String?)

/*
 * Carries a single nullable enrollment status string from a response.
 */
package com.p97.wallets.data.response

data class BimStatusResponse(val enrollmentStatus:String?)

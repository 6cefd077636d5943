package com.p97.wallets.data.request

/**
 * Request for setting an enrollment status.
 * @param enrollmentStatus BIM enrollment status
 */
data class BimSetEnrollmentStatusRequest(val enrollmentStatus : String)

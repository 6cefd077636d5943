/*
 * Carries the refresh token as the body of an account-deletion request.
 */
package com.p97.gdpr.model.request

data class DeleteAccountRequest(
    val refreshToken: String
)

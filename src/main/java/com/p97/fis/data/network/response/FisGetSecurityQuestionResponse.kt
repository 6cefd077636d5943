package com.p97.fis.data.network.response

/**
 * The question a user name set up, with the profile id the later forgot-password steps send.
 */
data class FisGetSecurityQuestionResponse(
    val profileId: Int,
    val securityQuestion: FisSecurityQuestion,
)

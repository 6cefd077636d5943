package com.p97.fis.data.network.response

data class FisSecurityQuestionsResponse(
    val securityQuestions: List<FisSecurityQuestion>? = null
)

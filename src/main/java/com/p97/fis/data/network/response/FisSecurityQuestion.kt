package com.p97.fis.data.network.response

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * One FIS security question: its id goes back in requests, its text is shown and matched by the
 * screens.
 */
@Parcelize
data class FisSecurityQuestion(
    val securityQuestionId: String? = null,
    val question: String? = null,
) : Parcelable

package com.p97.ui.payinside.authorize

import android.os.Bundle
import androidx.navigation.NavDirections
import com.p97.ui.payinside.R

class AuthorizePayInsideFragmentDirections private constructor() {
    private data class AuthorizePayInsideToResult(
        val transactionId: String
    ) : NavDirections {
        override val actionId: Int = R.id.authorizePayInsideToResult

        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("transactionId", this.transactionId)
                return result
            }
    }

    companion object {
        fun authorizePayInsideToResult(transactionId: String): NavDirections =
            AuthorizePayInsideToResult(transactionId)
    }
}

/*
 * Builds the NavDirections used to leave the first forgot-password step. The step-two action
 * carries the user name, profile id and security question in a Bundle. The user ID action carries
 * no arguments. Callers go through the companion factory functions, because the outer class cannot
 * be instantiated.
 */
package com.p97.ui.fis.account.forgot.password

import android.os.Bundle
import android.os.Parcelable

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import com.p97.fis.data.network.response.FisSecurityQuestion
import com.p97.ui.fis.R

import java.io.Serializable

class FisForgotPasswordStep1FragmentDirections private constructor() {

    /**
     * Being a data class gives value-based equals and hashCode over the three arguments.
     */
    private data class ActionFisForgotPasswordStep1FragmentToFisForgotPasswordStep2Fragment(
        val userName: String,
        val profileId: Int,
        val question: FisSecurityQuestion
    ) : NavDirections {
        override val actionId: Int =
            R.id.action_fisForgotPasswordStep1Fragment_to_fisForgotPasswordStep2Fragment

        /**
         * A new Bundle is built on each read. Its keys must match the names the destination reads
         * its arguments under.
         */
        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("userName", this.userName)
                result.putInt("profileId", this.profileId)
                // Parcelable is tested first, so a question type that implements both interfaces
                // is stored as Parcelable.
                if (Parcelable::class.java.isAssignableFrom(FisSecurityQuestion::class.java)) {
                    result.putParcelable("question", this.question as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(FisSecurityQuestion::class.java)) {
                    result.putSerializable("question", this.question as Serializable)
                } else {
                    // This is thrown when arguments is read during navigation, not when the
                    // directions object is created.
                    throw UnsupportedOperationException(
                        FisSecurityQuestion::class.java.name +
                                " must implement Parcelable or Serializable or must be an Enum."
                    )
                }
                return result
            }
    }

    companion object {
        fun actionFisForgotPasswordStep1FragmentToFisForgotPasswordStep2Fragment(
            userName: String,
            profileId: Int,
            question: FisSecurityQuestion
        ): NavDirections =
            ActionFisForgotPasswordStep1FragmentToFisForgotPasswordStep2Fragment(userName, profileId, question)

        /**
         * The destination receives an empty argument Bundle.
         */
        fun actionFisForgotPasswordStep1FragmentToFisForgotUserIdFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_fisForgotPasswordStep1Fragment_to_fisForgotUserIdFragment)
    }
}

/*
 * Builds the NavDirections objects that the authentication screens hand to a NavController to move
 * between global destinations. Callers use only the companion factories, because the constructor
 * and every direction class are private. A factory returns an ActionOnlyNavDirections when the
 * target takes no arguments. Otherwise it wraps its arguments in a private data class whose
 * actionId names the global action and whose arguments getter packs them into a new Bundle on each
 * read. Most argument-carrying directions hold one SessionStep under the key "sessionStep"; the
 * phone-number one adds a Boolean and the biometric one holds only a String.
 */
package com.p97.authui

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.p97.auth.p97identity.data.network.requestresponse.SessionStep
import java.io.Serializable

/**
 * The private constructor means no instance is ever made; the class serves only as a namespace for
 * its companion factories.
 */
class P97idNavigationDirections private constructor() {
    /**
     * Because it is a data class, two directions built from equal SessionStep values compare equal
     * and share a hash code.
     */
    private data class ActionGlobalP97idConfirmTerms(
        val sessionStep: SessionStep,
    ) : NavDirections {
        /**
         * A getter rather than a stored field, so each read resolves the generated resource id for
         * the global action.
         */
        override val actionId: Int get() = R.id.action_global_p97id_confirm_terms

        /**
         * The compiler cannot prove that SessionStep implements Parcelable or Serializable, so it
         * flags the casts below; the runtime class checks guard them instead.
         */
        @Suppress("CAST_NEVER_SUCCEEDS")
        override val arguments: Bundle get() {
            val result = Bundle()
            // The checks test the SessionStep class, not the instance, so every call takes the
            // same branch. Parcelable is tried first, so a type implementing both is stored as a
            // Parcelable. If SessionStep implements neither, the exception is thrown each time
            // arguments is read, not when the direction is built.
            if (Parcelable::class.java.isAssignableFrom(SessionStep::class.java)) {
                result.putParcelable("sessionStep", this.sessionStep as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(SessionStep::class.java)) {
                result.putSerializable("sessionStep", this.sessionStep as Serializable)
            } else {
                throw UnsupportedOperationException(SessionStep::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
            }
            // A new Bundle is built on every read, so changing a returned Bundle has no effect on
            // the direction or on later reads.
            return result
        }
    }

    /**
     * This is the only direction whose SessionStep may be null, and the only one with a second
     * argument. A call with just a step leaves isForStartAuthFlow false.
     */
    private data class ActionGlobalP97idPhoneNumber(
        val sessionStep: SessionStep?,
        val isForStartAuthFlow: Boolean = false,
    ) : NavDirections {
        override val actionId: Int get() = R.id.action_global_p97id_phoneNumber

        @Suppress("CAST_NEVER_SUCCEEDS")
        override val arguments: Bundle get() {
            val result = Bundle()
            if (Parcelable::class.java.isAssignableFrom(SessionStep::class.java)) {
                // The nullable cast lets a null step through, so the "sessionStep" key is still
                // written, holding null, rather than left out.
                result.putParcelable("sessionStep", this.sessionStep as Parcelable?)
            } else if (Serializable::class.java.isAssignableFrom(SessionStep::class.java)) {
                result.putSerializable("sessionStep", this.sessionStep as Serializable?)
            } else {
                throw UnsupportedOperationException(SessionStep::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
            }
            // The flag is always written, even when false. For example,
            // actionGlobalP97idPhoneNumber(null) yields sessionStep null and isForStartAuthFlow
            // false.
            result.putBoolean("isForStartAuthFlow", this.isForStartAuthFlow)
            return result
        }
    }

    /**
     * It follows the same packing rule as the confirm-terms direction and differs only in the
     * action id it targets.
     */
    private data class ActionGlobalP97idVerifyPhone(
        val sessionStep: SessionStep,
    ) : NavDirections {
        override val actionId: Int get() = R.id.action_global_p97id_verifyPhone

        @Suppress("CAST_NEVER_SUCCEEDS")
        override val arguments: Bundle get() {
            val result = Bundle()
            if (Parcelable::class.java.isAssignableFrom(SessionStep::class.java)) {
                result.putParcelable("sessionStep", this.sessionStep as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(SessionStep::class.java)) {
                result.putSerializable("sessionStep", this.sessionStep as Serializable)
            } else {
                throw UnsupportedOperationException(SessionStep::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
            }
            return result
        }
    }

    /**
     * The same single-SessionStep packing applies, aimed at the passcode-creation action.
     */
    private data class ActionGlobalP97idCreatePasscode(
        val sessionStep: SessionStep,
    ) : NavDirections {
        override val actionId: Int get() = R.id.action_global_p97id_createPasscode

        @Suppress("CAST_NEVER_SUCCEEDS")
        override val arguments: Bundle get() {
            val result = Bundle()
            if (Parcelable::class.java.isAssignableFrom(SessionStep::class.java)) {
                result.putParcelable("sessionStep", this.sessionStep as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(SessionStep::class.java)) {
                result.putSerializable("sessionStep", this.sessionStep as Serializable)
            } else {
                throw UnsupportedOperationException(SessionStep::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
            }
            return result
        }
    }

    /**
     * The same single-SessionStep packing applies, aimed at the opt-in action.
     */
    private data class ActionGlobalP97idOptIn(
        val sessionStep: SessionStep,
    ) : NavDirections {
        override val actionId: Int get() = R.id.action_global_p97id_optIn

        @Suppress("CAST_NEVER_SUCCEEDS")
        override val arguments: Bundle get() {
            val result = Bundle()
            if (Parcelable::class.java.isAssignableFrom(SessionStep::class.java)) {
                result.putParcelable("sessionStep", this.sessionStep as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(SessionStep::class.java)) {
                result.putSerializable("sessionStep", this.sessionStep as Serializable)
            } else {
                throw UnsupportedOperationException(SessionStep::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
            }
            return result
        }
    }

    /**
     * The same single-SessionStep packing applies, aimed at the account-creation action.
     */
    private data class ActionGlobalP97idCreateAccount(
        val sessionStep: SessionStep,
    ) : NavDirections {
        override val actionId: Int get() = R.id.action_global_p97id_createAccount

        @Suppress("CAST_NEVER_SUCCEEDS")
        override val arguments: Bundle get() {
            val result = Bundle()
            if (Parcelable::class.java.isAssignableFrom(SessionStep::class.java)) {
                result.putParcelable("sessionStep", this.sessionStep as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(SessionStep::class.java)) {
                result.putSerializable("sessionStep", this.sessionStep as Serializable)
            } else {
                throw UnsupportedOperationException(SessionStep::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
            }
            return result
        }
    }

    /**
     * The same single-SessionStep packing applies, aimed at the password-creation action.
     */
    private data class ActionGlobalP97idCreatePassword(
        val sessionStep: SessionStep,
    ) : NavDirections {
        override val actionId: Int get() = R.id.action_global_p97id_createPassword

        @Suppress("CAST_NEVER_SUCCEEDS")
        override val arguments: Bundle get() {
            val result = Bundle()
            if (Parcelable::class.java.isAssignableFrom(SessionStep::class.java)) {
                result.putParcelable("sessionStep", this.sessionStep as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(SessionStep::class.java)) {
                result.putSerializable("sessionStep", this.sessionStep as Serializable)
            } else {
                throw UnsupportedOperationException(SessionStep::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
            }
            return result
        }
    }

    /**
     * This is the only direction that carries no SessionStep. Its single argument is a non-null
     * String, so its arguments getter has no type check and never throws.
     */
    private data class ActionGlobalP97idBiometricFragment(
        val password: String,
    ) : NavDirections {
        override val actionId: Int get() = R.id.action_global_p97id_biometric_fragment

        override val arguments: Bundle get() {
            val result = Bundle()
            // The value goes into the Bundle as a plain String under the key "password", the same
            // as any other string argument.
            result.putString("password", this.password)
            return result
        }
    }

    /**
     * The same single-SessionStep packing applies, aimed at the user-data collection action.
     */
    private data class ActionGlobalP97idCollectUserData(
        val sessionStep: SessionStep,
    ) : NavDirections {
        override val actionId: Int get() = R.id.action_global_p97id_collectUserData

        @Suppress("CAST_NEVER_SUCCEEDS")
        override val arguments: Bundle get() {
            val result = Bundle()
            if (Parcelable::class.java.isAssignableFrom(SessionStep::class.java)) {
                result.putParcelable("sessionStep", this.sessionStep as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(SessionStep::class.java)) {
                result.putSerializable("sessionStep", this.sessionStep as Serializable)
            } else {
                throw UnsupportedOperationException(SessionStep::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
            }
            return result
        }
    }

    /**
     * It matches the previous direction in every respect except the action id, which selects the
     * other user-data collection destination.
     */
    private data class ActionGlobalP97idPaytronixCollectUserData(
        val sessionStep: SessionStep,
    ) : NavDirections {
        override val actionId: Int get() = R.id.action_global_p97id_paytronixCollectUserData

        @Suppress("CAST_NEVER_SUCCEEDS")
        override val arguments: Bundle get() {
            val result = Bundle()
            if (Parcelable::class.java.isAssignableFrom(SessionStep::class.java)) {
                result.putParcelable("sessionStep", this.sessionStep as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(SessionStep::class.java)) {
                result.putSerializable("sessionStep", this.sessionStep as Serializable)
            } else {
                throw UnsupportedOperationException(SessionStep::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
            }
            return result
        }
    }

    /**
     * These are the only public entry points. Each returns the NavDirections interface, so callers
     * never see which concrete class they get.
     */
    companion object {
        /**
         * ActionOnlyNavDirections carries just the action id, and its arguments are an empty
         * Bundle; the other argument-free factories below work the same way.
         */
        fun actionGlobalP97idEnterEmail(): NavDirections =
            ActionOnlyNavDirections(R.id.action_global_p97id_enter_email)

        fun actionGlobalP97idLogin(): NavDirections =
            ActionOnlyNavDirections(R.id.action_global_p97id_login)

        fun actionGlobalP97idLoginPhone(): NavDirections =
            ActionOnlyNavDirections(R.id.action_global_p97id_login_phone)

        /**
         * A non-null SessionStep is required here at compile time, unlike the phone-number
         * factory, which also accepts null.
         */
        fun actionGlobalP97idConfirmTerms(sessionStep: SessionStep): NavDirections =
            ActionGlobalP97idConfirmTerms(sessionStep)

        /**
         * The default here mirrors the default in the data class, so omitting the flag at either
         * level gives false.
         */
        fun actionGlobalP97idPhoneNumber(
            sessionStep: SessionStep?,
            isForStartAuthFlow: Boolean = false,
        ): NavDirections = ActionGlobalP97idPhoneNumber(sessionStep, isForStartAuthFlow)

        fun actionGlobalP97idVerifyPhone(sessionStep: SessionStep): NavDirections =
            ActionGlobalP97idVerifyPhone(sessionStep)

        fun actionGlobalP97idCreatePasscode(sessionStep: SessionStep): NavDirections =
            ActionGlobalP97idCreatePasscode(sessionStep)

        fun actionGlobalP97idOptIn(sessionStep: SessionStep): NavDirections =
            ActionGlobalP97idOptIn(sessionStep)

        fun actionGlobalP97idCreateAccount(sessionStep: SessionStep): NavDirections =
            ActionGlobalP97idCreateAccount(sessionStep)

        fun actionGlobalP97idCreatePassword(sessionStep: SessionStep): NavDirections =
            ActionGlobalP97idCreatePassword(sessionStep)

        fun actionGlobalP97idAddUserComplete(): NavDirections =
            ActionOnlyNavDirections(R.id.action_global_p97id_add_user_complete)

        /**
         * The password passes straight into the direction and then into the Bundle, with no checks
         * or changes along the way.
         */
        fun actionGlobalP97idBiometricFragment(password: String): NavDirections =
            ActionGlobalP97idBiometricFragment(password)

        fun actionGlobalP97idReferFriend(): NavDirections =
            ActionOnlyNavDirections(R.id.action_global_p97id_refer_friend)

        /**
         * The two user-data factories take the same argument and differ only in which destination
         * they reach.
         */
        fun actionGlobalP97idCollectUserData(sessionStep: SessionStep): NavDirections =
            ActionGlobalP97idCollectUserData(sessionStep)

        fun actionGlobalP97idPaytronixCollectUserData(sessionStep: SessionStep): NavDirections =
            ActionGlobalP97idPaytronixCollectUserData(sessionStep)

        /**
         * This is an argument-free action like the others built on ActionOnlyNavDirections,
         * targeting the premium-cards check destination.
         */
        fun actionGlobalP97idCheckPremiumCards(): NavDirections =
            ActionOnlyNavDirections(R.id.action_global_p97id_checkPremiumCards)
    }
}

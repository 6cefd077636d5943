package com.p97.auth.okta

import android.app.Activity
import android.app.KeyguardManager
import android.content.Context
import android.content.Intent
import androidx.biometric.BiometricPrompt
import androidx.fragment.app.FragmentActivity
import com.okta.oidc.storage.security.EncryptionManager
import com.p97.auth.R
import com.p97.i18n.utils.getLocalizedString
import java.lang.ref.WeakReference
import java.util.concurrent.Executors
import javax.crypto.Cipher

class AppSecurityHelper(val context: Context) {
    private var credentialsCallback: AuthenticateCallbacks? = null

    fun showBiometricPromptCompat(activity: FragmentActivity, callback: AuthenticateCallbacks) {
        credentialsCallback = callback

        val promptInfo = BiometricPrompt.PromptInfo.Builder()
            .setTitle(getLocalizedString(R.string.okta_biometric_auth_title))
            .setDeviceCredentialAllowed(true).build()

        // One shared single-thread executor serves every prompt, so the callbacks run off the main
        // thread; receivers must switch threads themselves for UI work.
        val biometricPrompt =
            BiometricPrompt(
                activity,
                promptExecutor,
                object : BiometricPrompt.AuthenticationCallback() {

                    override fun onAuthenticationError(errorCode: Int, errString: CharSequence) {
                        // A dismissed prompt is reported as a cancel; errString may be any
                        // CharSequence, so it is converted to a String.
                        if (errorCode == BiometricPrompt.ERROR_NEGATIVE_BUTTON ||
                            errorCode == BiometricPrompt.ERROR_USER_CANCELED
                        ) {
                            callback.onFingerprintCancel()
                        } else {
                            callback.onFingerprintError(errString.toString())
                        }
                    }

                    override fun onAuthenticationSucceeded(
                        result: BiometricPrompt.AuthenticationResult
                    ) {
                        callback.onFingerprintSuccess(null)
                    }

                    // Called for a rejected biometric while the prompt stays open, so the user
                    // may retry; nothing is reported here.
                    override fun onAuthenticationFailed() {
                    }
                })

        biometricPrompt.authenticate(promptInfo)
    }

    interface AuthenticateCallbacks {
        /**
         * Invoked when fingerprint authentication succeeds.
         *
         * @param cipher the newly authenticated [Cipher].
         */
        fun onFingerprintSuccess(cipher: Cipher?)

        /** Invoked when a fingerprint authentication error occurs.  */
        fun onFingerprintError(error: String)

        /** Invoked when fingerprint authentication is canceled.  */
        fun onFingerprintCancel()
    }

    /**
     * Holds the activity weakly so a pending prompt does not keep it alive; if it is gone by
     * success, onSuccess is skipped.
     */
    abstract class AuthenticateCallback(
        activity: Activity?,
        private val encryptionManager: EncryptionManager
    ) : AuthenticateCallbacks {
        private val mActivity: WeakReference<Activity>

        init {
            mActivity = WeakReference(activity)
        }

        /**
         * A null cipher, which the prompt and device-credential paths always pass, makes the
         * encryption manager recreate its cipher rather than use a supplied one.
         */
        override fun onFingerprintSuccess(cipher: Cipher?) {
            if (cipher != null) {
                encryptionManager.setCipher(cipher)
            } else {
                encryptionManager.recreateCipher()
            }

            val activity = mActivity.get()
            activity?.runOnUiThread { this.onSuccess() }
        }

        override fun onFingerprintError(error: String) {
            // do nothing
        }

        override fun onFingerprintCancel() {
            // do nothing
        }

        protected abstract fun onSuccess()
    }

    /**
     * Only REQUEST_CODE_CREDENTIALS is handled, and the stored callback is cleared afterwards so a
     * repeated result is dropped. A non-OK result with no callback set throws.
     */
    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode == REQUEST_CODE_CREDENTIALS) {
            if (resultCode == Activity.RESULT_OK) {
                credentialsCallback?.onFingerprintSuccess(null)
            } else {
                credentialsCallback!!.onFingerprintCancel()
            }
            credentialsCallback = null
        }
    }

    companion object {
        fun isKeyguardSecure(context: Context): Boolean {
            val mgr = context.getSystemService(Context.KEYGUARD_SERVICE) as KeyguardManager
            return mgr.isKeyguardSecure
        }

        private const val REQUEST_CODE_CREDENTIALS = 100

        private val promptExecutor = Executors.newSingleThreadExecutor()
    }
}

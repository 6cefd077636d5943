/*
 * Login screen that collects email and password, offers a biometric login, and hands each outcome
 * to LoginViewModel or the navigation controller. All wiring happens in onViewCreated. The text
 * fields, buttons, back handling and the error observer feed the view model. The injected
 * BiometricManager both stores the user's biometric choice and runs the fingerprint prompt through
 * tryBiometricAuth. Because the support check runs after the listeners are set but before the
 * automatic prompt, unsupported devices end up with the biometrics switch hidden and unchecked
 * before any submission can read it.
 */
package com.p97.authui.p97identity.login

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.activity.addCallback
import androidx.navigation.fragment.findNavController
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.p97.auth.common.biometric.BiometricManager
import com.p97.auth.p97identity.utils.EncryptionUtils
import com.p97.authui.BR
import com.p97.authui.P97idNavigationDirections
import com.p97.authui.R
import com.p97.authui.databinding.FragmentP97idLoginBinding
import com.p97.authui.p97identity.P97IdentityFlow
import com.p97.common.utils.KeyboardUtils
import com.p97.i18n.utils.getLocalizedString
import com.p97.ui.base.fragment.MvvmFragment
import com.p97.uiutils.EmojiExcludeFilter
import com.p97.uiutils.disableCopyPaste
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Login screen of the P97 identity flow.
 */
class LoginFragment : MvvmFragment<LoginViewModel, FragmentP97idLoginBinding>() {
    override val viewBR: Int
        get() = BR.view

    override val viewModelBR: Int
        get() = BR.viewModel

    override val layoutRes: Int
        get() = R.layout.fragment_p97id_login

    override val viewModel: LoginViewModel by viewModel()
    private val biometricManager: BiometricManager by inject()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Both fields refuse copy and paste, and the filter replaces any existing input filters,
        // so emoji cannot be typed into either field.
        viewBinding.edittextPassword.disableCopyPaste()
        viewBinding.edittextEmail.disableCopyPaste()
        viewBinding.edittextEmail.filters = arrayOf(EmojiExcludeFilter())
        viewBinding.edittextPassword.filters = arrayOf(EmojiExcludeFilter())
        viewModel.error.observe(viewLifecycleOwner) {
            // Two error values lead to a reset-password dialog whose continue button starts the
            // reset flow. Any other value is treated as a string key and shown, localized, in an
            // info dialog.
            if (it.equals("User need to reset password") || it.equals("error_v6idp_force_password_reset_error")) {
                MaterialAlertDialogBuilder(requireContext())
                    .setMessage(getLocalizedString(R.string.p66_reset_password_dialog_description))
                    .setTitle(getLocalizedString(R.string.p66_reset_password_dialog_title))
                    .setPositiveButton(getLocalizedString(R.string.p66_custom_continue)) { _, _ ->
                        P97IdentityFlow.resetPasswordOnError(
                            findNavController(),
                            viewModel
                        )
                    }.show()
            } else {
                showInfoDialog(
                    getLocalizedString(it)
                )
            }
        }

        viewBinding.materialtoolbar.setNavigationOnClickListener {
            // Popping up to and including loadingFragment leaves the whole login flow. The toolbar
            // arrow and the system back button share this behaviour.
            navController.popBackStack(
                R.id.loadingFragment,
                true
            )
        }
        // Registering with viewLifecycleOwner removes the callback when this view is destroyed, so
        // it does not outlive the screen.
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner
        ) {
            navController.popBackStack(
                R.id.loadingFragment,
                true
            )
        }

        viewBinding.buttonNext.setOnClickListener {
            KeyboardUtils.hideSoftKeyboard(requireActivity())
            // The switch state is saved before submission starts and is also passed to submitEmail
            // as its last argument.
            biometricManager.setBiometricsEnabled(viewBinding.switchEnableBiometrics.isChecked)
            viewModel.submitEmail(
                navController,
                viewBinding.edittextEmail.text.toString(),
                viewBinding.edittextPassword.text.toString(),
                viewBinding.switchEnableBiometrics.isChecked
            )
        }

        viewBinding.imageviewFingerprint.setOnClickListener {
            tryBiometricAuth()
        }

        viewBinding.edittextEmail.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // Any edit clears the matching field's error, so a stale message never sits on
                // corrected input.
                viewModel.clearEmailInputError()
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })

        viewBinding.edittextPassword.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                viewModel.clearPasswordInputError()
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })

        viewBinding.relativelayoutEnableBiometrics.setOnClickListener {
            viewBinding.switchEnableBiometrics.isChecked =
                !viewBinding.switchEnableBiometrics.isChecked
        }
        if (!biometricManager.isBiometricSupported()) {
            viewBinding.relativelayoutEnableBiometrics.visibility = View.GONE
            // Forcing the switch off means the next-button handler stores false and submits false
            // on devices without biometric support.
            viewBinding.switchEnableBiometrics.isChecked = false
            viewBinding.textviewBiometricsDescription.visibility = View.GONE
        }


        // The prompt opens by itself only when biometrics are enabled and a stored token and email
        // exist.
        if (biometricManager.isBiometricsEnabled() && biometricManager.hasBiometricTokenAndEmail()) {
            tryBiometricAuth()
        }

        viewBinding.buttonForgotPassword.setOnClickListener {
            viewModel.resetPassword(navController)
        }
    }

    private fun tryBiometricAuth() {
        KeyboardUtils.hideSoftKeyboard(requireActivity())
        biometricManager.authenticateLoginCrypto(
            requireActivity(),
            object : BiometricManager.AuthenticationCallback {
                // The returned token is not used here; the view model performs the biometric
                // submission itself.
                override fun onSuccess(bioToken: String) {
                    viewModel.submitByBiometric(findNavController())
                }

                override fun onCancel() {
                    // Cancelling clears the stored encrypted biometric token and sets the server
                    // public key to an empty string.
                    biometricManager.setEncryptedBiometricToken(null)
                    EncryptionUtils.serverPublicKey = ""
                }

                override fun onError() {
                }
            })
    }

    fun openLoginWithPhoneScreen() {
        // Sets the user name type before navigating to the phone-based login screen.
        viewModel.setUserNameType("Phone")
        navController.navigate(P97idNavigationDirections.actionGlobalP97idLoginPhone())
    }
}

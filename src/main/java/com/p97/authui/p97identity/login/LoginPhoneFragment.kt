/*
 * Runs the phone-number-and-password login screen, passing its inputs to LoginViewModel and
 * showing the view model's errors as dialogs. On creation it puts the permitted country prefix
 * into the phone field, wires the text watchers and buttons, and may start a biometric prompt
 * right away. Both the toolbar arrow and system back pop the stack up to and including
 * loadingFragment. The password field has copy and paste disabled and emoji filtered out.
 */
package com.p97.authui.p97identity.login

import android.os.Bundle
import android.telephony.PhoneNumberFormattingTextWatcher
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
import com.p97.authui.databinding.FragmentP97idLoginPhoneBinding
import com.p97.authui.di.AuthUiConfig
import com.p97.authui.p97identity.P97IdentityFlow
import com.p97.common.utils.KeyboardUtils
import com.p97.i18n.utils.getLocalizedString
import com.p97.ui.base.fragment.MvvmFragment
import com.p97.uiutils.EmojiExcludeFilter
import com.p97.uiutils.disableCopyPaste
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

internal class LoginPhoneFragment : MvvmFragment<LoginViewModel, FragmentP97idLoginPhoneBinding>() {
    override val viewBR = BR.view
    override val viewModelBR = BR.viewModel
    override val layoutRes = R.layout.fragment_p97id_login_phone
    override val viewModel: LoginViewModel by viewModel()
    private val biometricManager: BiometricManager by inject()
    private val config: AuthUiConfig by inject()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setInitialPhoneNumberValue()

        viewBinding.edittextPassword.disableCopyPaste()
        viewBinding.edittextPassword.filters = arrayOf(EmojiExcludeFilter())

        viewModel.error.observe(viewLifecycleOwner) {
            // Only these two exact error values open the reset-password dialog. Any other value is
            // treated as a string key and shown localized in an info dialog.
            if(it == "User need to reset password" || it == "error_v6idp_force_password_reset_error") {
                MaterialAlertDialogBuilder(requireContext())
                    .setMessage(getLocalizedString(R.string.p66_reset_password_dialog_description))
                    .setTitle(getLocalizedString(R.string.p66_reset_password_dialog_title))
                    .setPositiveButton(getLocalizedString(R.string.p66_custom_continue)) { _, _ ->
                        P97IdentityFlow.resetPasswordOnError(findNavController(), viewModel)
                    }.show()
            } else {
                showInfoDialog(getLocalizedString(it))
            }

        }

        viewBinding.materialtoolbar.setNavigationOnClickListener {
            // With inclusive true, loadingFragment is removed as well, so the toolbar arrow and
            // the system back callback below leave the flow the same way.
            navController.popBackStack(R.id.loadingFragment, true)
        }
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
            navController.popBackStack(R.id.loadingFragment, true)
        }

        viewBinding.buttonNext.setOnClickListener {
            KeyboardUtils.hideSoftKeyboard(requireActivity())
            viewModel.submitPhone(
                navController,
                viewBinding.inputPhoneNumber.text.toString(),
                viewBinding.edittextPassword.text.toString(),
                viewBinding.switchEnableBiometrics.isChecked
            )
        }

        viewBinding.imageviewFingerprint.setOnClickListener {
            tryBiometricAuth()
        }

        viewBinding.inputPhoneNumber.addTextChangedListener(object : PhoneNumberFormattingTextWatcher() {
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                super.onTextChanged(s, start, before, count)
                // Any edit clears the phone error; postValue queues the update on the main thread
                // rather than setting it at once.
                viewModel.phoneInputError.postValue("")
            }

            override fun afterTextChanged(s: Editable) {
                // The view model sees the text before the superclass call runs the platform's
                // as-you-type phone formatting.
                viewModel.formatPhoneNumber(s)
                super.afterTextChanged(s)
            }
        })
        viewBinding.edittextPassword.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun afterTextChanged(p0: Editable?) {
                viewModel.clearPasswordInputError()
            }
        })
        // Tapping anywhere in the row flips the switch, so the whole row acts as its toggle.
        viewBinding.relativelayoutEnableBiometrics.setOnClickListener {
            viewBinding.switchEnableBiometrics.isChecked = !viewBinding.switchEnableBiometrics.isChecked
        }
        //Checking is Biometric supported.
        if (!biometricManager.isBiometricSupported()) {
            // When biometrics are unsupported, the switch is also forced off, so submitPhone
            // always gets false for the biometrics flag.
            viewBinding.relativelayoutEnableBiometrics.visibility = View.GONE
            viewBinding.switchEnableBiometrics.isChecked = false
            viewBinding.textviewBiometricsDescription.visibility = View.GONE
        }
        //Try biometric authentication when fragment launches
        if (biometricManager.isBiometricsEnabled() && biometricManager.hasBiometricTokenAndEmail()) {
            // The prompt starts on its own only when biometrics are enabled and a stored token and
            // email exist. Otherwise it starts only from the fingerprint icon.
            tryBiometricAuth()
        }

        viewBinding.buttonForgotPassword.setOnClickListener {
            viewModel.resetPassword(navController)
        }
    }

    private fun setInitialPhoneNumberValue() {
        // This is built before the check but used only when the code is non-empty. For example,
        // code "1" gives "+1": an empty field becomes "+1", while "+1 555" is left as it is.
        val countryPrefix = "+" + config.permittedPhoneNumberCode

        if (!config.permittedPhoneNumberCode.isNullOrEmpty()) {
            // A null text skips the prefix entirely, and an existing prefix is kept rather than
            // duplicated.
            viewBinding.inputPhoneNumber.text?.let { text ->
                if (!text.startsWith(countryPrefix)) {
                    viewBinding.inputPhoneNumber.setText(countryPrefix)
                }
            }
        }
    }

    private fun tryBiometricAuth() {
        KeyboardUtils.hideSoftKeyboard(requireActivity())
        biometricManager.authenticateLoginCrypto(
            requireActivity(), object : BiometricManager.AuthenticationCallback {
                override fun onSuccess(bioToken: String) {
                    // The returned bioToken is not used here; submitByBiometric gets only the nav
                    // controller.
                    viewModel.submitByBiometric(findNavController())
                }

                // Errors change no state, so the stored token stays and the user can retry from
                // the fingerprint icon.
                override fun onError() {
                }

                override fun onCancel() {
                    // Cancelling clears the stored biometric token and resets the server public
                    // key to an empty string.
                    biometricManager.setEncryptedBiometricToken(null)
                    EncryptionUtils.serverPublicKey = ""
                }
            })
    }

    fun openLoginWithEmailScreen() {
        // The user name type is set to "Email" before the global login action runs, so the next
        // login screen uses email instead of phone.
        viewModel.setUserNameType("Email")
        navController.navigate(P97idNavigationDirections.actionGlobalP97idLogin())
    }
}

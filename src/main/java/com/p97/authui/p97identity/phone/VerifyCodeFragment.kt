/*
 * Runs the screen where the user enters a verification code, passing input and navigation work to
 * VerifyCodeViewModel. Next sends the typed code, and Resend asks for a new code by email or
 * phone, chosen by the session step name from the navigation arguments. The toolbar, the system
 * back button and the view model's backEvent all end in closeFragment(). Errors from the view
 * model arrive through handleSessionExpirationError: the session-expired key signs the user out,
 * and any other key is shown under the code field. The dialog field keeps the latest "code sent"
 * dialog so that a session expiry can dismiss it.
 */
package com.p97.authui.p97identity.phone

import android.net.Uri
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AlertDialog
import androidx.navigation.fragment.navArgs
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.material.transition.MaterialContainerTransform
import com.p97.authui.BR
import com.p97.authui.R
import com.p97.authui.databinding.FragmentP97idVerifyPhoneBinding
import com.p97.authui.p97identity.base.P97IdentityBaseFragment
import com.p97.common.utils.KeyboardUtils
import com.p97.common.utils.backgroundToast
import com.p97.i18n.utils.getLocalizedString
import org.koin.androidx.viewmodel.ext.android.viewModel

class VerifyCodeFragment :
    P97IdentityBaseFragment<VerifyCodeViewModel, FragmentP97idVerifyPhoneBinding>() {

    override val viewBR: Int = BR.view
    override val viewModelBR: Int = BR.viewModel
    override val layoutRes = R.layout.fragment_p97id_verify_phone
    private val args: VerifyCodeFragmentArgs by navArgs()
    override val viewModel: VerifyCodeViewModel by viewModel()
    /**
     * Holds only the most recently shown resend dialog, and each Resend tap replaces it, so
     * session expiry can dismiss only that last dialog.
     */
    private var dialog: AlertDialog? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewBinding.materialtoolbar.setNavigationOnClickListener {
            closeFragment()
        }
        viewBinding.buttonNext.setOnClickListener {
            KeyboardUtils.hideSoftKeyboard(requireActivity())
            // The field text is passed exactly as typed, without trimming, along with the nav
            // controller.
            viewModel.submitCode(navController, viewBinding.inputVerificationCode.text.toString())
        }
        viewBinding.buttonResend.setOnClickListener {
            // Only this exact step name resends by email; any other step name falls through to the
            // phone resend.
            if (args.sessionStep.name == "confirm_reset_password_email_verification_code")
                viewModel.resendEmailVerification(navController)
            else
                viewModel.resendPhoneVerification(navController)
            // Runs on every tap whichever branch was taken, so the confirmation appears as soon as
            // the resend call returns.
            showSendCodeMessage()
        }

        viewBinding.inputVerificationCode.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}
            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}
            override fun afterTextChanged(s: Editable?) {
                // Any edit, including deleting characters, clears the code field's error.
                viewModel.clearCodeInputError()
            }
        })
        viewModel.backEvent.observe(viewLifecycleOwner) {
            closeFragment()
        }

        // Uses the same step name check as Resend, so the email flow also hides the phone
        // disclaimer and swaps the caption.
        if (args.sessionStep.name == "confirm_reset_password_email_verification_code") {
            viewBinding.tvPhoneDisclaimer.visibility = View.GONE
            viewBinding.tvCodeCaption.text = getLocalizedString(getString(R.string.p66_custom_onboarding_enter_email_verification_code_info_title))
        }
    }

    override fun onPause() {
        super.onPause()
        // Paired with the registration in onResume, so the callback intercepts back presses only
        // while this fragment is resumed.
        backPressedCallback.remove()
    }

    override fun onResume() {
        super.onResume()
        requireActivity().onBackPressedDispatcher.addCallback(backPressedCallback)
    }

    /**
     * Created enabled, so while it is registered it takes every system back press instead of the
     * default back stack pop.
     */
    private val backPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            backPress()
        }
    }

    private fun backPress() {
        closeFragment()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setUpTransitions()
    }

    private fun setUpTransitions() {
        sharedElementEnterTransition = MaterialContainerTransform()
    }

    private fun showSendCodeMessage() {
        val alertDialog: AlertDialog = MaterialAlertDialogBuilder(requireContext())
            .setMessage(getLocalizedString(R.string.verification_code_sent))
            .setPositiveButton("OK", null)
            .create()
        alertDialog.show()
        dialog = alertDialog
    }

    override fun handleSessionExpirationError() {
        // Only the exact key "error_v6idp_session_expired" triggers sign-out; every other value is
        // localized and shown as a code input error.
        viewModel.error.observe(viewLifecycleOwner) { errorMsg ->
            if (errorMsg == "error_v6idp_session_expired") {
                // Session expired: leave the flow and sign the user out
                dialog?.dismiss()
                // The inclusive pop removes enterEmailFragment and everything above it before the
                // sign-out URI is opened.
                navController.popBackStack(R.id.enterEmailFragment, true)
                val uri: Uri = Uri.parse("p97://TutorialFragment/SIGN_OUT")
                navController.navigate(uri)
                backgroundToast(requireContext(), getLocalizedString(errorMsg))
            } else {
                viewModel.sendCodeInputError(getLocalizedString(errorMsg))
            }
        }
    }
}

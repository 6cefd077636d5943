/*
 * Runs the phone-number entry screen for sign-up, password reset and session-step flows, adjusting
 * its toolbar, buttons, caption and terms row to the current P97IdentityFlow operation and config.
 * On creation it pre-fills the permitted country code, then reformats the number as the user
 * types. Next passes the typed number, nav controller and session step to the view model. The view
 * model answers through openVerifyPhoneScreenEvent, which navigates to verification, and through
 * error, which shows a dialog.
 */
package com.p97.authui.p97identity.phone

import android.graphics.Paint
import android.os.Bundle
import android.telephony.PhoneNumberFormattingTextWatcher
import android.text.Editable
import android.view.View
import androidx.activity.addCallback
import androidx.navigation.fragment.navArgs
import com.google.android.material.switchmaterial.SwitchMaterial
import com.p97.auth.p97identity.data.network.AuthOperationType
import com.p97.authui.BR
import com.p97.authui.P97idNavigationDirections
import com.p97.authui.R
import com.p97.authui.databinding.FragmentP97idPhoneNumberBinding
import com.p97.authui.databinding.P97idTermsItemBinding
import com.p97.authui.di.AuthUiConfig
import com.p97.authui.p97identity.P97IdentityFlow
import com.p97.common.utils.KeyboardUtils
import com.p97.common.utils.Launcher
import com.p97.i18n.utils.getLocalizedString
import com.p97.ui.base.fragment.MvvmFragment
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

open class PhoneNumberFragment: MvvmFragment<PhoneNumberViewModel, FragmentP97idPhoneNumberBinding>() {
    override val layoutRes: Int = R.layout.fragment_p97id_phone_number
    override val viewBR: Int = BR.view
    override val viewModelBR: Int = BR.viewModel
    override val viewModel: PhoneNumberViewModel by viewModel()
    private val config: AuthUiConfig by inject()
    private val args: PhoneNumberFragmentArgs by navArgs()

    /**
     * Set only when createTermsRow adds the terms row; it stays null otherwise.
     */
    private var switchEnableTerms: SwitchMaterial? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setInitialPhoneNumberValue()
        // Password reset gets a back arrow, no disclaimer, and its own title and button text.
        if (P97IdentityFlow.operation == AuthOperationType.RESET_PASSWORD) {
            viewBinding.materialtoolbar.apply {
                setNavigationIcon(R.drawable.toolbar_arrow_back)
            }
            viewBinding.tvDisclaimer.visibility = View.GONE
            viewBinding.materialtoolbar.title = getLocalizedString(R.string.pzv5_recover_account)
            viewBinding.btnNext.text = getLocalizedString(R.string.pzv5_common_next)
        }
        // Visible only during password reset when more than one username type exists: a size of 2
        // shows the button, a size of 1 hides it.
        viewBinding.buttonSignInByEmail.visibility = if ((P97IdentityFlow.operation == AuthOperationType.RESET_PASSWORD) && P97IdentityFlow.availableUserNameTypes.size > 1) View.VISIBLE else View.GONE

        receive(viewModel.openVerifyPhoneScreenEvent) {
            openVerifyFragment()
        }

        viewBinding.materialtoolbar.setNavigationOnClickListener {
            closeFragment()
        }

        // Back presses reach the same closeFragment as the toolbar arrow; the callback is tied to
        // the view lifecycle, so it goes away with the view.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
            closeFragment()
        }

        viewModel.error.observe(viewLifecycleOwner) { error ->
            showInfoDialog(getLocalizedString(error))
        }

        // A null sessionStep means a plain entry, not a session step; it controls the caption, the
        // terms row and the terms check below.
        val sessionStep = args.sessionStep
        viewBinding.btnNext.setOnClickListener {
            KeyboardUtils.hideSoftKeyboard(requireActivity())
            // On sign-up with terms on the first screen, the terms switch must be checked
            if (!P97IdentityFlow.config.termsOnFirstScreen
                || sessionStep != null
                || P97IdentityFlow.operation != AuthOperationType.SIGN_UP
                || switchEnableTerms?.isChecked == true
            ) {

                // Reached unless all four hold: terms on first screen, no session step, sign-up,
                // and the switch not checked. Those first three match the condition that adds the
                // terms row, so the switch exists whenever it is checked; with it unchecked the
                // tap does nothing after hiding the keyboard.
                viewModel.submitPhone(
                    navController,
                    viewBinding.inputPhoneNumber.text.toString(),
                    sessionStep
                )
            }
        }

        if (sessionStep == null) {
            viewBinding.tvVerificationCaption.visibility = View.GONE
        }

        // Any edit first clears the input error.
        viewBinding.inputPhoneNumber.addTextChangedListener(object : PhoneNumberFormattingTextWatcher() {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                super.onTextChanged(s, start, before, count)
                viewModel.clearPhoneInputError()
            }

            override fun afterTextChanged(s: Editable?) {
                // The view model sees the text before super.afterTextChanged lets the platform
                // watcher apply its formatting.
                viewModel.formatPhoneNumber(s)
                super.afterTextChanged(s)
            }
        })

        if (P97IdentityFlow.config.termsOnFirstScreen &&
            P97IdentityFlow.operation == AuthOperationType.SIGN_UP &&
            sessionStep == null) {
            viewBinding.phoneContentContainer.addView(createTermsRow("terms"))
        }

        viewBinding.btnRef.setOnClickListener {
            navController.navigate(R.id.action_global_p97id_refer_friend)
        }
    }

    /**
     * With a code of "1", text that does not start with "+1" is replaced by "+1". A null or empty
     * code leaves the field untouched. A null text makes startsWith yield null, not false, so
     * nothing is set.
     */
    private fun setInitialPhoneNumberValue(){
        val phoneCodeWithPlus =  "+${config.permittedPhoneNumberCode}"
        val phoneCode: CharSequence? = config.permittedPhoneNumberCode
        if (!phoneCode.isNullOrEmpty()) {
            if (viewBinding.inputPhoneNumber.text?.startsWith(phoneCodeWithPlus) == false) {
                viewBinding.inputPhoneNumber.setText(phoneCodeWithPlus)
            }
        }
    }

    /**
     * Open so that subclasses can send the user to another destination.
     */
    open fun openVerifyFragment() {
        navController.navigate(
            R.id.action_updatePhoneFragment_to_verifyPhoneFragment
        )
    }

    /**
     * Inflated without attaching; the caller adds the returned root. The switch reference is kept
     * for the Next check, and the title opens the terms URL.
     */
    private fun createTermsRow(tag: String): View {
        val binding = P97idTermsItemBinding.inflate(layoutInflater, viewBinding.phoneContentContainer, false)
        val root = binding.enableTerms
        binding.textviewEnableTermsTitle.text = getLocalizedString("pzv5_terms_and_conditions")
        binding.textviewEnableTermsTitle.paintFlags = binding.textviewEnableTermsTitle.paintFlags or Paint.UNDERLINE_TEXT_FLAG
        switchEnableTerms = binding.switchEnableTerms
        binding.textviewEnableTermsTitle.setOnClickListener {
            Launcher.openUrl(P97IdentityFlow.termsUrl, requireActivity())
        }
        root.tag = tag
        return root
    }

    fun openEmailScreen() {
        // Sets the username type before leaving for the email screen.
        viewModel.setUserNameType("Email")
        navController.navigate(P97idNavigationDirections.actionGlobalP97idEnterEmail())
    }
}

/*
 * Collects the email, password, password confirmation and opt-in choice for the second enrollment
 * step, passes them to the view model, and reacts to the events it emits. The Next button is
 * enabled only while the terms checkbox is checked and nothing is loading. Editing any field
 * clears that field's validation error in the view model. On success, a new customer gets a
 * verification dialog whose Continue signs in with the entered credentials. An existing customer
 * instead leaves the flow, as does a completed sign-in.
 */
package com.p97.ui.loyalty.pdi.enrollpdicard

import android.text.Editable
import android.text.Html
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import android.view.View
import android.os.Bundle
import androidx.navigation.fragment.findNavController
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.p97.common.utils.Launcher
import com.p97.common.utils.shortToast
import com.p97.i18n.utils.getLocalizedString
import com.p97.loyalty.LoyaltyConfig
import com.p97.ui.base.fragment.MvvmFragment
import com.p97.ui.loyalty.BR
import com.p97.ui.loyalty.R
import com.p97.ui.loyalty.databinding.FragmentEnrollPdiCardStep2Binding
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class EnrollPDICardStep2Fragment :
    MvvmFragment<EnrollPDICardStep2ViewModel, FragmentEnrollPdiCardStep2Binding>() {
    override val viewModel: EnrollPDICardStep2ViewModel by viewModel()
    override val viewModelBR: Int
        get() = BR.viewModel
    override val viewBR: Int
        get() = BR.view
    override val layoutRes: Int
        get() = R.layout.fragment_enroll_pdi_card_step2
    /**
     * Used only to supply loyaltyProgramId when signing in after a new-customer enrollment.
     */
    private val config: LoyaltyConfig by inject()
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewBinding.materialtoolbar.setNavigationOnClickListener {
            closeFragment()
        }
        // Sends the raw field text with no checks here, so all validation, including whether the
        // password matches its confirmation, is up to submitSecurityData.
        viewBinding.btnNext.setOnClickListener {
            viewModel.submitSecurityData(
                viewBinding.edittextEmail.text.toString(),
                viewBinding.edittextPassword.text.toString(),
                viewBinding.edittextPasswordConfirm.text.toString(),
                viewBinding.switchEnableOptIn.isChecked
            )
        }
        // Clears the shared password error after every edit, so a stale message goes away as soon
        // as the user changes either password field.
        viewBinding.edittextPassword.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(
                s: CharSequence?,
                start: Int,
                before: Int,
                count: Int
            ) {
            }

            override fun afterTextChanged(s: Editable?) {
                viewModel.clearPasswordInputError()
            }
        })
        viewBinding.edittextPasswordConfirm.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(
                s: CharSequence?,
                start: Int,
                before: Int,
                count: Int
            ) {
            }

            override fun afterTextChanged(s: Editable?) {
                viewModel.clearPasswordInputError()
            }
        })
        // Clears only the email error, leaving any password error visible.
        viewBinding.edittextEmail.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(
                s: CharSequence?,
                start: Int,
                before: Int,
                count: Int
            ) {
            }

            override fun afterTextChanged(s: Editable?) {
                viewModel.clearEmailInputError()
            }
        })
        // Parses the localized terms text as HTML in compact mode, with single line breaks after
        // blocks, lists and headings, so any links in it become spans.
        viewBinding.textviewTerms.text =
            Html.fromHtml(
                getLocalizedString("pzv5_pdi_loyalty_terms_title"),
                Html.FROM_HTML_MODE_COMPACT or Html.FROM_HTML_SEPARATOR_LINE_BREAK_BLOCKQUOTE or Html.FROM_HTML_SEPARATOR_LINE_BREAK_DIV or Html.FROM_HTML_SEPARATOR_LINE_BREAK_HEADING or Html.FROM_HTML_SEPARATOR_LINE_BREAK_LIST or Html.FROM_HTML_SEPARATOR_LINE_BREAK_LIST_ITEM
            )
        // Without this movement method, the link spans from the HTML would show but not respond to
        // taps.
        viewBinding.textviewTerms.movementMethod = LinkMovementMethod.getInstance()
        // Sets the starting state from the checkbox, because the change listener below only fires
        // on later toggles.
        viewBinding.btnNext.isEnabled = viewBinding.checkboxTerms.isChecked
        viewBinding.checkboxTerms.setOnCheckedChangeListener { _, isChecked ->
            viewBinding.btnNext.isEnabled = isChecked
        }
        // The boolean from the success event decides which dialog is shown.
        receive(viewModel.onSuccessEvent) { isNewCustomer ->
            if (isNewCustomer) {
                // The dialog cannot be dismissed, so Continue is the only way out. Sign-in uses
                // the confirmation field as the password and passes an empty program id when
                // loyaltyProgramId is null.
                MaterialAlertDialogBuilder(requireContext())
                    .setTitle(getLocalizedString(R.string.pzv5_email_verification_header))
                    .setMessage(getLocalizedString(R.string.pzv5_pdi_email_verification_alert_message))
                    .setCancelable(false)
                    .setPositiveButton(getLocalizedString(R.string.pzv5_common_continue)) { _, _ ->

                        viewModel.signIn(
                            config.loyaltyProgramId ?: "",
                            viewBinding.edittextEmail.text.toString(),
                            viewBinding.edittextPasswordConfirm.text.toString()
                        )
                    }
                    .show()
            } else {
                // Continue pops the back stack up to checkPDICardExistFragment and removes that
                // screen too, because inclusive is true.
                MaterialAlertDialogBuilder(requireContext())
                    .setTitle(getLocalizedString(R.string.pzv5_pdi_loyalty_added_title))
                    .setMessage(getLocalizedString(R.string.pzv5_pdi_loyalty_added_message))
                    .setCancelable(false)
                    .setPositiveButton(getLocalizedString(R.string.pzv5_common_continue)) { _, _ ->
                        findNavController().popBackStack(R.id.checkPDICardExistFragment, true)
                    }
                    .show()
            }
        }
        receive(viewModel.onSignInSuccessEvent) {
            // Pops the same way as the existing-customer dialog, so a finished sign-in also leaves
            // the whole enrollment flow.
            navController.popBackStack(R.id.checkPDICardExistFragment, true)
        }
        receive(viewModel.onEmailVerificationEvent) {
            // Navigates to the sign-in screen without passing any arguments.
            findNavController().navigate(
                EnrollPDICardStep2FragmentDirections.actionEnrollPDICardStep2FragmentToFragmentPdiSignIn(
                )
            )
        }
        receive(viewModel.error) {
            // Shows the emitted error value as a short toast on the hosting activity.
            requireActivity().shortToast(it)
        }
        // Loading also writes btnNext.isEnabled; when loading ends the button is re-enabled
        // only if the terms checkbox is checked.
        receive(viewModel.loading) {
            viewBinding.btnNext.isEnabled = !it && viewBinding.checkboxTerms.isChecked
        }

    }

    /**
     * Looks up the terms URL by its localized key and opens it through Launcher with the hosting
     * activity.
     */
    fun onTermsAndConditionClick() {
        Launcher.openUrl(getLocalizedString("parkland_loyalty_terms_url"), requireActivity())
    }
}

/*
 * Runs the email entry screen of the identity flow and changes its layout and checks by the shared
 * operation in P97IdentityFlow: sign-up, reset password or another operation. onViewCreated
 * connects the view model to the screen: loading switches the Next button on and off, errors open
 * a dialog, and the confirm-code event moves to the next screen. For sign-up, Next sends the email
 * to submitEmail only when both email fields match and, if the terms are on the first screen, the
 * terms switch is on. createTermsRow builds that switch and stores it in switchEnableTerms, which
 * the loading observer reads later.
 */
package com.p97.authui.p97identity.enteremail

import android.graphics.Paint
import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.view.View
import androidx.activity.addCallback
import com.google.android.material.switchmaterial.SwitchMaterial
import com.p97.auth.p97identity.data.network.AuthOperationType
import com.p97.authui.BR
import com.p97.authui.P97idNavigationDirections
import com.p97.authui.R
import com.p97.authui.databinding.FragmentP97idEnterEmailBinding
import com.p97.authui.databinding.P97idTermsItemBinding
import com.p97.authui.p97identity.P97IdentityFlow
import com.p97.common.utils.KeyboardUtils
import com.p97.common.utils.Launcher
import com.p97.i18n.utils.getLocalizedString
import com.p97.ui.base.fragment.MvvmFragment
import com.p97.uiutils.EmojiExcludeFilter
import com.p97.uiutils.disableCopyPaste
import org.koin.androidx.viewmodel.ext.android.viewModel

class EnterEmailFragment : MvvmFragment<EnterEmailViewModel, FragmentP97idEnterEmailBinding>() {
    override val layoutRes: Int = R.layout.fragment_p97id_enter_email
    override val viewBR: Int = BR.view
    override val viewModelBR: Int = BR.viewModel
    /**
     * Stays null when the terms row is never built, and the loading observer uses that to choose
     * between following the switch and enabling Next outright.
     */
    private var switchEnableTerms: SwitchMaterial? = null

    override val viewModel: EnterEmailViewModel by viewModel()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Each emission navigates by action id, and that id is resolved against the current
        // destination.
        receive(viewModel.openConfirmCodeScreenEvent) {
            navController.navigate(R.id.action_resetPasswordFragment_to_confirmCodeFragment)
        }

        // Any operation other than sign-up, such as reset password, gets a back arrow, no
        // confirmation field and the recover-account title.
        if (P97IdentityFlow.operation != AuthOperationType.SIGN_UP) {
            viewBinding.materialtoolbar.setNavigationIcon(R.drawable.toolbar_arrow_back)
            viewBinding.textinputlayoutEmailConfirm.visibility = View.GONE
            viewBinding.materialtoolbar.title = getLocalizedString(R.string.pzv5_recover_account)
        }

        viewBinding.edittextEmail.disableCopyPaste()
        viewBinding.edittextEmailConfirm.disableCopyPaste()
        // Setting filters replaces the field's existing input filters rather than adding to them.
        viewBinding.edittextEmail.filters = arrayOf<InputFilter>(EmojiExcludeFilter())
        viewBinding.edittextEmailConfirm.filters = arrayOf<InputFilter>(EmojiExcludeFilter())

        // Shown only when resetting a password with more than one user-name type available; two
        // types show it, one hides it.
        viewBinding.buttonSignInByPhone.visibility =
            if (P97IdentityFlow.operation == AuthOperationType.RESET_PASSWORD && P97IdentityFlow.availableUserNameTypes.size > 1) {
                View.VISIBLE
            } else {
                View.GONE
            }

        viewModel.error.observe(viewLifecycleOwner) {
            showInfoDialog(it)
        }

        // While loading the button is disabled; afterwards it follows the terms switch, if shown
        viewModel.loading.observe(viewLifecycleOwner) {
            if (!it) {
                if (switchEnableTerms != null) {
                    viewBinding.buttonNext.isEnabled = switchEnableTerms?.isChecked == true
                } else {
                    viewBinding.buttonNext.isEnabled = true
                }
            } else {
                viewBinding.buttonNext.isEnabled = false
            }
        }

        viewBinding.materialtoolbar.setNavigationOnClickListener {
            closeFlow()
        }

        // The back press and the toolbar arrow both call closeFlow, and tying the callback to
        // viewLifecycleOwner removes it when the view is destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner
        ) {
            closeFlow()
        }

        viewBinding.buttonNext.setOnClickListener {
            KeyboardUtils.hideSoftKeyboard(requireActivity())
            if (P97IdentityFlow.operation == AuthOperationType.SIGN_UP && viewBinding.edittextEmail.text.toString() != viewBinding.edittextEmailConfirm.text.toString()) {
                showInfoDialog(getLocalizedString(R.string.p66_custom_emails_are_not_equal_error))
                return@setOnClickListener
            }
            if (P97IdentityFlow.config.termsOnFirstScreen && P97IdentityFlow.operation == AuthOperationType.SIGN_UP) {
                // With the switch off the click does nothing; the switch listener also keeps the
                // button disabled in that state.
                if (switchEnableTerms?.isChecked == true) {
                    viewModel.submitEmail(
                        navController,
                        viewBinding.edittextEmail.text.toString()
                    )
                }
            } else {
                viewModel.submitEmail(
                    navController,
                    viewBinding.edittextEmail.text.toString()
                )
            }
        }

        viewBinding.edittextEmail.addTextChangedListener(object : TextWatcher {

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                // Only edits to the first email field clear the view model's input error; the
                // confirmation field has no watcher.
                viewModel.clearEmailInputError()
            }
        })

        // Uses the same condition as the Next handler, so the switch exists exactly when the
        // handler checks it; the row goes at the end of regContentContainer.
        if (P97IdentityFlow.config.termsOnFirstScreen && P97IdentityFlow.operation == AuthOperationType.SIGN_UP) {
            viewBinding.regContentContainer.addView(createTermsRow())
        }
    }

    private fun createTermsRow(): View {
        // Passing false inflates the row without attaching it, so the caller adds it to the
        // container.
        val termsBinding = P97idTermsItemBinding.inflate(
            layoutInflater,
            viewBinding.regContentContainer,
            false
        )
        val itemView = termsBinding.enableTerms

        termsBinding.textviewEnableTermsTitle.text =
            getLocalizedString("pzv5_terms_and_conditions")
        termsBinding.textviewEnableTermsTitle.paintFlags =
            termsBinding.textviewEnableTermsTitle.paintFlags or Paint.UNDERLINE_TEXT_FLAG
        switchEnableTerms = termsBinding.switchEnableTerms
        // Next starts enabled only if the switch is already checked, and after that every toggle
        // sets the button to match.
        viewBinding.buttonNext.isEnabled = termsBinding.switchEnableTerms.isChecked
        termsBinding.switchEnableTerms.setOnCheckedChangeListener { _, isChecked ->
            viewBinding.buttonNext.isEnabled = isChecked
        }
        termsBinding.textviewEnableTermsTitle.setOnClickListener {
            Launcher.openUrl(P97IdentityFlow.termsUrl, requireActivity())
        }
        // The row is tagged "terms".
        itemView.tag = "terms"
        return itemView
    }

    /**
     * The first screen of the flow: leaving it leaves the flow (popping one screen would land on
     * the loading screen, which shows this one again).
     */
    private fun closeFlow() {
        navController.popBackStack(R.id.p97id_navigation, true)
    }

    fun openPhoneScreen() {
        // Sets "Phone" as the user-name type in the view model before moving to the phone number
        // screen with a null session step.
        viewModel.setUserNameType("Phone")
        navController.navigate(P97idNavigationDirections.actionGlobalP97idPhoneNumber(null))
    }
}

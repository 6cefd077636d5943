/*
 * Collects an emailed verification code and hands it to ConfirmEmailCodeViewModel, then reacts to
 * what the view model reports. A successful verification event closes the screen, and errors from
 * the error stream appear in an info dialog. Tapping resend starts the view model's request and
 * opens a "code sent" dialog straight away, without waiting for that request's result. Typing in
 * the code field clears any inline input error.
 */
package com.p97.uiuserprofile.personalinfo

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.navigation.fragment.findNavController
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.p97.common.utils.KeyboardUtils
import com.p97.i18n.utils.getLocalizedString
import com.p97.ui.base.fragment.MvvmFragment
import com.p97.uiuserprofile.BR
import com.p97.uiuserprofile.R
import com.p97.uiuserprofile.databinding.FragmentConfirmEmailCodeBinding
import org.koin.androidx.viewmodel.ext.android.viewModel

class ConfirmEmailCodeFragment : MvvmFragment<ConfirmEmailCodeViewModel, FragmentConfirmEmailCodeBinding>() {

    override val viewBR: Int = BR.view
    override val viewModelBR: Int = BR.viewModel
    override val layoutRes: Int = R.layout.fragment_confirm_email_code
    override val viewModel: ConfirmEmailCodeViewModel by viewModel()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The view model sends this event only after a verified code, right after it requests the
        // success dialog.
        receive(viewModel.openSuccessCodeVerification) {
            closeFragment()
        }

        viewBinding.materialtoolbar.setNavigationOnClickListener { findNavController().popBackStack() }

        // Bound to viewLifecycleOwner, so the observer stops when the view is destroyed, not when
        // the fragment is.
        viewModel.error.observe(viewLifecycleOwner) {
            showInfoDialog(it)
        }

        viewBinding.buttonNext.setOnClickListener {
            KeyboardUtils.hideSoftKeyboard(requireActivity())
            // The raw text is passed untrimmed; an empty field makes the view model set an inline
            // error instead of sending a request.
            viewModel.submitCode(viewBinding.inputVerificationCode.text.toString())
        }

        viewBinding.buttonResend.setOnClickListener {
            viewModel.resendCode()
            showSendCodeMessage()
        }

        viewBinding.inputVerificationCode.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
            }

            // Any edit clears the inline error that an empty submission set.
            override fun afterTextChanged(s: Editable?) {
                viewModel.clearCodeInputError()
            }
        })
    }

    /**
     * The null listener means the "OK" button only dismisses the dialog.
     */
    private fun showSendCodeMessage() {
        MaterialAlertDialogBuilder(requireContext())
            .setMessage(getLocalizedString(R.string.verification_code_sent))
            .setPositiveButton("OK", null)
            .show()
    }
}

/*
 * Shows the screen where the user enters a security code. It wires the toolbar back button, Resend
 * and Next to the view model, and clears the input error on every edit. It then listens to three
 * view model streams. An error message opens an info dialog. A wallet event navigates to card
 * details, passing that wallet and its userPaymentSourceId. An SMS-resent event shows a code-sent
 * dialog.
 */
package com.p97.walletui.synchrony.add

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import com.p97.i18n.utils.getLocalizedString
import com.p97.ui.base.fragment.MvvmFragment
import com.p97.walletui.BR
import com.p97.walletui.R
import com.p97.walletui.databinding.FragmentSynchronySecurityCodeBinding
import org.koin.androidx.viewmodel.ext.android.viewModel

class SynchronySecurityCodeFragment :
    MvvmFragment<SynchronySecurityCodeViewModel, FragmentSynchronySecurityCodeBinding>() {

    override val viewModel: SynchronySecurityCodeViewModel by viewModel()
    override val layoutRes: Int
        get() = R.layout.fragment_synchrony_security_code
    override val viewModelBR: Int
        get() = BR.viewModel
    override val viewBR: Int = 0

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewBinding.materialtoolbar.setNavigationOnClickListener {
            closeFragment()
        }

        viewBinding.buttonResend.setOnClickListener {
            // The confirmation is not shown here; it appears only when smsResentEvent fires below.
            viewModel.requestOTP(2)
        }

        viewBinding.buttonNext.setOnClickListener {
            // Sends the raw text as typed; this fragment does no trimming or format check.
            viewModel.submitSecurityCode(viewBinding.inputSecurityCode.text.toString())
        }
        // Only afterTextChanged does any work, so any change to the text clears a shown error; the
        // other two callbacks do nothing.
        viewBinding.inputSecurityCode.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                viewModel.clearSecurityCodeInputError()
            }

            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) = Unit

            override fun onTextChanged(
                s: CharSequence?,
                start: Int,
                before: Int,
                count: Int
            ) = Unit

        })

        receive(viewModel.getShowErrorMessage()) {
            showInfoDialog(it)
        }

        // The card-details action takes the payment source id and the whole wallet object as
        // separate arguments.
        receive(viewModel.openSynchronyCreditCardEvent) { wallet ->
            navController.navigate(
                SynchronySecurityCodeFragmentDirections.actionToCardDetailsFragment(
                    wallet.userPaymentSourceId,
                    wallet
                )
            )
        }

        receive(viewModel.smsResentEvent, ::showSendCodeMessage)
    }

    private fun showSendCodeMessage() {
        showInfoDialog(getLocalizedString(R.string.verification_code_sent))
    }
}

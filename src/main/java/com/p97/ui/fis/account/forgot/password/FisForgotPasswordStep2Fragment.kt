/*
 * Shows the second recovery screen, where the user answers the security question found in step
 * one. Next passes the answer text to FisForgotPasswordStep2ViewModel, and editing the field
 * clears its answer error. When the view model reports success, the screen navigates to step three
 * with the user name and profile id from its own navigation arguments. Errors from the view model
 * appear in an info dialog.
 */
package com.p97.ui.fis.account.forgot.password

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.navigation.fragment.navArgs
import com.p97.ui.base.fragment.MvvmFragment
import com.p97.ui.fis.BR
import com.p97.ui.fis.R
import com.p97.ui.fis.databinding.FragmentFisForgotPasswordStep2Binding
import org.koin.androidx.viewmodel.ext.android.viewModel

class FisForgotPasswordStep2Fragment : MvvmFragment<FisForgotPasswordStep2ViewModel, FragmentFisForgotPasswordStep2Binding>() {
    override val viewModelBR: Int
        get() = BR.viewModel
    override val viewBR: Int
        get() = BR.view
    override val viewModel by viewModel<FisForgotPasswordStep2ViewModel>()
    override val layoutRes: Int
        get() = R.layout.fragment_fis_forgot_password_step2

    /**
     * Supplies userName and profileId, which this screen passes on unchanged to step three.
     */
    private val args: FisForgotPasswordStep2FragmentArgs by navArgs()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupView()
    }

    private fun setupView() {
        viewBinding.materialtoolbar.setNavigationOnClickListener { closeFragment() }
        // Only afterTextChanged does anything: it clears the error after each edit, so an old
        // message goes away once the user types.
        viewBinding.inputAnswer.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                viewModel.clearAnswerError()
            }

            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }
        })

        viewBinding.btnNext.setOnClickListener {
            // The raw text is sent as it is, and any checking of it is left to the view model.
            viewModel.submit(viewBinding.inputAnswer.text.toString())
        }

        // The success payload is ignored, and navigation uses only the arguments this screen
        // received.
        receive(viewModel.onSuccess) {
            navController.navigate(FisForgotPasswordStep2FragmentDirections.actionFisForgotPasswordStep2FragmentToFisForgotPasswordStep3Fragment(args.userName, args.profileId))
        }

        receive(viewModel.error) {
            showInfoDialog(it)
        }
    }
}

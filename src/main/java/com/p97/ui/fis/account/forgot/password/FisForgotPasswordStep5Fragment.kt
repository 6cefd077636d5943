/*
 * Collects a new password and its confirmation and hands both to the step-5 view model. Editing
 * either field clears only that field's error. Next submits the raw texts, and all validation and
 * matching are left to the view model. The listeners and observers are registered once in
 * onViewCreated. onSuccess moves on to the completion screen, and errors appear as an info dialog.
 */
package com.p97.ui.fis.account.forgot.password

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import com.p97.ui.base.fragment.MvvmFragment
import com.p97.ui.fis.BR
import com.p97.ui.fis.R
import com.p97.ui.fis.databinding.FragmentFisForgotPasswordStep5Binding
import org.koin.androidx.viewmodel.ext.android.viewModel

class FisForgotPasswordStep5Fragment :
    MvvmFragment<FisForgotPasswordStep5ViewModel, FragmentFisForgotPasswordStep5Binding>() {

    override val viewModel: FisForgotPasswordStep5ViewModel by viewModel()

    /**
     * Binding variable ids under which the fragment and the view model are exposed to the layout.
     */
    override val viewBR = BR.view
    override val viewModelBR = BR.viewModel
    override val layoutRes = R.layout.fragment_fis_forgot_password_step5

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupView()
    }

    private fun setupView() {
        viewBinding.materialtoolbar.setNavigationOnClickListener { closeFragment() }

        // Fires on every edit, so a stale error disappears as soon as the user starts correcting
        // the field.
        viewBinding.inputPassword.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                viewModel.clearPasswordError()
            }
        })

        viewBinding.inputConfirmPassword.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                viewModel.clearConfirmPasswordError()
            }
        })

        viewBinding.btnNext.setOnClickListener {
            viewModel.submit(
                viewBinding.inputPassword.text.toString(),
                viewBinding.inputConfirmPassword.text.toString()
            )
        }

        // Navigation happens only from this observer, so the screen stays put until the view model
        // reports success.
        receive(viewModel.onSuccess) {
            navController.navigate(FisForgotPasswordStep5FragmentDirections.actionFisForgotPasswordStep5FragmentToFisForgotPasswordCompleteFragment())
        }

        receive(viewModel.error) {
            showInfoDialog(it)
        }
    }
}

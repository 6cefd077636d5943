/*
 * Collects an email for user-id recovery and hands it to FisForgotUserIdViewModel, which is bound
 * into the layout through viewModelBR. Each edit clears the shown email error, and the next button
 * submits the raw text. The fragment then reacts to the view model's one-shot onSuccess event by
 * navigating to the completion screen, and to its error event by showing an info dialog.
 */
package com.p97.ui.fis.account.forgot.userid

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import com.p97.ui.base.fragment.MvvmFragment
import com.p97.ui.fis.BR
import com.p97.ui.fis.R
import com.p97.ui.fis.databinding.FragmentFisForgotUserIdBinding
import org.koin.androidx.viewmodel.ext.android.viewModel

class FisForgotUserIdFragment :
    MvvmFragment<FisForgotUserIdViewModel, FragmentFisForgotUserIdBinding>() {

    override val layoutRes: Int
        get() = R.layout.fragment_fis_forgot_user_id

    override val viewModelBR: Int
        get() = BR.viewModel

    override val viewBR: Int
        get() = BR.view

    override val viewModel: FisForgotUserIdViewModel by viewModel()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupView()
    }

    private fun setupView() {

        viewBinding.materialtoolbar.setNavigationOnClickListener {
            closeFragment()
        }

        viewBinding.inputEmail.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(text: CharSequence, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(text: CharSequence, start: Int, before: Int, count: Int) {
            }

            // Clearing on every edit removes an error left by the previous submit as soon as the
            // user changes the text.
            override fun afterTextChanged(s: Editable) {
                viewModel.clearEmailError()
            }
        })

        viewBinding.btnNext.setOnClickListener {
            // No check happens here; submit validates and only starts the request when the
            // validator returns an empty error.
            viewModel.submit(viewBinding.inputEmail.text.toString())
        }

        // These receivers are registered on each onViewCreated, so a recreated view subscribes
        // again.
        receive(viewModel.onSuccess) {
            navController.navigate(
                FisForgotUserIdFragmentDirections.actionFisForgotUserIdFragmentToFisForgotUserIdCompleteFragment()
            )
        }

        receive(viewModel.error) {
            showInfoDialog(it)
        }
    }
}

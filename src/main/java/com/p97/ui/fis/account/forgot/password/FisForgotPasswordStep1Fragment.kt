/*
 * Collects a user name and hands it to the view model when next is pressed. The fragment then
 * reacts to two view model streams: a success triple drives navigation to the second step, and an
 * error message is shown in an info dialog. Editing the name clears any name error. A separate
 * button navigates to the user ID screen without arguments.
 */
package com.p97.ui.fis.account.forgot.password

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View

import com.p97.ui.base.fragment.MvvmFragment
import com.p97.ui.fis.BR
import com.p97.ui.fis.R
import com.p97.ui.fis.databinding.FragmentFisForgotPasswordStep1Binding

import org.koin.androidx.viewmodel.ext.android.viewModel

class FisForgotPasswordStep1Fragment :
    MvvmFragment<FisForgotPasswordStep1ViewModel, FragmentFisForgotPasswordStep1Binding>() {

    /**
     * These binding variable ids and the layout are read by MvvmFragment to inflate the view and
     * bind the fragment and view model to it.
     */
    override val viewBR = BR.view
    override val viewModelBR = BR.viewModel
    override val layoutRes = R.layout.fragment_fis_forgot_password_step1
    override val viewModel: FisForgotPasswordStep1ViewModel by viewModel()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupView()
    }

    private fun setupView() {
        viewBinding.materialtoolbar.setNavigationOnClickListener { closeFragment() }
        viewBinding.inputUserName.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            // Clears after every edit, so an error from a previous submit does not stay on screen
            // once the user starts correcting the name.
            override fun afterTextChanged(s: Editable?) {
                viewModel.clearUserNameError()
            }
        })
        viewBinding.btnNext.setOnClickListener {
            // The text is read when the button is clicked, so the current contents are always what
            // gets submitted.
            viewModel.submit(viewBinding.inputUserName.text.toString())
        }
        viewBinding.btnForgotUserId.setOnClickListener {
            navController.navigate(
                FisForgotPasswordStep1FragmentDirections.actionFisForgotPasswordStep1FragmentToFisForgotUserIdFragment()
            )
        }
        // The triple is passed by position as userName, profileId and question. Reordering it in
        // the view model would feed the wrong values to the Directions factory.
        receive(viewModel.onSuccess) {
            navController.navigate(
                FisForgotPasswordStep1FragmentDirections.actionFisForgotPasswordStep1FragmentToFisForgotPasswordStep2Fragment(
                    it.first,
                    it.second,
                    it.third
                )
            )
        }
        // Errors only open a dialog, so the user stays on this screen to retry.
        receive(viewModel.error) {
            showInfoDialog(it)
        }
    }

}

/*
 * Runs the sign-in screen: it binds FisSignInViewModel to the fragment_fis_sign_in layout, passes
 * the typed credentials to the view model on login, and navigates to the forgot-password,
 * forgot-user-id and sign-up screens. Editing either input clears that field's error in the view
 * model. The view model's success and error streams close the screen or show a dialog. All
 * listeners are attached once, in setupView, after super.onViewCreated has run.
 */
package com.p97.ui.fis.account.signin

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import com.p97.ui.base.fragment.MvvmFragment
import com.p97.ui.fis.BR
import com.p97.ui.fis.R
import com.p97.ui.fis.databinding.FragmentFisSignInBinding
import org.koin.androidx.viewmodel.ext.android.viewModel

class FisSignInFragment : MvvmFragment<FisSignInViewModel, FragmentFisSignInBinding>() {

    /**
     * Data-binding variable ids that the base class uses to place this fragment and its view model
     * into the layout's "view" and "viewModel" variables.
     */
    override val viewBR = BR.view
    override val viewModelBR = BR.viewModel

    override val layoutRes = R.layout.fragment_fis_sign_in
    /**
     * The Koin viewModel() delegate resolves the view model lazily, on first access, scoped to
     * this fragment.
     */
    override val viewModel: FisSignInViewModel by viewModel()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupView()
    }

    private fun setupView() {
        viewBinding.materialtoolbar.setNavigationOnClickListener { closeFragment() }

        viewBinding.inputUserName.addTextChangedListener(object : TextWatcher {
            // The error is cleared after every edit, including deletions; the other two callbacks
            // do nothing.
            override fun afterTextChanged(s: Editable?) = viewModel.clearUserNameError()

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
        })

        viewBinding.inputPassword.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) = viewModel.clearPasswordError()

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
        })

        viewBinding.btnForgotPassword.setOnClickListener {
            navController.navigate(
                FisSignInFragmentDirections.actionFisLoginFragmentToFisForgotPasswordStep1Fragment()
            )
        }

        viewBinding.btnForgotUserId.setOnClickListener {
            navController.navigate(
                FisSignInFragmentDirections.actionFisLoginFragmentToFisForgotUserIdFragment()
            )
        }

        viewBinding.btnRegister.setOnClickListener {
            // Passes null, so the sign-up screen receives a "cardNumber" argument whose value is
            // null.
            navController.navigate(
                FisSignInFragmentDirections.actionFisLoginFragmentToFisSignUpStep1Fragment(null)
            )
        }

        viewBinding.btnLogin.setOnClickListener {
            // Both fields are read when the button is clicked and passed as plain strings, so
            // empty fields are still sent to submit.
            viewModel.submit(
                userName = viewBinding.inputUserName.text.toString(),
                password = viewBinding.inputPassword.text.toString(),
            )
        }

        // receive subscribes to each stream; a success event pops this screen and each error is
        // shown in an info dialog.
        receive(viewModel.onLoginSuccess) { closeFragment() }
        receive(viewModel.error) { showInfoDialog(it) }
    }
}

package com.p97.ui.fis.account.signup

import android.os.Bundle
import android.view.View
import android.widget.ArrayAdapter
import androidx.core.widget.doAfterTextChanged
import com.p97.ui.base.fragment.MvvmFragment
import com.p97.ui.fis.BR
import com.p97.ui.fis.R
import com.p97.ui.fis.databinding.FragmentFisSignUpStep2Binding
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Second sign-up step: user id, password and security question; registers the account built in
 * step 1.
 */
class FisSignUpStep2Fragment :
    MvvmFragment<FisSignUpStep2ViewModel, FragmentFisSignUpStep2Binding>() {
    override val layoutRes: Int = R.layout.fragment_fis_sign_up_step2
    override val viewModelBR: Int = BR.viewModel
    override val viewBR: Int = BR.view
    override val viewModel: FisSignUpStep2ViewModel by viewModel()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(viewBinding) {
            materialtoolbar.setNavigationOnClickListener { closeFragment() }
            inputUserName.doAfterTextChanged { this@FisSignUpStep2Fragment.viewModel.clearUserNameError() }
            inputPassword.doAfterTextChanged { this@FisSignUpStep2Fragment.viewModel.clearPasswordError() }
            inputConfirmPassword.doAfterTextChanged { this@FisSignUpStep2Fragment.viewModel.clearConfirmPasswordError() }
            inputQuestion.doAfterTextChanged { this@FisSignUpStep2Fragment.viewModel.clearQuestionError() }
            inputAnswer.doAfterTextChanged { this@FisSignUpStep2Fragment.viewModel.clearAnswerError() }
            buttonContinue.setOnClickListener {
                this@FisSignUpStep2Fragment.viewModel.submit(
                    userName = inputUserName.text.toString(),
                    password = inputPassword.text.toString(),
                    confirmPassword = inputConfirmPassword.text.toString(),
                    question = inputQuestion.text.toString(),
                    answer = inputAnswer.text.toString()
                )
            }
        }
        receive(viewModel.securityQuestionsField) { response ->
            viewBinding.inputQuestion.setAdapter(
                ArrayAdapter(
                    requireContext(),
                    R.layout.listitem_dropdown_simple,
                    response.securityQuestions.orEmpty().map { it.question }
                )
            )
        }
        receive(viewModel.securityQuestionsError) {
            showInfoDialog(getString(R.string.error_something_went_wrong))
        }
        receive(viewModel.onRegisterSuccess) {
            navController.navigate(R.id.action_fisSignUpStep2Fragment_to_fisSignUpCompleteFragment)
        }
        receive(viewModel.error) { showInfoDialog(it) }
    }
}

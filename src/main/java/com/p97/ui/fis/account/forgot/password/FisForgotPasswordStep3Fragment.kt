package com.p97.ui.fis.account.forgot.password

import android.os.Bundle
import android.view.View
import androidx.core.widget.doAfterTextChanged
import com.p97.ui.base.fragment.MvvmFragment
import com.p97.ui.fis.BR
import com.p97.ui.fis.R
import com.p97.ui.fis.databinding.FragmentFisForgotPasswordStep3Binding
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Third forgot-password step: the temporary password sent by email; goes on to the security
 * question with the questions the server offers.
 */
class FisForgotPasswordStep3Fragment :
    MvvmFragment<FisForgotPasswordStep3ViewModel, FragmentFisForgotPasswordStep3Binding>() {
    override val layoutRes: Int = R.layout.fragment_fis_forgot_password_step3
    override val viewModelBR: Int = BR.viewModel
    override val viewBR: Int = BR.view
    override val viewModel: FisForgotPasswordStep3ViewModel by viewModel()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(viewBinding) {
            materialtoolbar.setNavigationOnClickListener { closeFragment() }
            inputPassword.doAfterTextChanged { this@FisForgotPasswordStep3Fragment.viewModel.clearPasswordError() }
            btnNext.setOnClickListener { this@FisForgotPasswordStep3Fragment.viewModel.submit(inputPassword.text.toString()) }
        }
        receive(viewModel.onSuccess) { (tempPassword, questions) ->
            val args = requireArguments()
            navController.navigate(
                R.id.action_fisForgotPasswordStep3Fragment_to_fisForgotPasswordStep4Fragment,
                FisForgotPasswordStep4FragmentArgs(
                    questions = questions.toTypedArray(),
                    userName = args.getString("userName").orEmpty(),
                    profileId = args.getInt("profileId"),
                    tempPassword = tempPassword
                ).toBundle()
            )
        }
        receive(viewModel.error) {
            showInfoDialog(it)
        }
    }
}

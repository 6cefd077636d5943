/*
 * Shows the fourth forgot-password screen, where the user picks one of the security questions
 * passed in the navigation arguments and types an answer. Editing either field clears that field's
 * error in the view model. The Next button hands both texts to the view model's submit. Its
 * onSuccess event moves to step five, carrying the user name, profile id and temporary password
 * over from the arguments. Errors from the view model open an info dialog.
 */
package com.p97.ui.fis.account.forgot.password

import android.os.Bundle
import android.view.View
import android.widget.ArrayAdapter
import androidx.core.widget.doAfterTextChanged
import androidx.navigation.fragment.navArgs
import com.p97.ui.base.fragment.MvvmFragment
import com.p97.ui.fis.BR
import com.p97.ui.fis.R
import com.p97.ui.fis.databinding.FragmentFisForgotPasswordStep4Binding
import org.koin.androidx.viewmodel.ext.android.viewModel

class FisForgotPasswordStep4Fragment :
    MvvmFragment<FisForgotPasswordStep4ViewModel, FragmentFisForgotPasswordStep4Binding>() {

    override val layoutRes: Int = R.layout.fragment_fis_forgot_password_step4

    override val viewModelBR: Int = BR.viewModel

    override val viewBR: Int = BR.view

    override val viewModel: FisForgotPasswordStep4ViewModel by viewModel()

    private val navArgs by navArgs<FisForgotPasswordStep4FragmentArgs>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupView()
    }

    private fun setupView() {
        with(viewBinding) {
            materialtoolbar.setNavigationOnClickListener { closeFragment() }

            initQuestionSpinner()

            inputQuestion.doAfterTextChanged {
                // The call is qualified with the fragment label because inside with(viewBinding)
                // the plain name viewModel would resolve to the binding's own viewModel property
                // first.
                this@FisForgotPasswordStep4Fragment.viewModel.clearQuestionError()
            }
            inputAnswer.doAfterTextChanged {
                this@FisForgotPasswordStep4Fragment.viewModel.clearAnswerError()
            }

            btnNext.setOnClickListener {
                this@FisForgotPasswordStep4Fragment.viewModel.submit(
                    question = inputQuestion.text.toString(),
                    answer = inputAnswer.text.toString()
                )
            }
        }

        // The event payload is not used. All three forwarded values come from this screen's
        // navArgs, not from the question or answer entered here.
        receive(viewModel.onSuccess) {
            navController.navigate(
                FisForgotPasswordStep4FragmentDirections.actionFisForgotPasswordStep4FragmentToFisForgotPasswordStep5Fragment(
                    userName = navArgs.userName,
                    profileId = navArgs.profileId,
                    tempPassword = navArgs.tempPassword
                )
            )
        }

        receive(viewModel.error){
            showInfoDialog(it)
        }
    }

    private fun initQuestionSpinner() {
        // The dropdown shows only the question text of each entry, in the order of
        // navArgs.questions.
        val adapter = ArrayAdapter(
            requireContext(),
            R.layout.listitem_dropdown_simple,
            navArgs.questions.map { it.question }
        )

        viewBinding.inputQuestion.setAdapter(adapter)

        viewBinding.inputQuestion.doAfterTextChanged {
            viewModel.clearQuestionError()
        }
    }
}

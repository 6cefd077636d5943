/*
 * Screen where the user types an SMS verification code: the view model checks it and, on success,
 * emits a token that is handed back to an earlier screen. Button taps and text edits go to the
 * view model, and its token, error and resend events come back through observers registered in
 * onViewCreated. The token is posted as a fragment result on the activity's fragment manager under
 * the key "EpToken", so the listener must be registered on that same manager. Leaving by the
 * toolbar or the back button pops past gdprCompleteFragment.
 */
package com.p97.uigdpr.inputcode

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.activity.addCallback
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.material.transition.MaterialContainerTransform
import com.p97.common.utils.KeyboardUtils
import com.p97.i18n.utils.getLocalizedString
import com.p97.ui.base.fragment.MvvmFragment
import com.p97.uigdpr.BR
import com.p97.uigdpr.R
import com.p97.uigdpr.databinding.FragmentGdprInputCodeBinding
import org.koin.androidx.viewmodel.ext.android.viewModel

class InputCodeFragment : MvvmFragment<InputCodeViewModel, FragmentGdprInputCodeBinding>() {

    override val viewBR: Int = BR.view
    override val viewModelBR: Int = BR.viewModel
    override val layoutRes: Int = R.layout.fragment_gdpr_input_code
    override val viewModel: InputCodeViewModel by viewModel()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The pop is inclusive, so gdprCompleteFragment is removed as well and the user does not
        // land back on it.
        viewBinding.materialtoolbar.setNavigationOnClickListener { navController.popBackStack(R.id.gdprCompleteFragment,true) }

        // Tied to viewLifecycleOwner, so the callback goes away with the view, and back presses
        // take the same route as the toolbar.
        requireActivity().onBackPressedDispatcher.addCallback(
        viewLifecycleOwner
    ) { navController.popBackStack(R.id.gdprCompleteFragment,true) }


        viewBinding.buttonNext.setOnClickListener {
            KeyboardUtils.hideSoftKeyboard(requireActivity())
            // Blank input never triggers verification; it gets an invalid-input error instead.
            if (viewBinding.inputVerificationCode.text.toString().isNotEmpty()) {
                viewModel.verifySmsCode(viewBinding.inputVerificationCode.text.toString())
            } else {
                viewModel.sendCodeInputError(R.string.p66_custom_code_invalid_input)
            } }

        viewBinding.buttonResend.setOnClickListener {
            viewModel.resendPhoneVerification ()
        }

        viewBinding.let {
            it.inputVerificationCode.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {}

                override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {}

                // Any edit clears the shown error, so it disappears as soon as the user starts
                // correcting the code.
                override fun afterTextChanged(s: Editable?) {
                    viewModel.clearCodeInputError()
                }
            })
        }
        val obtainEpTokenEvent = viewModel.obtainEpTokenEvent
        obtainEpTokenEvent.observe(viewLifecycleOwner) {
            val supportFragmentManager = requireActivity().supportFragmentManager
            val bundle = Bundle().also { result -> result.putString("EpToken", it) }
            supportFragmentManager.setFragmentResult("EpToken", bundle)
            // A plain pop returns to the previous screen only after the result has been posted for
            // it.
            navController.popBackStack()
        }
        receive(viewModel.error) { showInfoDialog(it) }
        receive(viewModel.smsResentEvent){ showSendCodeMessage() }

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setUpTransitions()
    }

    private fun setUpTransitions() {
        // Animates shared elements entering this screen as a container transform.
        sharedElementEnterTransition = MaterialContainerTransform()
    }

    private fun showSendCodeMessage() {
        MaterialAlertDialogBuilder(requireContext())
            .setMessage(getLocalizedString(R.string.verification_code_sent))
            .setPositiveButton("OK", null)
            .create()
            .show()
    }
}

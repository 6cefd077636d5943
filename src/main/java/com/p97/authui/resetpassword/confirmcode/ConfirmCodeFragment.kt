/*
 * Shows the screen where a reset verification code is entered, and binds it to
 * ConfirmCodeViewModel through data binding. Next hides the keyboard and submits the typed text.
 * Resend calls resendResetSms and at once shows a confirmation dialog. Every edit to the input
 * clears the current code error. The fragment navigates to the update-password screen when the
 * view model emits openUpdatePasswordScreen, and it shows each value of error in an info dialog.
 */
package com.p97.authui.resetpassword.confirmcode

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.material.transition.MaterialContainerTransform
import com.p97.authui.R
import com.p97.authui.databinding.FragmentConfirmCodeBinding
import com.p97.common.utils.KeyboardUtils
import com.p97.i18n.utils.getLocalizedString
import com.p97.ui.base.fragment.BaseFragment
import com.p97.common.LiveDataReceiver
import org.koin.androidx.viewmodel.ext.android.viewModel

class ConfirmCodeFragment : BaseFragment(), LiveDataReceiver {
    private lateinit var binding: FragmentConfirmCodeBinding

    private val viewModel: ConfirmCodeViewModel by viewModel()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)

        binding = FragmentConfirmCodeBinding.inflate(inflater, container, false)
        // The binding uses the view's lifecycle, so bound LiveData stops writing to the layout
        // once the view is destroyed, even if the fragment stays on the back stack.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The view model sends this event only when it receives the PASS_UPDATE auth state.
        receive(viewModel.openUpdatePasswordScreen) {
            findNavController()
                .navigate(R.id.action_confirmCodeFragment_to_updatePasswordFragment)
        }

        binding.materialtoolbar.setNavigationOnClickListener {
            findNavController().popBackStack()
        }

        viewModel.error.observe(viewLifecycleOwner) {
            showInfoDialog(it)
        }

        binding.buttonNext.setOnClickListener {
            // The code is not checked here; the view model turns an empty string into an input
            // error instead of calling the session manager.
            KeyboardUtils.hideSoftKeyboard(requireActivity())
            viewModel.submitCode(binding.inputVerificationCode.text.toString())
        }
        binding.buttonResend.setOnClickListener {
            viewModel.resendResetSms()
            // The dialog appears as soon as the call returns, without waiting for any result of
            // the resend.
            showSendCodeMessage()
        }
        binding.inputVerificationCode.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                // Intentionally left blank
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Intentionally left blank
            }

            // Any edit, including a deletion, clears the error left by the previous submit.
            override fun afterTextChanged(s: Editable?) {
                viewModel.clearCodeInputError()
            }
        })
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The transition is set in onCreate, before the view exists, so it is in place when the
        // screen is entered through a shared element.
        setUpTransitions()
    }

    private fun setUpTransitions() {
        sharedElementEnterTransition = MaterialContainerTransform()
    }

    private fun showSendCodeMessage() {
        MaterialAlertDialogBuilder(requireContext())
            .setMessage(getLocalizedString(R.string.verification_code_sent))
            .setPositiveButton("OK", null)
            .show()
    }
}

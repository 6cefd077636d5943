/*
 * Runs the screen where the user types the code sent for a phone change, and connects its controls
 * to VerifyEditPhoneViewModel. Next hides the keyboard and submits the typed code. Resend requests
 * a new code and shows a confirmation dialog, and any typing clears the shown input error. Errors
 * from the view model are sent back into it as the input error, the completion event closes the
 * fragment, and the back event pops the navigation stack. The toolbar close icon and the system
 * back button both cancel the pending verification before popping.
 */
package com.p97.uiuserprofile.personalinfo

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.navigation.fragment.findNavController
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.p97.common.LiveDataReceiver
import com.p97.common.utils.KeyboardUtils
import com.p97.i18n.utils.getLocalizedString
import com.p97.ui.base.fragment.BaseFragment
import com.p97.uiuserprofile.R
import com.p97.uiuserprofile.databinding.FragmentVerifyEditPhoneBinding
import org.koin.androidx.viewmodel.ext.android.viewModel

class VerifyEditPhoneFragment : BaseFragment(), LiveDataReceiver {
    val viewModel: VerifyEditPhoneViewModel by viewModel()

    lateinit var binding: FragmentVerifyEditPhoneBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        binding = FragmentVerifyEditPhoneBinding.inflate(
            inflater,
            container,
            false
        ).apply {
            // Lets the binding observe the view model's LiveData only while this fragment's view
            // exists.
            lifecycleOwner = viewLifecycleOwner
            viewModel = this@VerifyEditPhoneFragment.viewModel
        }

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        with(binding) {
            materialtoolbar.setNavigationIcon(R.drawable.toolbar_close)
            materialtoolbar.setNavigationOnClickListener {
                // Calls reset so the session manager cancels the phone verification before this
                // screen is popped.
                backPress()
                findNavController().popBackStack()
            }

            buttonNext.setOnClickListener {
                KeyboardUtils.hideSoftKeyboard(requireActivity())
                this@VerifyEditPhoneFragment.viewModel.submitCode(inputVerificationCode.text.toString())
            }

            buttonResend.setOnClickListener {
                this@VerifyEditPhoneFragment.viewModel.resendPhoneVerification()
                // The dialog appears as soon as the resend request is issued, without waiting for
                // its result.
                showSendCodeMessage()
            }

            inputVerificationCode.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}

                override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}

                override fun afterTextChanged(p0: Editable?) {
                    this@VerifyEditPhoneFragment.viewModel.clearCodeInputError()
                }
            })
        }

        // Errors are routed back through sendCodeInputError, so they land in the same field that
        // submitCode sets for an empty code.
        receive(viewModel.error) {
            viewModel.sendCodeInputError(it)
        }

        receive(viewModel.openOnCompleteEvent) {
            onVerifyCompleted()
        }

        receive(viewModel.backEvent) {
            findNavController().popBackStack()
        }
    }

    /**
     * Starts enabled and is added in onResume and removed in onPause, so it handles back presses
     * only while this fragment is resumed.
     */
    private val backPressedCallback: OnBackPressedCallback = object :
        OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            backPress()
            findNavController().popBackStack()
        }
    }

    override fun onPause() {
        super.onPause()
        backPressedCallback.remove()
    }

    override fun onResume() {
        super.onResume()
        requireActivity().onBackPressedDispatcher.addCallback(backPressedCallback)
    }

    private fun backPress() {
        viewModel.reset()
    }

    private fun showSendCodeMessage() {
        MaterialAlertDialogBuilder(requireContext())
            .setMessage(getLocalizedString(R.string.verification_code_sent))
            .setPositiveButton(getLocalizedString(R.string.p66_custom_ok_bttn), null)
            .show()
    }

    private fun onVerifyCompleted() {
        closeFragment()
    }
}

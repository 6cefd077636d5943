/*
 * Shows the screen where the user types a verification code for their phone number, binding its
 * layout to VerifyPhoneViewModel and passing button taps and text edits on to it. The view model
 * answers through one-off events. Completion removes this screen and opens home by deep link. An
 * unset passcode leads to the SMS promotion screen. Back events pop the stack. Its own back-press
 * handling is active only while the fragment is resumed.
 */
package com.p97.authui.updatephone.verifyphone

import android.net.Uri
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.navigation.fragment.findNavController
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.material.transition.MaterialContainerTransform
import com.p97.authui.R
import com.p97.authui.databinding.FragmentVerifyPhoneBinding
import com.p97.common.LiveDataReceiver
import com.p97.common.utils.KeyboardUtils
import com.p97.i18n.utils.getLocalizedString
import com.p97.ui.base.fragment.BaseFragment
import org.koin.androidx.viewmodel.ext.android.viewModel

class VerifyPhoneFragment : BaseFragment(), LiveDataReceiver {

    lateinit var binding: FragmentVerifyPhoneBinding

    val viewModel: VerifyPhoneViewModel by viewModel()

    /**
     * Created enabled, so while it is registered a system back press always pops the navigation
     * stack rather than falling through to the activity's default handling.
     */
    private val backPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            backPress()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        // The root is inflated without attaching, because the fragment manager adds the returned
        // view itself. The binding uses the view lifecycle, so bound LiveData stops updating once
        // the view is destroyed.
        binding = FragmentVerifyPhoneBinding.inflate(inflater, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        receive(viewModel.openOnCompleteEvent) { onVerifyCompleted() }

        receive(viewModel.openPasscodeScreenEvent) { findNavController().navigate(R.id.action_verifyPhoneFragment_to_SMSMessagesPromotionFragment) }

        // Generic errors from the view model are copied into the code-input error, so they appear
        // on the input field rather than somewhere else.
        viewModel.error.observe(viewLifecycleOwner) {
            viewModel.sendCodeInputError(it)
        }

        binding.buttonNext.setOnClickListener {
            KeyboardUtils.hideSoftKeyboard(requireActivity())
            // An empty field is not sent anywhere: submitCode turns it into the invalid-input
            // error.
            viewModel.submitCode(binding.inputVerificationCode.text.toString())
        }

        binding.buttonResend.setOnClickListener {
            viewModel.resendPhoneVerification()
            // The confirmation dialog opens right after the resend request is made, without
            // waiting for its outcome.
            showSendCodeMessage()
        }

        binding.inputVerificationCode.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) = Unit

            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int)= Unit

            override fun afterTextChanged(s: Editable?) {
                // Any edit clears the current error, so the message disappears as soon as the user
                // starts correcting the code.
                viewModel.clearCodeInputError()
            }
        })

        viewModel.backEvent.observe(viewLifecycleOwner) {
            backPress()
        }
    }

    override fun onPause() {
        super.onPause()

        // Removing the callback on pause and adding it again on resume keeps it from catching back
        // presses while another screen is in front. Adding it again also makes it the most
        // recently added callback, which the dispatcher handles first.
        backPressedCallback.remove()
    }

    override fun onResume() {
        super.onResume()

        requireActivity().onBackPressedDispatcher.addCallback(backPressedCallback)
    }

    private fun backPress() {
        navController.popBackStack()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setUpTransitions()
    }

    private fun setUpTransitions() {
        // Animates the shared element from the previous screen into this one as a container
        // transform.
        sharedElementEnterTransition = MaterialContainerTransform()
    }

    private fun showSendCodeMessage() {
        MaterialAlertDialogBuilder(requireContext()).apply {
            setMessage(getLocalizedString(R.string.verification_code_sent))
            // The button has no listener, so tapping OK only dismisses the dialog.
            setPositiveButton("OK", null)
        }.show()
    }

    fun onVerifyCompleted() {
        // The verification screen is popped first, so it does not stay under home on the back
        // stack.
        findNavController().popBackStack()
        findNavController().navigate(Uri.parse("p97://HomeFragment"))

    }
}

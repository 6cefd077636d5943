/*
 * Collects a phone number, formats it as it is typed and passes the submitted text to
 * UpdatePhoneViewModel. When the view model fires its verify event, the fragment navigates to the
 * verification screen. Error text from the view model is shown in an info dialog. While the
 * fragment is resumed, a back-press callback replaces normal back handling: it pops this screen
 * and follows a sign-out deep link.
 */
package com.p97.authui.updatephone

import android.net.Uri
import android.os.Bundle
import android.telephony.PhoneNumberFormattingTextWatcher
import android.text.Editable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import com.p97.authui.R
import com.p97.authui.databinding.FragmentUpdatePhoneBinding
import com.p97.common.LiveDataReceiver
import com.p97.common.utils.KeyboardUtils
import com.p97.ui.base.fragment.BaseFragment
import org.koin.androidx.viewmodel.ext.android.viewModel

open class UpdatePhoneFragment : BaseFragment(), LiveDataReceiver {
    val viewModel: UpdatePhoneViewModel by viewModel()
    lateinit var binding: FragmentUpdatePhoneBinding

    /**
     * Enabled from construction. It is added in onResume and removed in onPause, so it only
     * intercepts back presses while this fragment is in the foreground.
     */
    private val backPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            backPress()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        binding = FragmentUpdatePhoneBinding.inflate(inflater, container, false)
        // Lets the layout's data-binding expressions observe LiveData against the view lifecycle
        // rather than the fragment's lifecycle.
        binding.lifecycleOwner = viewLifecycleOwner
        // The subscription is set up before the view is returned, so a verify event sent by
        // updateState reaches openVerifyFragment.
        receive(viewModel.openVerifyPhoneScreenEvent) {
            openVerifyFragment()
        }
        binding.viewModel = viewModel
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewModel.error.observe(viewLifecycleOwner) { showInfoDialog(it) }

        binding.btnNext.setOnClickListener {
            KeyboardUtils.hideSoftKeyboard(requireActivity())
            viewModel.submitPhone(binding.inputPhoneNumber.text.toString())
        }

        binding.inputPhoneNumber.addTextChangedListener(object :
            PhoneNumberFormattingTextWatcher() {
            // Any edit clears the error currently shown for the phone field.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                super.onTextChanged(s, start, before, count)
                viewModel.clearPhoneInputError()
            }

            // The view model prefixes "+" before the superclass formatter runs, so the formatter
            // always works on text that starts with "+".
            override fun afterTextChanged(s: Editable?) {
                viewModel.formatPhoneNumber(s)
                super.afterTextChanged(s)
            }
        })
    }

    /**
     * Marked open so a subclass can send the user to a different verification destination.
     */
    open fun openVerifyFragment() {
        navController.navigate(R.id.action_updatePhoneFragment_to_verifyPhoneFragment)
    }

    override fun onPause() {
        super.onPause()
        backPressedCallback.remove()
    }

    override fun onResume() {
        super.onResume()
        requireActivity().onBackPressedDispatcher.addCallback(backPressedCallback)
    }

    /**
     * Removes this screen from the back stack, then navigates by deep-link URI to the tutorial
     * route with a sign-out segment.
     */
    private fun backPress() {
        navController.popBackStack()
        navController.navigate(Uri.parse("p97://TutorialFragment/SIGN_OUT"))
    }
}

/*
 * Shows a full-screen passcode entry dialog that leaves every decision to PasscodeViewModel and
 * only reacts to its LiveData events by clearing input, showing alerts or navigating. The launch
 * mode comes from the fragment arguments, or from the copy saved in onSaveInstanceState, and is
 * passed to onReady before any observer is attached. Back presses from the dialog window, the
 * toolbar and the activity dispatcher all go to the view model. When biometrics are enabled, a
 * passcode exists and the mode is VERIFY, a biometric prompt runs and its result is handed over as
 * if typed.
 */
package com.p97.authui.passcode.enterpasscode

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.RelativeLayout
import androidx.activity.addCallback
import androidx.navigation.fragment.findNavController
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.p97.auth.common.biometric.BiometricManager
import com.p97.authui.R
import com.p97.authui.databinding.FragmentPasscodeBinding
import com.p97.authui.p97identity.passcode.enterpasscode.PasscodeViewModel
import com.p97.common.utils.KeyboardUtils
import com.p97.common.utils.showSoftKeyboard
import com.p97.i18n.utils.getLocalizedString
import com.p97.i18n.utils.localized
import com.p97.passcode.LaunchMode
import com.p97.ui.base.dialog.BaseDialogFragment
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class PasscodeFragment : BaseDialogFragment(), KoinComponent {

    private val viewModel: PasscodeViewModel by viewModel()
    private val biometricManager: BiometricManager by inject()

    private lateinit var binding: FragmentPasscodeBinding
    private lateinit var launchMode: LaunchMode

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Full-screen dialog with a transparent, untitled window.
        val content = RelativeLayout(activity).apply { layoutParams = ViewGroup.LayoutParams(-1, -1) }

        // The anonymous Dialog subclass sends the hardware back key to the view model instead of
        // the default dismiss, so closing stays under view model control.
        return object : Dialog(requireContext()) {
            override fun onBackPressed() {
                viewModel.onBackPressed()
            }
        }.apply {
            window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
            // Android requires requestFeature before any content is set, so this must stay ahead
            // of setContentView or the window throws.
            window?.requestFeature(Window.FEATURE_NO_TITLE)
            window?.setContentView(content)
            window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            window?.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Setting viewModel and lifecycleOwner lets the layout's binding expressions observe view
        // model LiveData for the view's lifetime only.
        binding = FragmentPasscodeBinding.inflate(inflater, container, false).apply {
            progressBar.hide()
            viewModel = this@PasscodeFragment.viewModel
            lifecycleOwner = viewLifecycleOwner
        }
        binding.toolbar.setNavigationIcon(R.drawable.toolbar_arrow_back)
        binding.toolbar.setNavigationOnClickListener {
            viewModel.onBackPressed()
        }
        // The keyboard opens automatically only when no passcode is stored; with a stored one a
        // biometric prompt may follow, and it hides the keyboard. Posting waits until the field is
        // attached.
        if (!biometricManager.hasPassCode()) {
            binding.etInput.post { binding.etInput.showSoftKeyboard() }
        }
        // Tied to viewLifecycleOwner, so the callback is removed when the view is destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
            viewModel.onBackPressed()
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // If neither the arguments nor a saved ARGS bundle is present, launchMode stays unset and
        // the onReady call throws UninitializedPropertyAccessException.
        val args = arguments
        if (args != null) {
            launchMode = PasscodeFragmentArgs.fromBundle(args).launchMode
        } else {
            savedInstanceState?.getBundle(ARGS)?.let { launchMode = PasscodeFragmentArgs.fromBundle(it).launchMode }
        }

        viewModel.onReady(launchMode)

        // These LiveData fields are nullable, so a null one simply gets no observer.
        viewModel.cleanInput?.observe(viewLifecycleOwner) {
            binding.etInput.setText(null)
            binding.etInput.post { binding.etInput.showSoftKeyboard() }
        }
        viewModel.error?.observe(viewLifecycleOwner) {
            binding.etInput.post { binding.etInput.showSoftKeyboard() }
            showInfoDialog(it)
        }

        // Any edit clears the error shown on the input layout; the other two callbacks are
        // intentionally empty.
        binding.etInput.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                binding.inputLayoutPassword.error = null
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

        })

        viewModel.logoutEvent?.observe(viewLifecycleOwner) {
            // Only a true value opens the alert. It cannot be cancelled, so the OK button, which
            // navigates to the sign-out deep link, is the only way out.
            if (it) {
                MaterialAlertDialogBuilder(requireContext())
                    .setMessage(getLocalizedString(R.string.p66_custom_forgot_passcode_alert_subtitle))
                    .setTitle(getLocalizedString(R.string.p66_custom_forgot_pin_alert_title))
                    .setCancelable(false)
                    .setPositiveButton(R.string.p66_custom_ok_bttn.localized()) { _, _ ->
                        findNavController().navigate(Uri.parse("p97://TutorialFragment/SIGN_OUT"))
                    }
                    .show()
            }
        }

        viewModel.confirmForgot.observe(viewLifecycleOwner) {
            // The keyboard is hidden before navigating so it does not stay open over the
            // forgot-passcode screen.
            KeyboardUtils.hideSoftKeyboard(requireActivity())
            findNavController().navigate(PasscodeFragmentDirections.actionPasscodeFragmentToForgotPasscodeFragment())
        }


        viewModel.finishAction?.observe(viewLifecycleOwner) {
            findNavController().popBackStack()
        }
        // All three conditions are required: enabled biometrics, a stored passcode, and VERIFY
        // mode.
        if (biometricManager.isBiometricsEnabled() && biometricManager.hasPassCode()) {
            if (launchMode == LaunchMode.VERIFY) {
                tryBiometricAuth()
            }
        }
    }

    private fun tryBiometricAuth() {
        KeyboardUtils.hideSoftKeyboard(requireActivity())
        // Cancel and error leave the screen unchanged, so the user can still type the passcode by
        // hand.
        biometricManager.authenticate(this, object : BiometricManager.AuthenticationCallback {
            override fun onSuccess(passCode: String) {
                viewModel.supplyPasscode(passCode)
            }

            override fun onCancel() {
                //do nothing
            }

            override fun onError() {
                //do nothing
            }

        })
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Stores the arguments under ARGS so that the fallback in onViewCreated can rebuild
        // PasscodeFragmentArgs.
        outState.putBundle(ARGS, arguments)
    }

    /**
     * The title defaults to null, so only the message is shown; the OK button has no listener and
     * just dismisses the dialog.
     */
    private fun showInfoDialog(msg: String, title: String? = null) {
        MaterialAlertDialogBuilder(requireContext())
            .setMessage(msg)
            .setTitle(title)
            .setPositiveButton(android.R.string.ok, null)
            .show()
    }

    companion object {
        const val ARGS = "args"
    }


}

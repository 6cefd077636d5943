/*
 * A passcode-entry screen that sends the full field text to CreatePasscodeViewModel on every edit
 * and reacts to the view model's LiveData streams. Toolbar navigation and system back both go
 * through onBackPressed, which sets isBackPressed so that a later finish action is ignored. When
 * the finish action arrives, the AuthUiConfig flags pick the route: go straight home, or offer a
 * biometric opt-in dialog first and then either pop back or open the registration-success screen.
 * The cleanInput stream empties the field and reopens the keyboard.
 */
package com.p97.authui.updatephone.createpasscode

import android.content.Context
import android.net.Uri
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import androidx.activity.addCallback
import androidx.appcompat.app.AlertDialog
import androidx.navigation.NavOptions
import com.p97.auth.common.biometric.BiometricManager
import com.p97.authui.R
import com.p97.authui.databinding.FragmentCreatePasscodeBinding
import com.p97.authui.di.AuthUiConfig
import com.p97.common.Event
import com.p97.common.LiveDataReceiver
import com.p97.i18n.utils.getLocalizedString
import com.p97.ui.base.fragment.BaseFragment
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.component.KoinComponent

internal open class CreatePasscodeFragment : BaseFragment(), LiveDataReceiver, KoinComponent {
  //region private/protected fields
  private var isBackPressed: Boolean = false
  private lateinit var binding: FragmentCreatePasscodeBinding
  private val viewModel: CreatePasscodeViewModel by viewModel()
  protected val biometricHelper: BiometricManager by inject()
  private val config: AuthUiConfig by inject()

  //endregion

  //region onCreateView
  override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
    binding = FragmentCreatePasscodeBinding.inflate(inflater, container, false).apply {
      progressBar.hide()
      // Uses the view lifecycle so the layout's LiveData bindings stop updating when the view is
      // destroyed, even if the fragment itself survives.
      lifecycleOwner = this@CreatePasscodeFragment.viewLifecycleOwner
      viewModel = this@CreatePasscodeFragment.viewModel
    }
    return binding.root
  }
  //endregion

  //region onViewCreated
  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    // Posting waits until the field is attached, because focus and showSoftInput can fail on a
    // view that is not yet laid out.
    binding.inputPasscode.post {
      showSoftKeyboard(binding.inputPasscode)
    }

    binding.toolbar.setNavigationOnClickListener {
      onBackPressed()
    }

    // Tied to viewLifecycleOwner, so the callback is removed with the view and cannot fire for a
    // destroyed binding.
    requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
      this@CreatePasscodeFragment.onBackPressed()
    }

    binding.inputPasscode.addTextChangedListener(
      object : TextWatcher {
        override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {}
        override fun afterTextChanged(s: Editable?) {
          viewModel.onTextChanged("$s")
        }
      }
    )

    // If cleanInput is null, no observer is registered. setText(null) also fires afterTextChanged,
    // so the view model then receives an empty string.
    viewModel.cleanInput?.observe(viewLifecycleOwner) {
      binding.inputPasscode.setText(null)
      binding.inputPasscode.post {
        showSoftKeyboard(binding.inputPasscode)
      }
    }

    // The double-bang throws NullPointerException here if the view model exposes no finishAction.
    receive(viewModel.finishAction!!, ::onFinishAction)

    // With the delayed prompt enabled, actionResult is never observed.
    if (!config.delayedCreatePasscodePrompt) {
      receive(viewModel.actionResult, ::onPasscodeActionResult)
    }
  }
  //endregion

  //region onBackPressed
  open fun onBackPressed() {
    isBackPressed = true
    viewModel.onBackPressed()
    closeFragment()
  }
  //endregion

  //region onFinishAction
  open fun onFinishAction(isFinished: Boolean) {
    if (isBackPressed) return

    // Returns after the home navigation, so the biometric prompt and success navigation below
    // do not run.
    if (config.skipCreatePasscodeRegistration) {
      getNavController().navigate(
        Uri.parse(
          "p97://HomeFragment"
        ), NavOptions.Builder()
          .setPopUpTo(R.id.createPasscodeFragment, true)
          .build()
      )
      return
    }

    // The dialog is offered only when the device supports biometrics and has enrolled data.
    // Otherwise the else branch navigates at once.
    if (biometricHelper.hasBiometricDataEnrolled() && biometricHelper.isBiometricSupported()) {
      // The dismiss listener runs however the dialog closes, whether by Yes, No or cancel, so
      // navigation follows every choice.
      val biometricAlert = AlertDialog.Builder(requireContext())
        .setTitle(getLocalizedString(R.string.p66_custom_enable_biometric_title))
        .setMessage(getLocalizedString(R.string.p66_custom_enable_biometric_message))
        .setPositiveButton(getLocalizedString(R.string.p66_custom_yes)) { _, _ ->
          biometricHelper.setBiometricsEnabled(true)
        }
        .setNegativeButton(getLocalizedString(R.string.p66_custom_no)) { _, _ ->
          biometricHelper.setBiometricsEnabled(false)
        }
        .setOnDismissListener {
          if (config.delayedCreatePasscodePrompt) {
            getNavController().popBackStack()
          } else {
            // An inclusive popUpTo removes this screen from the back stack, so back from the
            // success screen cannot return here.
            getNavController().navigate(
              Uri.parse("p97://RegistrationSuccessful"),
              NavOptions.Builder()
                .setPopUpTo(R.id.createPasscodeFragment, true)
                .build()
            )
          }
        }.create()

      biometricAlert.show()
    } else {
      // This is the same routing as the dialog's dismiss path, used when no biometric prompt is
      // shown.
      if (config.delayedCreatePasscodePrompt) {
        getNavController().popBackStack()
      } else {
        getNavController().navigate(
          Uri.parse("p97://RegistrationSuccessful"),
          NavOptions.Builder()
            .setPopUpTo(R.id.createPasscodeFragment, true)
            .build()
        )
      }
    }
  }
  //endregion

  //region onPasscodeActionResult
  fun onPasscodeActionResult(result: Event<Boolean>) {
    // Marks the event as handled; the result itself is not used
    val isSuccess = result.contentIfNotHandled ?: return

  }
  //endregion

  //region showSoftKeyboard
  fun showSoftKeyboard(view: View) {
    val imm = view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager

    view.requestFocus()
    // Flag 0 requests the keyboard without forcing or implicit-show options.
    imm.showSoftInput(view, 0)
  }
  //endregion
}

/*
 * Shows the security settings screen and turns view-model events into navigation, a password-reset
 * flow, a dialog or a biometric prompt. The event subscriptions are set up once the view is
 * created. onResume asks the view model to re-check the passcode status each time the screen comes
 * back to the front. Passcode screens are reached through deep links that carry a launch mode in
 * the path.
 */
package com.p97.mfp.ui.more.settings.secure

import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.core.view.isGone
import androidx.navigation.NavOptions
import androidx.navigation.fragment.findNavController
import com.p97.auth.common.AuthSessionManager
import com.p97.auth.p97identity.P97IdentityManager
import com.p97.auth.p97identity.data.network.AuthOperationType
import com.p97.authui.p97identity.P97IdentityFlow
import com.p97.common.utils.navigateSafe
import com.p97.i18n.utils.getLocalizedString
import com.p97.mfp.R
import com.p97.mfp.databinding.FragmentSettingsSecurityBinding
import com.p97.passcode.LaunchMode
import com.p97.ui.base.fragment.MvvmFragment
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * This presents the "SecuritySettings" section of "Settings".
 */
class SecuritySettingsFragment : MvvmFragment<SecuritySettingsViewModel, FragmentSettingsSecurityBinding>() {

    override val viewModel by viewModel<SecuritySettingsViewModel>()

    override val viewBR = 41

    override val viewModelBR = 42

    override val layoutRes = R.layout.fragment_settings_security

    val sessionManager by inject<AuthSessionManager>()
    var biometricDataDialog: AlertDialog? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        receive(viewModel.openResetPasswordEvent, ::onOpenResetPasswordEvent)
        receive(viewModel.openChangePasscodeEvent, ::onOpenChangePasscodeEvent)
        receive(viewModel.navigateBackEvent, ::onOpenNavigateBackEvent)
        receive(viewModel.showNoDataDialog, ::showNoBiometricDataDialog)
        receive(viewModel.openVerifyPasscodeScreen) {
            // The launch mode becomes part of the deep-link path, so the passcode screen opens in
            // verify mode.
            val deeplink = Uri.parse("p97://passcode/${LaunchMode.VERIFY}")
            navController.navigate(deeplink)
        }

        receive(viewModel.showOptionalSuccessScreen) {
            val deeplink = Uri.parse("p97://passcodechangedsuccessfully")
            navController.navigateSafe(deeplink)
        }

        // The prompt opens only when the emitted value is true, and false is ignored.
        receive(viewModel.isBiometricEnabled) { enabled ->
            if (enabled) {
                showBiometricPrompt()
            }
        }


        viewBinding.toolbar.setNavigationOnClickListener { viewModel.openNavigateBackEvent() }

        // The biometric container is hidden whatever the biometric state is.
        viewBinding.biometricContainer.isGone = true
    }

    override fun onResume() {
        super.onResume()
        // Because this runs on every resume, the status is refreshed after coming back from the
        // passcode screens opened here.
        viewModel.checkPasscodeStatus()
    }

    private fun onOpenResetPasswordEvent() {
        // The session manager's runtime type picks the reset path: the identity manager uses the
        // in-app flow on this nav controller, and any other manager shows its own reset screen
        // from the activity.
        if (sessionManager is P97IdentityManager) {
            P97IdentityFlow.startFlow(AuthOperationType.RESET_PASSWORD, navController)
        } else {
            sessionManager.showPasswordResetScreen(requireActivity())
        }
    }

    private fun onOpenChangePasscodeEvent() {
        findNavController().navigate(
            Uri.parse("p97://passcode/${LaunchMode.CHANGE}"),
            NavOptions.Builder().run {
                setEnterAnim(com.p97.authui.R.anim.slide_in_right)
                setExitAnim(com.p97.authui.R.anim.slide_out_left)
                setPopEnterAnim(com.p97.authui.R.anim.slide_in_left)
                setPopExitAnim(com.p97.authui.R.anim.slide_out_right)
                build()
            }
        )
    }

    private fun showNoBiometricDataDialog() {
        // This guard keeps repeated events from stacking dialogs, and a null or dismissed dialog
        // is replaced. The empty OK handler only lets the button dismiss it.
        if (biometricDataDialog?.isShowing != true) {
            biometricDataDialog = AlertDialog.Builder(requireContext())
                .setTitle(getLocalizedString(R.string.pzv5_biometric_no_data_title))
                .setMessage(getLocalizedString(R.string.pzv5_biometric_no_data_message))
                .setPositiveButton(getLocalizedString(R.string.pzv5_ok)) { _, _ -> }
                .create()
            biometricDataDialog?.show()
        }
    }

    private fun showBiometricPrompt() {
        // The activity is passed along so the view model can host the prompt.
        viewModel.showBiometric(requireActivity())
    }


    private fun onOpenNavigateBackEvent() {
        closeFragment()
    }
}

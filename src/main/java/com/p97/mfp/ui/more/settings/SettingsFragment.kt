/*
 * Binds the settings screen to SettingsViewModel and turns its events into navigation. Once the
 * view is created, the binding receives both the view model and the fragment. Each view model
 * event is routed through receive to a handler that does one of three things: navigates to a
 * destination, shows a network error toast, or, on logout, goes to the tutorial screen with a
 * sign-out action. Every resume asks the view model to recheck the passcode status.
 */
package com.p97.mfp.ui.more.settings

import android.os.Bundle
import android.view.View
import android.widget.Toast
import com.p97.i18n.utils.getLocalizedString
import com.p97.mfp.R
import com.p97.mfp.databinding.FragmentSettingsBinding
import com.p97.mfp.ui.tutorial.TutorialFragment
import com.p97.ui.base.fragment.MvvmFragment
import org.koin.androidx.viewmodel.ext.android.viewModel

class SettingsFragment : MvvmFragment<SettingsViewModel, FragmentSettingsBinding>() {
    override val viewBR: Int = 41
    override val viewModelBR: Int = 42
    override val viewModel: SettingsViewModel by viewModel()

    override val layoutRes: Int = R.layout.fragment_settings

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The fragment itself is bound as well, so the layout can reach handlers such as
        // onOpenLanguage, which no event subscribed here triggers.
        viewBinding.setViewModel(viewModel)
        viewBinding.setView(this)
        viewBinding.toolbar.setNavigationOnClickListener { closeFragment() }

        receive(viewModel.updatePreferencesErrorEvent) {
            onUpdateUserPreferencesError()
        }

        receive(viewModel.openNotificationsEvent) {
            onOpenNotificationsEvent()
        }


        receive(viewModel.openSecurityEvent) {
            onOpenSecurityEvent()
        }

        receive(viewModel.openDeveloperModeEvent) {
            onOpenDeveloperModeEvent()
        }

        receive(viewModel.switchNightModeEvent) {
            onSwitchNightModeEvent()
        }

        receive(viewModel.logoutClickEvent) {
            goToSplashScreen()
        }
    }

    /**
     * Runs on every return to the screen, not just the first display, so the passcode status is
     * rechecked after the user leaves and comes back.
     */
    override fun onResume() {
        super.onResume()
        viewModel.checkPassStatus()
    }

    fun onOpenLanguage() {
        navController.navigate(SettingsFragmentDirections.actionSettingsFragmentToLangsFragment())
    }

    internal fun onOpenNotificationsEvent() {
        val direction =
            SettingsFragmentDirections.actionFragmentSettingsToNotificationsFragment()
        navController.navigate(direction)
    }

    internal fun onOpenSecurityEvent() {
        val direction =
            SettingsFragmentDirections.actionSettingsFragmentToSecurityFragment()
        navController.navigate(direction)
    }

    internal fun onOpenDeveloperModeEvent() {
        val direction =
            SettingsFragmentDirections.actionSettingsFragmentToDevModeFragment()
        navController.navigate(direction)
    }

    internal fun onSwitchNightModeEvent() {
        val direction =
            SettingsFragmentDirections.actionSettingsFragmentToThemeFragment()
        navController.navigate(direction)
    }

    /**
     * Uses the localized network trouble label as the message for any preference update failure.
     */
    internal fun onUpdateUserPreferencesError() {
        Toast.makeText(
            context,
            getLocalizedString(R.string.network_trouble_label),
            Toast.LENGTH_LONG
        ).show()
    }

    /**
     * Passes SIGN_OUT so the tutorial screen receives the sign-out action in its navigation
     * arguments.
     */
    private fun goToSplashScreen() {
        val direction =
            SettingsFragmentDirections.actionGlobalTutorialFragment(TutorialFragment.AuthAction.SIGN_OUT)
        navController.navigate(direction)
    }
}

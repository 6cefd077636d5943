/*
 * Shows links to the terms and privacy pages and lets the user withdraw consent, archive or delete
 * their account. The fragment copies the user input from its navigation arguments into the view
 * model, then subscribes to the view model's one-shot events. Each account action shows a confirm
 * dialog. The dialog's positive button stores a Mode on the view model and navigates to the GDPR
 * confirmation screen. A true passcode result from the repository opens that same screen with
 * whatever mode is stored, so the mode must be set before the passcode flow reports back.
 */
package com.p97.mfp.ui.more.privacyterms

import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.p97.common.Event
import com.p97.common.LiveDataReceiver
import com.p97.common.LiveDataSender
import com.p97.common.utils.Launcher
import com.p97.common.utils.navigateSafe
import com.p97.i18n.utils.getLocalizedString
import com.p97.i18n.utils.localized
import com.p97.mfp.NavigationDirections
import com.p97.mfp.R
import com.p97.mfp.databinding.FragmentPrivacyAndTermsBinding
import com.p97.mfp.utils.string.replacePercentage22FromUrl
import com.p97.passcode.LaunchMode
import com.p97.passcode.data.repository.PasscodeRepository
import com.p97.ui.base.fragment.MvvmFragment
import com.p97.uigdpr.Mode
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class PrivacyAndTermsFragment : MvvmFragment<PrivacyAndTermsViewModel, FragmentPrivacyAndTermsBinding>(),
        LiveDataReceiver, LiveDataSender {

    override val layoutRes: Int
        get() = R.layout.fragment_privacy_and_terms

    override val viewBR: Int
        get() = 41

    override val viewModelBR: Int
        get() = 42

    private val viewModelDelegate = viewModel<PrivacyAndTermsViewModel>()
    override val viewModel: PrivacyAndTermsViewModel get() = viewModelDelegate.value

    private val args: PrivacyAndTermsFragmentArgs by navArgs()
    val passcodeRepository: PasscodeRepository by inject()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This must run before any event arrives, because each account-action handler does nothing
        // while userInputResponse is null.
        viewModel.userInputResponse = args.userInput
        viewBinding.viewModel = viewModel
        viewBinding.toolbar.setNavigationOnClickListener { viewModel.backPressed() }

        // Every handler acts only when contentIfNotHandled yields non-null content, so an event
        // that was already consumed is ignored.
        receive(viewModel.navigateBackEvent) { ev -> ev.contentIfNotHandled?.let { closeFragment() } }
        receive(viewModel.openTermsEvent) { ev ->
            ev.contentIfNotHandled?.let {
                // The address comes from a localized string resource and is passed through
                // replacePercentage22FromUrl; if the result is empty, no browser is launched.
                val termsUrl = getLocalizedString(R.string.pzv5_terms_url)
                        .replacePercentage22FromUrl()
                if (termsUrl.isNotEmpty()) {
                    Launcher.openUrl(termsUrl, requireActivity())
                }
            }
        }
        receive(viewModel.openPrivacyEvent) { ev ->
            ev.contentIfNotHandled?.let {
                val privacyUrl = getLocalizedString(R.string.pzv5_privacy_policy_url)
                        .replacePercentage22FromUrl()
                if (privacyUrl.isNotEmpty()) {
                    Launcher.openUrl(privacyUrl, requireActivity())
                }
            }
        }

        receive(viewModel.openDeactivateEvent) { ev: Event<Any> ->
            deactivateAccount(ev)
        }
        receive(viewModel.openWithdrawEvent) { ev: Event<Any> ->
            withdrawConsent(ev)
        }
        receive(viewModel.openArchiveEvent) { ev: Event<Any> ->
            archiveAccount(ev)
        }


        receive(viewModel.navigatePasscodeEvent) {
            // Starts passcode verification through a deep link in VERIFY mode; the outcome comes
            // back later through passcodeRepository.actionResult and is handled by
            // onPassCodeResult.
            navController.navigateSafe(Uri.parse("p97://passcode/${LaunchMode.VERIFY}"))
        }

        receive(viewModel.updatePreferencesErrorEvent, ::onUpdateUserPreferencesError)

        receive(passcodeRepository.actionResult, ::onPassCodeResult)
    }

    private fun openUrlInWevView(title: String, url: String) {
        findNavController().navigate(NavigationDirections.actionGlobalToWebViewFragment(title, url))
    }

    /**
     * Same shape as archiveAccount and deactivateAccount; only the dialog strings and the Mode
     * differ: WITHDRAW_CONSENT here, REQUEST for archive and DELETE for deletion.
     */
    private fun withdrawConsent(ev: Event<Any>) {
        ev.contentIfNotHandled?.let {
            viewModel.userInputResponse?.let {
                showGdprActionDialog(
                    R.string.pzv5_withdraw_consent,
                    R.string.pzv5_withdraw_info,
                    R.string.pzv5_withdraw_consent_button,
                    {
                        // The mode is kept on the view model rather than only passed along, so
                        // that onPassCodeResult can reuse it after the passcode screen returns.
                        viewModel.mode = Mode.WITHDRAW_CONSENT
                        openGdprConfirmScreen(viewModel.mode)
                    }
                )
            }
        }
    }

    private fun archiveAccount(ev: Event<Any>) {
        ev.contentIfNotHandled?.let {
            viewModel.userInputResponse?.let {
                showGdprActionDialog(
                    R.string.pzv5_archive_account_popup_title,
                    R.string.pzv5_archive_account_summary,
                    R.string.pzv5_archive_account_button,
                    {
                        viewModel.mode = Mode.REQUEST
                        openGdprConfirmScreen(viewModel.mode)
                    }
                )
            }
        }
    }

    private fun deactivateAccount(ev: Event<Any>) {
        ev.contentIfNotHandled?.let {
            viewModel.userInputResponse?.let {
                showGdprActionDialog(
                    R.string.pzv5_delete_account,
                    R.string.pzv5_delete_account_summary,
                    R.string.pzv5_delete_account_button,
                    {
                        viewModel.mode = Mode.DELETE
                        openGdprConfirmScreen(viewModel.mode)
                    }
                )
            }
        }
    }

    private fun openGdprConfirmScreen(mode: Mode) {
        // Saves the current scroll offset on the view model before leaving, so it is still
        // available after this view is destroyed by the navigation.
        viewModel.preservedScrollPosition = viewBinding.nestedScrollView.scrollY
        // userInputResponse may be null by now, in which case a null value is passed to the
        // confirmation screen along with the mode.
        val action = PrivacyAndTermsFragmentDirections.actionFragmentPrivacyAndTermsToGdprCompleteFragment(viewModel.userInputResponse?.value,mode)
        navController.navigate(action)
    }

    private fun showGdprActionDialog(
        title: Int,
        message: Int,
        positiveButtonText: Int,
        actionFunction: (() -> Unit)
    ) {
        // The negative button only dismisses the dialog; the positive button runs the supplied
        // action first and then dismisses.
        MaterialAlertDialogBuilder(requireContext())
            .setTitle(title.localized())
            .setMessage(message.localized())
            .setNegativeButton(getLocalizedString(R.string.pzv5_cancel)) { dialog, which ->
                dialog.dismiss()
            }
            .setPositiveButton(positiveButtonText.localized()) { dialog, which ->
                actionFunction()
                dialog.dismiss()
            }
            .show()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, including when returning from the passcode or confirmation
        // screens, so the passcode status is checked again each time.
        viewModel.checkPassStatus()
    }

    /**
     * Failed to update GDPR preference
     */
    private fun onUpdateUserPreferencesError() {
        // Uses the fragment's context, which can be null if the fragment is detached when the
        // error event arrives.
        Toast.makeText(
            context,
            getLocalizedString(R.string.network_trouble_label),
            Toast.LENGTH_LONG
        ).show()
    }

    /**
     *  When the passcode result is TRUE, continues to the GDPR confirmation screen.
     */
    private fun onPassCodeResult(resultEvent: Event<Boolean>) {
        // A false result leaves the user on this screen; a true one proceeds with the mode last
        // chosen in a dialog.
        resultEvent.contentIfNotHandled?.let { hasUserAPasscode ->
            if (hasUserAPasscode) {
                openGdprConfirmScreen(viewModel.mode)
            }
        }
    }
}

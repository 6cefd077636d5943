/*
 * Shows the notification and receipt preference screen, with each row bound to a switch and to the
 * NotificationsViewModel. On view creation it restores the scroll position, loads the user profile
 * and subscribes to the view model's back-navigation, error and settings events. Tapping a row
 * flips its switch and sends the new value to the view model. On every resume it asks the view
 * model to check the pass status again.
 */
package com.p97.ui.notifications

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.text.Html
import android.view.View
import android.widget.Toast
import androidx.navigation.Navigation
import com.p97.common.LiveDataReceiver
import com.p97.common.LiveDataSender
import com.p97.i18n.utils.getLocalizedString
import com.p97.ui.base.fragment.MvvmFragment
import com.p97.ui.notifications.databinding.FragmentNotificationsBinding
import org.koin.androidx.viewmodel.ext.android.viewModel

internal class NotificationsFragment : MvvmFragment<NotificationsViewModel, FragmentNotificationsBinding>(), LiveDataReceiver, LiveDataSender {
    override val layoutRes: Int get() = R.layout.fragment_notifications
    override val viewModelBR: Int get() = BR.viewModel
    override val viewBR: Int get() = BR.view
    override val viewModel: NotificationsViewModel by viewModel()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // A preserved position of -1 means no position was saved, so the view scrolls to the top
        // instead.
        if (viewModel.preservedScrollPosition != -1) {
            viewBinding.nestedScrollView.scrollTo(0, viewModel.preservedScrollPosition)
        } else {
            viewBinding.nestedScrollView.scrollTo(0, 0)
        }

        viewBinding.viewModel = viewModel

        viewBinding.toolbar.setNavigationOnClickListener { viewModel.backPressed() }

        viewModel.loadUserProfile()

        viewModel.navigateBackEvent.observe(viewLifecycleOwner) { event ->
            if (event.getContentIfNotHandled() != null) {
                Navigation.findNavController(view).popBackStack()
            }
        }
        val text = getLocalizedString(R.string.p66_custom_in_app_notifications_description)
        // The localized description is parsed as HTML, so its tags render as styling instead of
        // showing as literal text.
        viewBinding.settingsSubTitle.text = Html.fromHtml(text, Html.FROM_HTML_MODE_COMPACT)

        // A failed preference update shows a long toast, and the settings event opens the system
        // app details page.
        receive(viewModel.updatePreferencesErrorEvent, this::onUpdateUserPreferencesError)
        receive(viewModel.openSettingsEvent, this::openAppSettings)

        viewBinding.changePaperReceipts.setOnClickListener {
            // The switch is flipped before the call so that the view model receives the new state.
            // For example, an unchecked switch becomes checked and true is sent. The rows below
            // follow the same pattern.
            viewBinding.paperReceiptsSwitch.isChecked = !viewBinding.paperReceiptsSwitch.isChecked
            viewModel.updatePaperReceiptPreference(viewBinding.paperReceiptsSwitch.isChecked)
        }
        viewBinding.emailPromotionsNotifications.setOnClickListener {
            viewBinding.emailPromotionsNotificationsSwitch.isChecked = !viewBinding.emailPromotionsNotificationsSwitch.isChecked
            viewModel.updateEmailPromotionsPreference(viewBinding.emailPromotionsNotificationsSwitch.isChecked)
        }
        viewBinding.emailReceiptsNotifications.setOnClickListener {
            viewBinding.emailReceiptsNotificationsSwitch.isChecked = !viewBinding.emailReceiptsNotificationsSwitch.isChecked
            viewModel.updateEmailReceiptsPreference(viewBinding.emailReceiptsNotificationsSwitch.isChecked)
        }
        viewBinding.smsPromotionsNotifications.setOnClickListener {
            viewBinding.smsPromotionsNotificationsSwitch.isChecked = !viewBinding.smsPromotionsNotificationsSwitch.isChecked
            viewModel.updateSmsPromotionsPreference(viewBinding.smsPromotionsNotificationsSwitch.isChecked)
        }
        viewBinding.pushReceiptsNotifications.setOnClickListener {
            viewBinding.pushReceiptsNotificationsSwitch.isChecked = !viewBinding.pushReceiptsNotificationsSwitch.isChecked
            viewModel.updatePushPreference(viewBinding.pushReceiptsNotificationsSwitch.isChecked)
        }
    }

    private fun openAppSettings() {
        val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
        // The package: URI scheme points the intent at this app's own details page in system
        // settings.
        val uri = Uri.parse("package:" + requireActivity().packageName)
        intent.data = uri
        startActivity(intent)
    }

    override fun onResume() {
        super.onResume()
        // This runs on every resume, which includes coming back from the system settings page
        // opened by openAppSettings.
        viewModel.checkPassStatus()
    }

    private fun onUpdateUserPreferencesError() {
        Toast.makeText(context, getLocalizedString(R.string.network_trouble_label), Toast.LENGTH_LONG).show()
    }
}

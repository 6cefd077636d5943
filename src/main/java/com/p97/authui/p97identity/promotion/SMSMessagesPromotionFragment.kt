/*
 * Shows the marketing opt-in screen, with email, SMS and push promotion rows that each have a
 * switch. Tapping a row flips its switch and reports the new state to the view model. Continue
 * sends all three switch states and the NavController to nextStep. The toolbar's navigation and
 * the system back button both open a sign-out deep link instead of popping the back stack. After
 * the listeners are set, AuthUiConfig flags pre-check switches, but only on visible rows, and the
 * view model is told about each pre-check.
 */
package com.p97.authui.p97identity.promotion

import android.net.Uri
import android.os.Bundle
import android.text.Html
import android.text.method.LinkMovementMethod
import android.view.View
import androidx.activity.addCallback
import com.p97.authui.BR
import com.p97.authui.R
import com.p97.authui.databinding.FragmentP97idSmsMessagesPromotionBinding
import com.p97.authui.di.AuthUiConfig
import com.p97.authui.p97identity.base.P97IdentityBaseFragment
import com.p97.i18n.utils.getLocalizedString
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.java.KoinJavaComponent

class SMSMessagesPromotionFragment : P97IdentityBaseFragment<SMSMessagesPromotionViewModel, FragmentP97idSmsMessagesPromotionBinding>() {

    override val viewBR: Int = BR.view
    override val viewModelBR: Int = BR.viewModel
    override val layoutRes : Int = R.layout.fragment_p97id_sms_messages_promotion
    override val viewModel: SMSMessagesPromotionViewModel by viewModel()

    /**
     * Koin resolves the config lazily, on its first read in onViewCreated.
     */
    private val config: AuthUiConfig by KoinJavaComponent.inject(AuthUiConfig::class.java)


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewBinding.viewModel = viewModel

        //Toolbar navigation signs the user out
        viewBinding.toolbar.setNavigationOnClickListener {
            // Navigating by deep link URI leaves it to the navigation graph's deep-link matching
            // to pick the destination.
            navController.navigate(Uri.parse("p97://TutorialFragment/SIGN_OUT"))
        }

        val localizedString = getLocalizedString(R.string.pzv5_opt_in_collect_user_data_android)
        // The text is a localized HTML string, so its markup becomes styled spans.
        // FROM_HTML_MODE_COMPACT needs API 24 or later.
        viewBinding.title.text = Html.fromHtml(localizedString, Html.FROM_HTML_MODE_COMPACT)
        // Without this movement method, link spans in the title would show but would not respond
        // to taps.
        viewBinding.title.movementMethod = LinkMovementMethod.getInstance()

        // Because the callback is tied to viewLifecycleOwner, it is removed when the view is
        // destroyed. While it is active it replaces the default back behaviour, so back leads to
        // sign-out just as the toolbar does.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
            navController.navigate(Uri.parse("p97://TutorialFragment/SIGN_OUT"))
        }

        //Continue Button Tapped
        viewBinding.buttonNext.setOnClickListener {
            // The switches are read at tap time, so nextStep gets both the user's toggles and any
            // config pre-checks.
            viewModel.nextStep(
                navController,
                viewBinding.emailPromotionsNotificationsSwitch.isChecked,
                viewBinding.smsPromotionsNotificationsSwitch.isChecked,
                viewBinding.pushPromotionsNotificationsSwitch.isChecked
            )
        }


        //Email Title is tapped
        viewBinding.emailPromotionsNotifications.setOnClickListener{
            // The switch is flipped first and then read back, so the view model gets the new
            // state. For example, off becomes on, and true is sent.
            viewBinding.emailPromotionsNotificationsSwitch.isChecked = !viewBinding.emailPromotionsNotificationsSwitch.isChecked
            viewModel.updateEmailPromotionsPreference(viewBinding.emailPromotionsNotificationsSwitch.isChecked)
        }

        //SMS Title is tapped
        viewBinding.smsPromotionsNotifications.setOnClickListener {
            viewBinding.smsPromotionsNotificationsSwitch.isChecked = !viewBinding.smsPromotionsNotificationsSwitch.isChecked
            viewModel.updateSmsPromotionsPreference(viewBinding.smsPromotionsNotificationsSwitch.isChecked)
        }

        //Push Title is tapped
        viewBinding.pushPromotionsNotifications.setOnClickListener {
            viewBinding.pushPromotionsNotificationsSwitch.isChecked = !viewBinding.pushPromotionsNotificationsSwitch.isChecked
            viewModel.updatePushPromotionsPreference(viewBinding.pushPromotionsNotificationsSwitch.isChecked)
        }


        // Setting isChecked here does not fire the row click listeners above. Each enable method
        // therefore updates the view model itself.
        if(config.optInMarketingEmailPromptOn) {
            enableEmailPromotion()
        }

        if(config.optInMarketingSmsPromptOn) {
            enableSmsPromotion()
        }

        if(config.optInMarketingPushPromptOn) {
            enablePushPromotion()
        }
    }


    private fun enableEmailPromotion() {
        // A row that is not VISIBLE keeps its switch untouched, even when the config flag is on.
        // For example, a GONE email row stays unchecked, and no preference update is sent.
        if(viewBinding.emailPromotionsNotifications.visibility == View.VISIBLE) {
            viewBinding.emailPromotionsNotificationsSwitch.isChecked = true
            viewModel.updateEmailPromotionsPreference(true)
        }
    }

    /**
     * Follows the same visibility rule as the email row.
     */
    private fun enableSmsPromotion() {
        if(viewBinding.smsPromotionsNotifications.visibility == View.VISIBLE) {
            viewBinding.smsPromotionsNotificationsSwitch.isChecked = true
            viewModel.updateSmsPromotionsPreference(true)
        }
    }

    /**
     * Follows the same visibility rule as the email row.
     */
    private fun enablePushPromotion() {
        if(viewBinding.pushPromotionsNotifications.visibility == View.VISIBLE) {
            viewBinding.pushPromotionsNotificationsSwitch.isChecked = true
            viewModel.updatePushPromotionsPreference(true)
        }
    }
}

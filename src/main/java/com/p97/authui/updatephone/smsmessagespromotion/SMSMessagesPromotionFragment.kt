/*
 * Shows the promotions screen where the user turns email and SMS promotional notifications on or
 * off. Each time the view is created, both preferences are sent to the ViewModel as enabled, and a
 * toast is shown if the ViewModel reports an update error. Tapping a row flips its switch and
 * sends the new value. Next either jumps to the home deep link and drops the whole update-phone
 * flow, or moves on to passcode creation, depending on the injected config.
 */
package com.p97.authui.updatephone.smsmessagespromotion

import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.Toast

import androidx.navigation.NavOptions
import androidx.navigation.fragment.findNavController

import com.p97.authui.BR
import com.p97.authui.R
import com.p97.authui.databinding.FragmentSmsMessagesPromotionBinding
import com.p97.authui.di.AuthUiConfig
import com.p97.common.LiveDataReceiver
import com.p97.common.LiveDataSender
import com.p97.i18n.utils.getLocalizedString
import com.p97.ui.base.fragment.MvvmFragment

import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

open class SMSMessagesPromotionFragment :
    MvvmFragment<SMSMessagesPromotionViewModel,FragmentSmsMessagesPromotionBinding>(), LiveDataReceiver, LiveDataSender {

    override val viewModel: SMSMessagesPromotionViewModel by viewModel()
    private val config: AuthUiConfig by inject()

    override val viewBR: Int
        get() = BR.view

    override val viewModelBR: Int
        get() = BR.viewModel

    override val layoutRes: Int
        get() = R.layout.fragment_sms_messages_promotion

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)


        viewBinding.viewModel = viewModel

        // This runs on every view creation, including returning to this screen, so both
        // preferences are set back to true each time.
        viewModel.updateEmailPromotionsPreference(true)
        viewModel.updateSmsPromotionsPreference(true)

        receive(viewModel.updatePreferencesErrorEvent, ::onUpdateUserPreferencesError)

        // The switch is flipped first and then read. For example, if it was off, it becomes on and
        // updateEmailPromotionsPreference(true) is sent.
        viewBinding.emailPromotionsNotifications.setOnClickListener {
            viewBinding.emailPromotionsNotificationsSwitch.isChecked =
                !viewBinding.emailPromotionsNotificationsSwitch.isChecked
            viewModel.updateEmailPromotionsPreference(
                viewBinding.emailPromotionsNotificationsSwitch.isChecked
            )
        }
        viewBinding.smsPromotionsNotifications.setOnClickListener {
            viewBinding.smsPromotionsNotificationsSwitch.isChecked =
                !viewBinding.smsPromotionsNotificationsSwitch.isChecked
            viewModel.updateSmsPromotionsPreference(
                viewBinding.smsPromotionsNotificationsSwitch.isChecked
            )
        }
        viewBinding.buttonNext.setOnClickListener {
            onNext()
        }
    }

    /**
     * This is open so subclasses can choose a different next step.
     */
    open fun onNext() {
          if (config.skipCreatePasscodeRegistration) {
                // popUpTo with inclusive true removes updatephone_navigation and everything above
                // it, so back from home does not return to this flow. The final false means the
                // removed state is not saved.
                findNavController().navigate(
                    Uri.parse("p97://HomeFragment"),
                    NavOptions.Builder()
                        .setPopUpTo(
                            R.id.updatephone_navigation,
                            true,
                            false
                        ).build()
                )
            } else
                findNavController().navigate(R.id.action_SMSMessagesPromotionFragment_to_createPasscodeFragment)
    }

    private fun onUpdateUserPreferencesError() {
        Toast.makeText(
            context, getLocalizedString(R.string.network_trouble_label),
            Toast.LENGTH_LONG
        ).show()
    }

}

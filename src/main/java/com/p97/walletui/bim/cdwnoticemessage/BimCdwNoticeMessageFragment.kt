/*
 * Shows the support contacts and hands the user off to the phone dialer or the mail app. The
 * toolbar back arrow does not just pop this screen: it calls the shared view model to finish the
 * whole flow. The phone number and email address are read from localized string resources inside
 * the click handlers, so each tap uses the current locale.
 */
package com.p97.walletui.bim.cdwnoticemessage

import android.os.Bundle
import android.view.View
import com.p97.common.utils.Launcher
import com.p97.i18n.utils.localized
import com.p97.walletui.R
import com.p97.walletui.bim.BimBaseFragment
import com.p97.walletui.databinding.FragmentBimCdwNoticeMessageBinding

/**
 * Экран с контактами поддержки (звонок и почта)
 */
class BimCdwNoticeMessageFragment : BimBaseFragment<FragmentBimCdwNoticeMessageBinding>() {

    override val layoutRes: Int = R.layout.fragment_bim_cdw_notice_message

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewBinding.toolbar.setNavigationOnClickListener {
            viewModel.finishBimFlow()
        }

        viewBinding.rlCall.setOnClickListener {
            val phone = localized(R.string.p66_custom_bim_support_phone)
            Launcher.makeCall(phone, requireActivity())
        }

        viewBinding.rlMail.setOnClickListener {
            Launcher.sendEmail(
                requireActivity(),
                localized(R.string.p66_custom_bim_support_email),
                null,
                null,
            )
        }
    }

    override fun getTAG(): String = TAG

    companion object {
        private val TAG = BimCdwNoticeMessageFragment::class.java.simpleName
        /**
         * Returns the same class-name tag as the instance override, so callers can get it without
         * creating the fragment.
         */
        fun getTAG() = TAG
    }
}

/*
 * Shows support contacts for the flow. The toolbar's navigation and the continue button both end
 * the flow through the shared viewModel. The call row and the mail row open the dialer or the
 * email client with a localized phone number or address.
 */
package com.p97.walletui.bim.callsupport

import android.os.Bundle
import android.view.View
import com.p97.common.utils.Launcher
import com.p97.i18n.utils.localized
import com.p97.walletui.R
import com.p97.walletui.bim.BimBaseFragment
import com.p97.walletui.databinding.FragmentBimCallSupportBinding

class BimCallSupportFragment : BimBaseFragment<FragmentBimCallSupportBinding>() {
    override val layoutRes: Int = R.layout.fragment_bim_call_support
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewBinding.toolbar.setNavigationOnClickListener {
            viewModel.finishBimFlow()
        }
        viewBinding.buttonContinue.setOnClickListener {
            viewModel.finishBimFlow()
        }
        viewBinding.rlCall.setOnClickListener {
            val phone = localized(R.string.p66_custom_bim_support_phone)
            Launcher.makeCall(phone, requireActivity())
        }
        viewBinding.rlMail.setOnClickListener {
            // Both subject and body are null, so only the localized address is given to the email
            // launcher.
            val emailSubject = null
            val emailText = null
            Launcher.sendEmail(
                requireActivity(),
                localized(R.string.p66_custom_bim_support_email),
                emailSubject,
                emailText
            )
        }
    }

    /**
     * Returns the class's simple name from the companion TAG.
     */
    override fun getTAG(): String = TAG

    companion object {
        val TAG: String = BimCallSupportFragment::class.java.simpleName
    }
}

/*
 * Lets the user pick whether a security code comes by text message or by phone call, then
 * navigates to the security code screen. It passes on the contact and session id this screen
 * received, plus the chosen delivery string. Only the two constants below are ever passed as that
 * string.
 */
package com.p97.walletui.synchrony.add

import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.navArgs
import com.p97.ui.base.fragment.MvvmFragment
import com.p97.walletui.BR
import com.p97.walletui.R
import com.p97.walletui.databinding.FragmentSynchronyCodeDeliveryBinding
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Sent as preferredDelivery when the text row is tapped; the call row sends the voice constant on
 * the next line.
 */
const val PREFERRED_DELIVERY_TEXT_V5 = "sms"
const val PREFERRED_DELIVERY_VOICE_V5 = "phonecall"

class SynchronyCodeDeliveryFragment : MvvmFragment<SynchronyCodeDeliveryViewModel, FragmentSynchronyCodeDeliveryBinding>() {

    private val args: SynchronyCodeDeliveryFragmentArgs by navArgs()
    override val viewModel: SynchronyCodeDeliveryViewModel by viewModel()
    override val layoutRes: Int
        get() = R.layout.fragment_synchrony_code_delivery
    override val viewBR: Int = 0
    override val viewModelBR: Int
        get() = BR.viewModel

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewBinding.materialtoolbar.setNavigationOnClickListener { closeFragment() }
        viewBinding.rlCall.setOnClickListener { openNextStage(PREFERRED_DELIVERY_VOICE_V5) }
        viewBinding.rlText.setOnClickListener { openNextStage(PREFERRED_DELIVERY_TEXT_V5) }
    }

    /**
     * The navArgs delegate parses the fragment's arguments the first time args is read. A missing
     * or null contact or sessionId therefore throws here, on the tap, not when the screen opens.
     */
    private fun openNextStage(preferredDelivery: String) {
        navController.navigate(
            SynchronyCodeDeliveryFragmentDirections.actionWalletModuleSynchronyCodeDeliveryFragmentToWalletModuleSynchronySecurityCodeFragment(
                args.contact,
                args.sessionId,
                preferredDelivery
            )
        )
    }
}

/*
 * Shows the phone numbers from the navigation arguments as a tappable list, with back navigation
 * and a support call button. A tapped number opens code delivery for that contact. A "resend"
 * navigation result of true re-registers with the card details from the arguments. The view
 * model's next-step event then replaces the list, and its error event closes the screen.
 */
package com.p97.walletui.synchrony.add

import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.navArgs
import com.p97.common.utils.Launcher
import com.p97.common.utils.getNavigationResult
import com.p97.i18n.utils.localized
import com.p97.ui.base.fragment.MvvmFragment
import com.p97.wallets.data.response.PhoneSelection
import com.p97.walletui.BR
import com.p97.walletui.R
import com.p97.walletui.databinding.FragmentSynchronyPhoneNumberBinding
import org.koin.androidx.viewmodel.ext.android.viewModel

class SynchronyPhoneNumberFragment : MvvmFragment<SynchronyPhoneNumberViewModel, FragmentSynchronyPhoneNumberBinding>() {
    override val viewBR: Int = 0
    override val viewModelBR: Int = BR.viewModel
    override val layoutRes: Int = R.layout.fragment_synchrony_phone_number
    override val viewModel: SynchronyPhoneNumberViewModel by viewModel()
    private val args: SynchronyPhoneNumberFragmentArgs by navArgs()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Only a true result re-registers; a null or false result is ignored.
        getNavigationResult<Boolean?>("resend")?.observe(viewLifecycleOwner) { result ->
            if (result == true) {
                viewModel.registerSynchrony(args.cardNumber, args.cvv, args.expire, args.zipCode)
            }
        }

        viewBinding.materialtoolbar.setNavigationOnClickListener { closeFragment() }
        viewBinding.rlCallSupport.setOnClickListener {
            Launcher.makeCall(localized(R.string.p66_custom_savvy_support_phone), requireActivity())
        }

        val adapter = SynchronyPhoneNumberAdapter(
            object : SynchronyPhoneNumberAdapter.PhoneClickListener {
                override fun onPhoneClick(phoneNumber: PhoneSelection) {
                    // Taps are dropped while loading is true, so a tap during re-registration does
                    // not navigate. A null loading value counts as not loading.
                    if (viewModel.loading.value != true) {
                        openCodeDelivery(phoneNumber)
                    }
                }
            }
        )
        // The initial list comes straight from the arguments until a next-step event replaces it.
        adapter.submitList(args.phoneNumbers.toList())
        viewBinding.rvPhoneNumbers.adapter = adapter
        receive(viewModel.onNextStepEvent) { adapter.submitList(it) }
        receive(viewModel.onErrorEvent) { closeFragment() }
    }

    private fun openCodeDelivery(phoneNumber: PhoneSelection) {
        // The view model's session id wins when it is non-null; otherwise the id passed in the
        // arguments is used.
        navController.navigate(
            SynchronyPhoneNumberFragmentDirections.actionWalletModuleSynchronyPhoneNumberFragmentToWalletModuleSynchronyCodeDeliveryFragment(
                contact = phoneNumber.contact,
                sessionId = viewModel.sessionId ?: args.sessionId
            )
        )
    }
}

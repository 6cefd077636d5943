package com.p97.walletui.wallets

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.p97.base.BaseRepository
import com.p97.ui.base.fragment.MvvmSecureFragment
import com.p97.wallets.data.response.Wallet
import com.p97.walletui.BR
import com.p97.walletui.R
import com.p97.walletui.databinding.FragmentPaymentsBinding
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * The classic payments list: the user's wallets from the server, a tap opens the card (or gift
 * card) details, the button adds a payment method (Buy Direct when the BIM flow is configured).
 */
class PaymentsFragment : MvvmSecureFragment<PaymentsViewModel, FragmentPaymentsBinding>() {

    override val viewBR: Int = 0

    override val viewModelBR: Int = BR.viewModel

    override val layoutRes: Int = R.layout.fragment_payments

    override val viewModel: PaymentsViewModel by viewModel()

    override val isProdMode: Boolean
        get() = viewModel.uiConfig.disableScreenshotsOnSecureScreens

    private val adapter = WalletAdapter(emptyList()) { wallet, _ -> openDetails(wallet) }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewBinding.lifecycleOwner = viewLifecycleOwner
        viewBinding.materialtoolbar.setNavigationOnClickListener { closeFragment() }
        viewBinding.rvContent.layoutManager = LinearLayoutManager(context)
        viewBinding.rvContent.adapter = adapter
        viewBinding.addPaymentButton.setOnClickListener {
            navController.navigate(
                if (viewModel.buyDirectBimFlow) PaymentsFragmentDirections.actionPaymentsFragmentToBuyDirectFragment()
                else PaymentsFragmentDirections.actionPaymentsFragmentToAddPaymentFragment()
            )
        }

        receive(viewModel.wallets) { wallets ->
            adapter.submitList(wallets)
            viewBinding.state = if (wallets.isNullOrEmpty()) BaseRepository.State.EMPTY else BaseRepository.State.READY
        }
        receive(viewModel.loading) { loading ->
            adapter.enabled = loading != true
            if (loading == true) viewBinding.state = BaseRepository.State.LOADING
            else if (viewBinding.state == BaseRepository.State.LOADING) viewBinding.state = BaseRepository.State.READY
        }
        receive(viewModel.error) { showInfoDialog(it) }
        viewModel.updateUiWithPrePaidCardInfo.observe(viewLifecycleOwner) {
            adapter.notifyDataSetChanged()
        }
        receive(viewModel.braintreeRegistrationEvent) {
            if (it) viewModel.refreshWallets()
        }
    }

    override fun onResume() {
        super.onResume()
        viewModel.refreshWallets()
    }

    override fun onPause() {
        super.onPause()
        viewModel.cancelBalanceRequests()
    }

    private fun openDetails(wallet: Wallet) {
        navController.navigate(
            if (wallet.fundingProviderName.equals("prepaid_closed_loop", true)) {
                PaymentsFragmentDirections.actionPaymentsFragmentToGiftCardDetailsFragment(wallet.userPaymentSourceId, wallet)
            } else {
                PaymentsFragmentDirections.actionPaymentsFragmentToCardDetailsFragment(wallet.userPaymentSourceId, wallet)
            }
        )
    }
}

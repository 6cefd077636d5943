/*
 * Hosts the wallet-choice screen: it builds a grouped list from the view model's events, sends the
 * picked wallet back through the view model and closes, and opens the add-payment screen on
 * request. Wallets are reloaded on every resume and after a successful Braintree registration, so
 * returning from adding a payment refreshes the list.
 */
package com.p97.walletui.walletselection

import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.p97.i18n.utils.translateChildViews
import com.p97.ui.base.fragment.MvvmFragment
import com.p97.walletui.BR
import com.p97.walletui.R
import com.p97.walletui.databinding.FragmentWalletSelectionBinding
import com.p97.walletui.walletselection.groupadapter.WalletSelectionGroupAdapter
import org.koin.androidx.viewmodel.ext.android.viewModel

class WalletSelectionFragment : MvvmFragment<WalletSelectionViewModel, FragmentWalletSelectionBinding>() {

    override val viewBR: Int
        get() = 0

    override val viewModelBR: Int
        get() = BR.viewModel

    /**
     * The view model comes from the Koin viewModel() delegate, so it is shared across
     * configuration changes of this fragment.
     */
    override val viewModel: WalletSelectionViewModel by viewModel()

    override val layoutRes: Int = R.layout.fragment_wallet_selection

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.translateChildViews()
        viewBinding.materialtoolbar.setNavigationOnClickListener {
            closeFragment()
        }
        viewBinding.buttonAddPayment.setOnClickListener {
            openAddPayment()
        }

        // Each emission replaces the adapter. The current wallet is read at that moment to mark
        // the selection, and the callback ignores its second argument.
        receive(viewModel.groupedWalletItemsEvent) { list ->
            val adapter = WalletSelectionGroupAdapter(list, viewModel.getCurrentWallet()) { wallet, _ ->
                viewModel.postWallet(wallet)
                closeFragment()
            }
            viewBinding.recyclerviewWallets.adapter = adapter
        }

        viewBinding.recyclerviewWallets.layoutManager = LinearLayoutManager(context)

        // Redraws every row of the existing adapter without new data. The safe call skips this
        // while no grouped list has arrived yet and the adapter is still null.
        viewModel.updateUiWithPrePaidCardInfo.observe(viewLifecycleOwner, Observer {
            viewBinding.recyclerviewWallets.adapter?.notifyDataSetChanged()
        })

        receive(viewModel.braintreeRegistrationEvent) {
            // A false registration result leaves the list as it is.
            if (it) viewModel.reloadWallets(true)
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on first show and on every return, for example after coming back from the
        // add-payment screen.
        viewModel.reloadWallets(true)
    }

    private fun openAddPayment() {
        // Navigates with the raw action id, which is the same id WalletSelectionFragmentDirections
        // wraps.
        findNavController().navigate(R.id.action_walletSelectionFragment_to_addPaymentFragment)
    }
}

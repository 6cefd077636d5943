/*
 * Asks the user whether a wallet should become the preferred payment source. Both buttons call
 * setAsPreferred, with true for use-as-default and false for not now. The view model then answers
 * through one of two streams. navigateToWalletDetails carries the wallet and opens card details,
 * and error opens an info dialog. Screenshot blocking follows WalletUiConfig through isProdMode.
 */
package com.p97.walletui.bim.buydirect.setaspreffered

import android.os.Bundle
import android.view.View
import com.p97.ui.base.fragment.MvvmSecureFragment
import com.p97.wallets.data.response.Wallet
import com.p97.walletui.BR
import com.p97.walletui.R
import com.p97.walletui.WalletUiConfig
import com.p97.walletui.databinding.FragmentSetAsPrefferedBinding
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class SetAsPrefferedFragment : MvvmSecureFragment<SetAsPrefferedViewModel, FragmentSetAsPrefferedBinding>() {
    private val uiConfig: WalletUiConfig by inject()
    override val viewBR = BR.view
    override val viewModelBR = BR.viewModel
    override val layoutRes = R.layout.fragment_set_as_preffered
    override val viewModel by viewModel<SetAsPrefferedViewModel>()
    /**
     * Evaluated during construction, so the injected config is resolved as soon as the fragment is
     * created.
     */
    override val isProdMode: Boolean = uiConfig.disableScreenshotsOnSecureScreens

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(viewBinding) {
            materialtoolbar.setNavigationOnClickListener {
                closeFragment()
            }
            buttonNotNow.setOnClickListener {
                // Qualified with the fragment so that viewModel means the fragment's property, not
                // a member of the binding receiver of with.
                this@SetAsPrefferedFragment.viewModel.setAsPreferred(false)
            }

            buttonUseAsDefault.setOnClickListener {
                this@SetAsPrefferedFragment.viewModel.setAsPreferred(true)
            }
        }
        initReceivers()
    }

    private fun initReceivers() {
        receive(viewModel.navigateToWalletDetails) { bimWallet: Wallet ->
            navController.navigate(
                SetAsPrefferedFragmentDirections.actionSetAsPrefferedFragmentToCardDetailsFragment(
                    bimWallet.userPaymentSourceId,
                    bimWallet,
                )
            )
        }
        receive(viewModel.error) { error ->
            showInfoDialog(error)
        }
    }
}

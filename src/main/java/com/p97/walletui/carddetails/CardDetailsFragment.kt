package com.p97.walletui.carddetails

import android.os.Bundle
import android.view.View
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.material.textfield.TextInputEditText
import com.p97.i18n.utils.localized
import com.p97.ui.base.fragment.MvvmSecureFragment
import com.p97.wallets.data.response.Wallet
import com.p97.walletui.BR
import com.p97.walletui.R
import com.p97.walletui.WalletUiConfig
import com.p97.walletui.databinding.FragmentCardDetailsBinding
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

/**
 * A payment card's details: the preferred-payment switch, renaming by tapping the nickname, and
 * deleting from the toolbar (after a confirmation). Arguments: userPaymentSourceId, wallet.
 */
class CardDetailsFragment : MvvmSecureFragment<CardDetailsViewModel, FragmentCardDetailsBinding>() {

    private val uiConfig: WalletUiConfig by inject()

    override val viewBR: Int = 0

    override val viewModelBR: Int = BR.viewModel

    override val layoutRes: Int = R.layout.fragment_card_details

    override val viewModel: CardDetailsViewModel by viewModel {
        parametersOf(requireArguments().getParcelable<Wallet>("wallet"), requireArguments().getInt("userPaymentSourceId"))
    }

    override val isProdMode: Boolean
        get() = uiConfig.disableScreenshotsOnSecureScreens

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewBinding.lifecycleOwner = viewLifecycleOwner
        viewBinding.materialtoolbar.setNavigationOnClickListener { closeFragment() }
        viewBinding.materialtoolbar.inflateMenu(R.menu.menu_card_details)
        viewBinding.materialtoolbar.menu.findItem(R.id.menu_delete).title = localized(R.string.pzv5_delete_bttn)
        viewBinding.materialtoolbar.menu.findItem(R.id.menu_delete).setOnMenuItemClickListener {
            MaterialAlertDialogBuilder(requireContext())
                .setMessage(localized(R.string.p66_custom_remove_card_message))
                .setPositiveButton(localized(R.string.pzv5_delete_bttn)) { _, _ -> viewModel.deleteCard() }
                .setNegativeButton(localized(android.R.string.cancel), null)
                .show()
            true
        }
        // A click (not a checked-change) so that showing the server's answer does not send it back.
        viewBinding.switchPreferredPayment.setOnClickListener {
            if (viewBinding.switchPreferredPayment.isChecked) viewModel.setPreferredWallet()
            else viewModel.clearPreferredWallet()
        }
        viewBinding.containerNickname.setOnClickListener { showRenameDialog() }
        viewBinding.materialtoolbar.menu.findItem(R.id.menu_benefits).setOnMenuItemClickListener {
            viewModel.openBenefits()
            true
        }

        receive(viewModel.wallet) { wallet ->
            // The preferred state is asked for once, when the card is first known.
            if (viewBinding.wallet == null) viewModel.isWalletPreferred(wallet.userPaymentSourceId)
            viewBinding.wallet = wallet
        }
        receive(viewModel.currentWalletPreferredEvent) { viewBinding.switchPreferredPayment.isChecked = it }
        receive(viewModel.loading) { loading ->
            if (loading) viewBinding.progressBar.show() else viewBinding.progressBar.hide()
            viewBinding.materialtoolbar.menu.findItem(R.id.menu_delete).isEnabled = !loading
            viewBinding.switchPreferredPayment.isEnabled = !loading
        }
        receive(viewModel.error) { showInfoDialog(it) }
        receive(viewModel.onShowError) { showInfoDialog(it) }
        receive(viewModel.leaveScreenEvent) { closeFragment() }
        // Buy Direct bank accounts offer their benefits page
        receive(viewModel.showBenefits) { viewBinding.materialtoolbar.menu.findItem(R.id.menu_benefits).isVisible = it }
        receive(viewModel.openBuyDirectBenefits) { navController.navigate(R.id.action_cardDetailsFragment_to_benefitsFragment) }
    }

    private fun showRenameDialog() {
        val input = TextInputEditText(requireContext()).apply {
            setText(viewModel.wallet.value?.nickName)
        }
        MaterialAlertDialogBuilder(requireContext())
            .setTitle(localized(R.string.pzv5_wallets_add_nickname))
            .setView(input)
            .setPositiveButton(localized(android.R.string.ok)) { _, _ -> viewModel.saveCardName(input.text.toString().trim()) }
            .setNegativeButton(localized(android.R.string.cancel), null)
            .show()
    }
}

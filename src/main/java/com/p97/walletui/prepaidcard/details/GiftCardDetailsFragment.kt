package com.p97.walletui.prepaidcard.details

import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.navArgs
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.material.textfield.TextInputEditText
import com.p97.common.data.Status
import com.p97.i18n.utils.localized
import com.p97.ui.base.fragment.MvvmSecureFragment
import com.p97.wallets.data.response.Wallet
import com.p97.walletui.BR
import com.p97.walletui.R
import com.p97.walletui.WalletUiConfig
import com.p97.walletui.databinding.FragmentGiftCardDetailsBinding
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * A gift card's details: its balance (swipe to refresh), the preferred-payment switch, renaming by
 * tapping the nickname, its terms, and deleting when the issuer allows it.
 */
class GiftCardDetailsFragment : MvvmSecureFragment<GiftCardDetailsViewModel, FragmentGiftCardDetailsBinding>() {

    private val uiConfig: WalletUiConfig by inject()
    private val args: GiftCardDetailsFragmentArgs by navArgs()

    override val viewBR: Int = 0

    override val viewModelBR: Int = BR.viewModel

    override val layoutRes: Int = R.layout.fragment_gift_card_details

    override val viewModel: GiftCardDetailsViewModel by viewModel()

    override val isProdMode: Boolean
        get() = uiConfig.disableScreenshotsOnSecureScreens

    private var wallet: Wallet? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewBinding.materialtoolbar.setNavigationOnClickListener { closeFragment() }
        viewBinding.materialtoolbar.inflateMenu(R.menu.menu_card_details)
        val delete = viewBinding.materialtoolbar.menu.findItem(R.id.menu_delete)
        delete.title = localized(R.string.pzv5_delete_bttn)
        delete.isVisible = false
        delete.setOnMenuItemClickListener {
            MaterialAlertDialogBuilder(requireContext())
                .setMessage(localized(R.string.p66_custom_remove_card_message))
                .setPositiveButton(localized(R.string.pzv5_delete_bttn)) { _, _ -> wallet?.let { viewModel.deleteCard(it.userPaymentSourceId) } }
                .setNegativeButton(localized(android.R.string.cancel), null)
                .show()
            true
        }
        viewBinding.switchPreferredpayment.setOnClickListener {
            val wallet = wallet ?: return@setOnClickListener
            if (viewBinding.switchPreferredpayment.isChecked) viewModel.setPreferredWallet(wallet)
            else viewModel.clearPreferredWallet()
        }
        viewBinding.containerNickname.setOnClickListener { showRenameDialog() }
        viewBinding.tcContainer.setOnClickListener {
            wallet?.prePaidCardInfo?.termsAndConditions?.en?.let {
                navController.navigate(
                    GiftCardDetailsFragmentDirections.actionGiftCardDetailsFragmentToTermsAndConditionsFragment(it)
                )
            }
        }

        // Opened with only the id (right after adding the card): the card is looked up in the wallets.
        receive(viewModel.wallets) { response ->
            viewModel.getWalletById(args.userPaymentSourceId, response.wallets)?.let { show(it) } ?: closeFragment()
        }
        receive(viewModel.updatedWallet) {
            viewBinding.wallet = it
        }
        receive(viewModel.allowDeleteEvent) { delete.isVisible = it }
        receive(viewModel.currentWalletPreferredEvent) { viewBinding.switchPreferredpayment.isChecked = it == true }
        receive(viewModel.loading) { delete.isEnabled = !it }
        receive(viewModel.error) { showInfoDialog(it) }
        receive(viewModel.deleteCardEvent) { closeFragment() }

        args.wallet?.let { show(it) } ?: viewModel.refreshWallets()
    }

    private fun show(wallet: Wallet) {
        this.wallet = wallet
        viewBinding.wallet = wallet
        viewModel.getPrePaidCardInfo(wallet)
        viewModel.getPrePaidCardProprietaryInfo(wallet)
        viewModel.isWalletPreferred(wallet.userPaymentSourceId)
    }

    private fun showRenameDialog() {
        val wallet = wallet ?: return
        val input = TextInputEditText(requireContext()).apply { setText(wallet.nickName) }
        MaterialAlertDialogBuilder(requireContext())
            .setTitle(localized(R.string.pzv5_wallets_add_nickname))
            .setView(input)
            .setPositiveButton(localized(android.R.string.ok)) { _, _ ->
                val name = input.text.toString().trim()
                viewModel.saveWorldPayCardName(wallet.userPaymentSourceId.toString(), name).observe(viewLifecycleOwner) {
                    if (it.status == Status.SUCCESS) {
                        wallet.nickName = name
                        viewBinding.wallet = wallet
                    }
                }
            }
            .setNegativeButton(localized(android.R.string.cancel), null)
            .show()
    }
}

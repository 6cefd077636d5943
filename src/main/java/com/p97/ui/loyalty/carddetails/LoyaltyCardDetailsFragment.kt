/*
 * Shows a saved loyalty card in two tabs, card details and status, and lets the user refresh
 * points, verify the card, open club or game links, or remove the card. onViewCreated labels the
 * tabs and switches the two containers when a tab is selected. It also applies a "status" tab
 * argument, starts a points load and subscribes to the view model's card, loading, error and
 * deletion streams. The card from viewModel.loyaltyCard is cached in a field that both the link
 * builder and the delete dialog read. A completed deletion restarts the whole activity with its
 * original intent.
 */
package com.p97.ui.loyalty.carddetails

import android.content.DialogInterface
import android.net.Uri
import android.os.Bundle
import android.view.View

import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.material.tabs.TabLayout
import com.p97.common.utils.Launcher
import com.p97.common.utils.hide
import com.p97.common.utils.show
import com.p97.i18n.utils.getLocalizedString
import com.p97.loyalty.data.network.response.LoyaltyCard
import com.p97.ui.base.fragment.MvvmFragment
import com.p97.ui.loyalty.BR
import com.p97.ui.loyalty.R
import com.p97.ui.loyalty.databinding.FragmentLoyaltyCardDetailsBinding

import org.koin.androidx.viewmodel.ext.android.viewModel

class LoyaltyCardDetailsFragment :
    MvvmFragment<LoyaltyCardDetailsViewModel, FragmentLoyaltyCardDetailsBinding>() {

    override val viewBR: Int get() {
        return BR.view
    }

    override val viewModelBR: Int get() {
        return BR.viewModel
    }

    override val layoutRes: Int get() {
        return R.layout.fragment_loyalty_card_details
    }

    override val viewModel: LoyaltyCardDetailsViewModel by viewModel()
    /**
     * Latest card emitted by the view model; it stays null until the first emission, and each
     * later emission replaces it.
     */
    private var loyaltyCard: LoyaltyCard? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The !! on getTabAt requires the layout to define at least two tabs; with fewer, this
        // line throws.
        viewBinding.tabLayout.getTabAt(0)!!.text =
            getLocalizedString(R.string.pzv5_loyalty_card_label)
        viewBinding.tabLayout.getTabAt(1)!!.text =
            getLocalizedString(R.string.pzv5_loyalty_status_label)
        viewBinding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                // Only positions 0 and 1 are handled; any other position leaves both containers as
                // they were.
                when (tab.position) {
                    0 -> {
                        viewBinding.statusDetailsContainer.hide()
                        viewBinding.cardDetailsContainer.show()
                    }
                    1 -> {
                        viewBinding.cardDetailsContainer.hide()
                        viewBinding.statusDetailsContainer.show()
                    }
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab) = Unit

            override fun onTabReselected(tab: TabLayout.Tab) = Unit
        })
        // The listener is added before this call, so selecting the status tab from the "tab"
        // argument also swaps the visible container.
        if (arguments?.getString("tab") == "status") {
            viewBinding.tabLayout.selectTab(viewBinding.tabLayout.getTabAt(1))
        }
        // Starts a points load on every view creation, so the load runs again each time the view
        // is recreated.
        viewModel.loadKRSPoints()
        receive(viewModel.loyaltyCard) { loyaltyCard ->
            this.loyaltyCard = loyaltyCard
        }
        viewBinding.menuRefresh.setOnClickListener {
            // Refresh opens verification while the need-validation flag is true; a false or still
            // unset value reloads points instead.
            if (viewModel.loyaltyNeedValidationLiveData.value == true)
                goToVerifyCard()
            else
                viewModel.loadKRSPoints()
        }
        viewBinding.materialtoolbar.setNavigationOnClickListener {
            requireActivity().onBackPressed()
        }
        viewBinding.materialtoolbar.menu.findItem(R.id.menu_delete).setOnMenuItemClickListener {
            showRemoveDialog()
            true
        }
        // The delete item is disabled while loading is true, so the remove dialog can't be opened
        // from the menu during a load.
        receive(viewModel.loading) {
            viewBinding.materialtoolbar.menu.findItem(R.id.menu_delete).isEnabled =
                !it
        }
        receive(viewModel.loyaltyCardInfoErrorEvent) {
            showInfoDialog(it)
        }
        // Restart the activity once the card has been removed
        receive(viewModel.loyaltyCardDeletedEvent) {
            // The intent is read before finish, so the relaunched activity gets the same intent
            // that started this one.
            val intent = requireActivity().intent
            requireActivity().finish()
            requireActivity().startActivity(intent)
        }
        viewBinding.tvNeedValidation.setOnClickListener {
            goToVerifyCard()
        }
    }

    private fun goToVerifyCard() {
        // Navigates by deep link rather than by an action id, passing false as the last path
        // segment.
        navController.navigate(Uri.parse("p97://verifyRewardsCardFragment/false"))
    }

    fun onClickStatus() {
        // The link is looked up by key at click time and may contain the card-number placeholder
        // that prepareAndOpenUrl fills.
        val link = getLocalizedString("p66_custom_url_krs_clubs")
        prepareAndOpenUrl(link)
    }

    fun onClickGameStatus() {
        val link = getLocalizedString("p66_custom_url_krs_game")
        prepareAndOpenUrl(link)
    }

    private fun prepareAndOpenUrl(rawUrl: String) {
        // Uses loyaltyCard, which is set only after viewModel.loyaltyCard emits. A missing card or
        // card ID, or a URL without the placeholder, opens the URL unchanged.
        if (loyaltyCard?.loyaltyCardId == null || rawUrl.indexOf("##CARD_NUMBER##") < 0) {
            Launcher.openUrl(rawUrl, requireActivity())
            return
        }

        // Example: a URL ending in card=##CARD_NUMBER## with card ID 123 becomes card=123; replace
        // swaps every occurrence of the placeholder, not just the first.
        val url = rawUrl.replace("##CARD_NUMBER##", loyaltyCard?.loyaltyCardId!!)
        Launcher.openUrl(url, requireActivity())
    }

    /**
     * Confirming asks the view model to delete only if a card has been received; the activity
     * restart waits for loyaltyCardDeletedEvent to emit.
     */
    private fun showRemoveDialog() {
        MaterialAlertDialogBuilder(requireContext())
            .setMessage(getLocalizedString("pzv5_loyalty_delete_card_title"))
            .setNegativeButton(
                getLocalizedString(
                    "pzv5_common_cancel"
                )
            ) { dialog: DialogInterface, _: Int ->
                dialog.dismiss()
            }
            .setPositiveButton(
                getLocalizedString(
                    "pzv5_loyalty_delete_card"
                )
            ) { dialog: DialogInterface, _: Int ->
                loyaltyCard?.let { viewModel.deleteLoyaltyCard(it) }
                // The dialog is dismissed whether or not a card was there to delete.
                dialog.dismiss()
            }
            .show()
    }
}

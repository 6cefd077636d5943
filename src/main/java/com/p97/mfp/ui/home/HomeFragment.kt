package com.p97.mfp.ui.home

import android.content.Intent
import android.net.Uri
import android.view.View
import androidx.navigation.NavController
import androidx.navigation.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.p97.common.utils.navigateSafe
import com.p97.i18n.utils.localized
import com.p97.mfp.NavigationDirections
import com.p97.mfp.R
import com.p97.mfp.databinding.FragmentHomeBinding
import com.p97.mfp.ui.home.adapter.RecentTransactionAdapter
import com.p97.mfp.ui.home.adapter.RecentTransactionViewHolder
import com.p97.mfp.ui.offers.DiscountsAdapter
import com.p97.mfp.ui.tutorial.TutorialFragment
import com.p97.offers.data.response.Offer
import com.p97.ui.base.fragment.MvvmFragment
import com.p97.uiinterstitials.InterstitialsViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * The Home tab: greeting, the nearest station with its pay and order actions, offers, loyalty,
 * recent transactions and the referral banner. Screens over the tabs open in the main graph.
 */
class HomeFragment : MvvmFragment<HomeViewModel, FragmentHomeBinding>() {

    override val layoutRes: Int = R.layout.fragment_home
    override val viewModel: HomeViewModel by viewModel()
    override val viewBR: Int = 41
    override val viewModelBR: Int = 42

    override val navController: NavController by lazy { requireActivity().findNavController(R.id.nav_host_main) }

    private val offersAdapter by lazy {
        DiscountsAdapter(object : DiscountsAdapter.ItemClickListener<Offer> {
            override fun onOfferClicked(item: Offer) {
                navController.navigate(
                    NavigationDirections.actionGlobalOfferDetailsFragment(item, viewModel.isAuthorized(), "home")
                )
            }

            override fun onCouponClickListener(item: Offer) {
                navController.navigate(
                    NavigationDirections.actionGlobalOfferDetailsFragment(item, viewModel.isAuthorized(), "home")
                )
            }
        })
    }

    private val transactionsAdapter by lazy {
        RecentTransactionAdapter(object : RecentTransactionViewHolder.OnItemSelectedListener {
            override fun onItemSelected(transactionId: String) {
                navController.navigateSafe(Uri.parse("p97://transaction/$transactionId"))
            }
        })
    }

    override fun onViewCreated(view: View, savedInstanceState: android.os.Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewBinding.offersListRv.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
        viewBinding.offersListRv.adapter = offersAdapter
        viewBinding.rvRecentTransactions.layoutManager = LinearLayoutManager(requireContext())
        viewBinding.rvRecentTransactions.adapter = transactionsAdapter

        receive(viewModel.offersLiveData) { offersAdapter.submitList(it.data) }
        receive(viewModel.recentTransactions) { transactionsAdapter.update(it) }
        // a new device location refreshes the nearest station (the whole home on its first load)
        receive(viewModel.location) { viewModel.refreshHome() }
        receive(viewModel.openPayAtPump) { openStation("payatpump?shouldReset=true") }
        receive(viewModel.openQSRMenu) { openStation("qsrMenu") }
        receive(viewModel.openQSRAlert) { (title, message) -> showInfoDialog(message, title) }
        receive(viewModel.openHardGeoRest) {
            showInfoDialog(localized(R.string.pzv5_home_geofence_hard_message), localized(R.string.pzv5_home_geofence_title))
        }
        receive(viewModel.openSoftGeoRest) {
            MaterialAlertDialogBuilder(requireContext())
                .setTitle(localized(R.string.pzv5_home_geofence_title))
                .setMessage(localized(R.string.pzv5_home_geofence_soft_message))
                .setNegativeButton(localized(R.string.pzv5_cancel), null)
                .setPositiveButton(localized(R.string.pzv5_ok)) { _, _ -> viewModel.continuePayAtPump() }
                .show()
        }
        receive(viewModel.openReferFriendEvent) {
            navController.navigate(NavigationDirections.actionFragmentMoreToReferFriend())
        }
        receive(viewModel.openLoyaltyEvent) { navController.navigateSafe(Uri.parse("p97://LoyaltyCardDetailsFragment")) }
        receive(viewModel.verifyLoyaltyEvent) { navController.navigateSafe(Uri.parse("p97://verifyRewardsCardFragment/false")) }
        receive(viewModel.openCheckLoyaltyExistsEvent) { navController.navigateSafe(Uri.parse("p97://CheckRewardsCardExistFragment")) }
        receive(viewModel.showHomeInterstitialEvent) {
            requireActivity().sendBroadcast(
                Intent("interstitial").putExtra("interstitial_zone", InterstitialsViewModel.InterstitialZone.HOME.name)
            )
        }
    }

    override fun onResume() {
        super.onResume()
        viewModel.refreshHome()
    }

    private fun openStation(screen: String) {
        viewModel.nearestStation.value?.storeId?.let {
            navController.navigateSafe(Uri.parse("p97://stations/$it/$screen"))
        }
    }

    fun onOpenInboxEvent() {
        navController.navigate(NavigationDirections.actionGlobalInbox())
    }

    fun onOpenTransactionsEvent() {
        navController.navigate(NavigationDirections.actionGlobalTransactions())
    }

    /** The app has no subscriptions screen: the home card only lists the tiers. */
    fun onOpenSubscriptionsEvent() = Unit

    fun onStationClicked() {
        viewModel.nearestStation.value?.let {
            navController.navigate(NavigationDirections.actionFragmentStationsToStationDetails(it))
        }
    }

    fun openPayInside() {
        openStation("payinside?shouldReset=true")
    }

    fun openLogin() {
        navController.navigate(NavigationDirections.actionGlobalTutorialFragment(TutorialFragment.AuthAction.LOGIN))
    }

    fun openSignUp() {
        navController.navigate(NavigationDirections.actionGlobalTutorialFragment(TutorialFragment.AuthAction.SIGN_UP))
    }
}

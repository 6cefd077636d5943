/*
 * Shows offers in a list under two tabs and keeps the selected tab in step with the view model's
 * type value. Picking a tab posts its position to type. Observing type selects the matching tab
 * and calls refreshOffers, whose result arrives through offersLiveEvent and is submitted to the
 * adapter. Tapping a row opens the offer details with the current sign-in state. Tapping a coupon
 * button goes to onCTAClick, whose result comes back through liveEventMarkRedeemTask and updates
 * that row in place.
 */
package com.p97.mfp.ui.offers

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.tabs.TabLayout
import com.p97.common.data.Resource
import com.p97.common.data.Status
import com.p97.i18n.utils.getLocalizedString
import com.p97.mfp.NavigationDirections
import com.p97.mfp.R
import com.p97.mfp.databinding.FragmentOffersBinding
import com.p97.offers.data.response.Offer
import com.p97.ui.base.fragment.MvvmFragment
import org.koin.androidx.viewmodel.ext.android.viewModel

class OffersFragment : MvvmFragment<OffersViewModel, FragmentOffersBinding>() {
    override val layoutRes = R.layout.fragment_offers
    override val viewModel: OffersViewModel by viewModel()

    // Data binding variable ids
    override val viewBR = 41
    override val viewModelBR = 42

    /**
     * Built on first use and kept for the fragment's lifetime, so onViewCreated and showOffers
     * attach the same instance and the click listener reaches navController and viewModel only
     * once the fragment is running.
     */
    private val offersAdapter by lazy {
        DiscountsAdapter(object : DiscountsAdapter.ItemClickListener<Offer> {
            override fun onOfferClicked(item: Offer) {
                navController.navigate(
                    NavigationDirections.actionGlobalOfferDetailsFragment(
                        item, viewModel.isAuthorized()
                    )
                )
            }

            override fun onCouponClickListener(item: Offer) {
                viewModel.onCTAClick(item)
            }
        })
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewBinding.recyclerviewOffers.apply {
            adapter = offersAdapter
            layoutManager = LinearLayoutManager(requireContext())
        }

        viewBinding.tabLayout.getTabAt(0)!!.text = getLocalizedString(R.string.pzv5_discounts)
        viewBinding.tabLayout.getTabAt(1)!!.text = getLocalizedString(R.string.pzv5_coupons)

        viewBinding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                viewModel.type.postValue(viewBinding.tabLayout.selectedTabPosition)
            }

            override fun onTabReselected(tab: TabLayout.Tab) {}
            override fun onTabUnselected(tab: TabLayout.Tab) {}
        })

        with(viewModel) {
            offersLiveEvent.observe(viewLifecycleOwner) { showOffers(it) }
            // Selecting a tab that is already selected calls onTabReselected, which does nothing.
            // So a type value set from a tab click does not post again. Each type change, from
            // either direction, triggers exactly one refresh here.
            type.observe(viewLifecycleOwner) {
                when (it) {
                    TYPE_DISCOUNTS -> viewBinding.tabLayout.selectTab(
                        viewBinding.tabLayout.getTabAt(
                            0
                        )
                    )
                    TYPE_COUPONS -> viewBinding.tabLayout.selectTab(viewBinding.tabLayout.getTabAt(1))
                }
                refreshOffers()
            }
            liveEventMarkRedeemTask.observe(viewLifecycleOwner) { onCouponRedeemed(it) }
        }

    }

    private fun showOffers(offers: List<Offer>) {
        // Attaches the adapter again if the RecyclerView has none, so submitted offers always
        // reach a visible list.
        if (viewBinding.recyclerviewOffers.adapter == null) {
            viewBinding.recyclerviewOffers.apply {
                adapter = offersAdapter
                layoutManager = LinearLayoutManager(requireContext())
            }
        }
        offersAdapter.submitList(offers)
    }

    /**
     * Only SUCCESS and ERROR are handled; any other status, such as an in-flight one, changes
     * nothing on screen.
     */
    private fun onCouponRedeemed(offerResource: Resource<Offer>) {
        when (offerResource.status) {
            Status.SUCCESS -> {
                offerResource.data?.let { offer ->
                    offer.isInProgress = false
                    // Changes the matching row object directly rather than submitting a new list.
                    // The list instance stays the same, so the row has to be redrawn explicitly
                    // with notifyItemChanged.
                    val oldList = offersAdapter.currentList
                    // Rows are matched by offerId because the returned offer is a separate object
                    // from the one shown in the list.
                    oldList.firstOrNull { it.offerId == offer.offerId }?.apply {
                        this.isInProgress = false
                        this.isCouponRedeemed = offer.isCouponRedeemed
                    }

                    offersAdapter.notifyItemChanged(oldList.indexOf(offer))
                }
            }
            // A missing error message still opens the dialog, with empty text.
            Status.ERROR -> showInfoDialog(offerResource.message ?: "")
            else -> {
            }
        }
    }

    /**
     * Public so callers outside the fragment can start sign-up or login through the view model
     * using this fragment's navController.
     */
    fun openSignUp() {
        viewModel.signUp(navController)
    }

    fun openLogin() {
        viewModel.login(navController)
    }
}

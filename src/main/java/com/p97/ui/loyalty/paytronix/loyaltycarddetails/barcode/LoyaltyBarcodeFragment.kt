/*
 * Shows a single loyalty card screen. It inflates the layout, masks the card id into the card's
 * secondary display text, loads the card background image with Picasso, and binds the card to the
 * layout. The card comes from navigation arguments. The club status button gets a click handler in
 * onViewCreated, which runs after onCreateView has set up the binding. It opens the configured URL
 * in a browser.
 */
package com.p97.ui.loyalty.paytronix.loyaltycarddetails.barcode

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.navArgs
import androidx.navigation.fragment.NavHostFragment
import com.p97.common.LiveDataReceiver
import com.p97.common.utils.openUrlInBrowser
import com.p97.loyalty.LoyaltyConfig
import com.p97.ui.base.fragment.BaseSecureFragment
import com.p97.ui.loyalty.databinding.FragmentLoyaltyBarcodeBinding
import com.squareup.picasso.Picasso
import org.koin.android.ext.android.inject

class LoyaltyBarcodeFragment : BaseSecureFragment(), LiveDataReceiver {
    override val isProdMode: Boolean = true
    private val args by navArgs<LoyaltyBarcodeFragmentArgs>()
    private val config by inject<LoyaltyConfig>()
    private lateinit var binding: FragmentLoyaltyBarcodeBinding

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        binding = FragmentLoyaltyBarcodeBinding.inflate(inflater, container, false)

        // The toolbar's navigation icon pops this screen off the navigation back stack.
        binding.materialtoolbar.setNavigationOnClickListener {
            NavHostFragment.findNavController(this).navigateUp()
        }

        val loyaltyCard = args.loyaltyCard

        // When the card id is null, the secondary display text is left as it was.
        loyaltyCard.loyaltyCardId?.let {
            // Takes up to the last four characters of the card id; "12345678" gives "5678".
            val last4 = it.takeLast(4)
            // The masked text is set on the card before the card is handed to the binding below,
            // so the layout shows it on first bind.
            args.loyaltyCard.secondaryDisplayText = "\u2022\u2022\u2022\u2022$last4"
        }

        Picasso.get()
            .load(loyaltyCard.imageUrl)
            .into(binding.imageviewCardBackground)

        binding.loyaltyCard = loyaltyCard
        // With a lifecycle owner set, LiveData in the layout updates only while the fragment's
        // view is alive.
        binding.lifecycleOwner = viewLifecycleOwner

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val clubStatusUrl = config.clubStatusUrl
        // When no URL is configured, the button gets no listener and taps on it do nothing.
        if (clubStatusUrl != null) {
            binding.btnClubStatus.setOnClickListener {
                onClubStatusClick(clubStatusUrl)
            }
        }
    }

    private fun onClubStatusClick(clubStatusUrl: String) {
        val context = requireContext()
        openUrlInBrowser(clubStatusUrl, context)
    }
}

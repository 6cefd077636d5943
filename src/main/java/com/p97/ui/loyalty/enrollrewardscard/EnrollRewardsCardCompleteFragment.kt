/*
 * Shows the final rewards-card enrollment screen. It inflates a data-binding layout and fills in a
 * localized completion message followed by the enrolled card's id. The card arrives through
 * navigation arguments and decides where the Next button leads. With a card present, Next opens
 * the card details screen. Without one, Next closes the fragment, just like the toolbar's
 * navigation icon.
 */
package com.p97.ui.loyalty.enrollrewardscard

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.p97.common.utils.navigateSafe
import com.p97.i18n.utils.getLocalizedString
import com.p97.ui.base.fragment.BaseFragment
import com.p97.ui.loyalty.databinding.FragmentEnrollRewardsCardCompleteBinding

@Suppress("unused")
class EnrollRewardsCardCompleteFragment : BaseFragment() {

    /**
     * Assigned in onCreateView, so it must not be read before the view exists.
     */
    private lateinit var binding: FragmentEnrollRewardsCardCompleteBinding

    private val args: EnrollRewardsCardCompleteFragmentArgs by navArgs()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentEnrollRewardsCardCompleteBinding.inflate(inflater, container, false)
        // Tying the binding to the view lifecycle stops layout observers when the view is
        // destroyed, even if the fragment itself survives.
        binding.lifecycleOwner = viewLifecycleOwner

        // The message and the card id are joined with a newline, so they appear on separate lines.
        binding.textviewMessage.text =
            getLocalizedString("p66_custom_loyalty_enroll_complete") + "\n" + args.loyaltyCard?.loyaltyCardId

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.materialtoolbar.setNavigationOnClickListener { closeFragment() }

        binding.btnNext.setOnClickListener {
            // The card is only checked for presence. The details action carries no arguments, so
            // the card itself is not handed on.
            if (args.loyaltyCard != null) {
                findNavController().navigateSafe(EnrollRewardsCardCompleteFragmentDirections.actionEnrollRewardsCardCompleteFragmentToLoyaltyCardDetailsFragment())
            } else {
                closeFragment()
            }
        }
    }
}

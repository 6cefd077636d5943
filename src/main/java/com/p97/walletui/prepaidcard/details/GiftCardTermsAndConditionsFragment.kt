/*
 * Shows terms and conditions text passed as a navigation argument, and wires the toolbar's back
 * icon to closeFragment.
 */
package com.p97.walletui.prepaidcard.details

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.navArgs
import com.p97.ui.base.fragment.BaseFragment
import com.p97.walletui.databinding.FragmentGiftCardTermsAndConditionsBinding

class GiftCardTermsAndConditionsFragment : BaseFragment() {

    /**
     * navArgs reads the fragment's arguments lazily on first access, which is after they have been
     * attached.
     */
    private val args by navArgs<GiftCardTermsAndConditionsFragmentArgs>()

    private lateinit var binding: FragmentGiftCardTermsAndConditionsBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {

        binding = FragmentGiftCardTermsAndConditionsBinding.inflate(inflater, container, false)
        // Ties the binding to the view's lifecycle, not the fragment's, so bound observers stop
        // when the view is destroyed.
        binding.lifecycleOwner = viewLifecycleOwner

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The binding exists from onCreateView, so it is ready here.
        binding.textviewTc.text = args.termsAndConditions

        binding.materialtoolbar.setNavigationOnClickListener {
            closeFragment()
        }
    }
}

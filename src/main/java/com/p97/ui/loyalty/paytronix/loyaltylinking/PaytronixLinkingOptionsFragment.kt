/*
 * Shows the choice between linking an existing Paytronix account and enrolling, and turns that
 * choice into navigation. Adding goes straight to the login screen. Enrolling first shows a yes/no
 * dialog. Yes passes the cards held in the shared list view model to the existing-card screen, and
 * No starts registration with no card id.
 */
package com.p97.ui.loyalty.paytronix.loyaltylinking

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.navigation.fragment.findNavController

import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.p97.common.LiveDataReceiver
import com.p97.i18n.utils.localized
import com.p97.ui.base.fragment.BaseSecureFragment
import com.p97.ui.loyalty.R
import com.p97.ui.loyalty.databinding.FragmentPaytronixLinkOptionsBinding
import com.p97.ui.loyalty.paytronix.loyaltylist.LoyaltyListViewModel

import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class PaytronixLinkingOptionsFragment : BaseSecureFragment(), LiveDataReceiver {
    override val isProdMode: Boolean = true
    /**
     * Koin's sharedViewModel scopes this to the host activity, so it is the same
     * LoyaltyListViewModel instance that other fragments there use, and showAddLoyaltyEvent holds
     * whatever they last set.
     */
    private val viewModel by sharedViewModel<LoyaltyListViewModel>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = FragmentPaytronixLinkOptionsBinding.inflate(inflater, container, false)
        binding.materialtoolbar.setNavigationOnClickListener {
            findNavController().navigateUp()
        }
        binding.setView(this)
        // Lets LiveData-backed bindings follow the view's lifecycle rather than the fragment's, so
        // they stop updating once the view is destroyed.
        binding.lifecycleOwner = viewLifecycleOwner

        return binding.root
    }

    fun addAccount() {
        findNavController().navigate(PaytronixLinkingOptionsFragmentDirections.actionPaytronixLinkingOptionsFragmentToPaytronixLoginFragment())
    }

    fun enrollAccount() {

        MaterialAlertDialogBuilder(requireContext())
            .setTitle(localized(R.string.AT_enrolling_title))
            .setMessage(localized(R.string.AT_enrolling_subtitle))
            .setPositiveButton(localized(R.string.v4_common_yes)) { dialog, which ->
                val existedCardArgs = viewModel.showAddLoyaltyEvent.value

                // If the shared event has no value, Yes only closes the dialog and does not
                // navigate.
                if (existedCardArgs != null) {
                    // The list is converted with toTypedArray because the direction's argument is
                    // Array<LoyaltyCardType>.
                    findNavController().navigate(
                        (PaytronixLinkingOptionsFragmentDirections.actionPaytronixLinkingOptionsFragmentToAddExistingCardFragment(
                            existedCardArgs.toTypedArray()
                        ))
                    )
                }
                dialog.dismiss()
            }
            .setNegativeButton(localized(R.string.v4_common_no)) { dialog, which ->
                findNavController().navigate(PaytronixLinkingOptionsFragmentDirections.actionPaytronixLinkingOptionsFragmentToPaytronixRegisterCardStep1Fragment(null))
                // Navigation happens before dismissal; a null cardId tells the registration step
                // it has no existing card to start from.
                dialog.dismiss()
            }
            .show()

    }
}

/*
 * Shows the pay-inside result screen bound to its view model. After half a second it pops itself
 * off the back stack and opens the transaction screen through a deep link built from the required
 * transactionId argument.
 */
package com.p97.ui.payinside.result

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController

import com.p97.ui.base.fragment.BaseFragment
import com.p97.ui.payinside.databinding.FragmentPayInsideResultBinding
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class PayInsideResultFragment : BaseFragment() {
    private val viewModel: PayInsideResultViewModel by viewModels()
    private lateinit var binding: FragmentPayInsideResultBinding

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = FragmentPayInsideResultBinding.inflate(inflater, container, false)
        binding.viewModel = viewModel
        binding.toolbar.setNavigationOnClickListener {
            requireActivity().onBackPressed()
        }
        // Data-binding observers follow the view's lifecycle rather than the fragment's, so
        // updates stop once the view is destroyed.
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Show the result briefly, then move on to the transaction details
        viewLifecycleOwner.lifecycleScope.launch {
            // This coroutine runs in the view lifecycle scope, so if the view is destroyed within
            // these 500 ms it is cancelled and no navigation happens.
            delay(500L)
            navigateToTransactionDetails()
        }
    }

    private fun navigateToTransactionDetails() {
        val args = PayInsideResultFragmentArgs.fromBundle(requireArguments())
        // Popping before navigating removes this screen, so going back from the transaction
        // details does not return here.
        findNavController().popBackStack()
        findNavController().navigate(
            Uri.parse("p97://transaction/${args.transactionId}")
        )
    }
}

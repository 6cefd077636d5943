package com.p97.walletui.visacheckout

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.p97.i18n.utils.localized
import com.p97.ui.base.fragment.BaseFragment
import com.p97.walletui.databinding.FragmentVisaCheckoutAddBinding
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * The web-checkout wallet: the checkout SDK's page adds a card; back on this screen the wallet is added (the
 * screen closes) or the checkout's error is shown before it closes.
 */
class VisaCheckoutAddFragment : BaseFragment() {
    private val viewModel: VisaCheckoutAddViewModel by viewModel()
    private var binding: FragmentVisaCheckoutAddBinding? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        FragmentVisaCheckoutAddBinding.inflate(inflater, container, false).also {
            it.lifecycleOwner = viewLifecycleOwner
            binding = it
        }.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = binding ?: return
        binding.materialtoolbar.setNavigationOnClickListener { closeFragment() }
        viewModel.loading.observe(viewLifecycleOwner) { loading ->
            if (loading) binding.progressBar.show() else binding.progressBar.hide()
        }
        viewModel.walletAddedEvent.observe(viewLifecycleOwner) { closeFragment() }
        viewModel.errorEvent.observe(viewLifecycleOwner) { message ->
            MaterialAlertDialogBuilder(requireContext())
                .setMessage(message)
                .setPositiveButton(localized(android.R.string.ok)) { _, _ -> closeFragment() }
                .show()
        }
        viewModel.addWallet(requireActivity())
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding?.unbind()
        binding = null
    }
}

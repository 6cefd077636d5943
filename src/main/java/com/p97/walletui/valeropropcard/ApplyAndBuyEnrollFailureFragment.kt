/*
 * Shows the screen reached when an apply-and-buy application is not approved. Its layout is
 * inflated through view binding. Both the toolbar's navigation button and the next button only
 * close the fragment, so no result is passed back.
 */
package com.p97.walletui.valeropropcard

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.p97.ui.base.fragment.BaseFragment
import com.p97.walletui.databinding.FragmentApplyAndBuyEnrollFailureBinding

class ApplyAndBuyEnrollFailureFragment : BaseFragment() {
    private lateinit var binding: FragmentApplyAndBuyEnrollFailureBinding

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentApplyAndBuyEnrollFailureBinding.inflate(inflater, container, false)
        // Binding to the view's lifecycle rather than the fragment's stops layout observers from
        // outliving the view when the fragment sits on the back stack.
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.materialtoolbar.setNavigationOnClickListener {
            closeFragment()
        }
        binding.btnNext.setOnClickListener {
            closeFragment()
        }
    }

}

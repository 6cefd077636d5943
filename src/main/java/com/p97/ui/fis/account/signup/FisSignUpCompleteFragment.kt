/*
 * Shows the final sign-up screen, inflating its layout through view binding and giving both the
 * toolbar's navigation icon and the next button the same exit action, closeFragment.
 */
package com.p97.ui.fis.account.signup

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.p97.ui.base.fragment.BaseFragment
import com.p97.ui.fis.databinding.FragmentFisSignUpCompleteBinding

class FisSignUpCompleteFragment : BaseFragment() {
    private lateinit var binding: FragmentFisSignUpCompleteBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = FragmentFisSignUpCompleteBinding.inflate(inflater, container, false)
        // Binding to the view lifecycle rather than the fragment keeps data-bound observers from
        // outliving the view when it is destroyed and recreated.
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.run {
            materialtoolbar.setNavigationOnClickListener { closeFragment() }
            btnNext.setOnClickListener {
                closeFragment()
            }
        }
    }
}

/*
 * Shows the screen reached after a successful redemption. onCreateView inflates the binding that
 * onViewCreated later uses, so that order must hold. The toolbar's navigation icon and the next
 * button both leave the screen through closeFragment.
 */
package com.p97.ui.promocode

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.p97.ui.base.fragment.BaseFragment
import com.p97.ui.promocode.databinding.FragmentRedeemPromoCodeSuccessBinding

class RedeemPromoCodeSuccessFragment : BaseFragment() {

    private lateinit var binding: FragmentRedeemPromoCodeSuccessBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentRedeemPromoCodeSuccessBinding.inflate(inflater, container, false)
        // Binds LiveData observation to the view's lifecycle, not the fragment's, so updates stop
        // when the view is destroyed.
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

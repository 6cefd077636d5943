/*
 * Screen that shows a title and a message passed in as navigation arguments. It closes itself from
 * either the toolbar's navigation icon or the next button. The binding is created in onCreateView
 * and filled in onViewCreated, so the lateinit field is set before it is read.
 */
package com.p97.ui.loyalty

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.navigation.fragment.navArgs

import com.p97.ui.base.fragment.BaseFragment
import com.p97.ui.loyalty.databinding.FragmentSuccessMessageBinding

class SuccessMessageFragment: BaseFragment() {

    private val args by navArgs<SuccessMessageFragmentArgs>()
    private lateinit var binding: FragmentSuccessMessageBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = FragmentSuccessMessageBinding.inflate(inflater, container, false).also {
        binding = it
        // Uses the view's lifecycle rather than the fragment's, which can outlive its view.
        binding.lifecycleOwner = viewLifecycleOwner
    }.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.title = args.title
        binding.message = args.message
        binding.materialtoolbar.setNavigationOnClickListener {
            closeFragment()
        }
        binding.btnNext.setOnClickListener {
            closeFragment()
        }
    }
}

/*
 * Shows a success screen built from its navigation arguments, which are handed to the data-bound
 * layout. The screen closes from either the toolbar's navigation icon or the next button. The
 * binding is created in onCreateView and used in onViewCreated.
 */
package com.p97.uitransactiondetails

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.navArgs
import com.p97.ui.base.fragment.BaseFragment
import com.p97.uitransactiondetails.databinding.FragmentSuccessBinding

class SuccessFragment : BaseFragment() {
    private lateinit var binding: FragmentSuccessBinding
    private val args: SuccessFragmentArgs by navArgs()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentSuccessBinding.inflate(inflater, container, false)
        // Ties the bound data to the view's lifecycle rather than the fragment's, so updates stop
        // when the view is destroyed.
        binding.lifecycleOwner = viewLifecycleOwner

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The layout reads its displayed values from these arguments.
        binding.args = args

        binding.materialtoolbar.setNavigationOnClickListener {
            closeFragment()
        }
        binding.btnNext.setOnClickListener {
            closeFragment()
        }
    }

}

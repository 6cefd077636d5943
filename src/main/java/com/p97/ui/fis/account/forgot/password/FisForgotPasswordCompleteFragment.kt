/*
 * Inflates a layout whose toolbar navigation icon and next button both close the fragment. It
 * keeps no state, takes no arguments and returns no result.
 */
package com.p97.ui.fis.account.forgot.password

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.p97.ui.base.fragment.BaseFragment
import com.p97.ui.fis.databinding.FragmentFisForgotPasswordCompleteBinding

class FisForgotPasswordCompleteFragment : BaseFragment() {

    /**
     * Set only in onCreateView, so any access before the view is created throws.
     */
    private lateinit var binding: FragmentFisForgotPasswordCompleteBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Passing false leaves attaching the view to the container to the fragment framework.
        binding = FragmentFisForgotPasswordCompleteBinding.inflate(inflater, container, false)
        // With the view's lifecycle as owner, LiveData bound in the layout updates only while this
        // view exists.
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.materialtoolbar.setNavigationOnClickListener { closeFragment() }
        binding.btnNext.setOnClickListener { closeFragment() }
    }

}

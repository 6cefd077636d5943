/*
 * Inflates the completion layout through view binding and wires both the toolbar navigation icon
 * and the next button to closeFragment, so either one leaves the screen the same way.
 */
package com.p97.ui.fis.account.forgot.userid

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.p97.ui.base.fragment.BaseFragment
import com.p97.ui.fis.databinding.FragmentFisForgotUserIdCompleteBinding

/**
 * Confirmation screen shown after a forgot-user-id request succeeds; it only offers ways to
 * leave.
 */
class FisForgotUserIdCompleteFragment : BaseFragment() {
    private lateinit var binding: FragmentFisForgotUserIdCompleteBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentFisForgotUserIdCompleteBinding.inflate(inflater, container, false)
        // Tying the binding to the view's lifecycle rather than the fragment's stops data-bound
        // observers once this view is destroyed.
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

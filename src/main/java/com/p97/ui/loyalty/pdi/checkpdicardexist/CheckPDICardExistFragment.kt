/*
 * Shows a choice screen for a card: the user can sign in with an existing card or enroll a new
 * one, and each choice navigates away through a generated action. The layout calls addCard and
 * enrollCard through the binding ids given to the base class. The back button and the toolbar's up
 * button both end up in closeFragment.
 */
package com.p97.ui.loyalty.pdi.checkpdicardexist

import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import com.p97.ui.base.fragment.MvvmFragment
import com.p97.ui.loyalty.BR
import com.p97.ui.loyalty.R
import com.p97.ui.loyalty.databinding.FragmentCheckPdiCardExistBinding
import org.koin.androidx.viewmodel.ext.android.viewModel

class CheckPDICardExistFragment : MvvmFragment<CheckPDICardExistViewModel, FragmentCheckPdiCardExistBinding>() {
    private val viewModelInstance by viewModel<CheckPDICardExistViewModel>()

    /**
     * The callback is registered in onResume and removed in onPause. This keeps it registered at
     * most once, and only while the screen is resumed.
     */
    private val backPressedCallback =
        object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                closeFragment()
            }
        }

    override val viewBR: Int get() = BR.view

    override val viewModelBR: Int get() = BR.viewModel

    override val layoutRes: Int get() = R.layout.fragment_check_pdi_card_exist

    override val viewModel: CheckPDICardExistViewModel get() = viewModelInstance

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        (viewBinding as FragmentCheckPdiCardExistBinding).materialtoolbar.setNavigationOnClickListener {
            closeFragment()
        }
    }

    fun addCard() {
        getNavController().navigate(CheckPDICardExistFragmentDirections.actionCheckPDICardExistFragmentToFragmentPdiSignIn())
    }

    fun enrollCard() {
        // No arguments are passed here, so cardNumber and activationCode are sent with their
        // default empty strings.
        getNavController().navigate(CheckPDICardExistFragmentDirections.actionCheckPDICardExistFragmentToEnrollPDICardStep1Fragment())
    }

    override fun onPause() {
        super.onPause()
        backPressedCallback.remove()
    }

    override fun onResume() {
        super.onResume()
        requireActivity().onBackPressedDispatcher.addCallback(backPressedCallback)
    }
}

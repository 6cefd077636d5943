/*
 * Screen shown at the end of apply-and-buy enrollment. It asks ApplyAndBuyEnrollCompleteViewModel
 * to register the card with the session token from its navigation arguments, then reacts to the
 * outcome. A failure reveals the retry button and shows an info dialog with the message, while a
 * success makes the container visible. Retry hides itself and calls registerCard again with the
 * same token, so it stays visible only between a failure and the next attempt. The toolbar
 * navigation and the next button both just close the fragment.
 */
package com.p97.walletui.valeropropcard

import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.navigation.fragment.navArgs
import com.p97.ui.base.fragment.MvvmFragment
import com.p97.walletui.BR
import com.p97.walletui.R
import com.p97.walletui.databinding.FragmentApplyAndBuyEnrollCompleteBinding
import org.koin.androidx.viewmodel.ext.android.viewModel

class ApplyAndBuyEnrollCompleteFragment :
    MvvmFragment<ApplyAndBuyEnrollCompleteViewModel, FragmentApplyAndBuyEnrollCompleteBinding>() {
    override val viewBR: Int get() = BR.view
    override val viewModelBR: Int get() = BR.viewModel
    override val layoutRes: Int get() = R.layout.fragment_apply_and_buy_enroll_complete
    override val viewModel by viewModel<ApplyAndBuyEnrollCompleteViewModel>()
    /**
     * This is read lazily from the fragment's arguments through fromBundle, which throws if
     * sessionToken is absent or null.
     */
    private val args by navArgs<ApplyAndBuyEnrollCompleteFragmentArgs>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        with(viewBinding) {
            materialtoolbar.setNavigationOnClickListener {
                closeFragment()
            }

            btnNext.setOnClickListener {
                closeFragment()
            }
        }

        receive(viewModel.onFailure) {
            viewBinding.btnRetry.isVisible = true
            showInfoDialog(it)
        }

        receive(viewModel.onSuccess) {
            viewBinding.container.isVisible = true
        }

        viewBinding.btnRetry.setOnClickListener {
            viewBinding.btnRetry.isVisible = false
            viewModel.registerCard(args.sessionToken)
        }
        // Registration starts when the view is first created; a recreation from saved state does
        // not send the session token again.
        if (savedInstanceState == null) {
            viewModel.registerCard(args.sessionToken)
        }
    }
}

/*
 * Shows the apply-and-buy options screen, where the user can add an existing card or enroll a new
 * one. The add-card choice navigates straight away. The enroll choice asks the view model to load
 * a session token and URL, and the consumed response carries both to the enroll screen. The
 * toolbar's back arrow behaves like the system back button.
 */
package com.p97.walletui.valeropropcard

import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.findNavController
import com.p97.ui.base.fragment.MvvmFragment
import com.p97.walletui.BR
import com.p97.walletui.R
import com.p97.walletui.databinding.FragmentApplyAndBuyAddOptionsBinding
import org.koin.androidx.viewmodel.ext.android.viewModel

class ApplyAndBuyAddOptionsFragment : MvvmFragment<ApplyAndBuyAddOptionsViewModel, FragmentApplyAndBuyAddOptionsBinding>() {
  /**
   * Koin supplies the view model lazily, and the viewModel override below exposes it to the base
   * class.
   */
  private val viewModelInstance by viewModel<ApplyAndBuyAddOptionsViewModel>()
  override val viewBR: Int = BR.view

  override val viewModelBR: Int = BR.viewModel

  override val layoutRes: Int = R.layout.fragment_apply_and_buy_add_options

  override val viewModel: ApplyAndBuyAddOptionsViewModel get() = viewModelInstance

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    viewBinding.materialtoolbar.setNavigationOnClickListener {
      requireActivity().onBackPressed()
    }
    // Each response from the view model triggers navigation once, so the enroll screen opens only
    // after the URL request succeeds and not again when the user comes back from it.
    consume(viewModel.applyAndBuyResponse) {
      findNavController().navigate(ApplyAndBuyAddOptionsFragmentDirections.actionApplyAndBuyAddOptionsFragmentToApplyAndBuyEnrollFragment(it.sessionToken, it.applyAndBuyURL))
    }
  }

  fun addCardClicked() {
    findNavController().navigate(ApplyAndBuyAddOptionsFragmentDirections.actionApplyAndBuyAddOptionsFragmentToApplyAndBuyAddCardFragment())
  }

  fun enrollCardClicked() {
    viewModel.loadApplyAndBuyUrl()
  }
}

/*
 * Shows the screen asking whether a FIS loyalty card already exists. Choosing to enroll goes
 * straight to sign-up step 1 with no card number. Choosing to add asks the view model for the card
 * type and navigates only after onSuccess delivers it, passing that LoyaltyCardType to the
 * add-existing-card screen.
 */
package com.p97.ui.fis.checkexistence.card

import android.os.Bundle
import android.view.View
import com.p97.ui.base.fragment.MvvmFragment
import com.p97.ui.fis.BR
import com.p97.ui.fis.R
import com.p97.ui.fis.databinding.FragmentCheckFisCardExistenceBinding
import org.koin.androidx.viewmodel.ext.android.viewModel

class CheckFisCardExistenceFragment :
    MvvmFragment<CheckFisCardExistenceViewModel, FragmentCheckFisCardExistenceBinding>() {

    override val viewBR = BR.view

    override val viewModelBR = BR.viewModel

    override val layoutRes = R.layout.fragment_check_fis_card_existence

    override val viewModel: CheckFisCardExistenceViewModel by viewModel()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewBinding.materialtoolbar.setNavigationOnClickListener { requireActivity().onBackPressed() }
        receive(viewModel.onSuccess) {
            navController.navigate(CheckFisCardExistenceFragmentDirections.actionCheckFisCardExistenceFragmentToAddExistingFisCardFragment(it))
        }
    }

    /**
     * Does not navigate itself; navigation happens in the onSuccess receiver registered in
     * onViewCreated.
     */
    fun addCardClicked() {
        viewModel.getLoyaltyCardType()
    }

    fun enrollCardClicked() {
        // Passes null because no card number is known here, so the argument bundle holds a null
        // cardNumber.
        navController.navigate(CheckFisCardExistenceFragmentDirections.actionCheckFisCardExistenceFragmentToFisSignUpStep1Fragment(null))
    }
}

/*
 * Shows the details screen for one loyalty card, with its layout bound to a
 * FisCardDetailsViewModel that Koin supplies. After the base fragment creates the view, the
 * toolbar's navigation button closes the screen. Its refresh item reloads only the points balance,
 * not the card. Each error message the view model emits is shown in an info dialog.
 */
package com.p97.ui.fis.card.details

import android.os.Bundle
import android.view.View
import com.p97.ui.base.fragment.MvvmFragment
import com.p97.ui.fis.BR
import com.p97.ui.fis.R
import com.p97.ui.fis.databinding.FragmentFisCardDetailsBinding
import org.koin.androidx.viewmodel.ext.android.viewModel

class FisCardDetailsFragment :
    MvvmFragment<FisCardDetailsViewModel, FragmentFisCardDetailsBinding>() {
    override val viewBR: Int
        get() = BR.view
    override val viewModelBR: Int
        get() = BR.viewModel
    override val layoutRes: Int
        get() = R.layout.fragment_fis_card_details

    override val viewModel: FisCardDetailsViewModel by viewModel()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewBinding.materialtoolbar.setNavigationOnClickListener {
            closeFragment()
        }
        viewBinding.materialtoolbar.menu.findItem(R.id.menu_refresh).setOnMenuItemClickListener {
            viewModel.loadCardPoints()
            // Returning true marks the menu click as handled.
            true
        }
        receive(viewModel.error) {
            showInfoDialog(it)
        }

    }
}

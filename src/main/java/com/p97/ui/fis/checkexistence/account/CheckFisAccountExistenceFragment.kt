/*
 * Shows the screen asking whether a FIS account already exists and routes the user from it. The
 * toolbar's navigation icon hands control to the activity's back handling. addAccount opens the
 * FIS login screen, and enrollAccount moves on to the card-existence check. The base MvvmFragment
 * receives the layout, the binding variable ids and the Koin-provided view model, and supplies
 * viewBinding and navController.
 */
package com.p97.ui.fis.checkexistence.account

import android.os.Bundle
import android.view.View
import com.p97.ui.base.fragment.MvvmFragment
import com.p97.ui.fis.BR
import com.p97.ui.fis.R
import com.p97.ui.fis.databinding.FragmentCheckFisAccountExistenceBinding
import org.koin.androidx.viewmodel.ext.android.viewModel

class CheckFisAccountExistenceFragment :
    MvvmFragment<CheckFisAccountExistenceViewModel, FragmentCheckFisAccountExistenceBinding>() {

    override val viewBR = BR.view

    override val viewModelBR = BR.viewModel

    override val layoutRes = R.layout.fragment_check_fis_account_existence

    override val viewModel: CheckFisAccountExistenceViewModel by viewModel()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewBinding.materialtoolbar.setNavigationOnClickListener { requireActivity().onBackPressed() }

    }

    /**
     * Neither this nor enrollAccount is called from the Kotlin shown. Both navigate by action ids
     * that belong to this fragment's destination.
     */
    fun addAccount() {
        navController.navigate(CheckFisAccountExistenceFragmentDirections.actionCheckFisAccountExistenceFragmentToFisLoginFragment())
    }

    fun enrollAccount() {
        navController.navigate(CheckFisAccountExistenceFragmentDirections.actionCheckFisAccountExistenceFragmentToCheckFisCardExistenceFragment())
    }
}

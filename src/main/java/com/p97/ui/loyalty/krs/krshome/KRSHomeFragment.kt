/*
 * Shows the KRS home screen and starts the view model's loyalty check once the view exists. When
 * the view model reports that the stored card has no PIN code, the screen moves to rewards card
 * verification through the navigation graph.
 */
package com.p97.ui.loyalty.krs.krshome

import android.os.Bundle
import android.view.View
import com.p97.ui.base.fragment.MvvmFragment
import com.p97.ui.loyalty.BR
import com.p97.ui.loyalty.R
import com.p97.ui.loyalty.databinding.FragmentKrsHomeBinding
import org.koin.androidx.viewmodel.ext.android.viewModel

class KRSHomeFragment : MvvmFragment<KRSHomeViewModel, FragmentKrsHomeBinding>() {

    /**
     * Koin's viewModel delegate resolves the instance lazily, and it is scoped to this fragment.
     */
    override val viewModel by viewModel<KRSHomeViewModel>()
    override val layoutRes: Int = R.layout.fragment_krs_home
    override val viewBR: Int = BR.view
    override val viewModelBR: Int = BR.viewModel

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This runs on every view creation, so returning to this screen repeats the check.
        viewModel.loadLoyalty()
        // An unverified card opens its verification, then its details.
        receive(viewModel.openVerifyRewardsCardStep1ScreenEvent) {
            navController.navigate(KRSHomeFragmentDirections.actionKRSHomeFragmentToVerifyRewardsCardFragment(true))
        }
    }
}

/*
 * Hands the rewards layout and a Koin-resolved view model to the MvvmFragment base, and reaches a
 * nested navigation host through the child fragment manager.
 */
package com.p97.mfp.ui.rewardscontainer

import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.NavHostFragment
import com.p97.mfp.R
import com.p97.mfp.databinding.FragmentRewardsContainerBinding
import com.p97.ui.base.fragment.MvvmFragment
import org.koin.androidx.viewmodel.ext.android.viewModel

class RewardsContainerFragment : MvvmFragment<RewardsContainerViewModel, FragmentRewardsContainerBinding>() {
    override val viewModel: RewardsContainerViewModel by viewModel()

    override val layoutRes: Int = R.layout.fragment_rewards_container

    override val viewBR: Int = 41

    override val viewModelBR: Int = 42

    /**
     * Resolved on first read, so read it only after the view exists; the cast throws if that child
     * is absent.
     */
    private val navHostFragment: NavHostFragment by lazy {
        childFragmentManager.findFragmentById(R.id.nav_host_rewards) as NavHostFragment
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
    }
}

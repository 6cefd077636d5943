/*
 * Shows a screen offering to add an existing rewards card or enroll a new one, with addCard and
 * enrollCard each opening its screen through a deep-link URI. The toolbar's navigation button and
 * the system back action are routed by hand, so neither simply pops the navigation back stack.
 */
package com.p97.ui.loyalty.checkrewardscardexist

import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import com.p97.loyalty.LoyaltyConfig
import com.p97.ui.base.fragment.MvvmFragment
import com.p97.ui.loyalty.BR
import com.p97.ui.loyalty.R
import com.p97.ui.loyalty.databinding.FragmentCheckRewardCardExistBinding
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class CheckRewardsCardExistFragment :
    MvvmFragment<CheckRewardsCardExistViewModel, FragmentCheckRewardCardExistBinding>() {

    override val viewModel: CheckRewardsCardExistViewModel by viewModel()
    private val config: LoyaltyConfig by inject()
    override val viewBR: Int
        get() = BR.view
    override val viewModelBR: Int
        get() = BR.viewModel

    override val layoutRes: Int
        get() = R.layout.fragment_check_reward_card_exist

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)


        // If loyalty is required, the user is sent to the tutorial's sign-out deep link instead of
        // leaving; otherwise the host activity is closed.
        viewBinding.materialtoolbar.setNavigationOnClickListener {
            if (config.isLoyaltyRequired) {
                navController.navigate(
                    Uri.parse("p97://TutorialFragment/SIGN_OUT")
                )
            } else {
                requireActivity().finish()
            }
        }
    }

    fun addCard() {
        navController.navigate(Uri.parse("p97://AddRewardsCardSwitchTypeFragment"))
    }

    fun enrollCard() {
        navController.navigate(Uri.parse("p97://EnrollRewardsCardStep1Fragment"))
    }

    /**
     * Enabled from creation, this callback closes the whole activity on system back rather than
     * returning to an earlier destination.
     */
    private val onBackPressed = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            requireActivity().finish()
        }
    }

    override fun onPause() {
        super.onPause()
        // Removing the callback on pause keeps it registered only while this fragment is resumed,
        // so back handling does not close the activity once another screen takes over.
        onBackPressed.remove()
    }

    override fun onResume() {
        super.onResume()
        // Re-adding on each resume also puts the callback last, which the dispatcher checks first
        // among enabled callbacks.
        requireActivity().onBackPressedDispatcher.addCallback(onBackPressed)
    }
}

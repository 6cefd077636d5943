package com.p97.authui.p97identity.laststep

import android.os.Bundle
import android.view.View
import com.p97.authui.BR
import com.p97.authui.R
import com.p97.authui.databinding.FragmentP97idCheckPremiumCardsBinding
import com.p97.authui.p97identity.base.P97IdentityBaseFragment
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * After sign-up (AuthUiConfig.checkPremiumCards) the new account's premium payment cards are
 * looked up while a progress shows; the flow ends once the answer is in.
 */
class CheckPremiumCardsFragment :
    P97IdentityBaseFragment<CheckPremiumCardsViewModel, FragmentP97idCheckPremiumCardsBinding>() {
    override val viewBR: Int = BR.view
    override val viewModelBR: Int = BR.viewModel
    override val layoutRes: Int = R.layout.fragment_p97id_check_premium_cards
    override val viewModel: CheckPremiumCardsViewModel by viewModel()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewBinding.materialtoolbar.setNavigationOnClickListener { closeFlow() }
        viewModel.hasCardsEvent.observe(viewLifecycleOwner) { closeFlow() }
    }
}

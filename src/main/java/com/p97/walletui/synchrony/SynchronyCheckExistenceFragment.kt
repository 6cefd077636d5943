/*
 * Runs the screen that offers apply-and-buy, pre-qualify and learn-more choices. The toolbar back
 * arrow closes the fragment, and the fragment listens for the view model's three one-shot events.
 * The apply-and-buy and pre-qualify URLs are passed, with a localized title, to the apply web view
 * screen through the generated directions. Learn-more instead opens a URL through Launcher using
 * the current activity.
 */
package com.p97.walletui.synchrony

import android.os.Bundle
import android.view.View
import com.p97.common.utils.Launcher
import com.p97.i18n.utils.getLocalizedString
import com.p97.i18n.utils.localized
import com.p97.ui.base.fragment.MvvmFragment
import com.p97.walletui.BR
import com.p97.walletui.databinding.FragmentSynchronyCheckExistenceBinding
import org.koin.androidx.viewmodel.ext.android.viewModel

class SynchronyCheckExistenceFragment :
    MvvmFragment<SynchronyCheckExistenceViewModel, FragmentSynchronyCheckExistenceBinding>() {
    override val viewModel: SynchronyCheckExistenceViewModel by viewModel()

    override val viewModelBR = BR.viewModel

    override val viewBR = 0

    override val layoutRes = com.p97.walletui.R.layout.fragment_synchrony_check_existence

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewBinding.materialtoolbar.setNavigationOnClickListener {
            closeFragment()
        }
        // Both URL events take the same navigation path and differ only in the title string passed
        // along.
        receive(viewModel.openApplyAndBuyUrlEvent) { url ->
            applySynchronyCard(url, getLocalizedString(com.p97.walletui.R.string.p66_custom_synchrony_apply_title))
        }
        receive(viewModel.openPreQualifyUrlEvent) { url ->
            applySynchronyCard(url, getLocalizedString(com.p97.walletui.R.string.p66_custom_prequalify_btn))
        }
        receive(viewModel.openLearnMoreUrlEvent) {
            openLearnMoreUrl()
        }
    }

    /**
     * Builds its directions through the companion factory, so title and url reach the web view
     * screen as bundle arguments.
     */
    fun applySynchronyCard(url: String, title: String) {
        navController.navigate(
            SynchronyCheckExistenceFragmentDirections.actionSynchronyCheckExistenceFragmentToSynchronyApplyWebViewFragment(
                title,
                url
            )
        )
    }

    /**
     * Reads the URL from the same string resource the view model checked, so the value carried by
     * openLearnMoreUrlEvent is not read here.
     */
    fun openLearnMoreUrl() {
        val url = localized(com.p97.walletui.R.string.p66_custom_learn_more_url)
        Launcher.openUrl(url, requireActivity())
    }
}

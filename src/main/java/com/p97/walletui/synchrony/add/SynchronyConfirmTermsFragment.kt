/*
 * Shows the terms page in a WebView with agree and disagree buttons. onViewCreated raises the view
 * model's loading flag, wires the buttons, enables JavaScript and loads the terms URL, and the
 * client's page-finished callback clears the flag. The clients are attached on each resume, and
 * the chrome client is dropped on pause. Agreeing navigates to the card add screen, while
 * disagreeing or the toolbar arrow closes the fragment.
 */
package com.p97.walletui.synchrony.add

import android.os.Bundle
import android.view.View
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient
import com.p97.common.utils.openUrlInBrowser
import com.p97.i18n.utils.localized
import com.p97.ui.base.fragment.MvvmFragment
import com.p97.walletui.BR
import com.p97.walletui.R
import com.p97.walletui.databinding.FragmentSynchronyConfirmTermsBinding
import org.koin.androidx.viewmodel.ext.android.viewModel

class SynchronyConfirmTermsFragment :
    MvvmFragment<SynchronyConfirmTermsViewModel, FragmentSynchronyConfirmTermsBinding>() {

    override val viewBR: Int = 0

    override val layoutRes: Int = R.layout.fragment_synchrony_confirm_terms

    override val viewModelBR: Int = BR.viewModel

    /**
     * Resolved once when the fragment is constructed. The same string both loads the page and
     * decides which links stay inside the WebView.
     */
    private val termsUrl: String = localized(R.string.p66_custom_synchrony_tc_url)

    override val viewModel: SynchronyConfirmTermsViewModel by viewModel()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.loading.value = true

        viewBinding.materialtoolbar.setNavigationOnClickListener { closeFragment() }
        viewBinding.agreeButton.setOnClickListener { openCardAdd() }
        viewBinding.disagreeButton.setOnClickListener { closeFragment() }

        viewBinding.webview.settings.domStorageEnabled = true
        viewBinding.webview.settings.javaScriptEnabled = true
        viewBinding.webview.settings.javaScriptCanOpenWindowsAutomatically = true
        viewBinding.webview.loadUrl(termsUrl)
    }

    override fun onResume() {
        super.onResume()
        viewBinding.webview.webViewClient = webViewClient
        viewBinding.webview.webChromeClient = webChromeClient
    }

    override fun onPause() {
        super.onPause()
        viewBinding.webview.webChromeClient = null
    }

    private val webChromeClient = object : WebChromeClient() {}

    private val webViewClient = object : WebViewClient() {
        override fun shouldOverrideUrlLoading(
            view: WebView,
            url: String
        ): Boolean {
            // Only an exact string match stays in the WebView. Any other link, even the same page
            // with an added query or fragment, opens in the external browser, and returning true
            // stops the WebView from loading it.
            return if (url == termsUrl) {
                false
            } else {
                openUrlInBrowser(url, requireContext())
                true
            }
        }

        override fun onPageFinished(view: WebView?, url: String?) {
            super.onPageFinished(view, url)
            viewModel.loading.value = false
        }
    }

    private fun openCardAdd() {
        navController.navigate(SynchronyConfirmTermsFragmentDirections.actionWalletModuleSynchronyConfirmTermsFragmentToWalletModuleSynchronyCardAddFragment())
    }
}

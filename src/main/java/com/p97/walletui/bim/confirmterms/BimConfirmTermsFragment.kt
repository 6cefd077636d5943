/*
 * Shows the terms contract in a WebView and lets the user accept it after ticking the read
 * checkbox. When the view is created it sets the shared view model's loading flag, and the web
 * client clears that flag once a page finishes loading. The web client keeps the contract URL
 * inside the WebView and opens every other link in the external browser. Pressing the accept
 * button asks the view model to confirm the terms.
 */
package com.p97.walletui.bim.confirmterms

import android.content.Context
import android.os.Bundle
import android.view.View
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient
import com.p97.common.utils.openUrlInBrowser
import com.p97.walletui.R
import com.p97.walletui.bim.BimBaseFragment
import com.p97.walletui.databinding.FragmentBimConfirmTermsBinding

/**
 * Подтверждение условий пользования услугой
 */
class BimConfirmTermsFragment : BimBaseFragment<FragmentBimConfirmTermsBinding>() {

    override val layoutRes: Int = R.layout.fragment_bim_confirm_terms

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.loading.value = true
        viewBinding.materialtoolbar.setNavigationOnClickListener {
            viewModel.finishBimFlow()
        }

        // The accept button is shown only while the box is checked. Until the box is first
        // toggled, the button's visibility comes from the layout.
        viewBinding.readCheckBox.setOnCheckedChangeListener { _, isChecked ->
            viewBinding.agreeButton.visibility = if (isChecked) {
                View.VISIBLE
            } else {
                View.GONE
            }
        }

        // DOM storage and JavaScript are switched on before loadUrl, so the contract page is
        // loaded with them enabled.
        viewBinding.webview.settings.domStorageEnabled = true
        viewBinding.webview.settings.javaScriptEnabled = true
        viewBinding.webview.settings.javaScriptCanOpenWindowsAutomatically = true
        // The view model payload must already hold a contract URL when this view is created,
        // otherwise the non-null assertion throws.
        viewBinding.webview.loadUrl(viewModel.payload?.bimContractWebUrl!!)
        viewBinding.agreeButton.setOnClickListener {
            viewModel.confirmBimTermsAndConditions()
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // Stores this fragment's tag in the shared view model on attach, which happens before any
        // view exists.
        viewModel.currentFragmentTag = tag
    }

    override fun onResume() {
        super.onResume()
        viewBinding.webview.webViewClient = webViewClient
        viewBinding.webview.webChromeClient = webChromeClient
    }

    override fun onPause() {
        super.onPause()
        // Only the chrome client is removed while paused. The web client stays attached, so
        // onPageFinished can still clear the loading flag.
        viewBinding.webview.webChromeClient = null
    }

    private val webViewClient = object : WebViewClient() {


        override fun shouldOverrideUrlLoading(
            view: WebView,
            url: String
        ): Boolean {

            // The contract page stays in the WebView, other links open in the browser
            return if (url == viewModel.payload?.bimContractWebUrl) {
                false
            } else {
                openUrlInBrowser(url, requireContext())
                true
            }
        }

        // Clears the loading flag for any page that finishes, not only the contract page.
        override fun onPageFinished(view: WebView, url: String) {
            super.onPageFinished(view, url)
            viewModel.loading.value = false
        }
    }
    private val webChromeClient = object : WebChromeClient() {

    }

    override fun getTAG(): String = TAG

    companion object {
        private val TAG = BimConfirmTermsFragment::class.java.simpleName
        fun getTAG() = TAG
    }
}

/*
 * Shows a localized web page in a WebView, with a progress bar while it loads and a retry button
 * when it fails. onViewCreated configures the WebView, wires the toolbar and retry button, then
 * starts the first load; retry repeats the same load. The WebViewClient keeps a hasError flag for
 * each load. onPageStarted clears it and shows the spinner, onReceivedError sets it, and
 * onPageFinished reads it to show either the page or the retry button.
 */
package com.p97.walletui.bim.buydirect.benefits

import android.graphics.Bitmap
import android.net.http.SslError
import android.os.Bundle
import android.view.View
import android.webkit.SslErrorHandler
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import com.p97.i18n.utils.localized
import com.p97.ui.base.fragment.MvvmFragment
import com.p97.walletui.BR
import com.p97.walletui.R
import com.p97.walletui.databinding.FragmentBenefitsBinding
import org.koin.androidx.viewmodel.ext.android.viewModel

class BenefitsFragment : MvvmFragment<BenefitsViewModel, FragmentBenefitsBinding>() {
    override val viewBR = BR.view
    override val viewModelBR = BR.viewModel
    override val viewModel: BenefitsViewModel by viewModel()
    override val layoutRes = R.layout.fragment_benefits

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Settings and the client are applied before the first loadUrl so that this load already
        // uses them.
        setupWebView()

        viewBinding.materialtoolbar.setNavigationOnClickListener { closeFragment() }

        viewBinding.buttonRetry.setOnClickListener {
            loadUrl()
        }

        loadUrl()
    }

    private fun loadUrl() {
        // The URL comes from a localized string resource, so it can differ per locale. Each call
        // starts a fresh cycle through onPageStarted.
        viewBinding.webView.loadUrl(localized(R.string.pzv5_bim_buy_direct_benefits_url))
    }

    private fun setupWebView() {
        with(viewBinding) {
            // JavaScript, DOM storage and script-opened windows are enabled for the loaded page.
            webView.settings.apply {
                domStorageEnabled = true
                javaScriptEnabled = true
                javaScriptCanOpenWindowsAutomatically = true
            }

            webView.webViewClient = object : WebViewClient() {
                // Error state for the current load only. Because onPageStarted resets it, a retry
                // that succeeds shows the page again.
                private var hasError = false

                override fun onPageFinished(view: WebView?, url: String?) {
                    super.onPageFinished(view, url)
                    // Also fires after a failed load, so a page error keeps the WebView hidden
                    // and the retry button shown.
                    webView.isVisible = !hasError
                    // The spinner is hidden whether the load succeeded or failed.
                    progressbar.isInvisible = true
                    buttonRetry.isInvisible = !hasError
                }

                override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                    super.onPageStarted(view, url, favicon)
                    hasError = false
                    // The WebView stays hidden until onPageFinished decides from hasError whether
                    // to reveal it.
                    webView.isInvisible = true
                    progressbar.isVisible = true
                    buttonRetry.isInvisible = true
                }

                override fun onReceivedError(
                    view: WebView?,
                    request: WebResourceRequest?,
                    error: WebResourceError?,
                ) {
                    super.onReceivedError(view, request, error)
                    // This overload also fires for failed subresources such as scripts or images,
                    // so one of those alone hides the whole page and offers retry.
                    hasError = true
                    webView.isInvisible = true
                    buttonRetry.isVisible = true
                }

                override fun onReceivedHttpError(
                    view: WebView?,
                    request: WebResourceRequest?,
                    errorResponse: WebResourceResponse?,
                ) {
                    super.onReceivedHttpError(view, request, errorResponse)
                }

                override fun onReceivedSslError(
                    view: WebView?,
                    handler: SslErrorHandler?,
                    error: SslError?,
                ) {
                    // Only the default WebViewClient handling runs, and it cancels loads with
                    // certificate errors.
                    super.onReceivedSslError(view, handler, error)
                }
            }
        }
    }
}

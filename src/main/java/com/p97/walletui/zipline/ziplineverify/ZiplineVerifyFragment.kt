/*
 * Shows web content in a WebView, with a progress bar and a retry button. The view model supplies
 * the content either as a URL or as raw HTML, and the fragment loads whichever arrives. The retry
 * button asks the view model for the link again. A WebViewClient records whether the main document
 * failed, and it swaps the page, spinner and retry button as each load starts, fails or finishes.
 */
package com.p97.walletui.zipline.ziplineverify

import android.graphics.Bitmap
import android.net.http.SslError
import android.os.Bundle
import android.view.View
import android.webkit.SslErrorHandler
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import com.p97.ui.base.fragment.MvvmFragment
import com.p97.walletui.BR
import com.p97.walletui.R
import com.p97.walletui.databinding.FragmentZiplineVerifyBinding
import org.koin.androidx.viewmodel.ext.android.viewModel

class ZiplineVerifyFragment : MvvmFragment<ZiplineVerifyViewModel, FragmentZiplineVerifyBinding>() {

    override val viewBR: Int = BR.view
    override val viewModelBR: Int = BR.viewModel

    override val layoutRes: Int = R.layout.fragment_zipline_verify

    override val viewModel: ZiplineVerifyViewModel by viewModel()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs first, so the client and settings are in place before any URL or HTML reaches the
        // WebView.
        setupWebView()
        viewBinding.materialtoolbar.setNavigationOnClickListener { closeFragment() }
        viewModel.loadWebPageLink()
        viewBinding.buttonRetry.setOnClickListener { viewModel.loadWebPageLink() }
        receive(viewModel.ziplineUrlLoadedEvent) { url ->
            viewBinding.webView.loadUrl(url)
        }
        // This flag comes from the view model, apart from the page failures the client reports.
        // True shows retry, and false removes it from the layout with GONE rather than INVISIBLE.
        receive(viewModel.errorOccurred) { errorOccurred ->
            if (errorOccurred)
                viewBinding.buttonRetry.visibility = View.VISIBLE
            else
                viewBinding.buttonRetry.visibility = View.GONE
        }
        // With a null base URL, relative links in the HTML have nothing to resolve against. Each
        // emission replaces the page shown.
        receive(viewModel.htmlString) { html ->
            viewBinding.webView.loadDataWithBaseURL(null, html, "text/html", "UTF-8", null)
        }
    }

    private fun setupWebView() {
        viewBinding.webView.settings.javaScriptEnabled = true
        viewBinding.webView.settings.builtInZoomControls = true
        // Every load, retries included, goes to the network instead of the cache.
        viewBinding.webView.settings.cacheMode = WebSettings.LOAD_NO_CACHE
        viewBinding.webView.settings.useWideViewPort = true
        viewBinding.webView.settings.loadWithOverviewMode = true
        // A scale of 1 percent is below the minimum. Together with wide viewport and overview
        // mode, the page opens zoomed out to fit its width.
        viewBinding.webView.setInitialScale(1)
        viewBinding.webView.webViewClient = object : WebViewClient() {
            // Set only by main-frame errors and cleared in onPageStarted, so it describes the
            // current navigation only.
            private var loadFailed = false

            override fun onReceivedHttpError(
                view: WebView?,
                request: WebResourceRequest?,
                errorResponse: WebResourceResponse?
            ) {
                super.onReceivedHttpError(view, request, errorResponse)
            }

            override fun onReceivedSslError(
                view: WebView?,
                handler: SslErrorHandler?,
                error: SslError?
            ) {
                super.onReceivedSslError(view, handler, error)
            }

            // This is also called after a failed load. loadFailed then keeps the page hidden and
            // the retry button left visible by onReceivedError.
            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
                viewBinding.progressBar.visibility = View.INVISIBLE
                if (!loadFailed) {
                    viewBinding.webView.visibility = View.VISIBLE
                    viewBinding.buttonRetry.visibility = View.INVISIBLE
                }
            }

            override fun onPageStarted(
                view: WebView?,
                url: String?,
                favicon: Bitmap?
            ) {
                super.onPageStarted(view, url, favicon)
                loadFailed = false
                viewBinding.webView.visibility = View.INVISIBLE
                viewBinding.progressBar.visibility = View.VISIBLE
                viewBinding.buttonRetry.visibility = View.INVISIBLE
            }

            override fun onReceivedError(
                view: WebView,
                request: WebResourceRequest,
                error: WebResourceError
            ) {
                super.onReceivedError(view, request, error)
                // Failed images, scripts and other subresources are ignored, so only a failed main
                // document hides the page and offers retry.
                if (!request.isForMainFrame) return
                loadFailed = true
                viewBinding.webView.visibility = View.INVISIBLE
                viewBinding.buttonRetry.visibility = View.VISIBLE
            }
        }
    }
}

/*
 * Shows an enrollment page in a WebView. The page is HTML built by ZiplineEnrollViewModel and
 * arrives through htmlString. The view model is asked for the page when the view is created and
 * again each time Retry is tapped, and errorOccurred toggles Retry when the page could not be
 * built. A custom WebViewClient then switches the WebView, progress bar and Retry on and off
 * through page start, error and finish. A loadFailed flag carries the error state from the error
 * callback into the finish callback.
 */
package com.p97.walletui.zipline.ziplineenroll

import android.annotation.SuppressLint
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
import com.p97.walletui.databinding.FragmentZiplineEnrollBinding

import org.koin.androidx.viewmodel.ext.android.viewModel

class ZiplineEnrollFragment : MvvmFragment<ZiplineEnrollViewModel, FragmentZiplineEnrollBinding>() {

    override val viewBR = BR.view
    override val viewModelBR = BR.viewModel
    override val layoutRes: Int = R.layout.fragment_zipline_enroll
    override val viewModel by viewModel<ZiplineEnrollViewModel>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The settings and client must be in place before any HTML is loaded, otherwise JavaScript
        // would be off when the page's auto-submit script runs.
        setupWebView()
        viewBinding.materialtoolbar.setNavigationOnClickListener { closeFragment() }
        // Retry reruns the whole build, so a new htmlString reaches the WebView and onPageStarted
        // hides the button again.
        viewBinding.buttonRetry.setOnClickListener { viewModel.loadWebPageLink() }

        viewModel.loadWebPageLink()
        // Shows Retry on true and hides it on false; the view model's failure path sends true.
        receive(viewModel.errorOccurred) { occurred ->
            if (occurred) viewBinding.buttonRetry.visibility = View.VISIBLE
            else viewBinding.buttonRetry.visibility = View.GONE
        }
        receive(viewModel.htmlString) { content ->
            viewBinding.webView.loadDataWithBaseURL(null, content, "text/html", "UTF-8", null)
        }
    }

    @SuppressLint("SetJavaScriptEnabled")
    private fun setupWebView() {
        // Allow the WebView to execute JavaScript.
        viewBinding.webView.settings.javaScriptEnabled = true
        viewBinding.webView.settings.builtInZoomControls = true
        // Every load, including each retry, goes to the network rather than the cache.
        viewBinding.webView.settings.cacheMode = WebSettings.LOAD_NO_CACHE
        // Wide viewport together with overview mode makes the page start zoomed out, so its full
        // width fits on screen.
        viewBinding.webView.settings.useWideViewPort = true
        viewBinding.webView.settings.loadWithOverviewMode = true
        viewBinding.webView.setInitialScale(1)
        viewBinding.webView.webViewClient = object : WebViewClient() {
            // Set by onReceivedError and read by onPageFinished for the same load; onPageStarted
            // clears it so that a retry starts clean.
            private var loadFailed = false

            override fun onReceivedHttpError(
                view: WebView?,
                request: WebResourceRequest?,
                errorResponse: WebResourceResponse?
            ) {
                super.onReceivedHttpError(view, request, errorResponse)
            }

            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                super.onPageStarted(view, url, favicon)
                loadFailed = false
                // Hides the WebView and Retry while loading, so no half-rendered page is shown.
                viewBinding.webView.visibility = View.INVISIBLE
                viewBinding.progressBar.visibility = View.VISIBLE
                viewBinding.buttonRetry.visibility = View.INVISIBLE
            }

            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
                viewBinding.progressBar.visibility = View.INVISIBLE
                // After a failure the spinner stops, but the WebView stays hidden, which keeps the
                // Retry that onReceivedError showed.
                if (loadFailed) return
                viewBinding.webView.visibility = View.VISIBLE
                viewBinding.buttonRetry.visibility = View.INVISIBLE
            }

            override fun onReceivedError(
                view: WebView?,
                request: WebResourceRequest?,
                error: WebResourceError?
            ) {
                super.onReceivedError(view, request, error)
                // This overload also fires for failing subresources and frames, not only the main
                // page, so any such error hides the page.
                loadFailed = true
                // The spinner is left as it is here. If onPageFinished fires later for the same
                // load, the WebView stays hidden and Retry shown.
                viewBinding.webView.visibility = View.INVISIBLE
                viewBinding.buttonRetry.visibility = View.VISIBLE
            }

            override fun onReceivedSslError(
                view: WebView?,
                handler: SslErrorHandler?,
                error: SslError?
            ) {
                // Only delegates to WebViewClient's default handling, which cancels the request.
                super.onReceivedSslError(view, handler, error)
            }
        }
    }
}

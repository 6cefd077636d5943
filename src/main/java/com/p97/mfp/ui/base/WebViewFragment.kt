/*
 * Displays a web page whose title and URL come from navigation arguments, with a spinner while it
 * loads and a Retry button after a main-frame failure. onViewCreated installs the WebViewClient
 * before the first loadUrl, so the client's callbacks see that load. The client's loadFailed flag
 * is reset in onPageStarted and set in onReceivedError. onPageFinished then uses it to decide
 * whether the page or the Retry button stays visible. Retry simply reloads the same URL.
 */
package com.p97.mfp.ui.base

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
import androidx.navigation.fragment.navArgs
import com.p97.mfp.R
import com.p97.mfp.databinding.FragmentWebViewBinding
import com.p97.ui.base.fragment.MvvmFragment
import org.koin.androidx.viewmodel.ext.android.viewModel

class WebViewFragment : MvvmFragment<WebViewViewModel, FragmentWebViewBinding>() {
    override val viewModelBR = 42
    override val viewBR = 41
    override val layoutRes = R.layout.fragment_web_view
    override val viewModel: WebViewViewModel by viewModel()
    private val navArgs: WebViewFragmentArgs by navArgs()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupWebView()
        viewBinding.materialtoolbar.setNavigationOnClickListener { closeFragment() }
        // Retry calls loadUrl again, and the resulting onPageStarted hides the button and shows
        // the spinner.
        viewBinding.buttonRetry.setOnClickListener { loadUrl() }
        viewBinding.materialtoolbar.title = navArgs.title
        loadUrl()
    }

    private fun loadUrl() {
        viewBinding.webView.loadUrl(navArgs.url)
    }

    private fun setupWebView() {
        viewBinding.webView.settings.domStorageEnabled = true
        viewBinding.webView.settings.javaScriptEnabled = true
        viewBinding.webView.settings.javaScriptCanOpenWindowsAutomatically = true
        viewBinding.webView.webViewClient = object : WebViewClient() {
            // In a failed load, onPageStarted clears this flag and shows the spinner, and
            // onReceivedError sets it and shows Retry. onPageFinished then hides the spinner and
            // returns early, so the page stays hidden.
            private var loadFailed = false

            // Also clears a Retry button left visible by an earlier failed load; after a failed
            // load the page stays hidden behind Retry.
            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
                viewBinding.progressbar.visibility = View.INVISIBLE
                if (loadFailed) return
                viewBinding.webView.visibility = View.VISIBLE
                viewBinding.buttonRetry.visibility = View.INVISIBLE
            }

            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                super.onPageStarted(view, url, favicon)
                loadFailed = false
                viewBinding.webView.visibility = View.INVISIBLE
                viewBinding.progressbar.visibility = View.VISIBLE
                viewBinding.buttonRetry.visibility = View.INVISIBLE
            }

            // This callback also fires for failed subresources, which are ignored; a main-frame
            // failure hides the page behind Retry and leaves the spinner as it was.
            override fun onReceivedError(
                view: WebView?,
                request: WebResourceRequest?,
                error: WebResourceError?
            ) {
                super.onReceivedError(view, request, error)
                // A null request counts as a main-frame failure, because only an explicit false
                // returns early.
                if (request?.isForMainFrame == false) return
                loadFailed = true
                viewBinding.webView.visibility = View.INVISIBLE
                viewBinding.buttonRetry.visibility = View.VISIBLE
            }

            // Only the default handling runs here, so an HTTP error status does not set
            // loadFailed. The error page is therefore shown once loading finishes.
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
                // Adds nothing to the base class handling and leaves loadFailed unchanged.
                super.onReceivedSslError(view, handler, error)
            }
        }
    }
}

/*
 * Shows one URL in a WebView after clearing cookies, cache, form data, history, find matches and
 * SSL preferences. launchUrl passes the address in the "launchUrl" extra, and onCreate reads it
 * back only once CookieManager reports that all cookies are removed. The WebViewClient drives what
 * is visible: a started load hides the page and shows the progress bar, and an error hides the
 * page and shows the retry button. A finished load reveals the page and sets the toolbar title
 * only if no main-frame error was recorded for that load.
 */
package com.p97.authui.webview

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.net.http.SslError
import android.os.Bundle
import android.view.View
import android.webkit.CookieManager
import android.webkit.SslErrorHandler
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient

import androidx.databinding.DataBindingUtil

import com.p97.authui.R
import com.p97.authui.databinding.ActivityWebViewBinding

class WebViewActivity: Activity() {
    companion object {
        /**
         * A null url does nothing and starts no activity; the extra key must match the one read in
         * onCreate.
         */
        fun launchUrl(activity: Activity, url: String?) {
            url?.let {
                val intent = Intent(activity, WebViewActivity::class.java)
                intent.putExtra("launchUrl", url)
                activity.startActivity(intent)
            }
        }
    }

    lateinit var binding: ActivityWebViewBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = DataBindingUtil.setContentView(this, R.layout.activity_web_view)
        // Navigation finishes the activity outright rather than stepping back through the
        // WebView's own history.
        binding.toolbar.setNavigationOnClickListener {
            finish()
        }

        setupWebView()
        // The load is started inside the removeAllCookies callback, so the first request goes out
        // only after the cookie store has been emptied.
        CookieManager.getInstance().removeAllCookies {
            val launchUrl = intent.getStringExtra("launchUrl")
            launchUrl?.let {
                binding.webView.loadUrl(launchUrl)
            }
        }
    }

    private fun setupWebView() {
        binding.webView.settings.javaScriptEnabled = true
        binding.webView.settings.builtInZoomControls = true
        // LOAD_NO_CACHE together with clearCache(true) means pages come from the network rather
        // than from a stored copy.
        binding.webView.settings.cacheMode = WebSettings.LOAD_NO_CACHE
        binding.webView.clearCache(true)
        binding.webView.clearFormData()
        binding.webView.clearHistory()
        binding.webView.clearMatches()
        binding.webView.clearSslPreferences()

        binding.webView.webViewClient = object: WebViewClient() {
            // Reset at every page start, set only by main-frame errors, and read by onPageFinished
            // to decide whether the page may be shown again.
            private var mainFrameFailed = false

            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                super.onPageStarted(view, url, favicon)

                binding.webView.visibility = View.INVISIBLE
                binding.progressBar.visibility = View.VISIBLE
                mainFrameFailed = false
                binding.buttonRetry.visibility = View.INVISIBLE
            }

            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)

                // onPageFinished also fires after a failed load, so the WebView is shown again
                // and the retry button hidden only when the main page did not fail.
                binding.progressBar.visibility = View.INVISIBLE
                if (mainFrameFailed) return
                binding.webView.visibility = View.VISIBLE
                binding.toolbar.title = view?.title
                binding.buttonRetry.visibility = View.INVISIBLE
            }

            override fun onReceivedHttpError(
                view: WebView?,
                request: WebResourceRequest?,
                errorResponse: WebResourceResponse?
            ) {
                super.onReceivedHttpError(view, request, errorResponse)
                // A failing subresource leaves the flag false but still hides the page below; for
                // example, a broken image on a good page hides the WebView until onPageFinished
                // shows it again.
                if (request?.isForMainFrame == true) mainFrameFailed = true

                binding.webView.visibility = View.INVISIBLE
                binding.buttonRetry.visibility = View.VISIBLE
            }

            override fun onReceivedError(
                view: WebView?,
                request: WebResourceRequest?,
                error: WebResourceError?
            ) {
                super.onReceivedError(view, request, error)
                // Same handling as HTTP errors: only main-frame failures set the flag, but the
                // page is hidden and retry shown for any failed request.
                if (request?.isForMainFrame == true) mainFrameFailed = true

                binding.webView.visibility = View.INVISIBLE
                binding.buttonRetry.visibility = View.VISIBLE
            }

            override fun onReceivedSslError(view: WebView?, handler: SslErrorHandler?, error: SslError?) {
                // The super call keeps WebViewClient's default handling, which cancels the
                // request; the flag is not touched here.
                super.onReceivedSslError(view, handler, error)

                binding.webView.visibility = View.INVISIBLE
                binding.buttonRetry.visibility = View.VISIBLE
            }
        }
    }
}

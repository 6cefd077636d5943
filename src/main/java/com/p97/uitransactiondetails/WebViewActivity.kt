/*
 * Shows one URL in a WebView. launchUrl passes the address under the "launchUrl" extra, and
 * onCreate reads it back. onCreate turns on JavaScript and zoom, turns off caching and clears
 * stored web data. It then installs a WebViewClient that moves between three states: loading
 * (progress bar), loaded (page and title) and error (retry button). Only after that does it clear
 * cookies and start the load. The client's mainFrameFailed flag is shared between callbacks:
 * onPageStarted resets it, the error callbacks set it, and onPageFinished reads it to decide
 * whether to reveal the page.
 */
package com.p97.uitransactiondetails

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

import com.p97.uitransactiondetails.databinding.WebViewLayoutBinding

class WebViewActivity : Activity() {
    lateinit var binding: WebViewLayoutBinding

    companion object {
        /**
         * Starts this activity from the given one; the extra key here must match the one onCreate
         * reads.
         */
        fun launchUrl(activity: Activity, url: String) {
            Intent(activity, WebViewActivity::class.java).apply {
                putExtra("launchUrl", url)
                activity.startActivity(this)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = DataBindingUtil.setContentView(this, R.layout.web_view_layout)
        // The toolbar's navigation icon closes the screen.
        binding.toolbar.setNavigationOnClickListener {
            finish()
        }

        with(binding.webView) {
            settings.javaScriptEnabled = true
            settings.builtInZoomControls = true
            // Loads skip the cache and the existing cache, disk files included, is wiped, so every
            // page is fetched from the network.
            settings.cacheMode = WebSettings.LOAD_NO_CACHE
            clearCache(true)
            clearFormData()
            clearHistory()
            clearMatches()
            // Remembered SSL decisions are dropped along with history, form data and find-in-page
            // matches.
            clearSslPreferences()

            webViewClient = object : WebViewClient() {
                // True once the current main-frame load has failed; it belongs to this client, so
                // it is per activity instance.
                private var mainFrameFailed = false

                override fun onPageFinished(view: WebView?, url: String?) {
                    super.onPageFinished(view, url)
                    // After a failed main-frame load only the spinner is hidden, so the page stays
                    // hidden and the retry button stays visible.
                    if (mainFrameFailed) {
                        binding.progressBar.visibility = View.INVISIBLE
                        return
                    }
                    binding.run {
                        webView.visibility = View.VISIBLE
                        // The toolbar title is taken from the loaded page; it is null when the
                        // view is null.
                        toolbar.title = view?.title
                        progressBar.visibility = View.INVISIBLE
                        buttonRetry.visibility = View.INVISIBLE
                    }

                }

                override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                    super.onPageStarted(view, url, favicon)
                    // Each new navigation starts clean, so a failure from an earlier load does not
                    // hold the error state.
                    mainFrameFailed = false

                    binding.run {
                        webView.visibility = View.INVISIBLE
                        progressBar.visibility = View.VISIBLE
                        buttonRetry.visibility = View.INVISIBLE
                    }
                }

                // onPageFinished can still fire after an error; a failed main-frame load is
                // remembered so that it keeps the error state.
                override fun onReceivedError(view: WebView?, request: WebResourceRequest?, error: WebResourceError?) {
                    super.onReceivedError(view, request, error)
                    if (request?.isForMainFrame == true) mainFrameFailed = true

                    // Any resource error, main-frame or not, hides the page and shows retry here.
                    binding.run {
                        webView.visibility = View.INVISIBLE
                        buttonRetry.visibility = View.VISIBLE
                    }
                }

                override fun onReceivedHttpError(view: WebView?, request: WebResourceRequest?, errorResponse: WebResourceResponse?) {
                    super.onReceivedHttpError(view, request, errorResponse)
                    // Only main-frame HTTP errors change the screen; failing subresources return
                    // early.
                    if (request?.isForMainFrame != true) return
                    mainFrameFailed = true

                    binding.run {
                        webView.visibility = View.INVISIBLE
                        buttonRetry.visibility = View.VISIBLE
                    }
                }

                override fun onReceivedSslError(view: WebView?, handler: SslErrorHandler?, error: SslError?) {
                    // The base implementation cancels the load on an SSL error, so the page is
                    // hidden and retry is shown.
                    super.onReceivedSslError(view, handler, error)

                    binding.run {
                        webView.visibility = View.INVISIBLE
                        buttonRetry.visibility = View.VISIBLE
                    }
                }
            }
        }

        // Loading waits for the cookie-removal callback, so the page is requested with the cookie
        // store already cleared; with no extra, nothing is loaded.
        CookieManager.getInstance().removeAllCookies{
            intent.getStringExtra("launchUrl")?.let { binding.webView.loadUrl(it) }
        }
    }
}

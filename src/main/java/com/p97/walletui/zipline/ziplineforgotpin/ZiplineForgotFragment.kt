package com.p97.walletui.zipline.ziplineforgotpin

import android.graphics.Bitmap
import android.os.Bundle
import android.view.View
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import com.p97.ui.base.fragment.MvvmFragment
import com.p97.walletui.BR
import com.p97.walletui.R
import com.p97.walletui.databinding.FragmentZiplineForgotBinding
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * The Zipline forgot-PIN page in a web view, with retry when it fails to load; the page callbacks
 * set loading, which the layout binds to the progress bar.
 */
class ZiplineForgotFragment : MvvmFragment<ZiplineForgotViewModel, FragmentZiplineForgotBinding>() {

    override val viewBR: Int = BR.view
    override val viewModelBR: Int = BR.viewModel
    override val layoutRes: Int = R.layout.fragment_zipline_forgot
    override val viewModel: ZiplineForgotViewModel by viewModel()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupWebView()
        viewBinding.materialtoolbar.setNavigationOnClickListener { closeFragment() }
        viewBinding.buttonRetry.setOnClickListener { viewModel.loadWebPageLink() }
        receive(viewModel.ziplineUrlLoadedEvent) { url -> viewBinding.webView.loadUrl(url) }
        viewModel.loadWebPageLink()
    }

    private fun setupWebView() {
        viewBinding.webView.settings.javaScriptEnabled = true
        viewBinding.webView.settings.cacheMode = WebSettings.LOAD_NO_CACHE
        viewBinding.webView.webViewClient = object : WebViewClient() {
            private var loadFailed = false

            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                super.onPageStarted(view, url, favicon)
                loadFailed = false
                viewBinding.webView.visibility = View.INVISIBLE
                viewModel.loading.value = true
                viewBinding.buttonRetry.visibility = View.INVISIBLE
            }

            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
                if (loadFailed) return
                viewBinding.webView.visibility = View.VISIBLE
                viewModel.loading.value = false
                viewBinding.buttonRetry.visibility = View.INVISIBLE
            }

            override fun onReceivedError(view: WebView?, request: WebResourceRequest?, error: WebResourceError?) {
                super.onReceivedError(view, request, error)
                loadFailed = true
                viewBinding.webView.visibility = View.INVISIBLE
                viewModel.loading.value = false
                viewBinding.buttonRetry.visibility = View.VISIBLE
            }
        }
    }
}

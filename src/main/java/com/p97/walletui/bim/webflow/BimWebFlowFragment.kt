package com.p97.walletui.bim.webflow

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import com.p97.walletui.R
import com.p97.walletui.bim.BimBaseFragment
import com.p97.walletui.databinding.FragmentBimWebFlowBinding

/**
 * The BIM web page the enrolment sends the user to (the shared view model's webFlowUrl). When the page
 * leaves that address it has finished its step, and the enrolment status decides the next screen.
 */
class BimWebFlowFragment : BimBaseFragment<FragmentBimWebFlowBinding>() {

    override val layoutRes: Int = R.layout.fragment_bim_web_flow

    @SuppressLint("SetJavaScriptEnabled")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewBinding.materialtoolbar.setNavigationOnClickListener { viewModel.finishBimFlow() }
        with(viewBinding.webview) {
            settings.javaScriptEnabled = true
            settings.domStorageEnabled = true
            webViewClient = object : WebViewClient() {
                override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean =
                    handleRedirect(request.url.toString())

                override fun onPageFinished(view: WebView, url: String) {
                    super.onPageFinished(view, url)
                    viewModel.loading.value = false
                }
            }
        }
        viewModel.webFlowUrl?.let {
            viewModel.loading.value = true
            viewBinding.webview.loadUrl(it)
        }
    }

    /** Pages under the flow's address stay in the web view; any other address ends the page's step. */
    fun handleRedirect(url: String): Boolean {
        val flowUrl = viewModel.webFlowUrl
        if (flowUrl != null && url.startsWith(flowUrl)) return false
        viewModel.getBimWebFlowStatus()
        return true
    }

    override fun getTAG(): String = TAG

    companion object {
        val TAG: String = BimWebFlowFragment::class.java.simpleName
    }
}

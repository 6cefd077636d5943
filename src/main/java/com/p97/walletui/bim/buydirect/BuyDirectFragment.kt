package com.p97.walletui.bim.buydirect

import android.annotation.SuppressLint
import android.graphics.Bitmap
import android.os.Bundle
import android.view.View
import android.webkit.JavascriptInterface
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.p97.i18n.utils.localized
import com.p97.ui.base.fragment.MvvmFragment
import com.p97.walletui.BR
import com.p97.walletui.R
import com.p97.walletui.databinding.FragmentBuyDirectBinding
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * BIM Buy Direct enrolment: the enrolment page in a web view, with the user's name, email and phone filled in.
 * The page reports its events through the [BRIDGE_NAME] bridge; once enrolment is done the user chooses whether
 * the new bank account becomes the preferred wallet.
 */
class BuyDirectFragment : MvvmFragment<BuyDirectViewModel, FragmentBuyDirectBinding>() {
    override val viewBR: Int = BR.view
    override val viewModelBR: Int = BR.viewModel
    override val layoutRes: Int = R.layout.fragment_buy_direct
    override val viewModel: BuyDirectViewModel by viewModel()

    @SuppressLint("SetJavaScriptEnabled", "JavascriptInterface")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewBinding.materialtoolbar.setNavigationOnClickListener { closeFragment() }
        viewBinding.buttonRetryLoadBimEnrollUrl.setOnClickListener { viewModel.getBimEnrollUrl() }
        viewBinding.buttonRetryLoadWebView.setOnClickListener {
            viewModel.showRetryLoadWebView.value = false
            viewModel.getBimEnrollUrl()
        }
        with(viewBinding.webView) {
            settings.javaScriptEnabled = true
            settings.domStorageEnabled = true
            addJavascriptInterface(bridge, BRIDGE_NAME)
            webViewClient = object : WebViewClient() {
                override fun onPageStarted(view: WebView, url: String, favicon: Bitmap?) {
                    super.onPageStarted(view, url, favicon)
                    viewModel.setWebViewLoading(true)
                }

                override fun onPageFinished(view: WebView, url: String) {
                    super.onPageFinished(view, url)
                    viewModel.jsFieldsSetter.value?.let { view.evaluateJavascript(it, null) }
                    viewModel.setWebViewLoading(false)
                }

                override fun onReceivedError(view: WebView, request: WebResourceRequest, error: WebResourceError) {
                    super.onReceivedError(view, request, error)
                    if (request.isForMainFrame) viewModel.showRetryLoadWebView.value = true
                }
            }
        }
        receive(viewModel.loadUrl) { viewBinding.webView.loadUrl(it) }
        receive(viewModel.error) { showInfoDialog(it) }
        receive(viewModel.showPendingDialog) {
            MaterialAlertDialogBuilder(requireContext())
                .setMessage(localized(R.string.wbim_pending))
                .setPositiveButton(localized(R.string.wbim_ok)) { _, _ -> closeFragment() }
                .show()
        }
        receive(viewModel.showAllDoneDialog) {
            MaterialAlertDialogBuilder(requireContext())
                .setMessage(localized(R.string.wbim_all_done))
                .setCancelable(false)
                .setPositiveButton(localized(R.string.wbim_ok)) { _, _ ->
                    navController.navigate(R.id.action_buyDirectFragment_to_setAsPrefferedFragment)
                }
                .show()
        }
    }

    /** What the enrolment page calls: each message is one event as JSON (or the word Exit). */
    val bridge = Bridge()

    inner class Bridge {
        @JavascriptInterface
        fun postMessage(message: String) {
            view?.post { viewModel.processEnrollmentEvent(message) }
        }
    }

    companion object {
        const val BRIDGE_NAME = "BuyDirect"
    }
}

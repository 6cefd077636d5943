/*
 * Loads a web page whose URL comes from the navigation arguments, turning the view model's loading
 * flag on before the load and off when a page finishes. The toolbar's back action reads the web
 * view's current URL to choose where to go. It goes to the completion screen with the session
 * token, to the failure screen, or back one step. Both web clients are attached in onResume, and
 * only the chrome client is detached in onPause.
 */
package com.p97.walletui.valeropropcard

import android.os.Bundle
import android.view.View
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.p97.ui.base.fragment.MvvmFragment
import com.p97.walletui.BR
import com.p97.walletui.R
import com.p97.walletui.databinding.FragmentApplyAndBuyEnrollBinding
import org.koin.androidx.viewmodel.ext.android.viewModel

class ApplyAndBuyEnrollFragment : MvvmFragment<ApplyAndBuyEnrollViewModel, FragmentApplyAndBuyEnrollBinding>() {

    override var viewBR: Int = 0
        private set

    override val viewModelBR: Int
        get() = BR.viewModel

    override val layoutRes: Int
        get() = R.layout.fragment_apply_and_buy_enroll

    override val viewModel: ApplyAndBuyEnrollViewModel by viewModel()

    private val args: ApplyAndBuyEnrollFragmentArgs by navArgs()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Only webViewClient.onPageFinished clears this flag, and that client is attached later,
        // in onResume.
        viewModel.loading.value = true

        // The current page URL tells whether the application was approved or rejected
        viewBinding.materialtoolbar.setNavigationOnClickListener {
            // The approved check must come first, since a URL such as
            // "...?status=done&approved=true" also contains "status" and would otherwise be
            // treated as a rejection.
            when {
                viewBinding.webview.url?.contains("approved=true") == true -> {
                    onApplicationComplete()
                }
                viewBinding.webview.url?.contains("status") == true -> {
                    onApplicationReject()
                }
                else -> {
                    findNavController().popBackStack()
                }
            }
        }
        viewBinding.webview.settings.domStorageEnabled = true
        viewBinding.webview.settings.javaScriptEnabled = true
        viewBinding.webview.settings.javaScriptCanOpenWindowsAutomatically = true

        viewBinding.webview.loadUrl(args.applyAndBuyURL)
    }

    /**
     * Runs for every finished page, including later pages in the same web view, but it only ever
     * clears the loading flag and never sets it again.
     */
    private val webViewClient: WebViewClient =
        object : WebViewClient() {
            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
                viewModel.loading.value = false

            }
        }

    private val webChromeClient: WebChromeClient =
        object : WebChromeClient() {
        }

    override fun onResume() {
        super.onResume()
        // The clients are reassigned on each resume, so the chrome client cleared in onPause comes
        // back.
        viewBinding.webview.webViewClient = webViewClient
        viewBinding.webview.webChromeClient = webChromeClient
    }

    override fun onPause() {
        super.onPause()
        // The web view client stays attached while paused, so a page finishing in the background
        // can still clear the loading flag.
        viewBinding.webview.webChromeClient = null
    }

    private fun onApplicationReject(){
        findNavController().navigate(ApplyAndBuyEnrollFragmentDirections.actionApplyAndBuyEnrollFragmentToApplyAndBuyEnrollFailureFragment())
    }

    private fun onApplicationComplete() {
        findNavController().navigate(ApplyAndBuyEnrollFragmentDirections.actionApplyAndBuyEnrollFragmentToApplyAndBuyEnrollCompleteFragment(args.sessionToken))
    }
}

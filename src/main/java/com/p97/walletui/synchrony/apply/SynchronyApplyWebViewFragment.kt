package com.p97.walletui.synchrony.apply

import android.os.Bundle
import android.view.View
import android.webkit.WebView
import android.webkit.WebViewClient
import com.p97.ui.base.fragment.MvvmFragment
import com.p97.walletui.BR
import com.p97.walletui.R
import com.p97.walletui.databinding.FragmentSynchronyApplyWebViewBinding
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * The Synchrony apply (or pre-qualify) page in the app's web view; its title and url come in the
 * "title" and "url" arguments of the check screen's action.
 */
class SynchronyApplyWebViewFragment :
    MvvmFragment<SynchronyApplyWebViewViewModel, FragmentSynchronyApplyWebViewBinding>() {

    override val viewBR: Int = 0
    override val viewModelBR: Int = BR.viewModel
    override val layoutRes: Int = R.layout.fragment_synchrony_apply_web_view
    override val viewModel: SynchronyApplyWebViewViewModel by viewModel()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewBinding.materialtoolbar.title = requireArguments().getString("title").orEmpty()
        viewBinding.materialtoolbar.setNavigationOnClickListener { closeFragment() }

        // Loading stays on until the first page finishes.
        viewModel.loading.value = true
        viewBinding.webview.settings.domStorageEnabled = true
        viewBinding.webview.settings.javaScriptEnabled = true
        viewBinding.webview.webViewClient = object : WebViewClient() {
            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
                viewModel.loading.value = false
            }
        }
        viewBinding.webview.loadUrl(requireArguments().getString("url").orEmpty())
    }
}

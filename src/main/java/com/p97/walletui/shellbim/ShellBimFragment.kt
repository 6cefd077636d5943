/*
 * Hosts a web page under a toolbar and closes once the view model confirms the wallet exists.
 * onViewCreated wires the toolbar, sets up the web view, then subscribes to the view model's
 * events: the page URL to load, Done button enablement, the success event and error messages.
 * Tapping Done asks the view model to check wallet status. Success sets a navigation result for
 * the add payment screen when it can, then navigates up.
 */
package com.p97.walletui.shellbim

import android.os.Bundle
import android.view.View
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.Toast

import androidx.core.view.isVisible

import com.p97.common.utils.setNavigationResult
import com.p97.ui.base.fragment.MvvmFragment
import com.p97.walletui.BR
import com.p97.walletui.R
import com.p97.walletui.databinding.FragmentShellBimBinding

import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Shows the Shell BIM page in a web view.
 */
internal class ShellBimFragment : MvvmFragment<ShellBimViewModel, FragmentShellBimBinding>() {

    override val viewBR: Int = BR.view
    override val viewModelBR: Int = BR.viewModel
    override val layoutRes: Int = R.layout.fragment_shell_bim
    override val viewModel: ShellBimViewModel by viewModel()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewBinding.materialtoolbar.setNavigationOnClickListener { closeFragment() }
        viewBinding.materialtoolbar.menu.findItem(R.id.menuDone).setOnMenuItemClickListener {
            viewModel.checkBimWalletStatus()
            return@setOnMenuItemClickListener true
        }

        initWebView()
        initReceivers()
    }

    private fun initWebView() = with(viewBinding.webView) {
        settings.javaScriptEnabled = true
        webViewClient = WebViewClientImpl()
        webChromeClient = object : WebChromeClient() {
            override fun onProgressChanged(view: WebView, newProgress: Int) {
                super.onProgressChanged(view, newProgress)
                // The bar shows only while a load is in progress: at 0 or 100 it hides, and a
                // value such as 45 shows it.
                viewBinding.progressBar.isVisible = newProgress != 0 && newProgress != 100
            }
        }
    }

    private fun initReceivers() {
        receive(viewModel.loadPageEvent) {
            viewBinding.webView.loadUrl(it)
        }

        receive(viewModel.isDoneButtonEnabled) {
            viewBinding.materialtoolbar.menu.findItem(R.id.menuDone).isEnabled = it
        }

        receive(viewModel.closeWithSuccessEvent) { closeWithSuccess() }

        receive(viewModel.error) {
            Toast.makeText(requireContext(), it, Toast.LENGTH_LONG).show()
        }
    }

    private fun closeWithSuccess() {
        try {
            // Stores true under the key "route" on the add payment destination's back stack entry
            // for that screen to read. The catch lets navigateUp still run when getBackStackEntry
            // throws for that destination.
            setNavigationResult(
                true,
                "route",
                navController.getBackStackEntry(R.id.addPaymentFragment)
            )
        } catch (ex: IllegalArgumentException) {
            // The add payment screen may not be in the back stack.
        }
        navController.navigateUp()
    }

    private inner class WebViewClientImpl : WebViewClient() {
        /**
         * Returning false lets the web view load every link clicked in the page itself instead of
         * handing it to another app.
         */
        override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
            return false
        }
    }
}

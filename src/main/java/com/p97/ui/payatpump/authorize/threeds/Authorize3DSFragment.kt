package com.p97.ui.payatpump.authorize.threeds

import android.annotation.SuppressLint
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.navigation.fragment.navArgs
import com.p97.common.utils.navigateSafe
import com.p97.ui.base.fragment.MvvmFragment
import com.p97.ui.payatpump.BR
import com.p97.ui.payatpump.R
import com.p97.ui.payatpump.databinding.FragmentAuthorize3dsBinding
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * The 3-D Secure page of the card's payment provider: it authorizes the pump in a web view, then
 * returns to this app with the transaction id (on to the authorize screen) or an error (back to
 * pay at the pump); each outcome is logged.
 */
class Authorize3DSFragment : MvvmFragment<Authorize3DSViewModel, FragmentAuthorize3dsBinding>() {

    override val viewModel: Authorize3DSViewModel by viewModel()
    override val layoutRes: Int
        get() = R.layout.fragment_authorize_3ds
    override val viewBR: Int = BR.view
    override val viewModelBR: Int = BR.viewModel

    private val args: Authorize3DSFragmentArgs by navArgs()

    @SuppressLint("SetJavaScriptEnabled")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewBinding.materialtoolbar.setNavigationOnClickListener { navController.popBackStack() }
        viewBinding.webview.settings.javaScriptEnabled = true
        viewBinding.webview.settings.domStorageEnabled = true
        viewBinding.webview.webViewClient = object : WebViewClient() {
            override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean =
                handleRedirect(request.url)

            override fun onPageFinished(view: WebView?, url: String?) {
                viewBinding.progressBar.hide()
            }
        }
        viewModel.authorizationUrl.observe(viewLifecycleOwner) { url ->
            viewBinding.progressBar.show()
            viewBinding.webview.loadUrl(url)
        }
        viewModel.fetchAuthorizationUrl(requireContext(), args.paymentType)
    }

    /** A page that names a transaction ends the authorization; one that names an error cancels it. */
    fun handleRedirect(uri: Uri): Boolean {
        val transactionId = uri.getQueryParameter("transactionId")
        val errorKey = uri.getQueryParameter("errorKey") ?: uri.getQueryParameter("error")
        return when {
            !transactionId.isNullOrEmpty() -> {
                viewModel.saveLog(uri.toString(), "success")
                navController.navigateSafe(Authorize3DSFragmentDirections.threeDSToAuthorize(transactionId))
                true
            }
            errorKey != null -> {
                viewModel.saveLog(uri.toString(), "error", errorKey)
                navController.popBackStack()
                true
            }
            else -> false
        }
    }
}

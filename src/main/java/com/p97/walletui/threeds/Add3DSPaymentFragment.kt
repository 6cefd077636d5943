package com.p97.walletui.threeds

import android.annotation.SuppressLint
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import com.p97.common.utils.navigateSafe
import com.p97.i18n.utils.getLocalizedString
import com.p97.ui.base.fragment.MvvmFragment
import com.p97.walletui.BR
import com.p97.walletui.R
import com.p97.walletui.databinding.FragmentAdd3dsPaymentBinding
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Adds a card through the payment provider's 3-D Secure page (system_pay, mastercard_gateway or adyen_checkout,
 * the paymentType argument). The page returns to this app with the new card's userPaymentSourceId (on to its
 * details) or an error key (its text shown, back to the payment types); each outcome is logged.
 */
internal class Add3DSPaymentFragment : MvvmFragment<Add3DSPaymentViewModel, FragmentAdd3dsPaymentBinding>() {
    override val viewBR: Int = BR.view
    override val viewModelBR: Int = BR.viewModel
    override val layoutRes: Int = R.layout.fragment_add_3ds_payment
    override val viewModel: Add3DSPaymentViewModel by viewModel()

    @SuppressLint("SetJavaScriptEnabled")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewBinding.materialtoolbar.setNavigationOnClickListener { navController.popBackStack() }
        with(viewBinding.webview) {
            settings.javaScriptEnabled = true
            settings.domStorageEnabled = true
            webViewClient = object : WebViewClient() {
                override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean =
                    handleRedirect(request.url)

                override fun onPageFinished(view: WebView, url: String) {
                    super.onPageFinished(view, url)
                    viewModel.loading.value = false
                }
            }
        }
        receive(viewModel.payUrl) { viewBinding.webview.loadUrl(it) }
        viewModel.get3DSPayUrl(requireContext(), requireArguments().getString("paymentType").orEmpty())
    }

    /** A page that names the added card ends the flow on its details; one that names an error shows its text and goes back. */
    fun handleRedirect(uri: Uri): Boolean {
        val userPaymentSourceId = uri.getQueryParameter("userPaymentSourceId")?.toIntOrNull()
        val errorKey = uri.getQueryParameter("errorKey") ?: uri.getQueryParameter("error")
        return when {
            userPaymentSourceId != null -> {
                viewModel.saveLog(uri.toString(), "success")
                navController.navigateSafe(Add3DSPaymentFragmentDirections.add3DSToDetailsFragment(userPaymentSourceId, null))
                true
            }
            errorKey != null -> {
                viewModel.saveLog(uri.toString(), "error", errorKey)
                showInfoDialog(getLocalizedString(errorKey))
                navController.popBackStack()
                true
            }
            else -> false
        }
    }
}

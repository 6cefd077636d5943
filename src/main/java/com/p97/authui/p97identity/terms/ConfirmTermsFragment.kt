/*
 * Shows a terms page in a WebView: it parses the session step's reference payload as a JSON map
 * and passes it to the view model's requestTerms. It then loads each non-blank URL the view model
 * publishes on urlLD. The loading flag is set to true before each load and cleared by
 * webViewClient's onPageFinished. Agree hands the nav controller to submitTerms, while disagree
 * and toolbar navigation call closeFragment. The WebView clients are attached in onResume, and the
 * chrome client is detached again in onPause.
 */
package com.p97.authui.p97identity.terms

import android.os.Bundle
import android.view.View
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.p97.authui.BR
import com.p97.authui.R
import com.p97.authui.databinding.FragmentP97idConfirmTermsBinding
import com.p97.authui.p97identity.base.P97IdentityBaseFragment
import com.p97.common.utils.myLog
import org.koin.androidx.viewmodel.ext.android.viewModel

class ConfirmTermsFragment :
    P97IdentityBaseFragment<ConfirmTermsViewModel, FragmentP97idConfirmTermsBinding>() {

    override val viewBR: Int = BR.view
    override val viewModelBR: Int = BR.viewModel
    override val layoutRes = R.layout.fragment_p97id_confirm_terms
    override val viewModel: ConfirmTermsViewModel by viewModel()
    private val args: ConfirmTermsFragmentArgs by navArgs()

    private var termsUrl: String? = null

    /**
     * Clears the loading flag for every page that finishes, including redirects and later
     * navigations inside the WebView.
     */
    private val webViewClient = object : WebViewClient() {
        override fun onPageFinished(view: WebView?, url: String?) {
            super.onPageFinished(view, url)
            viewModel.loading.value = false
        }
    }

    private val webChromeClient = object : WebChromeClient() {
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewBinding.viewModel = viewModel
        // Keeps the loading indicator on until the first page finishes.
        viewModel.loading.value = true

        viewBinding.materialtoolbar.setNavigationOnClickListener {
            closeFragment()
        }

        viewBinding.buttonAgree.setOnClickListener {
            viewModel.submitTerms(findNavController())
        }

        viewBinding.buttonDisagree.setOnClickListener {
            closeFragment()
        }

        viewBinding.webview.settings.domStorageEnabled = true
        viewBinding.webview.settings.javaScriptEnabled = true
        viewBinding.webview.settings.setJavaScriptCanOpenWindowsAutomatically(true)

        // Gson maps the JSON object into a HashMap, so nested objects come out as maps and JSON
        // numbers come out as Double values.
        val payload: Map<String, Any> =
            Gson().fromJson(
                args.sessionStep.referencePayload,
                object : TypeToken<HashMap<String, Any>>() {}.type
            )

        myLog("terms payload:\n${args.sessionStep.referencePayload}")

        viewModel.requestTerms(payload)

        // Every emission sets loading to true first, so a null or blank URL leaves the flag true,
        // because no page load follows to clear it.
        viewModel.urlLD.observe(viewLifecycleOwner) { url ->
            viewModel.loading.value = true

            if (url.isNullOrBlank().not()) {
                termsUrl = url
                viewBinding.webview.loadUrl(url)
            }
        }

        // For the "collect_user_data" step the agree and disagree buttons are hidden, which leaves
        // toolbar navigation as the only way to close the screen.
        if (args.sessionStep.name == "collect_user_data") {
            viewBinding.buttonsLayout.visibility = View.GONE
        }
    }

    override fun onResume() {
        super.onResume()
        // Set again on every resume because onPause clears the chrome client.
        viewBinding.webview.webViewClient = webViewClient
        viewBinding.webview.webChromeClient = webChromeClient
    }

    override fun onPause() {
        super.onPause()
        viewBinding.webview.webChromeClient = null
    }

}

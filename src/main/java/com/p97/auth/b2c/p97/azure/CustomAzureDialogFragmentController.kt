package com.p97.auth.b2c.p97.azure

import android.app.Dialog
import android.graphics.Bitmap
import android.net.Uri
import android.view.View
import android.webkit.CookieManager
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.fragment.app.FragmentActivity
import com.p97.auth.b2c.wuman.android.auth.AuthorizationDialogController
import com.p97.auth.databinding.DialogB2cBinding
import java.io.IOException
import java.util.concurrent.CancellationException
import java.util.concurrent.CountDownLatch

/**
 * Opens the Azure B2C page in a dialog WebView and waits for its redirect: the code, the error
 * description, or "user_cancelled" when the dialog is closed first.
 */
class CustomAzureDialogFragmentController(
    private val activity: FragmentActivity,
    private val disableWebViewCache: Boolean,
    private val deleteCookies: Boolean
) : AuthorizationDialogController {

    override fun getRedirectUri(): String = REDIRECT_URI

    override fun requestAuthorizationCode(authorizationRequestUrl: String): String {
        val latch = CountDownLatch(1)
        var redirect: Uri? = null
        activity.runOnUiThread {
            if (deleteCookies) CookieManager.getInstance().removeAllCookies(null)
            val binding = DialogB2cBinding.inflate(activity.layoutInflater)
            val dialog = Dialog(activity)
            dialog.setContentView(binding.root)
            dialog.setOnDismissListener { latch.countDown() }
            binding.primary.settings.javaScriptEnabled = true
            if (disableWebViewCache) binding.primary.settings.cacheMode = WebSettings.LOAD_NO_CACHE
            binding.primary.webViewClient = object : WebViewClient() {
                override fun onPageStarted(view: WebView, url: String, favicon: Bitmap?) {
                    if (url.startsWith(REDIRECT_URI)) {
                        redirect = Uri.parse(url)
                        view.stopLoading()
                        dialog.dismiss()
                    } else {
                        binding.progress.visibility = View.VISIBLE
                    }
                }

                override fun onPageFinished(view: WebView, url: String) {
                    binding.progress.visibility = View.GONE
                }
            }
            binding.primary.loadUrl(authorizationRequestUrl)
            dialog.show()
        }
        latch.await()
        val uri = redirect ?: throw CancellationException("user_cancelled")
        uri.getQueryParameter("code")?.let { return it }
        throw IOException(uri.getQueryParameter("error_description") ?: uri.getQueryParameter("error"))
    }

    companion object {
        private const val REDIRECT_URI = "https://login.microsoftonline.com/tfp/oauth2/nativeclient"
    }
}

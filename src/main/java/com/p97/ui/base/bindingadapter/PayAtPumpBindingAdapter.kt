/*
 * Two data-binding adapters fill a `TextView` with a wallet's main name and subtitle for pay at
 * pump. Both attributes are required, and a non-null selected wallet always wins, in which case
 * the resource is ignored. Otherwise the resource status chooses the text: a loading or no-wallets
 * message, the first usable wallet's text on success, or an error text. On success, the providers
 * are scanned in order and the first one holding wallets decides the text. When that provider is
 * `google_pay`, the view keeps its previous text.
 */
package com.p97.ui.base.bindingadapter

import android.view.View
import android.widget.TextView
import androidx.databinding.BindingAdapter
import com.p97.common.data.Resource
import com.p97.common.data.Status
import com.p97.i18n.utils.getLocalizedString
import com.p97.i18n.utils.localized
import com.p97.ui.base.R
import com.p97.ui.base.utils.hasAnyWallet
import com.p97.wallets.data.response.SupportedFundingsWithTenantExtensionsResponse
import com.p97.wallets.data.response.Wallet

@BindingAdapter(
    "payAtPumpWalletResource", "payAtPumpWalletMainDisplayText", requireAll = true
)
fun payAtPumpWalletMainDisplayText(
    textView: TextView, resource: Resource<SupportedFundingsWithTenantExtensionsResponse?>?,
    data: Wallet?
) {
    if (data != null) {
        val nickName = data.nickName
        // A null or empty nickname falls through to the `visa_checkout` display name, then to
        // `brandName`.
        if ((nickName?.length ?: 0) > 0) {
            textView.text = data.nickName
        } else if (data.fundingProviderName.equals("visa_checkout", ignoreCase = true)) {
            textView.text = getLocalizedString(R.string.visa_checkout_wallet_display_name)
        } else {
            textView.text = data.brandName
        }
        return
    }

    // With neither a wallet nor a resource, the text is left unchanged.
    resource ?: return

    val status = resource.status
    val walletsResponse = resource.data

    when (status) {
        Status.LOADING -> {
            textView.text = localized(R.string.pay_at_pump_loading_title)
        }

        Status.SUCCESS -> {
            if (!walletsResponse.hasAnyWallet()) {
                textView.text = localized(R.string.pay_at_pump_no_wallets_title)
            } else {
                val wallets = walletsResponse?.wallets

                // Don't show this state for GooglePay
                if (!wallets.isNullOrEmpty()) {
                    for (wallet in wallets) {
                        // Example: for providers [card with no wallets, `google_pay` with one,
                        // visa with one], card is passed over and `google_pay` breaks the loop, so
                        // the visa brand is never shown.
                        if ("google_pay" == wallet.fundingProviderName && wallet.wallets.size > 0) {
                            break
                        } else if (wallet.wallets.size > 0) {
                            textView.text = wallet.wallets[0].brandName
                            return
                        }
                    }
                }
            }
        }

        Status.ERROR -> {
            // The main text shows a fixed retry label, while the secondary adapter shows the
            // resource's message.
            textView.text = localized(R.string.retry)
        }

        else -> {
            // NO-OP
        }
    }
}

@BindingAdapter(
    "payAtPumpWalletResource",
    "payAtPumpWalletSecondaryDisplayText",
    requireAll = true
)
fun payAtPumpWalletSecondaryDisplayText(
    textView: TextView, resource: Resource<SupportedFundingsWithTenantExtensionsResponse?>?,
    data: Wallet?
) {
    if (data != null) {
        // An empty subtitle hides the view; a non-empty subtitle shows it again.
        if (data.walletSubtitle.isNullOrEmpty()) {
            textView.visibility = View.GONE
        } else {
            textView.visibility = View.VISIBLE
            textView.text = data.walletSubtitle
        }
        return
    }

    resource ?: return
    // The view is made visible before any status text is set, since the wallet branch above can
    // leave it GONE from an earlier binding.
    textView.visibility = View.VISIBLE

    val status = resource.status
    val walletsResponse = resource.data
    val message = resource.message

    when (status) {
        Status.LOADING -> {
            textView.text = localized(R.string.pay_at_pump_please_wait)
        }

        Status.SUCCESS -> {
            if (!walletsResponse.hasAnyWallet()) {
                textView.text = localized(R.string.pay_at_pump_no_wallets_subtitle)
            } else {
                val wallets = walletsResponse?.wallets

                // Don't show this state for GooglePay
                if (!wallets.isNullOrEmpty()) {
                    for (wallet in wallets) {
                        if ("google_pay" == wallet.fundingProviderName && wallet.wallets.size > 0) {
                            break
                        } else if (wallet.wallets.size > 0) {
                            // This subtitle is set as is, and visibility is not adjusted for an
                            // empty value here.
                            textView.text = wallet.wallets[0].walletSubtitle
                            return
                        }
                    }
                }
            }
        }

        Status.ERROR -> {
            // The resource's own message is shown here, not a fixed string.
            textView.text = message
        }

        else -> {
            // NO-OP
        }
    }
}

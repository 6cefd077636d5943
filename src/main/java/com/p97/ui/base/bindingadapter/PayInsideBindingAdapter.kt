/*
 * Two data-binding adapters fill a `TextView` with a wallet's main name and subtitle for pay
 * inside, following the same order as the pay-at-pump adapters. A non-null selected wallet decides
 * the text, and the resource is consulted only without one. The resource status then gives a
 * loading, no-wallets, first-wallet or error text. Unlike the pay-at-pump subtitle, these adapters
 * never change the view's visibility.
 */
package com.p97.ui.base.bindingadapter

import android.text.TextUtils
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
    "payInsideWalletResource", "payInsideWalletMainDisplayText", requireAll = true
)
fun payInsideWalletMainDisplayText(
    textView: TextView, resource: Resource<SupportedFundingsWithTenantExtensionsResponse?>?,
    data: Wallet?
) {
    if (data != null) {
        // `TextUtils.isEmpty` treats null and "" alike, so both fall through to the
        // `visa_checkout` check and then to `brandName`.
        if (!TextUtils.isEmpty(data.nickName)) {
            textView.text = data.nickName
        } else if (data.fundingProviderName.equals("visa_checkout", ignoreCase = true)) {
            textView.text = getLocalizedString(R.string.visa_checkout_wallet_display_name)
        } else {
            textView.text = data.brandName
        }
        return
    }

    // Without a wallet or a resource, the previous text stays.
    resource ?: return

    val status = resource.status
    val walletsResponse = resource.data

    when (status) {
        Status.LOADING -> {
            textView.text = localized(R.string.pay_inside_loading_title)
        }

        Status.SUCCESS -> {
            if (!walletsResponse.hasAnyWallet()) {
                textView.text = localized(R.string.pay_inside_no_wallets_title)
            } else {
                val wallets = walletsResponse?.wallets

                // Don't show this state for GooglePay
                if (!wallets.isNullOrEmpty()) {
                    for (wallet in wallets) {
                        // The first provider holding wallets decides the text. If it is
                        // `google_pay`, the loop stops and the text is left as it was.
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
            // A fixed retry label is shown on error, while the subtitle adapter below shows the
            // resource's message.
            textView.text = localized(R.string.retry)
        }

        else -> {
            // NO-OP
        }
    }
}

@BindingAdapter(
    "payInsideWalletResource",
    "payInsideWalletSecondaryDisplayText",
    requireAll = true
)
fun payInsideWalletSecondaryDisplayText(
    textView: TextView, resource: Resource<SupportedFundingsWithTenantExtensionsResponse?>?,
    data: Wallet?
) {
    if (data != null) {
        // The subtitle is assigned even when null or empty, and the view stays visible.
        textView.text = data.walletSubtitle
        return
    }

    resource ?: return

    val status = resource.status
    val walletsResponse = resource.data
    val message = resource.message

    when (status) {
        Status.LOADING -> {
            textView.text = localized(R.string.pay_inside_please_wait)
        }

        Status.SUCCESS -> {
            if (!walletsResponse.hasAnyWallet()) {
                textView.text = localized(R.string.pay_inside_no_wallets_subtitle)
            } else {
                val wallets = walletsResponse?.wallets

                // Don't show this state for GooglePay
                if (!wallets.isNullOrEmpty()) {
                    for (wallet in wallets) {
                        if ("google_pay" == wallet.fundingProviderName && wallet.wallets.size > 0) {
                            break
                        } else if (wallet.wallets.size > 0) {
                            // The first wallet's subtitle is shown as is, the same source the
                            // selected-wallet branch uses.
                            textView.text = wallet.wallets[0].walletSubtitle
                            return
                        }
                    }
                }
            }
        }

        Status.ERROR -> {
            // The error line shows the resource's own message rather than a localized string.
            textView.text = message
        }

        else -> {
            // NO-OP
        }
    }
}

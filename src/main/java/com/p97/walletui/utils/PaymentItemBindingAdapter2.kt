/*
 * Data-binding adapters turn wallet and funding-provider records into what payment screens show:
 * card titles and subtitles, toolbar titles, add-payment labels and icons, field errors and card
 * artwork. Each adapter picks its output by matching the provider name string against fixed cases.
 * When nothing matches, it falls back to nickname, brand name, a placeholder label or a default
 * icon. Text comes from localized string resources. Remote card images load through Picasso with a
 * white placeholder.
 */
package com.p97.walletui.utils

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.databinding.BindingAdapter
import com.google.android.material.textfield.TextInputLayout
import com.p97.i18n.utils.getLocalizedString
import com.p97.i18n.utils.localized
import com.p97.wallets.data.response.SupportedFunding
import com.p97.wallets.data.response.Wallet
import com.p97.walletui.R
import com.squareup.picasso.Picasso

object PaymentItemBindingAdapter2 {

    /**
     * A visa_checkout wallet with no nickname shows a fixed localized name. Any other wallet
     * prefers a non-blank nickname over its brand name. A null wallet sets the text to null.
     */
    @BindingAdapter("cardNameTitle")
    @JvmStatic
    fun cardNameTitle(view: TextView, wallet: Wallet?) {
        // The match ignores case. The nullable equals returns false instead of throwing when the
        // wallet or its provider name is null.
        if (wallet?.fundingProviderName.equals("visa_checkout", true)) {
            view.text = if (wallet?.nickName.isNullOrBlank()) {
                localized(R.string.p66_custom_visa_checkout_wallet_display_name)
            } else {
                wallet?.nickName
            }
            // Returning here keeps the generic nickname/brand fallback below from overwriting the
            // visa_checkout text.
            return
        }

        view.text = if (wallet?.nickName.isNullOrBlank()) {
            wallet?.brandName
        } else {
            wallet?.nickName
        }
    }

    @BindingAdapter("cardNameSubtitle")
    @JvmStatic
    fun cardNameSubtitle(view: TextView, wallet: Wallet?) {
        // A null wallet leaves the view as it was, keeping its earlier visibility and text.
        wallet ?: return
        // Visibility is reset first, so a view hidden for an earlier wallet shows again when a
        // later wallet has a subtitle.
        view.visibility = View.VISIBLE
        val walletSubtitle = wallet.walletSubtitle
        if (walletSubtitle.isNullOrEmpty()) {
            view.visibility = View.GONE
        } else {
            view.text = walletSubtitle
        }
    }

    @BindingAdapter("cardDetailsTitle")
    @JvmStatic
    fun cardDetailsTitle(view: Toolbar, wallet: Wallet?) {
        // The rules match cardNameTitle, with one addition: a "bim" wallet always gets a fixed
        // localized title, ignoring any nickname. The first matching branch wins.
        when {
            wallet?.fundingProviderName.equals("visa_checkout", true) -> {
                view.title = if (wallet?.nickName.isNullOrBlank()) {
                    localized(R.string.p66_custom_visa_checkout_wallet_display_name)
                } else {
                    wallet?.nickName
                }
            }
            wallet?.fundingProviderName.equals("bim", true) -> {
                view.title =
                    localized(R.string.p66_custom_payment_card_details_bim_title)
            }
            else -> {
                view.title = if (wallet?.nickName.isNullOrBlank()) {
                    wallet?.brandName
                } else {
                    wallet?.nickName
                }
            }
        }
    }

    @BindingAdapter("fundingProviderTitle")
    @JvmStatic
    fun fundingProviderTitle(view: TextView, funding: SupportedFunding) {
        // An unlisted provider name shows "N/A" followed by the raw name. "google_pay" has an icon
        // below but no label here, so it gets this fallback text.
        view.text =
            when (funding.fundingProviderName) {
                "paypal" -> localized(R.string.p66_custom_add_payment_paypal)
                "samsung_pay" -> localized(R.string.p66_custom_add_payment_add_samsung_pay)
                "venmo" -> localized(R.string.p66_custom_add_payment_venmo)
                "fake_americanExpress" -> localized(R.string.p66_custom_add_payment_add_american_express)
                "fake_discover" -> localized(R.string.p66_custom_add_payment_add_discover)
                "fake_mastercard" -> localized(R.string.p66_custom_add_payment_add_mc)
                "fake_visa" -> localized(R.string.p66_custom_add_payment_add_visa)
                "prepaid_closed_loop" -> localized(R.string.p66_custom_add_prepaid_gift_card)
                "zip_line" -> localized(R.string.p66_custom_add_payment_add_saver_club)
                "adyen_checkout" -> localized(R.string.pzv5_add_payment_adyen_checkout)
                "system_pay" -> localized(R.string.pzv5_add_payment_system_pay)
                "mock" -> localized(R.string.p66_custom_add_payment_mock)
                "valero_prop_card" -> {
                    localized(
                        R.string.v4_add_payment_valero_prop_card
                    )
                }
                "p97Fleet" -> localized(R.string.pzv5_add_payment_p97fleet)
                "visa_checkout" -> localized(R.string.p66_custom_add_payment_visa_checkout)
                "p97token" -> localized(R.string.pzv5_add_pcizone_header)
                "mastercard_gateway" -> localized(R.string.pzv5_add_payment_mastercard_gateway)
                "tns_cof" -> localized(R.string.p66_custom_add_card_header)
                "bim" -> localized(R.string.p66_custom_add_payment_bim)
                "synchrony" -> localized(R.string.p66_custom_add_payment_synchrony)
                else -> "N/A ${funding.fundingProviderName}"
            }
    }

    @BindingAdapter("fundingProviderIcon")
    @JvmStatic
    fun fundingProviderIcon(view: ImageView, funding: SupportedFunding) {
        // Several providers share the system-pay card icon. Unlisted names get the default card
        // art, including "p97token" and "tns_cof", which do have labels above.
        view.setImageResource(
            when (funding.fundingProviderName) {
                "google_pay" -> R.drawable.ic_funding_google_pay
                "paypal" -> R.drawable.ic_funding_paypal
                "samsung_pay" -> R.drawable.ic_funding_samsung_pay
                "venmo" -> R.drawable.ic_funding_venmo
                "fake_americanExpress" -> R.drawable.ic_funding_amex
                "fake_discover" -> R.drawable.ic_funding_discover
                "fake_mastercard" -> R.drawable.ic_funding_mastercard
                "fake_visa" -> R.drawable.ic_funding_visa
                "prepaid_closed_loop" -> R.drawable.ic_funding_gift_card
                "zip_line" -> R.drawable.ic_funding_zipline_card
                "adyen_checkout" -> R.drawable.ic_funding_system_pay_card
                "system_pay" -> R.drawable.ic_funding_system_pay_card
                "mock" -> R.drawable.ic_funding_mock
                "valero_prop_card" -> R.drawable.ic_funding_valero_prop_card
                "p97Fleet" -> R.drawable.ic_funding_p97_fleet_card
                "visa_checkout" -> R.drawable.ic_funding_click_to_pay
                "mastercard_gateway" -> R.drawable.ic_funding_system_pay_card
                "bim" -> R.drawable.ic_funding_bim
                "synchrony" -> R.drawable.ic_funding_synchrony_card
                else -> R.drawable.ic_funding_credit_card_art_default
            }
        )
    }

    @JvmStatic
    @BindingAdapter("inputError")
    fun setInputError(editText: TextInputLayout, strOrResId: Any?) {
        // Accepts either a string resource id, resolved through localization, or a ready string.
        // Any other value, null included, leaves the current error as it is.
        if (strOrResId is Int) {
            editText.error = getLocalizedString(strOrResId)
        } else if (strOrResId is String) {
            editText.error = strOrResId
        }
    }

    @JvmStatic
    @BindingAdapter("imageFullUrl")
    fun loadImageByFullUrl(view: ImageView, wallet: Wallet?) {
        // With a provider name present, zip_line uses its image URL, or a bundled card when that
        // URL is empty. Venmo and PayPal always use bundled large cards. Every other provider uses
        // the background card image.
        wallet?.fundingProviderName?.let { fundingName ->
            when (fundingName) {
                "zip_line" -> {
                    if (wallet?.imageUrl.isNullOrEmpty()) {
                        view.setImageResource(R.drawable.ic_funding_zipline_card)
                    } else {
                        Picasso
                            .get()
                            .load(wallet?.imageUrl)
                            .placeholder(android.R.color.white)
                            .into(view)
                    }
                }
                "venmo" -> view.setImageResource(R.drawable.ic_venmo_card_large)
                "paypal" -> view.setImageResource(R.drawable.ic_paypal_card_large)
                else -> {
                    // With no background URL nothing is loaded, so the view keeps its previous
                    // image.
                    wallet?.backgroundCardImageUrl?.let {
                        Picasso
                            .get()
                            .load(it)
                            .placeholder(android.R.color.white)
                            .into(view)
                    }
                }
            }
        } ?: run {
            // This runs when the wallet or its provider name is null. It tries the background
            // image URL the same way as the default branch.
            wallet?.backgroundCardImageUrl?.let {
                Picasso
                    .get()
                    .load(it)
                    .placeholder(android.R.color.white)
                    .into(view)
            }
        }
    }
}

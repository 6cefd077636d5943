/*
 * Picks the payment-method icon for a wallet, using its funding provider name to choose between
 * bundled drawables and remote images loaded by Picasso. Card-on-file and fleet wallets branch
 * again on the brand name, compared case-insensitively. Remote loads show a bundled icon or plain
 * white until the image arrives. A null wallet or an unlisted provider reaches the final branch,
 * which uses the wallet's image URL if there is one and the generic card icon if not.
 */
package com.p97.ui.base.bindingadapter

import android.widget.ImageView
import androidx.databinding.BindingAdapter
import com.p97.ui.base.R
import com.p97.wallets.data.response.Wallet
import com.squareup.picasso.Picasso

@BindingAdapter(value = ["walletImageUrlOrStatic"])
fun loadImageForPaymentItem(view: ImageView, wallet: Wallet?) {
    when (wallet?.fundingProviderName) {
        "tns_cof" -> {
            // Card brands are matched case-insensitively, so "VISA" and "visa" both match; any
            // unlisted or null brand gets the generic card icon.
            when {
                wallet.brandName.equals("Visa", ignoreCase = true) ->
                    view.setImageResource(R.drawable.ic_funding_visa)
                wallet.brandName.equals("MasterCard", ignoreCase = true) ->
                    view.setImageResource(R.drawable.ic_funding_mastercard)
                wallet.brandName.equals("Discover", ignoreCase = true) ->
                    view.setImageResource(R.drawable.ic_funding_discover)
                wallet.brandName.equals("American Express", ignoreCase = true) ->
                    view.setImageResource(R.drawable.ic_funding_amex)
                else ->
                    view.setImageResource(R.drawable.ic_credit_card)
            }
        }

        "samsung_pay" -> view.setImageResource(R.drawable.ic_funding_samsung_pay)
        "google_pay" -> Picasso.get().load(R.drawable.ic_funding_google_pay)
            .placeholder(R.drawable.ic_funding_google_pay).into(view)

        "paypal" -> view.setImageResource(R.drawable.ic_funding_paypal)
        "bim" -> view.setImageResource(R.drawable.ic_funding_bim)
        "visa_checkout" -> view.setImageResource(R.drawable.ic_funding_click_to_pay)
        "mock" -> view.setImageResource(R.drawable.ic_funding_mock)
        "prepaid_closed_loop" -> {
            val imageUrl = wallet.imageUrl
            // The remote image is used only when a URL exists and the brand name contains "bucks"
            // in any case; a URL with any other brand still shows the bundled gift-card icon.
            if (imageUrl.isNullOrEmpty() || wallet.brandName?.contains("bucks", true) != true) {
                view.setImageResource(R.drawable.ic_funding_gift_card)
            } else {
                Picasso.get()
                    .load(imageUrl)
                    .placeholder(R.drawable.ic_funding_gift_card)
                    .into(view)
            }
        }
        "p97Fleet" -> {
            // Any fleet brand other than the two listed, including null, gets the second fleet
            // card drawable.
            when {
                wallet.brandName.equals("CFN", ignoreCase = true) ->
                    view.setImageResource(R.drawable.ic_funding_fleet_card_cfn)

                wallet.brandName.equals("Energies Express", ignoreCase = true) -> {
                    // The background card image is preferred, and imageUrl is loaded only when
                    // that URL is null or empty.
                    if (wallet.backgroundCardImageUrl.isNullOrEmpty()) {
                        Picasso.get().load(wallet.imageUrl)
                            .placeholder(android.R.color.white)
                            .into(view)
                    } else {
                        Picasso.get().load(wallet.backgroundCardImageUrl)
                            .placeholder(android.R.color.white)
                            .into(view)
                    }
                }

                else ->
                    view.setImageResource(R.drawable.ic_funding_fleet_card_pacpride)
            }
        }
        "zip_line" -> {
            val imageUrl = wallet.imageUrl
            // With no URL the bundled card drawable is shown; otherwise the remote image loads
            // over a white placeholder.
            if (imageUrl.isNullOrEmpty()) {
                view.setImageResource(R.drawable.ic_funding_zipline_card)
            } else {
                Picasso.get()
                    .load(imageUrl)
                    .placeholder(android.R.color.white)
                    .into(view)
            }
        }
        else -> {
            // The safe call is needed because a null wallet also lands here, and it then gets the
            // generic card icon.
            val imageUrl = wallet?.imageUrl
            if (imageUrl.isNullOrEmpty()) {
                view.setImageResource(R.drawable.ic_credit_card)
            } else {
                Picasso.get()
                    .load(imageUrl)
                    .placeholder(android.R.color.white)
                    .into(view)
            }
        }
    }
}

/*
 * Chooses an icon for a wallet from its funding provider name, then from its brand name or image
 * URLs, and draws it at the requested size. Known providers and brands map to bundled drawables,
 * while the image URLs are loaded remotely through Coil's async painter. Most URL branches fall
 * back to a bundled drawable when the URL is null or empty.
 */
package com.p97.walletui.compose.view

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.size
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.Dp
import coil.compose.rememberAsyncImagePainter
import com.p97.ui.base.compose.theme.viewSize
import com.p97.walletui.R
import com.p97.wallets.data.response.Wallet

@Composable
fun WalletImageView(
    wallet: Wallet,
    imageSize: Dp = MaterialTheme.viewSize.iconSize
) {
    // Matching is exact and case-sensitive on the provider name; a null name matches no case and
    // goes to the final else branch.
    val painter: Painter = when (wallet.fundingProviderName) {
        "p97Fleet" -> {
            // The brand checks use case-insensitive equality on a nullable string, so a null brand
            // name matches nothing and gets the default fleet drawable.
            when {
                wallet.brandName.equals(other = "CFN", ignoreCase = true) -> {
                    painterResource(id = R.drawable.ic_funding_fleet_card_cfn)
                }
                wallet.brandName.equals(other = "Energies Express", ignoreCase = true) -> {
                    // Prefers the background card image URL; if that is null or empty, it loads
                    // imageUrl as is, without checking it first.
                    if (wallet.backgroundCardImageUrl.isNullOrEmpty().not()) {
                        rememberAsyncImagePainter(model = wallet.backgroundCardImageUrl)
                    } else {
                        rememberAsyncImagePainter(model = wallet.imageUrl)
                    }
                }
                else -> painterResource(id = R.drawable.ic_funding_fleet_card_pacpride)
            }
        }
        "prepaid_closed_loop" -> {
            // A remote image is used only when imageUrl is non-empty and the brand name contains
            // "bucks" ignoring case. A null brand name gives null, which is not true, so it gets
            // the gift-card drawable.
            if (wallet.imageUrl.isNullOrEmpty() || wallet.brandName?.contains("bucks", ignoreCase = true) != true) {
                painterResource(id = R.drawable.ic_funding_gift_card)
            } else {
                rememberAsyncImagePainter(model = wallet.imageUrl)
            }
        }

        "zip_line" -> {
            if (wallet.imageUrl.isNullOrEmpty()) {
                painterResource(id = R.drawable.ic_funding_zipline_card)
            } else {
                rememberAsyncImagePainter(model = wallet.imageUrl)
            }
        }

        "tns_cof" -> {
            // Card-network brands are matched case-insensitively; any other brand, or a null one,
            // gets the generic credit-card drawable.
            when {
                wallet.brandName.equals(other = "Visa", ignoreCase = true) -> {
                    painterResource(id = R.drawable.ic_funding_visa)
                }

                wallet.brandName.equals(other = "MasterCard", ignoreCase = true) -> {
                    painterResource(id = R.drawable.ic_funding_mastercard)
                }

                wallet.brandName.equals(other = "Discover", ignoreCase = true) -> {
                    painterResource(id = R.drawable.ic_funding_discover)
                }

                wallet.brandName.equals(other = "American Express", ignoreCase = true) -> {
                    painterResource(id = R.drawable.ic_funding_amex)
                }

                else -> painterResource(id = R.drawable.ic_credit_card)
            }
        }

        "mock" -> painterResource(id = R.drawable.ic_funding_mock)
        "bim" -> painterResource(id = R.drawable.ic_funding_bim)
        "paypal" -> painterResource(id = R.drawable.ic_funding_paypal)
        "visa_checkout" -> painterResource(id = R.drawable.ic_funding_click_to_pay)
        "google_pay" -> painterResource(id = R.drawable.ic_funding_google_pay)
        "samsung_pay" -> painterResource(id = R.drawable.ic_funding_samsung_pay)
        else -> {
            // Unknown providers use imageUrl when it is present, otherwise the generic credit-card
            // drawable.
            if (wallet.imageUrl.isNullOrEmpty()) {
                painterResource(id = R.drawable.ic_credit_card)
            } else {
                rememberAsyncImagePainter(model = wallet.imageUrl)
            }
        }
    }

    // The size modifier makes every icon a square of imageSize, which defaults to the theme's icon
    // size.
    Image(
        painter = painter,
        contentDescription = "Payment card image Acme",
        modifier = Modifier.size(imageSize)
    )
}

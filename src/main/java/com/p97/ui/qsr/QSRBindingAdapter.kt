/*
 * Data binding adapters that turn quick-service order, station, store and wallet data into view
 * visibility, formatted text and images. Several adapters take a Resource and branch on its
 * LOADING, SUCCESS or ERROR status, showing placeholder text or images until data arrives. In the
 * three funding adapters, a non-null Wallet argument takes priority and the resource is ignored.
 * Images load through Picasso's shared instance, while brand icons are found by building a
 * drawable name at runtime. Pickup times arrive in seconds and are formatted by one shared
 * short-time formatter.
 */
package com.p97.ui.qsr

import android.content.Context
import android.location.Location
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.databinding.BindingAdapter
import androidx.recyclerview.widget.RecyclerView
import com.p97.common.data.Resource
import com.p97.common.data.Status.ERROR
import com.p97.common.data.Status.LOADING
import com.p97.common.data.Status.SUCCESS
import com.p97.common.utils.DistanceUtils
import com.p97.i18n.utils.getLocalizedString
import com.p97.i18n.utils.localized
import com.p97.qsr.network.response.Order
import com.p97.qsr.network.response.OrderStatus
import com.p97.qsr.network.response.StoreInfo
import com.p97.qsr.network.response.WalletInfo
import com.p97.stations.data.network.response.gasstation.Station
import com.p97.ui.qsr.placeorder.PlaceOrderRequestUtils
import com.p97.uiutils.WindowInsetLiveDataManager
import com.p97.wallets.data.response.SupportedFundingsWithTenantExtensionsResponse
import com.p97.wallets.data.response.Wallet
import com.squareup.picasso.Picasso
import java.text.DateFormat
import java.text.NumberFormat
import java.util.Currency
import java.util.Date
import java.util.Locale

/**
 * Built once with the default locale when the file's class loads, so a later locale change does
 * not reach the pickup adapters that share it.
 */
private val periodDateFormat = DateFormat.getTimeInstance(DateFormat.SHORT)

@BindingAdapter("visibleForActiveOrder")
fun View.visibleForActiveOrder(orderResource: Resource<Order>?) {
    // Only the submitted and readyForPickUp statuses show the view; a null resource, null data or
    // any other status hides it with GONE, so it takes no layout space.
    visibility = if (orderResource?.data?.orderStatus == OrderStatus.submitted || orderResource?.data?.orderStatus == OrderStatus.readyForPickUp) View.VISIBLE else View.GONE
}

@BindingAdapter("formattedPrice")
fun TextView.formattedPrice(price: Double?) {
    text = if (price != null) {
        // Currency is fixed to US dollars whatever the device locale, so 4.5 shows as "$4.50"; a
        // null price shows the loading text instead.
        val format = NumberFormat.getCurrencyInstance(Locale.US);
        format.currency = Currency.getInstance("USD")
        format.format(price)
    } else
        localized(R.string.map_loading_title)
}

@BindingAdapter("orderStatus")
fun TextView.orderStatus(order: Order?) {
    val orderStatus = order?.orderStatus
    // A null order and an order with a null status are handled the same way and both show the
    // loading string.
    val statusStringResId = if (order == null || orderStatus == null) {
        R.string.map_loading_title
    } else
        orderStatus.res

    text = getLocalizedString(statusStringResId)
}

@BindingAdapter("orderStatus")
fun TextView.orderStatus(order: Resource<Order>?) {
    val orderStatus = order?.data?.orderStatus

    // Unlike the plain Order overload, a missing status here falls back to the widget status
    // string rather than the loading text.
    this.text = orderStatus?.res?.let { localized(it) } ?: localized(R.string.map_home_qsr_widget_status)
}

@BindingAdapter("formattedPickUpDate")
fun TextView.formattedPrice(pickupStartTime: Long?) {
    text = if (pickupStartTime != null) {
        // The start value is in seconds since the epoch and is scaled by 1000 to milliseconds for
        // Date.
        val pickupStartTimeString = periodDateFormat.format(Date(pickupStartTime * 1000))
        // The window always ends 15 minutes after the start, so a start formatted as "10:00 AM"
        // shows "10:00 AM - 10:15 AM".
        val pickupEndTimeString = periodDateFormat.format(Date((pickupStartTime * 1000) + (15 * 60 * 1000)))
        String.format("%s - %s", pickupStartTimeString, pickupEndTimeString)
    } else
        localized(R.string.map_loading_title)
}

@BindingAdapter("formattedStartPickUpDate")
fun TextView.formattedStartPickupDate(pickupStartTime: Long?) {
    text = if (pickupStartTime != null) {
        // Shows only the start of the window, with the same seconds-to-milliseconds scaling as the
        // range adapter.
        periodDateFormat.format(Date(pickupStartTime * 1000))
    } else
        localized(R.string.map_loading_title)
}

@BindingAdapter("qsrImageUri")
fun ImageView.qsrImageUri(qsrImageUri: String?) {
    val picasso = Picasso.get()
    // A null or empty URL sets the placeholder directly; otherwise the placeholder shows while
    // loading and also replaces a failed load.
    if (qsrImageUri != null && qsrImageUri.isNotEmpty()) {
        picasso.load(qsrImageUri).placeholder(R.drawable.ic_qsr_placeholder).error(R.drawable.ic_qsr_placeholder).into(this)
    } else {
        this.setImageResource(R.drawable.ic_qsr_placeholder)
    }

}

@BindingAdapter("qsrStationBrandImage")
fun ImageView.brandImage(station: Station?) {
    // The brand icon is resolved before the check but is only used when the station has no image
    // URL.
    val brandIconResourceID = getBrandIconResourceID(context, station?.fuelBrand ?: "")
    if (station != null && !station.stationImageUrl.isNullOrEmpty()) {
        // While the station image loads, the generic ic_p97 drawable shows rather than the brand
        // icon.
        Picasso.get().load(station.stationImageUrl).placeholder(R.drawable.ic_p97).into(this)
    } else {
        this.setImageResource(brandIconResourceID)
    }
}

@BindingAdapter("storeImage")
fun ImageView.brandImage(storeInfo: StoreInfo?) {
    val brandIconResourceID = getBrandIconResourceID(context, storeInfo?.fuelBrand ?: "")
    if (storeInfo != null && !storeInfo.stationImageUrl.isNullOrEmpty()) {
        // Unlike the station adapter, this one uses the brand icon as the loading placeholder.
        Picasso.get().load(storeInfo.stationImageUrl).placeholder(brandIconResourceID).into(this)
    } else {
        this.setImageResource(brandIconResourceID)
    }
}

/**
 * Maps a brand name to a drawable named brand_<normalized name>, for example "A & B-Fuel" becomes
 * "a and b-fuel", then "a and b_fuel", then "brand_a_and_b_fuel".
 */
private fun getBrandIconResourceID(context: Context, brand_name: String): Int {
    var brandIconResourceID: Int
    // An empty brand, which both image adapters pass when the station or store is null, skips the
    // lookup.
    if (TextUtils.isEmpty(brand_name)) {
        brandIconResourceID = R.drawable.ic_p97
    } else {
        var icon_name = brand_name.lowercase(Locale.US)
        icon_name = icon_name.replace("&", "and")
        icon_name = icon_name.replace("-", "_")
        icon_name = icon_name.replace(" ", "_")
        icon_name = "brand_$icon_name"
        // getIdentifier returns 0 when no drawable has that name, and that case is caught just
        // below.
        brandIconResourceID = context.resources.getIdentifier(icon_name, "drawable", context.packageName)
        if (brandIconResourceID == 0) {
            brandIconResourceID = R.drawable.ic_p97
        }
    }
    return brandIconResourceID
}

@BindingAdapter("setStationDistanceShort", "location")
fun setStationDistanceShort(tv: TextView, stationDetails: Station?, location: Location?) {
    val geoLocation = stationDetails?.geoLocation
    if (geoLocation != null && location != null) {
        // Only latitude and longitude are set on this Location, which is all that distanceTo uses
        // for the distance in meters.
        val stationLocation = Location("")
        stationLocation.latitude = geoLocation.latitude
        stationLocation.longitude = geoLocation.longitude
        val dist = location.distanceTo(stationLocation)
        tv.text = DistanceUtils.formatDecimalDistanceInMeters(dist.toDouble())
        tv.visibility = View.VISIBLE
    } else {
        // The distance is hidden whenever either the station's coordinates or the current location
        // is missing.
        tv.visibility = View.GONE
    }
}

@BindingAdapter("isPaymentTypeAvailable")
fun View.isPaymentTypeAvailable(waletInfo: WalletInfo?) {
    // The view is visible if any one of cardType, paymentType or walletType is non-null, which
    // matches the cases in which showPaymentType produces text.
    visibility = if (waletInfo != null) {
        when {
            waletInfo.cardType != null -> View.VISIBLE
            waletInfo.paymentType != null -> View.VISIBLE
            waletInfo.walletType != null -> View.VISIBLE
            else -> View.GONE
        }
    } else View.GONE
}

@BindingAdapter("showPaymentType")
fun TextView.showPaymentType(waletInfo: WalletInfo?) {
    // Branches are tried in order: the ZipLine label, then cardType with an optional masked suffix
    // ("Visa" with lastFour "1234" gives "Visa ••••1234"), then paymentType, then walletType.
    text = if (waletInfo != null) {
        when {
            "ZipLine" == waletInfo.paymentType -> localized(R.string.map_zipline_label)
            waletInfo.cardType != null -> {
                if (waletInfo.lastFour != null) waletInfo.cardType + " ••••" + waletInfo.lastFour else waletInfo.cardType
            }
            waletInfo.paymentType != null -> waletInfo.paymentType
            waletInfo.walletType != null ->
                if (TextUtils.isEmpty(waletInfo.cardType) && waletInfo.walletType == "p97token") {
                    getLocalizedString("map_p97token_label")
                } else {
                    waletInfo.walletType
                }
            else -> ""
        } ?: "" } else ""
}

@BindingAdapter("listPadding")
fun RecyclerView.listPadding(insets: WindowInsetLiveDataManager.InsetData?) {
    if (insets != null) {
        // Top padding is kept and side padding is cleared; a bottom inset of 48px plus a 16px
        // list_padding gives 64px. Null insets leave the padding unchanged.
        setPadding(0, paddingTop, 0, insets.bottom + context.resources.getDimensionPixelSize(R.dimen.list_padding))
    }
}

@BindingAdapter(value = ["resource", "wallet"], requireAll = true)
fun setStationDistance(icon: AppCompatImageView, resource: Resource<SupportedFundingsWithTenantExtensionsResponse>?, wallet: Wallet?) {
    // A selected wallet decides the icon on its own, and the resource is not read in that case.
    if (wallet != null) {
        if ("google_pay" == wallet.fundingProviderName) {
            icon.setImageResource(R.drawable.ic_google_pay_mark)
        } else {
            Picasso.get().load(wallet.backgroundCardImageUrl).placeholder(android.R.color.darker_gray).into(icon)
        }
        return
    }

    // A null resource leaves the icon as it is.
    val (status, data, _) = resource ?: return
    when (status) {
        LOADING -> {
            icon.setImageResource(R.drawable.circle_blue)
        }

        SUCCESS -> {
            data?.wallets?.let { fundings ->
                if (fundings.isNotEmpty()) {
                    // The first funding that is google_pay or has at least one wallet sets the
                    // icon; an empty list leaves the loading circle in place.
                    for (funding in fundings) {
                        if ("google_pay" == funding.fundingProviderName) {
                            // Cancels any pending Picasso load into this view so that it cannot
                            // overwrite the bundled mark when it finishes.
                            Picasso.get().cancelRequest(icon)
                            Picasso.get().load(R.drawable.ic_google_pay_mark).placeholder(R.drawable.ic_google_pay_mark).into(icon)
                            break
                        } else if (funding.wallets.size > 0) {
                            Picasso.get().load(funding.wallets[0].imageUrl).placeholder(android.R.color.darker_gray).into(icon)
                            break
                        }
                    }
                }
            }
        }

        ERROR -> {
            icon.setImageResource(R.drawable.circle)
        }

        else -> {/*no operation*/
        }
    }
}

@BindingAdapter(value = ["resource", "mainDisplayText"], requireAll = true)
fun mainDisplayText(textView: TextView, resource: Resource<SupportedFundingsWithTenantExtensionsResponse>?, wallet: Wallet?) {
    if (wallet != null) {
        // Shows the nickname when it is present and otherwise the brand name.
        textView.text = if (!TextUtils.isEmpty(wallet.nickName)) wallet.nickName else wallet.brandName
        return
    }
    val (status, data, _) = resource ?: return
    when (status) {
        LOADING -> {
            textView.text = getLocalizedString(R.string.map_loading_title)
        }

        SUCCESS -> {
            // If hasAnyWallet fails, the no-wallets text is shown and the funding list is not
            // scanned.
            if (PlaceOrderRequestUtils.hasAnyWallet(data)) {
                data?.wallets?.let { fundings ->
                    if (fundings.isNotEmpty()) {
                        // The sixth destructured component of each funding is its wallet list, and
                        // the first non-empty one supplies the text.
                        for ((_, _, _, _, _, wallets) in fundings) {
                            if (wallets.size > 0) {
                                val displayText = wallets[0].brandName
                                textView.text = displayText
                                break
                            }
                        }
                    }
                }
            } else {
                textView.text = getLocalizedString(R.string.map_no_wallets)
            }
        }

        ERROR -> {
            textView.text = getLocalizedString(R.string.map_retry_label)
        }

        else -> {/*no operation*/
        }
    }
}

@BindingAdapter(value = ["resource", "secondaryDisplayText"], requireAll = true)
fun secondaryDisplayText(textView: TextView, resource: Resource<SupportedFundingsWithTenantExtensionsResponse>?, wallet: Wallet?) {
    if (wallet != null) {
        // A selected wallet's mainDisplayText becomes this secondary line.
        textView.text = wallet.mainDisplayText
        return
    }
    val (status, data, message) = resource ?: return
    when (status) {
        LOADING -> {
            textView.text = getLocalizedString(R.string.map_please_wait_label)
        }

        SUCCESS -> {
            if (PlaceOrderRequestUtils.hasAnyWallet(data)) {
                data?.wallets?.let { fundings ->
                    if (fundings.isNotEmpty()) {
                        for ((_, _, _, _, _, wallets) in fundings) {
                            if (wallets.size > 0) {
                                // Matches mainDisplayText's scan, so both lines describe the same
                                // first wallet.
                                val displayText = wallets[0].walletSubtitle
                                textView.text = displayText
                                break
                            }
                        }
                    }
                }
            } else {
                textView.text = getLocalizedString(R.string.map_no_wallets_subtitle)
            }
        }

        ERROR -> {
            // The resource's message is shown as-is; a null message leaves the TextView empty.
            textView.text = message
        }

        else -> {/*no operation*/
        }
    }
}

@BindingAdapter("walletInfoImageUrlOrStatic")
fun loadImageForPaymentItem(
    imageView: ImageView, wallet: WalletInfo?
) {
    // The walletType switch runs only for a non-null wallet with a non-null walletType; every
    // other case goes to the imageUrl fallback at the end.
    if (wallet != null) {
        if (wallet.walletType != null) {
            when (wallet.walletType) {
                "tns_cof" -> {
                    // Card brands are compared ignoring case, and a null cardType matches none of
                    // them, which leads to the generic card icon.
                    if (wallet.cardType.equals("Visa", true)) {
                        imageView.setImageResource(R.drawable.ic_funding_visa)
                        return
                    }
                    if (wallet.cardType.equals("MasterCard", true)) {
                        imageView.setImageResource(R.drawable.ic_funding_mastercard)
                        return
                    }
                    if (wallet.cardType.equals("Discover", true)) {
                        imageView.setImageResource(R.drawable.ic_funding_discover)
                        return
                    }
                    if (wallet.cardType.equals("American Express", true)) {
                        imageView.setImageResource(R.drawable.ic_funding_amex)
                        return
                    }
                    imageView.setImageResource(R.drawable.ic_credit_card)
                }

                "bim" -> imageView.setImageResource(R.drawable.ic_funding_bim)
                "visa_checkout" -> imageView.setImageResource(R.drawable.ic_funding_click_to_pay)
                "mock" -> imageView.setImageResource(R.drawable.ic_funding_mock)
                "synchrony" -> imageView.setImageResource(R.drawable.ic_funding_synchrony_credit_card)
                "paypal" -> imageView.setImageResource(R.drawable.ic_funding_paypal)
                "samsung_pay" -> imageView.setImageResource(R.drawable.ic_funding_samsung_pay)
                "google_pay" -> Picasso.get().load(R.drawable.ic_funding_google_pay).placeholder(R.drawable.ic_funding_google_pay).into(imageView)
                "prepaid_closed_loop" -> if (wallet.cardType != null && !wallet.imageUrl.isNullOrEmpty() && wallet.cardType!!.contains("bucks", true)) Picasso.get().load(wallet.imageUrl)
                    .placeholder(R.drawable.ic_funding_gift_card).into(imageView)
                else imageView.setImageResource(R.drawable.ic_funding_gift_card)

                "zip_line" -> if (wallet.imageUrl.isNullOrEmpty()) imageView.setImageResource(R.drawable.ic_funding_zipline_card)
                else Picasso.get().load(wallet.imageUrl).placeholder(android.R.color.white).into(imageView)

                // Unknown wallet types fall back to the wallet image or a generic card
                else -> if (wallet.imageUrl.isNullOrEmpty()) imageView.setImageResource(R.drawable.ic_credit_card)
                else Picasso.get().load(wallet.imageUrl).placeholder(android.R.color.white).into(imageView)
            }
            // Stops here so that the imageUrl fallback below cannot replace the icon already
            // chosen for this walletType.
            return
        }
    }
    // A null wallet also counts as having no image here, so it gets the generic card icon.
    if (wallet?.imageUrl.isNullOrEmpty()) {
        imageView.setImageResource(R.drawable.ic_credit_card)
    } else {
        Picasso.get().load(wallet?.imageUrl).placeholder(android.R.color.white).into(imageView)
    }
}

/*
 * Data-binding adapters that turn station data into view state: distance from the device location,
 * brand artwork, address text and whether mobile-payment features are shown. The binding framework
 * calls each adapter whenever a bound attribute changes, and each one writes straight to its view
 * with no shared state. A null station, address or location gives empty text, a hidden view or the
 * unknown-brand drawable, so layouts can bind before data arrives. setBrandImage falls back on
 * getBrandIconResourceID for brands that have no fixed drawable.
 */
package com.p97.ui.base.bindingadapter

import android.content.Context
import android.location.Location
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.BindingAdapter
import com.p97.common.utils.DistanceUtils
import com.p97.i18n.utils.localized
import com.p97.stations.data.network.response.gasstation.Address
import com.p97.stations.data.network.response.gasstation.MobilePaymentStatus
import com.p97.stations.data.network.response.gasstation.Station
import com.p97.ui.base.R
import com.squareup.picasso.Picasso

/**
 * Both attributes must be set on the view for this adapter to run, since requireAll defaults to
 * true, and the text shows only when the station has coordinates and a device location is known.
 */
@BindingAdapter(value = ["setStationDistance", "location"])
fun setStationDistance(tv: TextView, stationDetails: Station?, location: Location?) {
    val geoLocation = stationDetails?.geoLocation

    if (geoLocation != null && location != null) {
        // Location needs a provider string, but this one only carries the coordinates for
        // distanceTo, which returns meters as a Float.
        val stationLocation = Location("")
        stationLocation.latitude = geoLocation.latitude
        stationLocation.longitude = geoLocation.longitude
        // The raw meter Float is handed over, unlike setCommonStationDistance, which passes a
        // Double plus localized unit labels.
        tv.text = DistanceUtils.formatDecimalDistanceInMiles(location.distanceTo(stationLocation))
        tv.visibility = View.VISIBLE
    } else {
        tv.visibility = View.GONE
    }
}

@BindingAdapter(value = ["brandImage"])
fun setBrandImage(view: ImageView, station: Station?) {
    val context = view.context

    // Known brands use bundled drawables; others are looked up by name
    val brandIconResourceID = when (station?.fuelBrand) {
        "Rocket" -> R.drawable.brand_rocket
        "76" -> R.drawable.brand_76
        "CFN" -> R.drawable.brand_cfn
        "PacPride" -> R.drawable.brand_pacpride
        "Phillips 66" -> R.drawable.brand_phillips_66
        "Conoco" -> R.drawable.brand_conoco
        else -> getBrandIconResourceID(
            context,
            station?.fuelBrand ?: ""
        )
    }

    // A station image URL takes priority over the brand icon, so the brand icon computed above is
    // only used when the URL is null or empty.
    val stationImageUrl = station?.stationImageUrl
    // Picasso shows the unknown-brand drawable while the remote image loads, not the brand icon
    // picked above.
    if (!stationImageUrl.isNullOrEmpty()) {
        Picasso.get()
            .load(stationImageUrl)
            .placeholder(R.drawable.brand_unknown)
            .into(view)
    } else {
        view.setImageResource(brandIconResourceID)
    }
}

/**
 * Turns a brand name into a drawable name and looks it up at runtime; for example "Acme &
 * Sons-West" becomes "acme and sons-west", then brand_acme_and_sons_west.
 */
fun getBrandIconResourceID(context: Context, brandName: String): Int {
    val contextPackageName: String = context.packageName

    // An empty name skips the lookup, since "brand_" alone would never match.
    if (TextUtils.isEmpty(brandName))
        return R.drawable.brand_unknown

    // Only &, hyphen and space are rewritten, so names with other punctuation such as dots or
    // apostrophes cannot form a valid resource name and end up on the unknown drawable.
    val cleanBrandName = brandName.lowercase().replace("&", "and")
        .replace("-", "_")
        .replace(" ", "_")

    val resourceID = context.resources.getIdentifier(
        "brand_$cleanBrandName",
        "drawable",
        contextPackageName
    )

    // getIdentifier returns 0 when no resource of that name and type exists.
    return if (resourceID == 0) R.drawable.brand_unknown else resourceID
}

@BindingAdapter("addressFullHome")
fun addressFullHome(textView: TextView, address: Address?) {
    // Builds one comma-separated line; for example street " 12 Main St ", city "Springfield",
    // state "IL" and a blank postal code give "12 Main St, Springfield, IL".
    textView.text = if (address != null) {
        buildString {
            // A null street is left out; trim with it <= ' ' also strips control characters.
            address.streetAddress?.let { append(it.trim { c -> c <= ' ' }).append(", ") }
            append(address.city)

            // Blank state or postal codes are skipped along with their separator, so no dangling
            // ", " appears.
            if (!address.stateCode.isNullOrBlank()) {
                append(", ").append(address.stateCode)
            }
            if (!address.postalCode.isNullOrBlank()) {
                append(", ").append(address.postalCode)
            }
        }
    } else {
        ""
    }
}

/**
 * Each status adapter shows its view only when the check returns true; a null status hides the
 * view and leaves no space for it.
 */
@BindingAdapter("mobilePaymentStatus")
fun mobilePaymentStatus(view: View, status: MobilePaymentStatus?) {
    view.visibility = if (status?.isMobilePaymentAvailable() == true) View.VISIBLE else View.GONE
}

@BindingAdapter("orderStatus")
fun orderStatus(view: View, status: MobilePaymentStatus?) {
    view.visibility = if (status?.isOrderAvailable() == true) View.VISIBLE else View.GONE
}

@BindingAdapter("scanAndGoStatus")
fun scanStatus(view: View, status: MobilePaymentStatus?) {
    view.visibility = if (status?.isScanAndGoAvailable() == true) View.VISIBLE else View.GONE
}

/**
 * Same visibility rule as setStationDistance, but the unit labels come from localized strings so
 * feet and miles read in the current language.
 */
@BindingAdapter(value = ["setCommonStationDistance", "location"])
fun setCommonStationDistance(tv: TextView, stationDetails: Station?, location: Location?) {
    val geoLocation = stationDetails?.geoLocation

    if (geoLocation != null && location != null) {
        val stationLocation = Location("")
        stationLocation.latitude = geoLocation.latitude
        stationLocation.longitude = geoLocation.longitude
        tv.text = DistanceUtils.formatDecimalDistanceInMiles(
            location.distanceTo(stationLocation).toDouble(),
            localized(R.string.pzv5_station_distance_feet),
            localized(R.string.pzv5_station_distance_miles)
        )

        tv.visibility = View.VISIBLE

    } else {
        tv.visibility = View.GONE
    }
}

/**
 * Same parts and order as addressFullHome, but the street sits on its own line above city, state
 * and postal code.
 */
@BindingAdapter("addressFull")
fun addressFull(textView: TextView, address: Address?) {
    textView.text = if (address != null) {
        buildString {
            address.streetAddress?.let { append(it.trim { c -> c <= ' ' }).append("\n") }
            append(address.city)

            if (!address.stateCode.isNullOrBlank()) {
                append(", ").append(address.stateCode)
            }
            if (!address.postalCode.isNullOrBlank()) {
                append(", ").append(address.postalCode)
            }
        }
    } else {
        ""
    }
}

@BindingAdapter("addressLine1")
fun addressLine1(textView: TextView, address: Address?) {
    // Trimming with <= ' ' also drops tabs and newlines, and a null address or street becomes
    // empty text.
    val addressString = address?.streetAddress?.trim { it <= ' ' }
    textView.text = if ((address != null) && (addressString != null)) {
        addressString
    } else {
        ""
    }
}

@BindingAdapter("addressLine2")
fun addressLine2(textView: TextView, address: Address?) {
    // A null address leaves the builder empty, and the final trim removes stray whitespace left at
    // either end.
    textView.text = buildString {
        if (address != null) {
            append(address.city)

            if (!address.stateCode.isNullOrBlank()) {
                append(", ").append(address.stateCode)
            }
            if (!address.postalCode.isNullOrBlank()) {
                append(", ").append(address.postalCode)
            }
        }
    }.trim { it <= ' ' }
}

@BindingAdapter("storeName")
fun storeName(textView: TextView, storeName: String?) {
    // Null clears any earlier text instead of leaving stale content in a reused view.
    textView.text = storeName ?: ""
}

/*
 * Data-binding adapters for the pay-at-pump screens. The authorize and select-pump buttons are
 * enabled from a wallet or a loaded funding resource, the pump number, amount validity and fleet
 * prompt entries. Car wash views get their visibility, text and icon from the station or selected
 * item, and a label shows the straight-line distance to the station. Each adapter works only on
 * the view it is given and keeps no state, so generated binding code can call them in any order
 * whenever bound values change.
 */
package com.p97.ui.payatpump.bindingadapters

import android.location.Location
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.BindingAdapter
import com.p97.common.data.Resource
import com.p97.common.data.Status
import com.p97.common.utils.DistanceUtils
import com.p97.fleet.data.response.FleetPrompt
import com.p97.i18n.utils.getLocalizedString
import com.p97.stations.data.network.response.gasstation.Station
import com.p97.stations.data.network.response.gasstation.carwashservice.CarWashItem
import com.p97.ui.base.utils.hasAnyWallet
import com.p97.ui.payatpump.R
import com.p97.wallets.data.response.SupportedFundingsWithTenantExtensionsResponse
import com.p97.wallets.data.response.Wallet

/**
 * With requireAll the adapter runs only when both attributes are set. A layout that also sets
 * isAmountValid matches the three-value overload below instead.
 */
@BindingAdapter(value = ["wallet", "pumpnumber"], requireAll = true)
fun enableAuthorizeButton(button: Button, wallet: Wallet?, pumpnumber: Int?) {
    button.isEnabled = wallet != null && pumpnumber != null
}

@BindingAdapter(
    value = ["wallet", "pumpnumber", "isAmountValid"],
    requireAll = true
)
fun enableAuthorizeButton(button: Button, wallet: Wallet?, pumpnumber: Int?, isAmountValid: Boolean = false) {
    button.isEnabled = wallet != null && pumpnumber != null && isAmountValid
}

@BindingAdapter(value = ["resourceSupportedFundings", "pumpnumber"], requireAll = true)
fun enableAuthorizeButton(
    button: Button,
    resourceSupportedFundings: Resource<SupportedFundingsWithTenantExtensionsResponse>?,
    pumpnumber: Int?
) {
    // A null pump number disables the button, but pump 0 passes here. The overloads below need
    // pumpnumber > 0.
    button.isEnabled = resourceSupportedFundings != null && resourceSupportedFundings.status == Status.SUCCESS &&
            pumpnumber != null && resourceSupportedFundings.data?.hasAnyWallet() == true
}

@BindingAdapter(
    value = [
        "resourceSupportedFundings",
        "pumpnumber",
        "isValidFuelAmount",
        "driverNumber",
        "driverNumberPrompt",
        "odometer",
        "odometerPrompt",
        "idNumber",
        "idNumberPrompt",
        "vehicleNumber",
        "vehicleNumberPrompt",
        "other",
        "otherPrompt"
    ],
    requireAll = true
)
/**
 * Used when a layout sets every fleet field and prompt, and it applies the same funding, pump and
 * amount checks as the three-value overload below.
 */
fun enableAuthorizeButton(
    button: Button,
    resourceSupportedFundings: Resource<SupportedFundingsWithTenantExtensionsResponse>?,
    pumpnumber: Int = 0,
    isValidFuelAmount: Boolean,
    driverNumber: String?,
    driverNumberPrompt: FleetPrompt?,
    odometer: String?,
    odometerPrompt: FleetPrompt?,
    idNumber: String?,
    idNumberPrompt: FleetPrompt?,
    vehicleNumber: String?,
    vehicleNumberPrompt: FleetPrompt?,
    other: String?,
    otherPrompt: FleetPrompt?,

) {
    // Each fleet prompt only blocks the button when it is required and left empty
    button.isEnabled = resourceSupportedFundings != null && resourceSupportedFundings.status == Status.SUCCESS &&
            pumpnumber > 0 && resourceSupportedFundings.data?.hasAnyWallet() == true && isValidFuelAmount &&
            (!driverNumber.isNullOrEmpty() || driverNumberPrompt?.isRequired != true) &&
            (!odometer.isNullOrEmpty() || odometerPrompt?.isRequired != true) &&
            (!idNumber.isNullOrEmpty() || idNumberPrompt?.isRequired != true) &&
            (!vehicleNumber.isNullOrEmpty() || vehicleNumberPrompt?.isRequired != true) &&
            (!other.isNullOrEmpty() || otherPrompt?.isRequired != true)
}

@BindingAdapter(
    value = ["resourceSupportedFundings", "pumpnumber", "isValidFuelAmount"],
    requireAll = true
)
fun enableAuthorizeButton(
    button: Button,
    resourceSupportedFundings: Resource<SupportedFundingsWithTenantExtensionsResponse>?,
    pumpnumber: Int = 0,
    isValidFuelAmount: Boolean
) {
    // The resource must have finished with SUCCESS, not just be non-null. For example, a LOADING
    // resource whose data already has a wallet still disables the button.
    button.isEnabled = resourceSupportedFundings != null && resourceSupportedFundings.status == Status.SUCCESS &&
            pumpnumber > 0 && resourceSupportedFundings.data?.hasAnyWallet() == true && isValidFuelAmount
}

/**
 * Both null and 0 disable the button, so pump 3 enables it and pump 0 does not.
 */
@BindingAdapter("pumpnumber")
fun enableSelectPumpButton(button: Button, pumpnumber: Int?) {
    button.isEnabled = pumpnumber != null && pumpnumber > 0
}

@BindingAdapter("carwashButtonVisibility")
fun carwashButtonVisibility(view: View, station: Station?) {
    // GONE if the station, its car wash service or its item list is null, or if the list is empty.
    // Only a list with at least one item shows the view.
    if (station != null && station.carWashService != null &&
        station.carWashService!!.carWashItems != null &&
        station.carWashService!!.carWashItems!!.size > 0
    ) {
        view.visibility = View.VISIBLE
    } else {
        view.visibility = View.GONE
    }
}

/**
 * With no selected item the subtitle falls back to a localized resource string.
 */
@BindingAdapter("carwashSubtitle")
fun carwashSubtitle(textView: TextView, carWashItem: CarWashItem?) {
    if (carWashItem != null) {
        textView.text = carWashItem.description
    } else {
        textView.text =
            getLocalizedString(R.string.p66_custom_pay_at_pump_carwash)

    }
}

/**
 * Same as carwashSubtitle except for the fallback resource used when no item is selected.
 */
@BindingAdapter("carwashSubtitle2")
fun carwashSubtitle2(textView: TextView, carWashItem: CarWashItem?) {
    if (carWashItem != null) {
        textView.text = carWashItem.description
    } else {
        textView.text =
            getLocalizedString(R.string.pzv5_car_wash_title)
    }
}

/**
 * The price comes from the item's own formattedPrice, so no currency formatting happens here.
 */
@BindingAdapter("carwashPrice")
fun carwashPrice(textView: TextView, carWashItem: CarWashItem?) {
    if (carWashItem != null) {
        textView.text = carWashItem.formattedPrice
    } else {
        textView.text = getLocalizedString(R.string.p66_custom_none)
    }
}

/**
 * The icon shows whether an item is chosen, using ic_done_24px for a selected item and
 * ic_baseline_add_circle when there is none.
 */
@BindingAdapter("carwashImage")
fun carwashImage(imageView: ImageView, carWashItem: CarWashItem?) {
    if (carWashItem != null) {
        imageView.setImageResource(R.drawable.ic_done_24px)
    } else {
        imageView.setImageResource(R.drawable.ic_baseline_add_circle)
    }
}

/**
 * Both attributes are required because requireAll defaults to true. The label is hidden when the
 * station has no geoLocation or no location is bound.
 */
@BindingAdapter("setStationDistanceShort", "location")
fun setStationDistanceShort(tv: TextView, stationDetails: Station?, location: Location?) {
    if (stationDetails?.geoLocation != null && location != null) {
        // A bare Location is built only to carry the station coordinates so that
        // Location.distanceTo can measure against it.
        val stationLocation = Location("").apply {
            latitude = stationDetails.geoLocation.latitude
            longitude = stationDetails.geoLocation.longitude
        }
        // distanceTo returns meters as a Float, which is widened to Double for the formatter.
        val meters = location.distanceTo(stationLocation)
        tv.text = DistanceUtils.formatDecimalDistanceInMeters(meters.toDouble())
        tv.visibility = View.VISIBLE
    } else {
        tv.visibility = View.GONE
    }

}

/*
 * Provides data binding adapters for station detail views, each tied to an XML attribute and run
 * whenever its bound value changes. Most of them take a possibly null Station, though some take a
 * location, an address or an auth state, and map it onto a view's visibility, enabled flag, text
 * or child views. The container adapters remove all children before inflating one child per entry,
 * so rebinding never stacks duplicates. Opening hours come from an OperationTimeConverter built
 * from the station's hoursOfOperation, together with the current day of the week. The favourite
 * fuel is taken to be the first fuel product.
 */
package com.p97.ui.stations.details.bindingadapters

import android.location.Location
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TableLayout
import android.widget.TableRow
import android.widget.TextView
import androidx.databinding.BindingAdapter
import com.google.android.gms.maps.model.LatLng
import com.google.android.material.chip.Chip
import com.google.android.material.chip.ChipGroup
import com.google.maps.android.SphericalUtil
import com.p97.common.StateData
import com.p97.common.utils.DistanceUtils
import com.p97.common.utils.formatPriceWithSuperScript
import com.p97.stations.data.network.response.gasstation.Station
import com.p97.stations.data.network.response.gasstation.localizedServices
import com.p97.stations.data.network.response.gasstation.fuelservice.FuelProduct
import com.p97.stations.data.repository.OperationTimeConverter
import com.p97.transactions.data.response.TransactionAddress
import com.p97.ui.stations.details.R
import java.util.Calendar

object StationBindingAdapters {

    /**
     * A null station or a false flag hides the button with GONE, so it frees its space; the
     * pay-inside and order-ahead buttons below use INVISIBLE instead and keep their space.
     */
    @JvmStatic
    @BindingAdapter("payAtPumpButton")
    fun payAtPumpButton(view: View, stationDetails: Station?) {
        if (stationDetails != null && stationDetails.mobilePaymentStatus.allowOutsidePayment) {
            view.visibility = View.VISIBLE
        } else {
            view.visibility = View.GONE
        }
    }

    @JvmStatic
    @BindingAdapter("payInsideButton")
    fun payInsideButton(view: View, stationDetails: Station?) {
        if (stationDetails != null && stationDetails.mobilePaymentStatus.allowInsidePayment) {
            view.visibility = View.VISIBLE
        } else {
            view.visibility = View.INVISIBLE
        }
    }

    @JvmStatic
    @BindingAdapter("orderAheadButton")
    fun orderAheadButton(view: View, stationDetails: Station?) {
        if (stationDetails != null && stationDetails.mobilePaymentStatus.allowOrderAhead) {
            view.visibility = View.VISIBLE
        } else {
            view.visibility = View.INVISIBLE
        }
    }

    @JvmStatic
    @BindingAdapter("scanGoButton")
    fun scanGoButton(view: View, stationDetails: Station?) {
        // This button is shown under the same allowOrderAhead flag as the order-ahead button.
        if (stationDetails != null && stationDetails.mobilePaymentStatus.allowOrderAhead) {
            view.visibility = View.VISIBLE
        } else {
            view.visibility = View.INVISIBLE
        }
    }

    @JvmStatic
    @BindingAdapter("scanAndGoButton")
    fun scanAndGoButton(view: View, stationDetails: Station?) {
        // The button is shown only when partnerStoreInfo and skip are both present and isEnabled
        // is true; a null anywhere in that chain hides it.
        if (stationDetails != null && stationDetails.partnerStoreInfo?.skip?.isEnabled == true) {
            view.visibility = View.VISIBLE
        } else {
            view.visibility = View.GONE
        }
    }

    @JvmStatic
    @BindingAdapter("currentLocation", "station", requireAll = true)
    fun distanceBetween(view: TextView, currentLocation: Location?, station: Station?) {
        // With requireAll, the adapter runs only when both attributes are set in the layout; if
        // either value is null, the text is left as it was rather than cleared.
        if (station != null && currentLocation != null) {
            // computeDistanceBetween returns metres along the sphere, and these are passed
            // unchanged to DistanceUtils.
            view.text = DistanceUtils.formatDecimalDistanceInMiles(
                SphericalUtil.computeDistanceBetween(
                    LatLng(station.geoLocation.latitude, station.geoLocation.longitude),
                    LatLng(currentLocation.latitude.toDouble(), currentLocation.longitude.toDouble())
                )
            )
        }
    }

    @JvmStatic
    @BindingAdapter("addressLine1")
    fun addressLine1(view: TextView, address: TransactionAddress?) {
        address?.let {
            // A null address leaves the text unchanged, and a null street gives an empty string.
            // The trim predicate strips every leading and trailing char up to and including space,
            // which also covers tabs and newlines.
            view.text = address.streetAddress.orEmpty().trim { it <= ' ' }
        }
    }

    @JvmStatic
    @BindingAdapter("favoriteFuelPrice")
    fun favoriteFuelPrice(view: TextView, station: Station?) {
        // If there is no product, or the product has no creditPrice, no text is set and the
        // previous text stays.
        getFavoriteFuel(station)?.let {
            it.creditPrice?.apply {
                view.text = formatPriceWithSuperScript(this, it.currencyCode)
            }
        }
    }

    @JvmStatic
    @BindingAdapter("hideIfNoFavoriteFuel")
    fun hideIfNoFavoriteFuel(view: View, station: Station?) {
        // Visibility depends only on whether a first product exists, not on whether it has a
        // price.
        view.visibility = getFavoriteFuel(station)?.let {
            View.VISIBLE
        } ?: View.GONE
    }

    @JvmStatic
    @BindingAdapter("hideIfNoFuelService")
    fun hideIfNoFuelService(view: View, station: Station?) {
        // Both a null product list and an empty one give GONE.
        view.visibility =
            station?.fuelService?.fuelProducts?.takeIf { it.isNotEmpty() }?.let { View.VISIBLE }
                ?: View.GONE
    }

    @JvmStatic
    @BindingAdapter("hideIfNoServices")
    fun hideIfNoServices(view: View, station: Station?) {
        // An empty list makes the let return null, which then falls through to GONE.
        view.visibility = station?.services?.let { if (it.isNotEmpty()) View.VISIBLE else null }
            ?: View.GONE
    }

    @JvmStatic
    @BindingAdapter("hideIfNoHours")
    fun hideIfNoHours(view: View, station: Station?) {
        view.visibility =
            station?.hoursOfOperation?.takeIf { !it.isAllFieldsNull() }?.let { View.VISIBLE }
                ?: View.GONE
    }

    @JvmStatic
    @BindingAdapter("disableIfNoPhone")
    fun disableIfNoPhone(view: View, station: Station?) {
        // TextUtils.isEmpty treats only null and "" as empty, so a phone made only of spaces still
        // enables the view.
        view.isEnabled = !(station == null || TextUtils.isEmpty(station.phone))
    }

    private fun getFavoriteFuel(station: Station?): FuelProduct? {
        // The order of the product list decides which product counts as the favourite.
        return station?.fuelService?.fuelProducts?.firstOrNull()
    }

    @JvmStatic
    @BindingAdapter("tablehours")
    fun tableHours(view: TableLayout, station: Station?) {
        view.removeAllViews()
        station?.hoursOfOperation?.let {
            val date = Calendar.getInstance()

            // DAY_OF_WEEK runs from Calendar.SUNDAY as 1 to SATURDAY as 7, taken from the device
            // clock in the default time zone, and it is handed to the converter.
            val dayNameOfWeek = date.get(Calendar.DAY_OF_WEEK)
            val sHoursOfOperation = OperationTimeConverter(it)
            val hoursOfOperation = sHoursOfOperation.getHoursOfOperation(dayNameOfWeek)

            for (h in hoursOfOperation) {
                val tableRow =
                    LayoutInflater.from(view.context)
                        .inflate(R.layout.tablerow_hours_of_operation, null) as TableRow

                val dayNameView = tableRow.findViewById<TextView>(R.id.textview_day)
                val dayHourView = tableRow.findViewById<TextView>(R.id.textview_hour)

                dayNameView.text = h.dayName
                dayHourView.text = h.hourString

                view.addView(tableRow)
            }
        }
    }

    @JvmStatic
    @BindingAdapter("services")
    fun service(view: ViewGroup, station: Station?) {
        // Because all children are removed first, the tag check below only catches repeats within
        // one service list; a name that appears twice gets a single view.
        view.removeAllViews()
        station?.let {
            val serviceList = it.localizedServices()
            if (serviceList != null && serviceList.isNotEmpty()) {
                serviceList.forEach { service ->
                    if (view.findViewWithTag<View>(service) == null) {
                        // A ChipGroup gets Chip children from chip_services, while any other
                        // ViewGroup gets TextView children from layout_service_item.
                        if (view is ChipGroup) {
                            val serviceView =
                                LayoutInflater.from(view.context)
                                    .inflate(R.layout.chip_services, null) as Chip
                            serviceView.text = service
                            serviceView.tag = service
                            view.addView(serviceView)

                        } else {
                            val serviceView =
                                LayoutInflater.from(view.context)
                                    .inflate(R.layout.layout_service_item, null) as TextView
                            serviceView.text = service
                            serviceView.tag = service
                            view.addView(serviceView)
                        }
                    }
                }
            }
        }
    }

    @JvmStatic
    @BindingAdapter("hours")
    fun hours(view: ChipGroup, station: Station?) {
        view.removeAllViews()
        station?.hoursOfOperation?.let {
            val date = Calendar.getInstance()

            val dayNameOfWeek = date.get(Calendar.DAY_OF_WEEK)
            val sHoursOfOperation = OperationTimeConverter(it)
            val hoursOfOperation = sHoursOfOperation.getHoursOfOperation(dayNameOfWeek)

            hoursOfOperation.map { hour ->
                val chip = Chip(view.context)
                chip.text =
                    "${hour.dayName} : ${hour.hourString}"
                view.addView(chip)
            }
        }
    }

    @JvmStatic
    @BindingAdapter("todayHours")
    fun todayHours(view: TextView, station: Station) {
        // The station must be non-null here, but a null hoursOfOperation simply leaves the text as
        // it was.
        station.hoursOfOperation?.let {
            val converter = OperationTimeConverter(it)
            val hours = converter.todayHours
            view.text = hours
        }
    }

    @JvmStatic
    @BindingAdapter("stationDetailsStorePrice")
    fun storePrice(view: TextView, stationDetails: Station?) {
        stationDetails?.run {
            // Only the product with productCode "001" is used, not the first product; when there
            // is no match, the view is hidden and its text cleared.
            fuelService?.fuelProducts?.find { it.productCode == "001" }
        }?.apply {
            view.visibility = View.VISIBLE

            // The label falls back from name to gradeType, then to key's translated name, then to
            // UNKNOWN's. For example, a null name with gradeType "Regular" gives "Regular".
            val name = name ?: gradeType ?: key?.translatedName()
                ?: FuelProduct.ProductKey.UNKNOWN.translatedName()
            // A missing creditPrice is shown as 0f rather than hiding the view.
            view.text = "$name ${formatPriceWithSuperScript(creditPrice ?: 0f, currencyCode)}"
        } ?: run {
            view.visibility = View.GONE
            view.text = ""
        }
    }

    @JvmStatic
    @BindingAdapter("authState", "isFavorite", requireAll = true)
    fun favoriteVisibility(view: View, stateData: StateData<Boolean>?, isFavorite: Boolean) {
        // The view is shown only when the auth state's data is exactly true and isFavorite is
        // true; null state data hides it.
        view.visibility = if (stateData?.data == true && isFavorite) View.VISIBLE else View.GONE
    }
}

/*
 * Data-binding adapters render a Station into list and detail views, covering payment buttons,
 * fuel prices, distance, opening hours, service flags and favorite visibility. Most adapters
 * accept a null station and then hide, blank, disable or leave their view untouched; todayHours
 * alone requires a non-null station. Price text is built with formatPriceWithSuperScript. The two
 * hour views build their rows from OperationTimeConverter for the current day of the week. The
 * "favorite fuel" used by several adapters is simply the first fuel product in the station's list.
 */
package com.p97.ui.stations.bindingadapters

import android.location.Location
import android.view.LayoutInflater
import android.view.View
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
import com.p97.stations.data.network.response.gasstation.PartnerStoreInfo
import com.p97.stations.data.network.response.gasstation.Station
import com.p97.stations.data.network.response.gasstation.fuelservice.FuelProduct
import com.p97.stations.data.repository.OperationTimeConverter
import com.p97.ui.stations.R
import java.util.Calendar
import kotlin.jvm.JvmStatic

@Suppress("TooManyFunctions", "LongMethod")
object StationBindingAdapters {
   @JvmStatic @BindingAdapter("payAtPumpButton")
   fun payAtPumpButton(view: View, store: Station?) {
      if (store != null && store.mobilePaymentStatus.allowOutsidePayment) {
         view.visibility = View.VISIBLE
      } else {
         // GONE frees the button's space, whereas payInsideButton uses INVISIBLE and keeps its
         // slot.
         view.visibility = View.GONE
      }
   }

   @JvmStatic @BindingAdapter("payInsideButton")
   fun payInsideButton(view: View, store: Station?) {
      if (store != null && store.mobilePaymentStatus.allowInsidePayment) {
         view.visibility = View.VISIBLE
      } else {
         view.visibility = View.INVISIBLE
      }
   }

   @JvmStatic @BindingAdapter("storePrice")
   fun storePrice(view: TextView, store: Station?) {
      // Without a filterProduct the price line is removed and cleared.
      val filteredHit = store?.filterProduct

      if (filteredHit != null) {
         view.visibility = View.VISIBLE
         // A null key falls back to the UNKNOWN key's translated name, and a null credit price is
         // formatted as 0f, so the line is always filled when a product exists.
         view.text = "${filteredHit.key?.localizedFullString(filteredHit.productCode)
            ?: FuelProduct.ProductKey.UNKNOWN.translatedName()} ${formatPriceWithSuperScript(
            filteredHit.creditPrice ?: 0f,
            filteredHit.currencyCode
         )}"
      } else {
         view.visibility = View.GONE
         view.text = ""
      }
   }

   @JvmStatic @BindingAdapter(value = ["store", "fuelProductCode"], requireAll = true)
   fun storePriceByProductCode(view: TextView, store: Station?, productCode: String) {
      var searchedHit: FuelProduct? = null

      // Picks the first product whose code matches and whose credit price is positive; for entries
      // [A at 0, A at 3.1] with productCode A, the 3.1 entry is chosen.
      store?.fuelService?.fuelProducts?.run {
         for (it in this) {
            if (it.productCode == productCode && it.creditPrice != null && it.creditPrice!! > 0) {
               searchedHit = it
               break
            }
         }
      }

      if (searchedHit != null) {
         view.visibility = View.VISIBLE
         view.text =
            formatPriceWithSuperScript(searchedHit!!.creditPrice ?: 0f, searchedHit!!.currencyCode)
      } else {
         view.visibility = View.GONE
         view.text = ""
      }
   }

   @JvmStatic @BindingAdapter("setStationPrice")
   fun setStationPrice(tv: TextView, station: Station?) {
      // Only the first product's price is shown; a missing or empty list uses INVISIBLE, which
      // keeps the row's height.
      val firstProduct = station?.fuelService?.fuelProducts?.firstOrNull()

      if (firstProduct != null) {
         tv.text = formatPriceWithSuperScript(
            firstProduct.creditPrice ?: 0f,
            firstProduct.currencyCode
         )
         tv.visibility = View.VISIBLE
      } else {
         tv.visibility = View.INVISIBLE
      }
   }

   @JvmStatic @BindingAdapter(value = ["currentLocation", "station"], requireAll = true)
   fun distanceBetween(view: TextView, currentLocation: Location?, station: Station?) {
      // When either value is null, the text is not touched and keeps whatever it held before.
      if (station != null && currentLocation != null) {
         // SphericalUtil returns the great-circle distance in meters, and that meter value is what
         // formatDecimalDistanceInMiles receives.
         val distance = SphericalUtil.computeDistanceBetween(
            LatLng(station.geoLocation.latitude, station.geoLocation.longitude),
            LatLng(currentLocation.latitude, currentLocation.longitude)
         )

         view.text = DistanceUtils.formatDecimalDistanceInMiles(distance)
      }
   }

   @JvmStatic @BindingAdapter("favoriteFuel")
   fun favoriteFuel(view: TextView, station: Station?) {
      val favoriteFuel = getFavoriteFuel(station)

      // A null station, product or key leaves the text unchanged.
      favoriteFuel?.key?.let { view.text = it.translatedName() }
   }

   @JvmStatic @BindingAdapter("favoriteFuelPrice")
   fun favoriteFuelPrice(view: TextView, station: Station?) {
      val favoriteFuel = getFavoriteFuel(station)

      if (favoriteFuel != null) {
         // A null credit price leaves the text unchanged rather than showing 0 as storePrice does.
         favoriteFuel.creditPrice?.let {
            view.text = formatPriceWithSuperScript(it, favoriteFuel.currencyCode)
         }
      }
   }

   @JvmStatic @BindingAdapter("stationsItemScanAndGoStatus")
   fun stationsItemScanAndGoStatus(view: View, partnerStoreInfo: PartnerStoreInfo?) {
      // A null anywhere in the chain compares unequal to true and hides the view.
      view.visibility =
         if (partnerStoreInfo?.skip?.isEnabled == true) View.VISIBLE else View.GONE
   }

   @JvmStatic @BindingAdapter("hideIfNoFavoriteFuel")
   fun hideIfNoFavoriteFuel(view: View, station: Station?) {
      view.visibility = if (getFavoriteFuel(station) == null) View.GONE else View.VISIBLE
   }

   @JvmStatic @BindingAdapter("hideIfNoFuelService")
   fun hideIfNoFuelService(view: View, station: Station?) {
      // `!= false` treats a null station or null product list the same as an empty list, giving
      // GONE in each case.
      view.visibility =
         if ((station?.fuelService?.fuelProducts)?.isEmpty() != false) View.GONE else View.VISIBLE
   }

   @JvmStatic @BindingAdapter("hideIfNoServices")
   fun hideIfNoServices(view: View, station: Station?) {
      // `== false` gives VISIBLE only for a non-null, non-empty services list.
      view.visibility = if (station?.services?.isEmpty() == false) View.VISIBLE else View.GONE
   }

   @JvmStatic @BindingAdapter("hideIfNoHours")
   fun hideIfNoHours(view: View, station: Station?) {
      view.visibility =
         if (station?.hoursOfOperation?.isAllFieldsNull() == false) View.VISIBLE else View.GONE
   }

   @JvmStatic @BindingAdapter("disableIfNoPhone")
   fun disableIfNoPhone(view: View, station: Station?) {
      view.isEnabled = station != null && !station.phone.isNullOrEmpty()
   }

   /**
    * Returns null when the station, fuel service or product list is missing, or when the list is
    * empty.
    */
   private fun getFavoriteFuel(station: Station?): FuelProduct? {
      var favoriteFuel: FuelProduct? = null

      station?.fuelService?.fuelProducts?.firstOrNull()?.let { favoriteFuel = it }

      return favoriteFuel
   }

   @JvmStatic @BindingAdapter("tablehours")
   fun tableHours(view: TableLayout, station: Station?) {
      // Clearing first makes a rebind replace the rows instead of appending to them; with no
      // hours, the table ends up empty.
      view.removeAllViews()

      if (station != null && station.hoursOfOperation != null) {
         // Calendar's DAY_OF_WEEK runs from 1 for Sunday to 7 for Saturday, and that value is
         // passed to the converter.
         val day = Calendar.getInstance()[Calendar.DAY_OF_WEEK]
         val operationTime =
            OperationTimeConverter(station.hoursOfOperation!!).getHoursOfOperation(day)

         operationTime.forEach {
            // Inflated with a null parent, so the row takes layout params from TableLayout.addView
            // rather than from the XML root.
            val row = LayoutInflater.from(view.context).inflate(
               R.layout.tablerow_hours_of_operation,
               null
            ) as TableRow
            val tvDayName = row.findViewById<TextView>(R.id.textview_day)
            val tvHour = row.findViewById<TextView>(R.id.textview_hour)
            // The `!!` throws if the converter returns a null entry.
            tvDayName.text = it!!.dayName
            tvHour.text = it.hourString

            view.addView(row)
         }
      }
   }

   @JvmStatic @BindingAdapter("hours")
   fun hours(view: ChipGroup, station: Station?) {
      // Clearing first keeps a rebind from duplicating chips; each entry becomes one chip labeled
      // "day : hours".
      view.removeAllViews()

      if (station != null && station.hoursOfOperation != null) {
         val day = Calendar.getInstance()[Calendar.DAY_OF_WEEK]
         val operationTime =
            OperationTimeConverter(station.hoursOfOperation!!).getHoursOfOperation(day)

         operationTime.forEach {
            val chip = Chip(view.context)
            chip.text = "${it!!.dayName} : ${it.hourString}"
            view.addView(chip)
         }
      }
   }

   @JvmStatic @BindingAdapter("todayHours")
   fun todayHours(view: TextView, station: Station) {
      // The parameter is non-null, so the binding must supply a station; without hours, the text
      // is left unchanged.
      if (station.hoursOfOperation != null) {
         view.text =
            OperationTimeConverter(station.hoursOfOperation!!).todayHours
      }
   }

   @JvmStatic @BindingAdapter(value = ["authState", "isFavorite"], requireAll = true)
   fun favoriteVisibility(view: View, authState: StateData<Boolean>?, isFavorite: Boolean) {
      // A null auth state or null data counts as false, so the view shows only for true auth data
      // on a favorite station.
      if (authState?.data == true && isFavorite) {
         view.visibility = View.VISIBLE
      } else {
         view.visibility = View.GONE
      }
   }
}

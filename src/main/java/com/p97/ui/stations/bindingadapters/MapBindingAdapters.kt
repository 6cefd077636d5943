/*
 * Data-binding adapters for the station map screen set the visibility of location-dependent views,
 * the peek height and state of the station-list bottom sheet, and the empty-state placeholder and
 * its texts. Each adapter reads the current value of its LiveData arguments when binding calls it
 * and does not observe them, so it reflects a new value only when the binding runs again. The
 * title and subtitle adapters also read the injected repository's filters to choose between
 * filtered and unfiltered wording.
 */
package com.p97.ui.stations.bindingadapters

import android.view.View
import android.widget.TextView
import androidx.databinding.BindingAdapter
import androidx.lifecycle.LiveData
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.p97.i18n.utils.getLocalizedString
import com.p97.location.PermissionStatus
import com.p97.location.data.GPSStatus
import com.p97.stations.data.network.response.gasstation.Station
import com.p97.stations.data.repository.StationRepository
import com.p97.ui.stations.R
import kotlin.jvm.JvmStatic
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

@Suppress("TooManyFunctions")
object MapBindingAdapters : KoinComponent {
   /**
    * Resolved lazily through Koin on first access, so Koin must be able to provide a
    * StationRepository before either empty-state text adapter runs.
    */
   private val stationRepository: StationRepository by inject()

   @BindingAdapter(value = ["locationPermission", "gpsStatus"], requireAll = true)
   @JvmStatic fun hideIfNoGPS(
      view: View,
      locationPermission: PermissionStatus?,
      gpsStatus: GPSStatus?
   ) {
      // Both conditions must hold, and a null permission or GPS status counts as unavailable;
      // INVISIBLE keeps the view's layout space, so neighbouring views do not shift.
      view.visibility =
         if (PermissionStatus.GRANTED == locationPermission && GPSStatus.ENABLED == gpsStatus) View.VISIBLE else View.INVISIBLE
   }

   @JvmStatic @BindingAdapter(
      value = ["hideListWhenEmpty", "hideListOnProgress"]
   )
   fun hideListWhenEmptyOrCameraMove(
      view: View,
      stationList: LiveData<List<Station>>?,
      hideOnProgress: LiveData<Boolean>?
   ) {
      val bottomSheetBehavior = BottomSheetBehavior.from(view)

      // A true loading flag takes priority: the sheet collapses to zero peek height even when
      // stations are present.
      if ((hideOnProgress != null) && (hideOnProgress.value != null) && (hideOnProgress.value!!)
      ) {
         bottomSheetBehavior.setPeekHeight(0, true)
         bottomSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED

         return
      }

      if ((stationList != null) && (stationList.value != null)) {
         val isListEmpty = stationList.value!!.isEmpty()

         if (!isListEmpty) {
            // Only GONE is changed here; once stations arrive the view becomes visible, and this
            // adapter never sets it back to GONE.
            if (view.visibility == View.GONE) {
               view.visibility = View.VISIBLE
            }

            bottomSheetBehavior.setPeekHeight(
               view.context.resources.getDimensionPixelSize(R.dimen.map_list_peek_height),
               true
            )
            bottomSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED

            return
         }
      }

      // Reached when the list LiveData or its value is null, or the list is empty; a zero peek
      // height keeps the collapsed sheet out of sight.
      bottomSheetBehavior.setPeekHeight(0, true)
      bottomSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
   }

   @JvmStatic @BindingAdapter(
      value = ["listEmptyState", "listEmptyStateInProgress"],
      requireAll = true
   )
   fun listEmptyState(
      view: View,
      stationList: LiveData<List<Station>>?,
      listIsLoading: LiveData<Boolean>?
   ) {
      // The placeholder shows only when nothing is loading and there are no stations; for example,
      // loading=false with an empty list gives VISIBLE, and loading=null with an empty list also
      // gives VISIBLE.
      if (listIsLoading != null && listIsLoading.value != null && listIsLoading.value!!) {
         view.visibility = View.INVISIBLE
         return
      }
      if (stationList != null && stationList.value != null && stationList.value!!.isNotEmpty()) {
         view.visibility = View.INVISIBLE
         return
      }
      view.visibility = View.VISIBLE
   }

   @JvmStatic @BindingAdapter("listEmptyStateTitle")
   fun listEmptyStateTitle(textView: TextView, stationList: LiveData<List<Station>>?) {
      // A non-empty list leaves the text untouched, matching listEmptyState, which hides its view
      // in that case.
      if (stationList != null && stationList.value != null && stationList.value!!.isNotEmpty()) {
         return
      }
      // A null filters value counts as no filter, so only an active filter selects the filtered
      // wording.
      if (stationRepository.filters.value != null && stationRepository.filters.value!!.isFilterOn()) {
         textView.text = getLocalizedString(R.string.p66_custom_all_stores_filtered_title)
         return
      }
      textView.text = getLocalizedString(R.string.map_stores_empty_title)
   }

   @JvmStatic @BindingAdapter("listEmptyStateSubtitle")
   fun listEmptyStateSubtitle(textView: TextView, stationList: LiveData<List<Station>>?) {
      if (stationList != null && stationList.value != null && stationList.value!!.isNotEmpty()) {
         return
      }
      if (stationRepository.filters.value != null && stationRepository.filters.value!!.isFilterOn()) {
         textView.text = getLocalizedString(R.string.p66_custom_map_stores_filtered_subtitle)
         return
      }
      textView.text = getLocalizedString(R.string.map_stores_empty_subtitle)
   }
}

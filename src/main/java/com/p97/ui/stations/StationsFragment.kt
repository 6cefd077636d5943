/*
 * Runs the stations screen: a Google map with clustered station markers under a bottom sheet that
 * lists the same stations, plus a search box with suggestions. Camera moves, searches, taps and
 * location-permission results go to StationsViewModel, and its LiveData and event streams drive
 * the markers, the list, snackbars, dialogs and deep-link navigation to pay-at-pump, pay-inside,
 * QSR menu and station details. The list is built at once, while cluster markers appear only after
 * onMapReady creates the ClusterManager. The status bar's light appearance is toggled in night
 * theme only, following the sheet state and the resume/pause cycle, with isLightStatusBar
 * preventing repeated toggles.
 */
package com.p97.ui.stations

import android.Manifest
import android.location.Location
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.WindowInsetsController
import android.view.WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS
import android.widget.FrameLayout
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.SearchView
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.GoogleMap.OnCameraIdleListener
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.LatLng
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.material.snackbar.Snackbar
import com.google.android.material.transition.Hold
import com.google.android.material.transition.MaterialContainerTransform
import com.google.maps.android.clustering.Cluster
import com.google.maps.android.clustering.ClusterManager
import com.google.maps.android.clustering.ClusterManager.OnClusterItemClickListener
import com.p97.common.utils.KeyboardUtils
import com.p97.common.utils.Launcher
import com.p97.common.utils.fadeInView
import com.p97.common.utils.fadeOutView
import com.p97.common.utils.hide
import com.p97.common.utils.navigateSafe
import com.p97.common.utils.show
import com.p97.i18n.utils.getLocalizedString
import com.p97.i18n.utils.localized
import com.p97.location.PermissionStatus
import com.p97.location.data.GPSStatus
import com.p97.stations.data.network.response.gasstation.Station
import com.p97.ui.base.fragment.MvvmFragment
import com.p97.ui.stations.StationsListAdapter.StationsListener
import com.p97.ui.stations.databinding.FragmentStationsBinding
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import permissions.dispatcher.NeedsPermission
import permissions.dispatcher.OnNeverAskAgain
import permissions.dispatcher.OnPermissionDenied
import permissions.dispatcher.OnShowRationale
import permissions.dispatcher.RuntimePermissions

/**
 * PermissionsDispatcher generates the helpers used below
 * (requestLocationPermissionWithPermissionCheck, proceedRequestLocationPermissionPermissionRequest
 * and the two-argument onRequestPermissionsResult) from the annotated methods at the end of this
 * class.
 */
@RuntimePermissions
class StationsFragment : MvvmFragment<StationsViewModel, FragmentStationsBinding>(),
    OnMapReadyCallback, OnCameraIdleListener, OnClusterItemClickListener<StationClusterItem>,
    ClusterManager.OnClusterClickListener<StationClusterItem>, StationsListener {

    override val viewModel: StationsViewModel by viewModel()
    override val layoutRes: Int
        get() = R.layout.fragment_stations
    override val viewBR: Int = BR.view
    override val viewModelBR: Int = BR.viewModel

    private val uiStationsConfig: UiStationsConfig by inject()

    /**
     * Holds only the most recent GPS or permission snackbar, so the dismiss in the permission
     * observer affects only the last one shown.
     */
    protected var snackBar: Snackbar? = null

    private var googleMap: GoogleMap? = null
    /**
     * Stays null until onMapReady, so station emissions before then update the list but add no
     * markers.
     */
    private var clusterManager: ClusterManager<StationClusterItem>? = null
    private var stationsListAdapter: StationsListAdapter? = null
    private lateinit var layoutManager: LinearLayoutManager

    private var sheetBehavior: BottomSheetBehavior<FrameLayout?>? = null
    /**
     * Tracks whether the light status-bar appearance is applied, so set and clear act only on a
     * real change. It starts false and is flipped only inside the night-theme branches.
     */
    private var isLightStatusBar: Boolean? = false

    /**
     * Restored in onDestroy only when non-null.
     */
    private var originalInputMode: Int? = null

    /**
     * Shared by the hard and soft geo-restriction dialogs, so at most one of them is shown at a
     * time.
     */
    private var geoDialog: AlertDialog? = null

    private var paymentsOfflineDialog: AlertDialog? = null

    /**
     * Read in onSlide so price info is not revealed while the pay controls are hidden.
     */
    private var isPayButtonHided = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Hold keeps this screen in place while the next screen's container transform plays over
        // it.
        exitTransition = Hold()
        sharedElementEnterTransition = MaterialContainerTransform()
        // Unauthorized users start with reset filters each time the fragment is created.
        if (!viewModel.isAuthorized) {
            viewModel.resetFilters()
        }

        // Each view-model event stream is routed to its handler; openPayAtPump, openQSRMenu and
        // the geo-restriction handlers ignore the event payload.
        receive(viewModel.openPayAtPump, ::openPayAtPump)
        receive(viewModel.openHardGeoRest, ::openHardGeoRest)
        receive(viewModel.openSoftGeoRest, ::openSoftGeoRest)
        receive(viewModel.openQSRMenu, ::openQSRMenu)
        receive(viewModel.openQSRAlert, ::openQSRAlert)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewBinding.run {
            // Reapplies the container's own transition name through ViewCompat so the
            // shared-element transform can match it.
            ViewCompat.setTransitionName(container, container.transitionName)
            this.viewModel = this@StationsFragment.viewModel

            this@StationsFragment.viewModel.errorString.observe(viewLifecycleOwner) {
                // Null or empty errors are ignored; any other error shows a short snackbar whose
                // retry action asks the view model to repeat its last request.
                if (!TextUtils.isEmpty(it)) {
                    Snackbar.make(
                        snackbarContainer, it,
                        Snackbar.LENGTH_SHORT
                    )
                        .setAction(getLocalizedString(R.string.pzv5_retry)) {
                            this@StationsFragment.viewModel.retryLast()
                        }
                        .show()
                }
            }

            this@StationsFragment.viewModel.currentStation.observe(viewLifecycleOwner) {
                // Orders are reloaded only when the selected station allows order-ahead; a null
                // station or a false flag does nothing.
                if(it?.mobilePaymentStatus?.allowOrderAhead == true){
                    this@StationsFragment.viewModel.reloadOrders()
                }
            }

        }
        setUpMap()
        setUpList()
        setUpSearch()
        viewBinding.more.setOnClickListener {
            navController.navigateSafe(StationsFragmentDirections.actionGlobalStationsFilter())
        }
        viewBinding.paymentsOfflineButton.setOnClickListener {
            // Ignores taps while the payments-offline dialog is already on screen, so dialogs do
            // not stack.
            paymentsOfflineDialog?.let {
                if (it.isShowing) return@setOnClickListener
            }
            paymentsOfflineDialog =
                MaterialAlertDialogBuilder(requireContext())
                    .setTitle(localized(com.p97.ui.stations.details.R.string.pzv5_site_paymentsoffline_title))
                    .setMessage(localized(com.p97.ui.stations.details.R.string.pzv5_site_paymentsoffline_subtitle))
                    .setNegativeButton(localized(com.p97.ui.stations.details.R.string.pzv5_continue)) { dialog, _ -> dialog.dismiss() }
                    .show()
        }
    }

    /**
     * Called on resume and whenever the sheet leaves the expanded state. An expanded sheet always
     * clears the light appearance instead, and nothing changes outside night theme.
     */
    private fun setLightStatusBar() {
        if (sheetBehavior?.state == BottomSheetBehavior.STATE_EXPANDED) {
            clearLightStatusBar()
            return
        }
        if (resources.getBoolean(R.bool.isNightTheme)) {
            if (isLightStatusBar == false) {
                isLightStatusBar = true
                // API 30 and later set the appearance through WindowInsetsController; older
                // versions set the legacy light-status-bar flag on the decor view.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    view?.windowInsetsController?.setSystemBarsAppearance(
                        APPEARANCE_LIGHT_STATUS_BARS,
                        APPEARANCE_LIGHT_STATUS_BARS
                    )
                } else {
                    var flags = requireActivity().window.decorView.systemUiVisibility
                    flags =
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) flags or WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS else flags or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
                    requireActivity().window.decorView.systemUiVisibility = flags
                }
            }
        }
    }

    /**
     * Inverse of setLightStatusBar, run when the sheet expands and on pause.
     */
    private fun clearLightStatusBar() {
        if (resources.getBoolean(R.bool.isNightTheme)) {
            if (isLightStatusBar == true) {
                isLightStatusBar = false
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    view?.windowInsetsController?.setSystemBarsAppearance(
                        0,
                        APPEARANCE_LIGHT_STATUS_BARS
                    )
                } else {
                    var flags = requireActivity().window.decorView.systemUiVisibility
                    // xor flips the bit, which clears it here because the isLightStatusBar check
                    // means it was set earlier.
                    flags = flags xor View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
                    requireActivity().window.decorView.systemUiVisibility = flags
                }
            }
        }
    }

    /**
     * Suggestions arrive as a Cursor from the view model and are swapped into the adapter.
     * Choosing one reports its id, submits its title, then empties and collapses the box and hides
     * the keyboard.
     */
    private fun setUpSearch() {
        // Null when the fragment has no context, in which case the search view gets no adapter and
        // cursor updates are dropped.
        val suggestionsAdapter: SuggestionAdapter? =
            context?.let {
                SuggestionAdapter(it, null, object : SuggestionAdapter.ItemClickListener {
                    override fun onItemClick(id: String, title: String) {
                        viewModel.onSuggestionClicked(id)
                        viewBinding.searchView.setQuery(title, true)
                        clearSearchView()
                        closeSearchView()
                    }

                })
            }

        viewBinding.searchView.setOnCloseListener {
            closeSearchView()
            // SearchView calls this only with an empty query; returning false lets it collapse to
            // its icon (setting isIconified here would call this listener again).
            false
        }

        viewBinding.searchView.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            override fun onQueryTextSubmit(query: String): Boolean {
                // Returning true marks the submit as handled, so the SearchView does nothing else
                // with it; results come only from onQueryTextChange.
                return true
            }

            override fun onQueryTextChange(newText: String): Boolean {
                // Every keystroke, including clearing to an empty string, is forwarded for
                // suggestion lookup.
                viewModel.onSearchTextChange(newText)
                return true
            }

        })

        viewBinding.searchView.setSuggestionsAdapter(suggestionsAdapter)

        viewModel.suggestionCursor.observe(viewLifecycleOwner) { cursor ->
            suggestionsAdapter?.swapCursor(cursor)
        }
    }

    private fun clearSearchView() {
        // Collapses the box and empties the query without submitting it.
        viewBinding.searchView.isIconified = true
        viewBinding.searchView.setQuery("", false)
    }

    /**
     * Drops focus and hides the soft keyboard but leaves the query text in place.
     */
    private fun closeSearchView() {
        viewBinding.searchView.clearFocus()
        KeyboardUtils.hideSoftKeyboard(activity)
    }

    /**
     * Builds the vertical station list inside the bottom sheet, wires the sheet callbacks that
     * drive the toolbar look, the status bar and the corner morph, then keeps markers and list in
     * step with the view model's stations.
     */
    private fun setUpList() {
        layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        viewBinding.storesList.layoutManager = layoutManager
        sheetBehavior = BottomSheetBehavior.from(viewBinding.storesListLayout)
        sheetBehavior?.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onStateChanged(bottomSheet: View, newState: Int) {
                // Callbacks can arrive after the fragment is detached; resources and the binding
                // are touched only while it is added.
                if (isAdded) {
                    // A hidden sheet is brought back collapsed with the smaller peek height
                    if (newState == BottomSheetBehavior.STATE_HIDDEN) {
                        sheetBehavior?.state = BottomSheetBehavior.STATE_COLLAPSED
                        sheetBehavior?.setPeekHeight(
                            context!!.resources.getDimensionPixelSize(R.dimen.map_list_peek_height_hidden),
                            true
                        )
                    }

                    if (newState == BottomSheetBehavior.STATE_EXPANDED) {
                        // Expanded: the toolbar drops its elevation and gains a stroke. Any other
                        // state restores the elevation and removes the stroke.
                        viewBinding.toolbarCard.elevation = 0f
                        viewBinding.toolbarCard.strokeWidth =
                            resources.getDimension(R.dimen.map_toolbar_stroke_width).toInt()
                        clearLightStatusBar()
                    } else {
                        viewBinding.toolbarCard.elevation =
                            resources.getDimension(R.dimen.map_toolbar_elevation)
                        viewBinding.toolbarCard.strokeWidth = 0
                        setLightStatusBar()
                    }
                }
            }

            override fun onSlide(bottomSheet: View, slideOffset: Float) {
                if (isAdded) {
                    val radius: Float =
                        resources.getDimension(R.dimen.map_bottom_sheet_corner_radius)
                    // Over the last tenth of the slide the corners flatten and the back layout fades in
                    val factor = if (slideOffset > 0.9f) (0.1f - (slideOffset - 0.9f)) * 10 else 1f
                    viewBinding.storesListLayout.radius = radius * factor
                    viewBinding.cardBackLayout.alpha = 1f - factor
                    if(uiStationsConfig.showFuelPrices){
                        // Price info shows above a 0.2 offset and hides below it; exactly 0.2
                        // leaves the current state.
                        if (slideOffset > 0.2f && !isPayButtonHided) {
                            stationsListAdapter?.showPriceInfo()
                        } else if (slideOffset < 0.2f) {
                            stationsListAdapter?.hidePriceInfo()
                        }
                    }
                }
            }
        })
        // The list does not wait for the map: without a map callback it still shows the stations.
        stationsListAdapter = StationsListAdapter(
            this,
            viewModel.authenticationState,
            viewModel.currentLocation,
            uiStationsConfig
        )
        viewBinding.storesList.addItemDecoration(
            DividerItemDecoration(
                context, layoutManager.orientation
            )
        )
        viewBinding.storesList.adapter = stationsListAdapter

        viewModel.stations.observe(viewLifecycleOwner) { stations ->
            clusterManager?.clearItems()
            val selectedStationId = viewModel.currentStation.value?.storeId
            stations?.forEach {
                clusterManager?.addItem(
                    StationClusterItem(
                        it,
                        selectedStationId != null && selectedStationId == it.storeId,
                        uiStationsConfig.showFuelPrices
                    )
                )
            }
            // cluster() re-runs clustering so the new items are drawn.
            clusterManager?.cluster()
            // A fresh mutable copy is submitted each time; a null list is passed through as null.
            stationsListAdapter?.submitList(stations?.toMutableList())
            // Returns the list to its top after each update.
            viewBinding.storesList.scrollToPosition(0)
        }
    }

    private fun showPay(){
        isPayButtonHided = false
        showNoPaymentButton()
        viewBinding.payButton.isClickable = true
        viewBinding.buttonPayAtPump.isClickable = true
        viewBinding.floatingactionbuttonPayAtPump.isClickable = true
        viewBinding.buttonPayInside.isClickable = true
        viewBinding.floatingactionbuttonPayInside.isClickable = true
        viewBinding.buttonOrderAhead.isClickable = true
        viewBinding.floatingactionbuttonOrderAhead.isClickable = true
        viewBinding.payButton.fadeInView(durationMillis = 200L)
    }

    private fun hidePay(){
        isPayButtonHided = true
        viewBinding.paymentsOfflineContainer.hide()
        viewBinding.payButton.isClickable = false
        viewBinding.buttonPayAtPump.isClickable = false
        viewBinding.floatingactionbuttonPayAtPump.isClickable = false
        viewBinding.buttonPayInside.isClickable = false
        viewBinding.floatingactionbuttonPayInside.isClickable = false
        viewBinding.buttonOrderAhead.isClickable = false
        viewBinding.floatingactionbuttonOrderAhead.isClickable = false
        viewBinding.payButton.fadeOutView(durationMillis = 150)
    }

    private fun showNoPaymentButton(){
        // With no current station nothing is shown.
        val currentStation = viewModel.currentStation.value ?: return
        // Shown when payments are offline, or when an authorized user is at a station allowing
        // neither inside nor outside payment. Example: offline false, inside false, outside false
        // and authorized true shows it.
        if(currentStation.mobilePaymentStatus.paymentsOffline ||
            (!currentStation.mobilePaymentStatus.allowInsidePayment &&
                    !currentStation.mobilePaymentStatus.allowOutsidePayment && viewModel.isAuthorized)) {
            viewBinding.paymentsOfflineContainer.show()
        }
    }

    private fun setUpMap() {
        (childFragmentManager.findFragmentById(R.id.map) as? SupportMapFragment)?.getMapAsync(this)
    }

    override fun onMapReady(googleMap: GoogleMap) {
        this.googleMap = googleMap
        googleMap.clear()

        // The top padding equals the search card's height, so the map's controls and camera centre
        // sit below the card; the bottom padding keeps the map logo clear.
        googleMap.setPadding(
            0,
            viewBinding.cardLayout.height,
            0,
            resources.getDimension(R.dimen.map_logo_padding).toInt()
        )

        // Clusters use a custom renderer when a context exists. The map's marker clicks go to the
        // cluster manager, which calls back onClusterClick or onClusterItemClick.
        clusterManager = ClusterManager(context, googleMap)
        clusterManager?.let {
            it.setOnClusterItemClickListener(this)
            it.setOnClusterClickListener(this)
            it.renderer = context?.let { context ->
                StationClusterRenderer(context, googleMap, it)
            }

        }

        googleMap.setOnMarkerClickListener(clusterManager)
        googleMap.setOnCameraIdleListener(this)

        viewModel.locationPermission.observe(viewLifecycleOwner) {
            // The my-location layer needs the location permission, so it is enabled only for
            // GRANTED; the built-in button stays off in every case.
            googleMap.isMyLocationEnabled = PermissionStatus.GRANTED == it
            googleMap.uiSettings.isMyLocationButtonEnabled = false
        }

        viewModel.navigateLocationEvent.observe(viewLifecycleOwner) {
            // The keyboard is closed on every emission, but the camera moves only for an event not
            // handled yet, zooming to 13 over 1000 ms.
            closeSearchView()
            it.getContentIfNotHandled()
                ?.let { location: Location ->
                    googleMap.animateCamera(
                        CameraUpdateFactory.newLatLngZoom(
                            LatLng(
                                location.latitude,
                                location.longitude
                            ), 13f
                        ), 1000, null
                    )
                }
        }

        viewModel.gpsStatus.observe(viewLifecycleOwner) { gpsStatus ->
            if (GPSStatus.ENABLED == gpsStatus) {
                // With GPS on, the permission is checked, which ends in one of the annotated
                // callbacks below; with GPS off an indefinite snackbar links to the location
                // settings.
                requestLocationPermissionWithPermissionCheck()
            } else {
                snackBar = Snackbar.make(
                    viewBinding.snackbarContainer,
                    getLocalizedString(R.string.pzv5_gps_permission_label),
                    Snackbar.LENGTH_INDEFINITE
                ).setAction(getLocalizedString(R.string.pzv5_settings_bttn)) {
                    Launcher.openLocationSettings(requireContext())
                }
                snackBar?.show()
            }
        }

        viewModel.locationPermissionStatus.observe(viewLifecycleOwner) { status ->
            when (status) {
                // Rationale and denied can still be asked again, so the action re-runs the
                // request; blocked can change only in the app's system settings.
                PermissionStatus.RATIONALE, PermissionStatus.DENIED -> {
                    snackBar = Snackbar.make(
                        viewBinding.snackbarContainer,
                        getLocalizedString(R.string.pzv5_location_permission_label),
                        Snackbar.LENGTH_INDEFINITE
                    ).setAction(getLocalizedString(R.string.pzv5_enable_bttn)) {
                        proceedRequestLocationPermissionPermissionRequest()
                    }
                    snackBar?.show()
                }
                PermissionStatus.BLOCKED -> {
                    snackBar = Snackbar.make(
                        viewBinding.snackbarContainer,
                        getLocalizedString(R.string.pzv5_location_permission_label),
                        Snackbar.LENGTH_INDEFINITE
                    ).setAction(getLocalizedString(R.string.pzv5_settings_bttn)) {
                        Launcher.openPermissionSettings(requireContext())
                    }
                    snackBar?.show()
                }
                else -> {
                    // Any other status, such as granted, dismisses the last permission snackbar.
                    snackBar?.dismiss()
                }
            }
        }
    }

    /**
     * The pair carries the dialog title first and the message second.
     */
    private fun openQSRAlert(msg: Pair<String, String>) {
        MaterialAlertDialogBuilder(requireContext())
            .setTitle(msg.first)
            .setMessage(msg.second)
            .setNegativeButton(localized(R.string.qsr_ok_bttn)) { dialog, _ ->
                dialog.dismiss()
            }
            .show()
    }

    private fun openQSRMenu(any: Any) {
        val currentStation = viewModel.currentStation.value
        if (currentStation != null) {
            // Navigates by deep link keyed on the station's storeId; with no current station an
            // info dialog explains there is no nearby store.
            navController.navigateSafe(Uri.parse("p97://stations/${currentStation.storeId}/qsrMenu"))
        } else {
            showInfoDialog(localized(R.string.pzv5_no_nearest_store))
        }
    }

    /**
     * Opens the pay-inside flow with shouldReset=true only when the current station allows inside
     * payment; otherwise an info dialog explains why.
     */
    fun openPayInside(){
        val currentStation = viewModel.currentStation.value
        if (currentStation != null) {
            if (currentStation.mobilePaymentStatus.allowInsidePayment) {
                navController.navigateSafe(Uri.parse("p97://stations/${currentStation.storeId}/payinside?shouldReset=true"))
            } else {
                showInfoDialog(localized(R.string.pzv5_site_insidepayment_not_allowed))
            }
        } else {
            showInfoDialog(localized(R.string.pzv5_no_nearest_store))
        }
    }

    private fun openPayAtPump(any: Any) {
        goToPayAtPump()
    }

    private fun openHardGeoRest(any: Any) {
        geoDialog?.let {
            // Returns early while a geo dialog is already showing.
            if (it.isShowing) return@openHardGeoRest
        }
        geoDialog =
            MaterialAlertDialogBuilder(requireContext())
                .setTitle(localized(R.string.pzv5_to_far_alert_title))
                .setMessage(localized(R.string.pzv5_to_far_alert_message))
                .setNegativeButton(localized(R.string.pzv5_continue)) { dialog, _ ->
                    dialog.dismiss()
                    // The click is posted so it runs after the dialog dismissal completes,
                    // starting the pay flow again from the pay button.
                    viewBinding.payButton.post {
                        viewBinding.payButton.callOnClick()
                    }
                }
                .show()
    }

    private fun openSoftGeoRest(any: Any) {
        geoDialog?.let {
            if (it.isShowing) return@openSoftGeoRest
        }
        geoDialog =
            MaterialAlertDialogBuilder(requireContext())
                .setTitle(localized(R.string.pzv5_far_confirm_alert_title))
                .setMessage(localized(R.string.pzv5_far_confirm_alert_message))
                .setNegativeButton(localized(R.string.pzv5_common_cancel)) { dialog, _ ->
                    dialog.dismiss()
                    // Cancel re-triggers the pay button instead of only closing the dialog, while
                    // Continue asks the view model to proceed with pay-at-pump.
                    viewBinding.payButton.callOnClick()
                }
                .setPositiveButton(localized(R.string.pzpzv5_common_continue)) { dialog, _ ->
                    dialog.dismiss()
                    viewModel.continuePayAtPump()
                }
                .show()
    }

    /**
     * Same checks as openPayInside, but gated on outside payment and leading to the pay-at-pump
     * deep link.
     */
    private fun goToPayAtPump() {
        val currentStation = viewModel.currentStation.value
        if (currentStation != null) {
            if (currentStation.mobilePaymentStatus.allowOutsidePayment) {
                navController.navigateSafe(Uri.parse("p97://stations/${currentStation.storeId}/payatpump?shouldReset=true"))
            } else {
                showInfoDialog(localized(R.string.pzv5_site_outsidepayment_not_allowed))
            }
        } else {
            showInfoDialog(localized(R.string.pzv5_no_nearest_store))
        }
    }

    /**
     * Reports the camera position and visible bounds to the view model; skipped while the map or
     * its visible region is not available.
     */
    override fun onCameraIdle() {
        googleMap
            ?.let { map ->
                map.projection?.visibleRegion?.latLngBounds?.let {
                    viewModel.onCameraPositionChanged(map.cameraPosition, it)
                }
            }
    }

    override fun onClusterClick(item: Cluster<StationClusterItem>): Boolean {
        // Returning true consumes the click, so only this pan to the cluster's centre runs, with
        // the zoom unchanged.
        val position = item.position
        googleMap?.animateCamera(CameraUpdateFactory.newLatLng(position))
        return true
    }

    override fun onClusterItemClick(stationClusterItem: StationClusterItem): Boolean {
        // Marker and list taps take the same path: select the store, then open its details.
        viewModel.selectStore(stationClusterItem.station)
        onStationClick(stationClusterItem.station)
        return true
    }

    override fun onFavoriteClick(id: String, isFavorite: Boolean) {
        viewModel.onFavoriteClick(id, isFavorite)
    }

    override fun onItemClick(station: Station) {
        viewModel.selectStore(station)
        onStationClick(station)
    }

    private fun onStationClick(station: Station) {
        // Pushes the current camera bounds to the view model before leaving for the details
        // screen.
        onCameraIdle()
        navController.navigateSafe(
            StationsFragmentDirections.actionFragmentStationsToStationDetails(
                station
            )
        )
    }


    override fun onResume() {
        super.onResume()
        // Reapplies the light status bar on return, since onPause cleared it.
        setLightStatusBar()
    }

    override fun onPause() {
        super.onPause()
        clearLightStatusBar()
        // Also hides the keyboard so it does not stay open on the next screen.
        KeyboardUtils.hideSoftKeyboard(activity)
    }

    override fun onDestroy() {
        super.onDestroy()
        originalInputMode?.let {
            activity?.window?.setSoftInputMode(it)
        }
    }

    /**
     * Called by the generated dispatcher once the fine-location permission is granted; the next
     * three methods report rationale, denial and never-ask-again to the view model, which turns
     * them into the permission statuses observed in onMapReady.
     */
    @NeedsPermission(Manifest.permission.ACCESS_FINE_LOCATION)
    fun requestLocationPermission() {
        viewModel.locationServicesEnabled()
    }

    @OnShowRationale(Manifest.permission.ACCESS_FINE_LOCATION)
    fun onShowRationale() {
        viewModel.locationRationaleRequired()
    }

    @OnPermissionDenied(Manifest.permission.ACCESS_FINE_LOCATION)
    fun onPermissionDenied() {
        viewModel.locationPermissionDenied()
    }

    @OnNeverAskAgain(Manifest.permission.ACCESS_FINE_LOCATION)
    fun onNeverAskAgain() {
        viewModel.locationPermissionBlocked()
    }

    override fun onRequestPermissionsResult(
        requestCode: Int, permissions: Array<String>, grantResults: IntArray
    ) {
        // The generated two-argument extension matches the request code and routes the result to
        // the annotated callbacks above.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Delegate the permission handling to the generated function
        onRequestPermissionsResult(
            requestCode,
            grantResults
        )
    }
}

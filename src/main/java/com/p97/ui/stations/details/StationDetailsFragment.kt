package com.p97.ui.stations.details

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.navigation.fragment.navArgs
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.p97.common.utils.navigateSafe
import com.p97.i18n.utils.localized
import com.p97.stations.data.network.response.gasstation.Station
import com.p97.stations.data.repository.OperationTimeConverter
import com.p97.ui.base.fragment.MvvmFragment
import com.p97.ui.stations.details.bindingadapters.StationBindingAdapters
import com.p97.ui.stations.details.databinding.ChipFuelBinding
import com.p97.ui.stations.details.databinding.FragmentStationDetailsBinding
import org.koin.androidx.viewmodel.ext.android.viewModel
import java.util.Calendar

/**
 * One station: address, distance, fuels, services and opening hours, the favourite toggle, and the
 * pay at the pump, pay inside and order ahead buttons, which lead to those flows by deep link.
 */
class StationDetailsFragment : MvvmFragment<StationDetailsViewModel, FragmentStationDetailsBinding>() {

    override val viewModel: StationDetailsViewModel by viewModel()
    override val layoutRes: Int
        get() = R.layout.fragment_station_details
    override val viewBR: Int = BR.view
    override val viewModelBR: Int = BR.viewModel

    private val args: StationDetailsFragmentArgs by navArgs()

    /** Today's hours only, or the whole week once the hours button is pressed. */
    private var showAllHours = false

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.init()
        showStation(args.station)
        viewModel.getStationById(args.station.storeId).observe(viewLifecycleOwner) { station ->
            station?.let { showStation(it) }
        }
        viewModel.location.observe(viewLifecycleOwner) { viewBinding.location = it }
        viewModel.favoriteLiveEvent.observe(viewLifecycleOwner) { isFavorite ->
            viewModel.station.value?.isFavorite = isFavorite
            viewBinding.btnFavorite.isChecked = isFavorite
        }
        receive(viewModel.openPayAtPump) { openDeepLink("payatpump?shouldReset=true") }
        receive(viewModel.openQSRMenu) { openDeepLink("qsrMenu") }
        viewModel.openHardGeoRest.observe(viewLifecycleOwner) {
            showGeoDialog(R.string.pzv5_to_far_alert_title, R.string.pzv5_to_far_alert_message, false)
        }
        viewModel.openSoftGeoRest.observe(viewLifecycleOwner) {
            showGeoDialog(R.string.pzv5_far_confirm_alert_title, R.string.pzv5_far_confirm_alert_message, true)
        }
        viewModel.openQSRAlert.observe(viewLifecycleOwner) {
            MaterialAlertDialogBuilder(requireContext()).setTitle(it.first).setMessage(it.second)
                .setNegativeButton(localized(R.string.qsr_ok_bttn)) { dialog, _ -> dialog.dismiss() }
                .show()
        }

        viewBinding.toolbar.setNavigationOnClickListener { navController.popBackStack() }
        viewBinding.btnFavorite.setOnClickListener {
            val station = viewModel.station.value ?: return@setOnClickListener
            viewModel.setFavorite(station.storeId, station.isFavorite)
        }
        viewBinding.btnCall.setOnClickListener {
            viewModel.station.value?.phone?.let {
                startActivity(Intent(Intent.ACTION_DIAL, Uri.parse("tel:$it")))
            }
        }
        viewBinding.btnDirections.setOnClickListener {
            viewModel.station.value?.geoLocation?.let {
                startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("geo:${it.latitude},${it.longitude}")))
            }
        }
        viewBinding.payButton.visibility = if (args.hideSelectStoreButton) View.GONE else View.VISIBLE
        viewBinding.payButton.setOnClickListener {
            viewModel.station.value?.let { viewModel.selectStore(it) }
        }
    }

    private fun showStation(station: Station) {
        viewModel.station.value = station
        viewBinding.station = station
        viewBinding.fuelGl.removeAllViews()
        station.fuelService.fuelProducts?.forEach { fuel ->
            val chip = ChipFuelBinding.inflate(LayoutInflater.from(requireContext()), viewBinding.fuelGl, true)
            chip.root.text = fuel.name
        }
        StationBindingAdapters.service(viewBinding.servicesGl, station)
        showHours(station)
    }

    private fun showHours(station: Station) {
        viewBinding.hoursGl.removeAllViews()
        val operationTime = station.hoursOfOperation ?: return
        val hours = OperationTimeConverter(operationTime)
            .getHoursOfOperation(Calendar.getInstance().get(Calendar.DAY_OF_WEEK))
        hours.filter { showAllHours || it.isCurrentDay }.forEach {
            viewBinding.hoursGl.addView(TextView(requireContext()).apply { text = it.dayName })
            viewBinding.hoursGl.addView(TextView(requireContext()).apply { text = it.hourString })
        }
    }

    fun changeWorkingHours() {
        showAllHours = !showAllHours
        viewModel.station.value?.let { showHours(it) }
    }

    fun openPayInside() {
        val station = viewModel.station.value ?: return
        if (station.mobilePaymentStatus.allowInsidePayment) {
            openDeepLink("payinside?shouldReset=true")
        } else {
            showInfoDialog(localized(R.string.pzv5_site_insidepayment_not_allowed))
        }
    }

    private fun openDeepLink(path: String) {
        val station = viewModel.station.value ?: return
        viewModel.selectStore(station)
        navController.navigateSafe(Uri.parse("p97://stations/${station.storeId}/$path"))
    }

    private fun showGeoDialog(title: Int, message: Int, canContinue: Boolean) {
        val builder = MaterialAlertDialogBuilder(requireContext())
            .setTitle(localized(title))
            .setMessage(localized(message))
            .setNegativeButton(localized(if (canContinue) R.string.pzv5_common_cancel else R.string.qsr_ok_bttn)) { dialog, _ ->
                dialog.dismiss()
            }
        if (canContinue) {
            builder.setPositiveButton(localized(R.string.pzpzv5_common_continue)) { dialog, _ ->
                dialog.dismiss()
                viewModel.continuePayAtPump()
            }
        }
        builder.show()
    }
}

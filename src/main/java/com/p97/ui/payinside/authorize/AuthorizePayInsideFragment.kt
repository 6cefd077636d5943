/*
 * Shows a full-screen QR code for paying inside a station and follows the resulting transaction to
 * its end. When the view is created, it wires the toolbar refresh button, binds the station,
 * wallet and location to the layout, subscribes to the view model's streams and then requests an
 * authorization. A received transaction id triggers a status request. Each status then either
 * stops the transaction and shows the continue button, broadcasts a during-fueling interstitial
 * once, or navigates to the result screen. Screen brightness is raised in onResume and restored in
 * onPause to the value captured on resume.
 */
package com.p97.ui.payinside.authorize

import android.content.Context
import android.content.Intent
import android.os.BatteryManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.MutableLiveData
import androidx.navigation.fragment.findNavController
import com.google.android.material.snackbar.Snackbar
import com.p97.common.LiveDataReceiver
import com.p97.common.LiveDataSender
import com.p97.common.data.Resource
import com.p97.common.utils.FirebaseUtils
import com.p97.common.utils.logAppsFlyerEvent
import com.p97.common.utils.shortToast
import com.p97.i18n.utils.getLocalizedString
import com.p97.payments.network.responses.TransactionsStatusResponse
import com.p97.ui.base.dialog.FullScreenDialogFragment
import com.p97.ui.payinside.R
import com.p97.ui.payinside.databinding.FragmentAuthorizePayInsideBinding
import org.koin.androidx.viewmodel.ext.android.viewModel

class AuthorizePayInsideFragment : FullScreenDialogFragment(), LiveDataReceiver, LiveDataSender {
    /**
     * Guards the DURING_FUELING interstitial, so repeated BeginFueling statuses broadcast it at
     * most once per fragment instance.
     */
    private var isDuringFuelingInterstitialShowed: Boolean = false
    private lateinit var binding: FragmentAuthorizePayInsideBinding
    private val viewModel: AuthorizePayInsideViewModel by viewModel()
    /**
     * Captured from the window in onResume before brightness is raised; resetBrightness writes
     * this value back.
     */
    private var mScreenBrightness: Float = 0f
    /**
     * Assigned only in onTransactionIdReceived and read by the Finished branch, so an id must
     * arrive before a Finished status.
     */
    private lateinit var transactionId: String
    var qrCodeStac: MutableLiveData<String> = createField()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentAuthorizePayInsideBinding.inflate(inflater, container, false)
        // Station and wallet are bound as current snapshots, not observed, so later changes to
        // them do not reach the layout.
        binding.station = viewModel.station.value
        binding.view = this
        binding.viewModel = viewModel
        binding.lifecycleOwner = viewLifecycleOwner
        binding.toolbar.setNavigationOnClickListener { backPressed() }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.toolbar
            .menu
            .findItem(R.id.menu_refresh)
            .setOnMenuItemClickListener {
                authorizePayInside()
                return@setOnMenuItemClickListener true
            }
        // Observed against viewLifecycleOwner, so location updates stop once the view is
        // destroyed.
        viewModel.getLocationEvent().observe(this.viewLifecycleOwner, {
            binding.location = it
        })
        // Each QR payload is re-posted into this fragment's own field, and a success event is
        // broadcast for every payload that arrives.
        receive(viewModel.qrCodeStac) {
            qrCodeStac.postValue(it)
            FirebaseUtils.sendFirebaseBroadcast(context, "GenerateQRCodeSuccess", "QRCodeScreen")
        }
        receive(viewModel.transactionId, ::onTransactionIdReceived)
        receive(viewModel.transactionStatus, ::onTransactionResult)
        receive(viewModel.title, ::onTitleReceived)
        // Refresh is disabled while loading, so a tap cannot start a second request while one is
        // in flight.
        receive(viewModel.loading) {
            binding.toolbar.menu.findItem(R.id.menu_refresh).isEnabled = !it
        }
        receive(viewModel.transactionStatusErrorEvent) {
            requireActivity().shortToast(getLocalizedString(R.string.p66_custom_error_label))
        }
        binding.wallet = viewModel.wallet.value
        // The first request is made only after every receiver above is attached, so its results
        // have somewhere to go.
        authorizePayInside()
    }

    fun authorizePayInsideRequest() {
        binding.qrCodeView.setImageDrawable(null)
        authorizePayInside()
    }

    fun backPressed() {
        FirebaseUtils.sendFirebaseBroadcast(context,"SelectCancelQRCode","QRCodeScreen")
        findNavController().popBackStack()
    }

    private fun authorizePayInside() {
        binding.qrCodeView.setImageDrawable(null)
        viewModel.payInsideRequest()
    }

    private fun onTransactionIdReceived(transactionId: String) {
        // The purchase event is logged as soon as an id arrives, before any status is known.
        requireActivity().logAppsFlyerEvent("af_purchase")
        this.transactionId = transactionId
        viewModel.requestTransactionStatus(transactionId)
    }

    private fun onTitleReceived(title: String) {
        Snackbar.make(binding.snackbarContainer, getLocalizedString(title), Snackbar.LENGTH_LONG)
            .show()
        binding.tvQrDescription.text = getLocalizedString(title)
    }

    private fun onTransactionResult(result: Resource<TransactionsStatusResponse>) {
        // A missing status counts as a failure: the transaction stops and the continue button
        // appears. Statuses not listed here cause no UI change.
        when (result.data?.status) {
            null, "Cancelled",
            "AuthFailed",
            "ConnectivityIssue",
            "Timeout",
            "VelocityTrigger",
            "Failed" -> {
                viewModel.stopTransaction()
                binding.buttonContinue.visibility = View.VISIBLE
            }
            "BeginFueling" -> {
                if (!isDuringFuelingInterstitialShowed) {
                    displayInterstitial("DURING_FUELING")
                    isDuringFuelingInterstitialShowed = true
                }
            }
            "Finished" -> {
                // Stops the transaction, marks the payment as successful, navigates with the
                // stored id and only then broadcasts the post-fueling interstitial.
                viewModel.stopTransaction()
                val directions =
                    AuthorizePayInsideFragmentDirections.authorizePayInsideToResult(transactionId)
                viewModel.markSuccessfulPayment()
                findNavController().navigate(directions)
                displayInterstitial("POST_FUELING")
            }
        }
        // Runs for every status, including those handled above, but only Failed and Timeout
        // produce an event.
        logFirebaseTransactionError(result.data?.status)
    }

    private fun displayInterstitial(interstitialZone: String) {
        val activity = requireActivity()
        // Sends an implicit broadcast with the action "interstitial" and carries the zone in the
        // interstitial_zone extra.
        val intent = Intent("interstitial")
        intent.putExtra("interstitial_zone", interstitialZone)
        activity.sendBroadcast(intent)
    }

    override fun onResume() {
        super.onResume()
        mScreenBrightness = requireActivity().window.attributes.screenBrightness
        increaseBrightness()
    }

    override fun onPause() {
        super.onPause()
        resetBrightness()
    }

    // Maximizes screen brightness for QR scanning, only when the battery is above 20%
    private fun increaseBrightness() {
        val bm = requireActivity().getSystemService(Context.BATTERY_SERVICE) as BatteryManager
        // Capacity is the remaining charge in percent. At 20 the brightness is left unchanged,
        // while at 21 it is set to full (1f).
        val currentLevel = bm.getIntProperty(BatteryManager.BATTERY_PROPERTY_CAPACITY)

        if (currentLevel > 20) {
            val window = requireActivity().window
            val layoutParams = window.attributes
            layoutParams.screenBrightness = 1f
            // The attributes must be reassigned for the window to apply the edited brightness.
            window.attributes = layoutParams
        }
    }

    private fun resetBrightness() {
        val window = requireActivity().window
        val layoutParams = window.attributes
        // Restores exactly what onResume captured, which can be a system "no override" value
        // rather than a level.
        layoutParams.screenBrightness = mScreenBrightness
        window.attributes = layoutParams
    }

    private fun logFirebaseTransactionError(status: String?) {
        // Maps Failed to an expired-QR event and Timeout to a timeout event. Any other status,
        // null included, sends nothing.
        when (status) {
            "Failed" -> "ExpiredQRCode"
            "Timeout" -> "GenerateQRCodeTimeOut"
            else -> null
        }
            ?.let { FirebaseUtils.sendFirebaseBroadcast(context,it,"QRCodeScreen") }
    }
}

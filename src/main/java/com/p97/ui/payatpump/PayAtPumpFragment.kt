/*
 * Screen for setting up a pay-at-pump purchase. The user enters a pump number, enters a fuel
 * amount or switches on fill-up, and picks a car wash, reward prompts and a wallet; the fragment
 * validates each input and pushes it into the activity-shared view model. The view model answers
 * with one-shot events, which the `receive` blocks turn into navigation: deep links for wallet,
 * passcode, token re-authorization and reward prompts, or generated directions for the authorize
 * and 3DS screens. Location permission and GPS status arrive through the same observers and are
 * shown as indefinite snackbars. A back-press callback is added in onResume and removed in
 * onPause, so it only intercepts back while this screen is resumed.
 */
package com.p97.ui.payatpump

import android.Manifest
import android.net.Uri
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.FrameLayout
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.navigation.fragment.navArgs
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.material.snackbar.Snackbar
import com.p97.common.LiveDataReceiver
import com.p97.common.utils.KeyboardUtils
import com.p97.common.utils.Launcher
import com.p97.common.utils.hide
import com.p97.common.utils.isZiplineDateExpiredGMT
import com.p97.common.utils.show
import com.p97.i18n.utils.getLocalizedString
import com.p97.i18n.utils.localized
import com.p97.location.PermissionStatus
import com.p97.location.data.GPSStatus
import com.p97.passcode.LaunchMode
import com.p97.stations.data.network.response.gasstation.carwashservice.CarWashItem
import com.p97.ui.base.fragment.MvvmFragment
import com.p97.ui.payatpump.databinding.FragmentPayAtPumpBinding
import com.p97.wallets.data.response.Wallet
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import permissions.dispatcher.NeedsPermission
import permissions.dispatcher.OnNeverAskAgain
import permissions.dispatcher.OnPermissionDenied
import permissions.dispatcher.OnShowRationale
import permissions.dispatcher.RuntimePermissions

/**
 * PermissionsDispatcher generates the helpers this class calls, such as
 * requestLocationPermissionWithPermissionCheck, proceedRequestLocationPermissionPermissionRequest
 * and the two-argument onRequestPermissionsResult, and routes their outcomes to the annotated
 * methods below.
 */
@RuntimePermissions
class PayAtPumpFragment : MvvmFragment<PayAtPumpViewModel, FragmentPayAtPumpBinding>(),
    LiveDataReceiver,
    TextWatcher {

    override val layoutRes: Int
        get() = R.layout.fragment_pay_at_pump
    override val viewModelBR: Int
        get() = BR.viewModel
    override val viewBR: Int
        get() = BR.view

    /**
     * sharedViewModel scopes the view model to the activity, so values such as
     * lastSelectedPumpNumber and lastSelectedWallet survive while the user visits the wallet,
     * passcode or prompts screens and comes back.
     */
    override val viewModel: PayAtPumpViewModel by sharedViewModel()

    private val args: PayAtPumpFragmentArgs by navArgs()

    /**
     * Both geo-restriction handlers check this before building a dialog, so at most one of their
     * dialogs is on screen at a time.
     */
    private var geoDialog: AlertDialog? = null
    /**
     * Assigned in selectCarWash before the dialog is shown; the single-choice listener reads it to
     * enable the Select button, so that listener can only run after this assignment.
     */
    private lateinit var dialog: AlertDialog

    /**
     * Created enabled, so while it is registered the system back press takes the same
     * closeFragment path as the toolbar arrow.
     */
    private val backPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            backPress()
        }
    }
    private lateinit var snackBarContainer: FrameLayout
    /**
     * Only the most recently created snackbar is referenced, and the non-error branch of the
     * permission observer dismisses only that one.
     */
    private var snackBar: Snackbar? = null

    // FOR PRICE TEXTWATCHER
    private var current = ""

    override fun onCreate() {
        super.onCreate()
        // These observers build snackbars on snackBarContainer, which is assigned in
        // onViewCreated, so the container must be set before a GPS or permission status is
        // emitted.
        setupPermissionDispatcher()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The flag is cleared after its first use, so a later recreation of the view, for example
        // on return from the back stack, keeps the shared data instead of resetting it again.
        if (arguments?.getBoolean("shouldReset") == true) {
            arguments?.putBoolean("shouldReset", false)
            viewModel.resetPayAtPumpData()
        }
        viewBinding.materialtoolbar.setNavigationOnClickListener { backPress() }
        snackBarContainer = viewBinding.snackbarContainer
        // Once the station arrives, the station receiver below re-checks the typed pump and loads
        // the wallets.
        viewModel.setStation(args.stationId)
        viewBinding.etPumpNumber.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                checkPump(s.toString())
            }

            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })

        viewBinding.etFuelAmount.addTextChangedListener(this)

        // Turning fill-up on hides the amount field and sets the full amount. Turning it off shows
        // the field again and re-validates the text still in it, with the "$" stripped.
        viewBinding.switchFillUp.setOnCheckedChangeListener { _, fullAmount ->
            KeyboardUtils.hideSoftKeyboard(requireActivity())
            if (fullAmount) {
                viewModel.setFullAmount()
                viewBinding.fuelAmountInputLayout.hide()
            } else {
                viewBinding.fuelAmountInputLayout.show()
                checkAmount(viewBinding.etFuelAmount.text.toString().replace("$", ""))
            }
        }

        receive(viewModel.openWalletSelectionEvent) {
            it.contentIfNotHandled?.let {
                navController.navigate(
                    Uri.parse(
                        "p97://wallet/select"
                    )
                )
            }
        }

        receive(viewModel.openAddWalletEvent) {
            it.contentIfNotHandled?.let {
                // Both screens are pushed in order, so the add-wallet screen sits on top of wallet
                // selection and backing out of it lands on the selection screen.
                navController.navigate(Uri.parse("p97://wallet/select"))
                navController.navigate(Uri.parse("p97://wallet/add"))
            }
        }

        receive(viewModel.authorizeEvent) {
            // If no wallet is selected, the comparison gives false, so the flow goes straight to
            // authorize and skips the passcode check.
            val pinRequired = viewModel.selectedWallet.value?.pinRequired == true
            if (pinRequired) {
                navController.navigate(Uri.parse("p97://passcode/${LaunchMode.VERIFY}"))
            } else {
                navController.navigate(
                    PayAtPumpFragmentDirections.actionFragmentPayAtPumToAuthorize()
                )
            }
        }

        receive(viewModel.actionResult) {
            it.contentIfNotHandled?.let {
                navController.navigate(
                    PayAtPumpFragmentDirections.actionFragmentPayAtPumToAuthorize()
                )
            }
        }

        receive(viewModel.openCarWashProductEvent, ::selectCarWash)

        // A load failure shows its message and then leaves the screen, because the purchase cannot
        // continue without the loaded data.
        receive(viewModel.loadError) {
            showInfoDialog(it)
            closeFragment()
        }

        receive(viewModel.openZiplineAuthorizeEvent) {
            // If the wallet's user token is judged expired, the flow first goes to
            // re-authorization, carrying the display text and payment source id in the deep link.
            // Otherwise it goes straight to the authorize screen.
            if (isZiplineDateExpiredGMT(it.payload?.zipLineUserTokenExpiration ?: "", true)) {
                navController.navigate(
                    Uri.parse(
                        "p97://ziplineauthorize/${it.secondaryDisplayText}/userPaymentSourceId=${it.userPaymentSourceId}"
                    )
                )
            } else {
                navController.navigate(
                    PayAtPumpFragmentDirections.actionFragmentPayAtPumToAuthorize()
                )
            }
        }

        receive(viewModel.ziplineAuthSuccessEvent) {
            navController.navigate(
                PayAtPumpFragmentDirections.actionFragmentPayAtPumToAuthorize()
            )
        }

        receive(viewModel.open3DSAuthorization) {
            // The event is ignored when no wallet or provider name is set, because the 3DS
            // destination needs the provider name as its argument.
            viewModel.selectedWallet.value?.fundingProviderName?.let {
                navController.navigate(
                    PayAtPumpFragmentDirections.actionFragmentPayAtPumTo3DSAuthorize(it)
                )
            }
        }
        // Each wallet change re-runs prompt handling. For the prepaid closed-loop provider, card
        // info is fetched only while the display text is blank or still shows the localized
        // loading placeholder, so an already loaded card is not fetched again.
        viewModel.selectedWallet.observe(
            viewLifecycleOwner
        ) {
            viewModel.handlePrompts(it)
            if (it != null && it.fundingProviderName.equals("prepaid_closed_loop", ignoreCase = true)) {
                if (it.mainDisplayText.isNullOrEmpty() || it.mainDisplayText.equals(getLocalizedString(R.string.pzv5_common_loading), ignoreCase = true)) {
                    viewModel.getPrePaidCardInfo(it)
                }
            }
            viewBinding.setBimWarning("bim" == it?.fundingProviderName)
        }

        receive(viewModel.station) {
            // Pump availability is checked against the station, so text typed before the station
            // loaded is validated again here.
            checkPump(viewBinding.etPumpNumber.text.toString())
            viewModel.initWallets()
        }

        receive(viewModel.openRewardPromptsEvent) {
            navController.navigate(Uri.parse("p97://rewards/prompts/select/isOutside=true"))
        }
        receive(viewModel.selectedPrompts) {
            // With exactly one prompt, a trailing "s" is dropped from the title. A title of
            // "Rewards" with one prompt reads "1 Reward", and with three prompts reads "3
            // Rewards".
            var rewardTitle = localized(R.string.pzv5_rewards_title)
            if (!it.isNullOrEmpty()) {
                if (it.size == 1 && rewardTitle.endsWith("s")) {
                    rewardTitle = rewardTitle.substring(0, rewardTitle.length - 1)
                }

                viewBinding.tvRewardsSelected.text = "${it.size} $rewardTitle"
            } else {
                viewBinding.tvRewardsSelected.text = localized(R.string.pzv5_none)
            }
        }

        receive(viewModel.currentPumpNumber) {
            // Prompts are refreshed only when the pump number actually changes, so repeated
            // emissions of the same number trigger no reload. A null or 0 pump hides the rewards
            // row.
            if (viewModel.lastSelectedPumpNumber != it) {
                viewModel.lastSelectedPumpNumber = it
                viewModel.refreshPrompts()
            }
            if (it == null || it == 0) {
                viewBinding.rewardsContainer.hide()
            }
        }

        receive(viewModel.prompts) {
            // The rewards row is shown only when prompts exist, a pump is set and the view model
            // reports that reward prompts are supported.
            if (it.isNotEmpty() && viewModel.currentPumpNumber.value != null && viewModel.getRewardPromptsSupports()) {
                viewBinding.rewardsContainer.show()
            } else {
                viewBinding.rewardsContainer.hide()
            }
        }

        receive(viewModel.promptsLoadingEvent) {
            // Continue stays disabled while prompts load, so authorization cannot start before
            // they arrive.
            viewBinding.buttonContinue.isEnabled = !it
        }

        receive(viewModel.openHardGeoRest, ::openHardGeoRest)
        receive(viewModel.openSoftGeoRest, ::openSoftGeoRest)
    }

    /**
     * An empty field clears the pump and the error without showing a message. An available pump is
     * parsed and stored. Any other text keeps the pump null and shows the view model's error
     * message.
     */
    private fun checkPump(selectedPump: String) {
        if (selectedPump.isEmpty()) {
            viewModel.setPump(null)
            viewBinding.pumpNumberInputLayout.error = null
        } else if (viewModel.isPumpAvailable(selectedPump)) {
            viewModel.setPump(Integer.parseInt(selectedPump))
            viewBinding.pumpNumberInputLayout.error = null
        } else {
            viewBinding.pumpNumberInputLayout.error =
                viewModel.getPumpAvailableError(selectedPump)
            viewModel.setPump(null)
        }
    }

    /**
     * Example: "25" passes validation, so the amount becomes 25.0 and the error is turned off. An
     * invalid value sets the amount to null and shows the invalid-amount text, with the selected
     * wallet's authLimit truncated to an Int and formatted in when a wallet is set.
     */
    private fun checkAmount(amount: String) {
        if (amount.isEmpty()) {
            viewModel.setAmount(null)
        } else if (viewModel.isAmountValid(amount)) {
            viewModel.setAmount(amount.toDouble())
        }

        if (amount.isNotEmpty() && !viewModel.isAmountValid(amount)) {
            viewModel.setAmount(null)
            viewModel.selectedWallet.value?.let {
                viewBinding.fuelAmountInputLayout.error = String.format(
                    localized(R.string.pzv5_pump_amount_invalid),
                    it.authLimit.toInt()
                )
            } ?: run {
                viewBinding.fuelAmountInputLayout.error =
                    localized(R.string.pzv5_pump_amount_invalid)
            }
            viewBinding.fuelAmountInputLayout.isErrorEnabled = true
        } else {
            viewBinding.fuelAmountInputLayout.isErrorEnabled = false
        }
    }

    private fun selectCarWash(carWashItems: List<CarWashItem>) {

        // The list is copied so that the no-car-wash sentinel can be appended as the last option
        // without changing the view model's list.
        val items = ArrayList<CarWashItem>()
        items.addAll(carWashItems)
        items.add(CarWashItem.NO_CARWASH_ITEM)

        val carWashAdapter = CarWashAdapter(requireContext(), items)
        // A value of -1 means nothing has been picked yet. Select is disabled until a row is
        // chosen, and picking the sentinel row stores null, the same result as Cancel.
        var selectedPosition = -1
        dialog = MaterialAlertDialogBuilder(requireContext())
            .setTitle(localized(R.string.pzv5_pay_at_pump_carwash_dialog_title))
            .setNegativeButton(
                localized(R.string.pzv5_common_cancel)
            ) { dialogInner, _ ->
                viewModel.setCarWashItem(null)
                dialogInner.dismiss()
            }
            .setPositiveButton(
                localized(R.string.pzv5_select_button)
            ) { dialogInner, _ ->
                if (selectedPosition > -1) {
                    if (items[selectedPosition] == CarWashItem.NO_CARWASH_ITEM) {
                        viewModel.setCarWashItem(null)
                    } else {
                        viewModel.setCarWashItem(items[selectedPosition])
                    }
                }
                dialogInner.dismiss()
            }
            .setSingleChoiceItems(carWashAdapter, -1) { _, item ->
                selectedPosition = item
                dialog.getButton(AlertDialog.BUTTON_POSITIVE).isEnabled = true
            }.create()
        dialog.show()

        // Dialog buttons exist only after show(), so disabling Select and tinting Cancel have to
        // happen here.
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).isEnabled = false
        dialog.getButton(AlertDialog.BUTTON_NEGATIVE)
            .setTextColor(ContextCompat.getColor(requireContext(), R.color.color_primary))
    }

    private fun setupPermissionDispatcher() {
        receive(viewModel.gpsStatus) {
            // When GPS is on, the permission check runs. Otherwise a persistent snackbar offers to
            // open the location settings.
            if (it == GPSStatus.ENABLED) {
                requestLocationPermissionWithPermissionCheck()
            } else {
                snackBar = Snackbar.make(
                    snackBarContainer,
                    getLocalizedString(R.string.pzv5_gps_permission_label),
                    Snackbar.LENGTH_INDEFINITE
                )
                    .setAction(getLocalizedString(R.string.pzv5_settings_bttn)) {
                        Launcher.openLocationSettings(
                            requireContext()
                        )
                    }
                snackBar?.show()
            }
        }
        receive(viewModel.locationPermissionStatus) {
            when (it) {
                // Rationale and denied can still be answered from an in-app prompt, so the action
                // retries the request. Blocked can only be changed in the app's settings. Any
                // other status removes the current snackbar.
                PermissionStatus.RATIONALE, PermissionStatus.DENIED -> {
                    snackBar = Snackbar.make(
                        snackBarContainer,
                        getLocalizedString(R.string.pzv5_location_permission_label),
                        Snackbar.LENGTH_INDEFINITE
                    )
                        .setAction(getLocalizedString(R.string.pzv5_enable_bttn)) {
                            proceedRequestLocationPermissionPermissionRequest()
                        }
                    snackBar?.show()
                }
                PermissionStatus.BLOCKED -> {
                    snackBar = Snackbar
                        .make(
                            snackBarContainer,
                            getLocalizedString(R.string.pzv5_location_permission_label),
                            Snackbar.LENGTH_INDEFINITE
                        )
                        .setAction(getLocalizedString(R.string.pzv5_settings_bttn)) {
                            Launcher.openPermissionSettings(
                                requireContext()
                            )
                        }
                    snackBar?.show()
                }
                else -> {
                    snackBar?.dismiss()
                }
            }
        }
    }

    /**
     * Each annotated callback reports its outcome to the view model, which emits it back through
     * locationPermissionStatus to the observer in setupPermissionDispatcher.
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
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Passes the result to the generated dispatcher so that the matching annotated callback
        // runs.
        onRequestPermissionsResult(requestCode, grantResults)
    }

    fun backPress() {
        closeFragment()
    }

    override fun onPause() {
        super.onPause()
        backPressedCallback.remove()
        KeyboardUtils.hideSoftKeyboard(activity)
    }

    override fun onResume() {
        super.onResume()
        requireActivity().onBackPressedDispatcher.addCallback(backPressedCallback)
        // On return from another screen, such as prompt selection, prompts are reloaded only when
        // both a pump and a wallet were chosen before.
        if (viewModel.lastSelectedPumpNumber != null && viewModel.lastSelectedWallet != null) {
            viewModel.refreshPrompts()
        }
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    /**
     * The listener is removed during setText so the rewrite does not call back into this method.
     * Example: "$1.5" is cleaned to "15" and shown as "$15", so separators are dropped rather than
     * kept as decimals, and the cursor is moved to the end.
     */
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        if (s == null) return
        if (s.toString() != current) {
            viewBinding.etFuelAmount.removeTextChangedListener(this)
            val cleanString = s.toString().replace("[$,.]".toRegex(), "")
            var formatted = ""
            if (cleanString.isNotEmpty()) {
                // toBigInteger() drops leading zeros, so "007" shows as "$7", and it accepts a
                // digit string of any length.
                formatted = "$" + cleanString.toBigInteger()
            }
            current = cleanString
            viewBinding.etFuelAmount.setText(formatted)
            viewBinding.etFuelAmount.setSelection(formatted.length)

            viewBinding.etFuelAmount.addTextChangedListener(this)
        }
    }

    /**
     * This runs after onTextChanged has rewritten the field, so it validates the formatted text
     * read from the field rather than the original edit s.
     */
    override fun afterTextChanged(s: Editable?) {
        checkAmount(viewBinding.etFuelAmount.text.toString().replace("$", ""))
    }

    /**
     * A hard restriction only informs the user: OK just dismisses the dialog and authorization is
     * not started. The unused parameter lets the method be passed directly to receive.
     */
    private fun openHardGeoRest(any: Any) {
        if (geoDialog?.isShowing != true) {
            geoDialog = MaterialAlertDialogBuilder(requireContext())
                .setTitle(localized(R.string.pzv5_to_far_alert_title))
                .setMessage(localized(R.string.pzv5_to_far_alert_message))
                .setPositiveButton(
                    localized(R.string.qsr_ok_bttn)
                ) { dialog, _ ->
                    dialog.dismiss()
                }
                .show()
        }
    }

    /**
     * A soft restriction asks for confirmation, and only the authorize button starts pump
     * authorization.
     */
    private fun openSoftGeoRest(any: Any) {
        if (geoDialog?.isShowing != true) {
            geoDialog = MaterialAlertDialogBuilder(requireContext())
                .setTitle(localized(R.string.pzv5_far_confirm_alert_title))
                .setMessage(localized(R.string.pzv5_far_confirm_alert_message))
                .setNegativeButton(localized(R.string.pzv5_common_cancel)) { dialog, _ ->
                    dialog.dismiss()
                }
                .setPositiveButton(localized(R.string.pzv5_far_confirm_alert_authorize)) { dialog, _ ->
                    dialog.dismiss()
                    viewModel.authorizePump()
                }
                .show()
        }
    }
}

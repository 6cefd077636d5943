/*
 * Drives the pay-at-pump screen, from authorizing a payment to following the fuelling transaction
 * until it ends. When the navigation arguments carry no transaction id, it asks the view model to
 * authorize and waits for a success event with the new transaction id and optional pump code.
 * Otherwise it starts status tracking on the given id at once. Each status event rewrites the same
 * set of views. A finished or cancelled transaction deep-links to the transaction screen, and a
 * failed one shows the error layout. Interstitial ads are requested by broadcast at most once
 * during fuelling and again after finishing.
 */
package com.p97.ui.payatpump.authorize

import android.content.Intent
import android.content.res.ColorStateList
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.core.content.ContextCompat
import androidx.navigation.NavOptions
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.p97.common.data.Status
import com.p97.common.utils.backgroundToast
import com.p97.common.utils.hide
import com.p97.common.utils.logAppsFlyerEvent
import com.p97.common.utils.show
import com.p97.i18n.utils.getLocalizedString
import com.p97.ui.base.fragment.MvvmFragment
import com.p97.ui.payatpump.BR
import com.p97.ui.payatpump.R
import com.p97.ui.payatpump.databinding.FragmentAuthorizePayAtPumpPaymentBinding
import org.koin.androidx.viewmodel.ext.android.viewModel

class AuthorizePayAtPumpPaymentFragment :
    MvvmFragment<AuthorizePayAtPumpPaymentViewModel, FragmentAuthorizePayAtPumpPaymentBinding>() {

    /**
     * Action name, extra key and zone values for the interstitial broadcast sent by
     * displayInterstitial.
     */
    companion object {
        const val KEY_INTERSTITIAL = "interstitial"
        const val KEY_INTERSTITIAL_ZONE = "interstitial_zone"
        const val ZONE_POST_FUELING = "POST_FUELING"
        const val ZONE_DURING_FUELING = "DURING_FUELING"
    }

    override val viewModel: AuthorizePayAtPumpPaymentViewModel by viewModel()
    private val args: AuthorizePayAtPumpPaymentFragmentArgs by navArgs()
    /**
     * Stays true for the life of this fragment instance once the during-fuelling interstitial is
     * sent, so repeated "BeginFueling" events broadcast only once.
     */
    private var isDuringFuelingInterstitialShowed = false
    /**
     * Enabled from creation, but it only receives back presses while onResume has registered it
     * with the activity dispatcher.
     */
    private val backPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            backPress()
        }
    }


    override val layoutRes: Int
        get() = R.layout.fragment_authorize_pay_at_pump_payment

    override val viewBR: Int
        get() = BR.view

    override val viewModelBR: Int
        get() = BR.viewModel

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // A blank or null id starts a fresh authorization; otherwise tracking resumes on the given
        // id with no pump code, so the "pump activated" bar is shown.
        if (args.transactionId.isNullOrBlank()) {
            authorizePayAtPumpRequest()
        } else {
            onTransactionIdReceived(args.transactionId!!)
        }

        viewBinding.apply {
            station = viewModel?.station?.value
            // This listener is replaced further down by the one that calls backPress, because
            // setNavigationOnClickListener keeps only the last listener.
            materialtoolbar.setNavigationOnClickListener { closeFragment() }
            buttonRetry.setOnClickListener { authorizePayAtPumpRequest() }
            payAtPumpRequest = payAtPumpRequest
            // Fills the pump-number placeholder in the localized "activating" text with the view
            // model's current pump number.
            textviewFuelingStatus.text = String.format(
                getLocalizedString(R.string.pzv5_pay_at_pump_activating_pump_title_android),
                this@AuthorizePayAtPumpPaymentFragment.viewModel.currentPumpNumber.value
            )
        }

        viewBinding.materialtoolbar.setNavigationOnClickListener {
            backPress()
        }

        // Any error event becomes a toast; transaction-status errors get the full error layout via
        // showErrorUI.
        receive(viewModel.error) {
            backgroundToast(requireContext(), it)
        }

        receive(viewModel.transactionStatusErrorEvent) {
           showErrorUI(it)
        }
    }

    override fun onPause() {
        super.onPause()
        // Paired with onResume: the callback is detached here and re-added on resume, so each
        // registration is matched and back presses reach it only while this screen is in front.
        backPressedCallback.remove()
    }

    override fun onResume() {
        super.onResume()
        requireActivity().onBackPressedDispatcher.addCallback(backPressedCallback)
    }

    /**
     * Used for the first attempt and by the retry button. The request is started before the
     * observer is attached.
     */
    private fun authorizePayAtPumpRequest() {
        viewModel.authPayAtPump()
        bindPayAtPumpData()
    }

    private fun bindPayAtPumpData() {
        // Clearing earlier observers first keeps retries from stacking duplicate handlers that
        // would each react to the same event.
        viewModel.authorizePayAtPumpEvent.removeObservers(viewLifecycleOwner)
        receive(viewModel.authorizePayAtPumpEvent) {
            viewBinding.status = it.status
            when (it.status) {
                Status.LOADING -> {
                    viewBinding.textviewTitle.text = getLocalizedString(R.string.pzv5_pay_at_pump_loading_title)
                    // During loading the subtitle is cleared so text from an earlier state does
                    // not remain.
                    viewBinding.textviewSubtitle.text = ""
                }
                Status.ERROR -> {
                    viewBinding.bottomBarContainer.show()
                    viewBinding.textviewErrorTitle.text =
                        getLocalizedString(R.string.pzv5_pay_at_pump_error_label)
                    viewBinding.textviewFuelingStatus.text =
                        getLocalizedString(R.string.pzv5_pay_at_pump_error_label)
                    // Passing 0 for all four positions removes the check-mark drawable that the
                    // activated state may have set.
                    viewBinding.textviewFuelingStatus.setCompoundDrawablesWithIntrinsicBounds(
                        0,
                        0,
                        0,
                        0
                    )
                    viewBinding.textviewErrorSubtitle.text = it.message
                    viewBinding.imageviewProgress.visibility = View.INVISIBLE
                    viewBinding.imageviewFuelingBegin.visibility = View.INVISIBLE
                    viewBinding.textviewTitle.visibility = View.INVISIBLE
                    viewBinding.textviewSubtitle.visibility = View.INVISIBLE

                    viewBinding.imageviewFuelingError.visibility = View.VISIBLE
                    viewBinding.textviewErrorTitle.visibility = View.VISIBLE
                    viewBinding.textviewErrorSubtitle.visibility = View.VISIBLE
                    // Tints the bottom bar with the error colour. showErrorUI does not do this, so
                    // only authorization errors get the red bar.
                    viewBinding.bottomBarContainer.backgroundTintList = ColorStateList.valueOf(
                        ContextCompat.getColor(
                            requireContext(),
                            R.color.design_default_color_error
                        )
                    )
                }
                Status.SUCCESS -> {
                    // Missing data falls back to empty strings. An empty transaction id is still
                    // passed on, and an empty code takes the no-code branch.
                    val pumpAuthCode = it.data?.pumpAuthCode ?: ""
                    val transactionId = it.data?.transactionId ?: ""
                    onTransactionIdReceived(transactionId, pumpAuthCode)
                }
                else -> {}
            }
        }
    }

    /**
     * Shared by the argument path and the authorization-success path. It starts status polling,
     * marks the payment successful and registers the status observer, all before changing the
     * views.
     */
    private fun onTransactionIdReceived(
        transactionId: String,
        pumpAuthCode: String? = null,
    ) {
        viewModel.transactionStatus(transactionId)
        viewModel.markSuccessfulPayment()
        observeTransactionStatus(transactionId)
        viewBinding.textviewTitle.text = getLocalizedString(R.string.pzv5_pay_at_pump_authorizing_title)
        viewBinding.imageviewFuelingBegin.setImageResource(R.drawable.ic_round_local_gas_station_24)
        viewBinding.textviewSubtitle.text = ""
        // With a code, e.g. "4821", the spinner is hidden and the code is shown for the user to
        // enter at the pump. Without one, the bottom bar reports the pump as activated.
        if (!pumpAuthCode.isNullOrBlank()) {
            viewBinding.imageviewProgress.hide()
            viewBinding.textviewPumpauthcode.show()
            viewBinding.textviewPumpauthcode.text = pumpAuthCode
            viewBinding.textviewTitle.text =
                getLocalizedString(R.string.pzv5_pay_at_pump_enter_the_code_title)
        } else {
            viewBinding.bottomBarContainer.show()
            viewBinding.textviewFuelingStatus.text = String.format(
                getLocalizedString(R.string.pzv5_pay_at_pump_pump_activated_title_android),
                viewModel.currentPumpNumber.value
            )
            viewBinding.textviewFuelingStatus.setCompoundDrawablesWithIntrinsicBounds(
                R.drawable.ic_baseline_check_circle_outline_24,
                0,
                0,
                0
            )
        }
    }

    private fun observeTransactionStatus(transactionId: String) {
        // Registered on every call of onTransactionIdReceived. Statuses not listed here, and a
        // null status, leave the screen unchanged.
        receive(viewModel.transactionStatusEvent) {
            when (it.data?.status) {
                "Authorized", "New" -> {
                    viewBinding.bottomBarContainer.show()
                    viewBinding.textviewTitle.text = getLocalizedString(R.string.pzv5_pay_at_pump_fueling_begin_fueling_description)
                    viewBinding.textviewFuelingStatus.text =
                        String.format(
                            getLocalizedString(R.string.pzv5_pay_at_pump_pump_activated_title_android),
                            viewModel.currentPumpNumber.value
                        )

                    viewBinding.textviewFuelingStatus.setCompoundDrawablesWithIntrinsicBounds(
                        R.drawable.ic_baseline_check_circle_outline_24,
                        0,
                        0,
                        0
                    )
                    viewBinding.imageviewFuelingBegin.setImageResource(R.drawable.ic_round_local_gas_station_24)
                    viewBinding.imageviewProgress.show()
                }
                "BeginFueling" -> {
                    viewBinding.bottomBarContainer.show()
                    viewBinding.textviewTitle.text = getLocalizedString(R.string.pzv5_pay_at_pump_fueling_in_progress)
                    viewBinding.textviewFuelingStatus.text =
                        String.format(
                            getLocalizedString(R.string.pzv5_pay_at_pump_pump_activated_title_android),
                            viewModel.currentPumpNumber.value
                        )

                    viewBinding.textviewFuelingStatus.setCompoundDrawablesWithIntrinsicBounds(
                        R.drawable.ic_baseline_check_circle_outline_24,
                        0,
                        0,
                        0
                    )
                    viewBinding.textviewSubtitle.text = ""
                    viewBinding.textviewPumpauthcode.text = ""
                    viewBinding.imageviewFuelingBegin.setImageResource(R.drawable.ic_round_local_gas_station_24)
                    viewBinding.imageviewProgress.show()
                    viewBinding.textviewPumpauthcode.hide()
                    if (!isDuringFuelingInterstitialShowed) {
                        displayInterstitial(ZONE_DURING_FUELING)
                        isDuringFuelingInterstitialShowed = true
                    }
                }
                "Processing" -> {
                    viewBinding.textviewTitle.text = getLocalizedString(R.string.pzv5_pay_at_pump_fueling_processing)
                    viewBinding.textviewFuelingStatus.text =
                        String.format(
                            getLocalizedString(R.string.pzv5_pay_at_pump_pump_activated_title_android),
                            viewModel.currentPumpNumber.value
                        )

                    viewBinding.textviewFuelingStatus.setCompoundDrawablesWithIntrinsicBounds(
                        R.drawable.ic_baseline_check_circle_outline_24,
                        0,
                        0,
                        0
                    )
                    viewBinding.imageviewProgress.show()
                    viewBinding.textviewPumpauthcode.hide()
                    viewBinding.textviewSubtitle.text = ""
                    viewBinding.textviewPumpauthcode.text = ""
                }
                "Finished", "Cancelled" -> {
                    navigateToTransaction(transactionId)
                }
                "Failed", "AuthFailed", "ConnectivityIssue", "Timeout", "NotFound", "VelocityTrigger" -> {
                    viewModel.stopTransaction()
                    showErrorUI()
                }
            }
        }
    }

    /**
     * Stops tracking before leaving, so no further status events update this screen.
     */
    private fun navigateToTransaction(transactionId: String) {
        viewModel.stopTransaction()
        requireActivity().logAppsFlyerEvent("af_purchase")
        viewBinding.imageviewProgress.hide()

        val options = NavOptions.Builder().setPopUpTo(R.id.fragmentPayAtPump, true).build()
        navController.navigate(
            Uri.parse("p97://transaction/$transactionId"),
            options
        )
        // Sent after navigation is requested, so the post-fuelling interstitial appears over the
        // transaction screen flow.
        displayInterstitial(ZONE_POST_FUELING)
    }

    /**
     * Uses the generic localized error subtitle unless a message is passed, as the
     * transaction-status error event does. It only swaps visibility and does not restore the
     * normal views, so later status events may change text inside hidden views.
     */
    private fun showErrorUI(errorMessage: String = getLocalizedString(R.string.pzv5_v5_pay_error_subtitle)) {
        viewBinding.textviewErrorTitle.text = getLocalizedString(R.string.pzv5_pay_error_title)
        viewBinding.textviewErrorSubtitle.text = errorMessage
        viewBinding.textviewPumpauthcode.text = ""
        viewBinding.imageviewProgress.visibility = View.INVISIBLE
        viewBinding.imageviewFuelingBegin.visibility = View.INVISIBLE
        viewBinding.textviewTitle.visibility = View.INVISIBLE
        viewBinding.textviewSubtitle.visibility = View.INVISIBLE

        viewBinding.imageviewFuelingError.visibility = View.VISIBLE
        viewBinding.textviewErrorTitle.visibility = View.VISIBLE
        viewBinding.textviewErrorSubtitle.visibility = View.VISIBLE
    }

    /**
     * Sends an app-wide broadcast. Whatever receiver is registered for the "interstitial" action
     * decides what to show for the zone.
     */
    private fun displayInterstitial(interstitialZone: String){
        requireActivity().sendBroadcast(
            Intent(KEY_INTERSTITIAL)
                .putExtra(KEY_INTERSTITIAL_ZONE, interstitialZone)
        )
    }

    /**
     * Resets the view model before popping, so that state is cleared when this screen is left
     * through either the toolbar or the system back button.
     */
    private fun backPress(){
        viewModel.reset()
        findNavController().popBackStack()
    }
}

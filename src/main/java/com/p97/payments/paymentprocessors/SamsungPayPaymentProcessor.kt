/*
 * Runs Samsung Pay checkout for in-store, pump and post-pay purchases by opening a custom payment
 * sheet and turning its result into backend requests. executePayInsideRequest and
 * executePayAtPumpRequest both suspend on executePaymentRequest, which shows a sheet with an
 * amount control and a billing address control and resumes with either the credential or a
 * localized error. On success they store the converted credential and the billing postal code in
 * inherited fields before calling the inherited senders. The generate methods read those same
 * fields, so their requests carry Samsung Pay data only after a successful sheet has run.
 */
package com.p97.payments.paymentprocessors

import android.app.Activity
import android.app.Application
import android.os.Bundle
import com.p97.common.data.Resource
import com.p97.common.data.Status
import com.p97.common.utils.ActivityProvider
import com.p97.common.utils.Log
import com.p97.i18n.utils.getLocalizedString
import com.p97.payments.Config
import com.p97.payments.R
import com.p97.payments.network.requests.FundingPayload
import com.p97.payments.network.requests.PayAtPumpRequest
import com.p97.payments.network.requests.PayInsideRequest
import com.p97.payments.network.requests.WalletRequest
import com.p97.payments.network.requests.postpay.pay.PostPayRequest
import com.p97.payments.network.requests.postpay.pay.PromptAnswerList
import com.p97.payments.network.responses.PayAtPumpResponse
import com.p97.payments.network.responses.PayInsideResponse
import com.p97.stations.data.network.response.gasstation.Station
import com.p97.stations.data.network.response.gasstation.fuelservice.FuelProduct
import com.p97.wallets.data.response.Wallet
import com.p97.wallets.utils.samsungpay.SamsungPayUtils
import com.samsung.android.sdk.samsungpay.v2.SpaySdk
import com.samsung.android.sdk.samsungpay.v2.payment.CardInfo
import com.samsung.android.sdk.samsungpay.v2.payment.CustomSheetPaymentInfo
import com.samsung.android.sdk.samsungpay.v2.payment.PaymentManager
import com.samsung.android.sdk.samsungpay.v2.payment.sheet.AddressControl
import com.samsung.android.sdk.samsungpay.v2.payment.sheet.AmountBoxControl
import com.samsung.android.sdk.samsungpay.v2.payment.sheet.CustomSheet
import com.samsung.android.sdk.samsungpay.v2.payment.sheet.SheetControl
import com.samsung.android.sdk.samsungpay.v2.payment.sheet.SheetItemType
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class SamsungPayPaymentProcessor(
    application: Application,
    wallet: Wallet,
    stationDetails: Station
) : PaymentProcessor(application, wallet, stationDetails), KoinComponent {

    /**
     * Injected lazily through Koin; its tenantId and appTitle become the merchant id and name on
     * the sheet.
     */
    private val config: Config by inject()

    /**
     * Captured once at construction, so the sheet is tied to whichever activity was active when
     * this processor was built.
     */
    private val activity: Activity = ActivityProvider.getInstance(application).activeActivity

    private var paymentManager: PaymentManager? = null

    private val tag = "SAMSUNG_PAY_PROCESSOR"

    /**
     * Shared between the address control's listener, which writes it, and the execute methods,
     * which read its postal code after a successful payment.
     */
    private var billingAddress: CustomSheetPaymentInfo.Address? = null


    init {
        paymentManager = PaymentManager(activity, SamsungPayUtils.getPartnerInfo())
    }

    /**
     * Bridges the callback-based sheet into a suspend call: the coroutine resumes once from
     * onSuccess or onFailure, and the card brands in cardTypeSupport limit which cards the sheet
     * offers.
     */
    private suspend fun executePaymentRequest(
        isPayAtPump: Boolean,
        cardTypeSupport: List<String>?
    ): Resource<String> = suspendCancellableCoroutine { cont ->
        paymentManager?.startInAppPayWithCustomSheet(
            makeCustomSheetPaymentInfo(isPayAtPump, makeBillingAddressControl(), cardTypeSupport),
            object : PaymentManager.CustomSheetTransactionInfoListener {
                // Runs when the user picks a card. "amountControlId" must name the
                // AmountBoxControl added by SamsungPayUtils.makeAmountControl, or the cast throws.
                // The sheet then shows a zero total labelled "Amount pending", with the fuel line
                // retitled "Fuel" for pump payments.
                override fun onCardInfoUpdated(cardInfo: CardInfo?, customSheet: CustomSheet) {
                    val amountBoxControl =
                        customSheet.getSheetControl("amountControlId") as AmountBoxControl
                    if (isPayAtPump) {
                        amountBoxControl.updateTitle("amountFuelId", "Fuel")
                    }
                    amountBoxControl.setAmountTotal(0.0, "Amount pending")
                    customSheet.updateControl(amountBoxControl)
                    // A failed sheet update is printed and swallowed, so the sheet keeps its
                    // previous state and the payment flow goes on.
                    try {
                        paymentManager?.updateSheet(customSheet)
                    } catch (e: IllegalStateException) {
                        e.printStackTrace()
                    } catch (e: NullPointerException) {
                        e.printStackTrace()
                    }
                }

                override fun onSuccess(
                    customSheetPaymentInfo: CustomSheetPaymentInfo?,
                    paymentCredential: String?,
                    extraPaymentData: Bundle?
                ) {
                    // The credential is passed on unchanged, including when it is null.
                    cont.resume(Resource.success(paymentCredential))
                }

                override fun onFailure(errCode: Int, errorData: Bundle?) {
                    // Known SDK error codes map to specific localized messages; -7 and -309 both
                    // mean the user cancelled, and any other code falls back to the generic
                    // "choose a different payment" text.
                    val errorDescription = when (errCode) {
                        -109 -> getLocalizedString(R.string.p66_custom_samsung_pay_error_session_locked)
                        -110 -> getLocalizedString(R.string.p66_custom_samsung_pay_error_session_timed_out)
                        -111 -> getLocalizedString(R.string.p66_custom_samsung_pay_error_transaction_timed_out)
                        -112 -> getLocalizedString(R.string.p66_custom_samsung_pay_error_transaction_closed_out)
                        -113 -> getLocalizedString(R.string.p66_custom_samsung_pay_error_address_updated_time_out)
                        -114 -> getLocalizedString(R.string.p66_custom_samsung_pay_error_internal_address_updated)
                        -115 -> getLocalizedString(R.string.p66_custom_samsung_pay_error_making_sheet_failed)
                        -116 -> getLocalizedString(R.string.p66_custom_samsung_pay_error_reset)
                        -7, -309 -> getLocalizedString(R.string.p66_custom_samsung_pay_process_cancelled)
                        else -> getLocalizedString(R.string.p66_custom_samsung_pay_choose_different_payment_message)
                    }
                    // Every failure resumes with an error Resource whose message is the localized
                    // text and whose data is null.
                    cont.resume(Resource.error(errorDescription, null))
                }
            })
    }

    /**
     * Uses the credential and postal code stored by executePayInsideRequest; pinToken comes from
     * the base class.
     */
    override fun generatePayInsideRequest(): PayInsideRequest {
        val fundingPayload = FundingPayload(
            wallet.userPaymentSourceId,
            pinToken,
            paymentData = samsungPaymentData,
            postalCode = techWalletPostalCode
        )
        val walletRequest = WalletRequest(fundingPayload, wallet.fundingProviderName)
        // The currency is taken from the station's first fuel product; with a null or empty
        // product list it is null.
        val tenderCurrencyCode = stationDetails.fuelService.fuelProducts?.firstOrNull()?.currencyCode
        return PayInsideRequest(
            storeId = stationDetails.storeId,
            walletRequest = walletRequest,
            currencyCode = tenderCurrencyCode
        )
    }

    override suspend fun executePayInsideRequest(): Resource<PayInsideResponse> {
        val paymentResult = executePaymentRequest(
            isPayAtPump = false,
            wallet.supportedFundingPayload?.cardTypeSupport
        )
        // The raw credential is converted by SamsungPayUtils.generateRequest before being stored,
        // and the postal code is read only now, so it reflects the last address the user chose on
        // the sheet.
        return if (paymentResult.status == Status.SUCCESS) {
            samsungPaymentData =
                SamsungPayUtils.generateRequest(paymentResult.data as String)
            techWalletPostalCode = billingAddress?.postalCode
            makeP97PayInsideRequest()
        } else {
            // A null message from the sheet is replaced by the generic fallback text, so the
            // caller always gets a readable error.
            Resource.error(
                paymentResult.message
                    ?: getLocalizedString(R.string.p66_custom_samsung_pay_choose_different_payment_message),
                null)
        }
    }

    /**
     * A minimal pump request with no currency or prompt answers; amount comes from the base class.
     */
    override fun generatePumpRequest(pumpNumber: Int, carWashProductCode: String?): PayAtPumpRequest {
        val fundingPayload = FundingPayload(
            wallet.userPaymentSourceId,
            pinToken,
            paymentData = samsungPaymentData,
            postalCode = techWalletPostalCode
        )
        val walletRequest = WalletRequest(fundingPayload, wallet.fundingProviderName)
        return PayAtPumpRequest(
            storeId = stationDetails.storeId,
            pumpNumber = pumpNumber,
            carWashProductCode = carWashProductCode,
            amount = amount,
            walletRequest = walletRequest
        )
    }

    override fun generatePumpRequest(
        pumpNumber: Int,
        fuelProduct: FuelProduct?,
        carWashProductCode: String?,
        vehicleOdometer: String?,
        orderNumber: String?
    ): PayAtPumpRequest {
        val fundingPayload = FundingPayload(
            wallet.userPaymentSourceId,
            pinToken,
            paymentData = samsungPaymentData,
            postalCode = techWalletPostalCode
        )
        val walletRequest = WalletRequest(fundingPayload, wallet.fundingProviderName)
        // Only non-empty answers are added. For example, orderNumber "" and vehicleOdometer
        // "12000" give just {"odometer": {"answer": "12000"}}.
        val promptAnswers = HashMap<String, Map<String, String>>()
        if (!orderNumber.isNullOrEmpty()) {
            promptAnswers["orderNumber"] = hashMapOf("answer" to orderNumber)
        }
        if (!vehicleOdometer.isNullOrEmpty()) {
            promptAnswers["odometer"] = hashMapOf("answer" to vehicleOdometer)
        }
        // The fuel product only supplies the currency code; selectedFuelProductCode is always null
        // here and the channel is the fixed "WhiteLabelMobile".
        return PayAtPumpRequest(
            storeId = stationDetails.storeId,
            pumpNumber = pumpNumber,
            carWashProductCode = carWashProductCode,
            amount = amount,
            walletRequest = walletRequest,
            selectedFuelProductCode = null,
            appChannel = "WhiteLabelMobile",
            currencyCode = fuelProduct?.currencyCode,
            promptAnswerList = promptAnswers
        )
    }

    /**
     * Unlike the pump request, order number and odometer go into PromptAnswerList as given, null
     * or empty included, and the single wallet request is wrapped in a list.
     */
    override fun generatePostPayRequest(
        claimId: String?,
        trxId: String?,
        vehicleOdometer: String?,
        orderNumber: String?
    ): PostPayRequest {
        val fundingPayload = FundingPayload(
            wallet.userPaymentSourceId,
            pinToken,
            paymentData = samsungPaymentData,
            postalCode = techWalletPostalCode
        )
        val walletRequest = listOf(WalletRequest(fundingPayload, wallet.fundingProviderName))
        val answers = PromptAnswerList(
            orderNumber = orderNumber,
            odometer = vehicleOdometer
        )
        // claimId and trxId must be non-null here, otherwise !! throws a NullPointerException. The
        // currency is the station's, "AUD" when it has no fuel product.
        return PostPayRequest(
            claimId = claimId!!,
            walletRequests = walletRequest,
            promptAnswerList = answers,
            currencyCode = postPayCurrencyCode,
            trxId = trxId!!
        )
    }

    /**
     * Same flow as executePayInsideRequest, but the sheet labels the amount line as fuel and the
     * stored data feeds the pump request.
     */
    override suspend fun executePayAtPumpRequest(): Resource<PayAtPumpResponse> {
        val paymentResult =
            executePaymentRequest(
                isPayAtPump = true,
                wallet.supportedFundingPayload?.cardTypeSupport
            )
        return if (paymentResult.status == Status.SUCCESS) {
            samsungPaymentData = SamsungPayUtils.generateRequest(paymentResult.data as String)
            techWalletPostalCode = billingAddress?.postalCode
            makeP97PayAtPumpRequest()
        } else {
            Resource.error(
                paymentResult.message
                    ?: getLocalizedString(R.string.p66_custom_samsung_pay_choose_different_payment_message),
                null
            )
        }
    }

    /**
     * billingAddress is first set to the control's current address, then replaced each time the
     * user edits the address on the sheet.
     */
    private fun makeBillingAddressControl() =
        AddressControl(BILLING_ADDRESS_CONTROL_ID, SheetItemType.BILLING_ADDRESS).apply {
            addressTitle = "Billing Address"
            billingAddress = this.address
            setSheetUpdatedListener { updatedControlId, currentSheet ->
                Log.d(tag, "onResult billingAddressControl updatedControlId: $updatedControlId")
                // The listener is registered only on this control, so updatedControlId is its own
                // id and the cast holds.
                val addressControl = currentSheet.getSheetControl(updatedControlId) as AddressControl
                billingAddress = addressControl.address
                try {
                    // The sheet must be handed back to the payment manager after each update;
                    // failures are printed and ignored.
                    paymentManager!!.updateSheet(currentSheet)
                } catch (e: IllegalStateException) {
                    e.printStackTrace()
                } catch (e: NullPointerException) {
                    e.printStackTrace()
                }
            }
        }

    /**
     * Builds the sheet configuration: allowed brands from the wallet's card types, an amount
     * control followed by the billing address control, and the merchant settings from config.
     */
    private fun makeCustomSheetPaymentInfo(
        isPayAtPump: Boolean,
        addressControl: SheetControl,
        cardTypeSupport: List<String>?
    ): CustomSheetPaymentInfo {
        val allowedBrands = ArrayList<SpaySdk.Brand?>()
        // Names are matched ignoring case, and unknown ones are dropped. For example, ["VISA",
        // "Amex", "mastercard"] yields [VISA, MASTERCARD], and a null list yields an empty one.
        cardTypeSupport?.forEach {
            when {
                it.equals("Visa", true) -> allowedBrands.add(SpaySdk.Brand.VISA)
                it.equals("Mastercard", true) -> allowedBrands.add(SpaySdk.Brand.MASTERCARD)
                it.equals("Discover", true) -> allowedBrands.add(SpaySdk.Brand.DISCOVER)
            }
        }
        val customSheet = CustomSheet()
        customSheet.addControl(SamsungPayUtils.makeAmountControl(isPayAtPump))
        customSheet.addControl(addressControl)
        // The sheet requires a billing address collected by Samsung Pay, uses the 3DS protocol,
        // asks for the cardholder name and disables recurring payments; the order number is a
        // fixed string.
        return CustomSheetPaymentInfo.Builder()
            .setMerchantId(config.tenantId)
            .setMerchantName(config.appTitle)
            .setOrderNumber("AMZ007MAR")
            .setAddressInPaymentSheet(CustomSheetPaymentInfo.AddressInPaymentSheet.NEED_BILLING_SPAY)
            .setPaymentProtocol(CustomSheetPaymentInfo.PaymentProtocol.PROTOCOL_3DS)
            .setAllowedCardBrands(allowedBrands)
            .setCardHolderNameEnabled(true)
            .setRecurringEnabled(false)
            .setCustomSheet(customSheet)
            .build()
    }

    companion object {
        /**
         * Id given to the billing address control when makeBillingAddressControl creates it.
         */
        private const val BILLING_ADDRESS_CONTROL_ID = "billingAddressId"
    }
}

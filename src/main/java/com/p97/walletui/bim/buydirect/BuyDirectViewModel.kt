/*
 * Drives a web-based enrollment flow. On creation it fetches an enrollment URL and profile data
 * from the wallet repository, builds a JavaScript snippet that prefills the page's form, and emits
 * both for the view. JSON messages posted back from the page enter through processEnrollmentEvent.
 * They lead either to a server enrollment call or to a status update. A successful enrollment
 * starts a Timer that polls the enrollment status every two seconds until "Finished" or an error
 * cancels it, and onCleared cancels it as well.
 */
package com.p97.walletui.bim.buydirect

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.p97.common.SingleLiveEvent
import com.p97.common.data.Status
import com.p97.common.utils.Log
import com.p97.i18n.utils.getLocalizedString
import com.p97.ui.base.viewmodel.MvvmViewModel
import com.p97.wallets.data.WalletsRepository
import com.p97.wallets.data.request.BimBuyDirectEnrollmentRequest
import com.p97.wallets.data.request.BimSetEnrollmentStatusRequest
import java.util.Timer
import java.util.TimerTask
import kotlinx.coroutines.launch

class BuyDirectViewModel(
    app: Application,
    private val walletRepository: WalletsRepository) : MvvmViewModel(
    app
) {

    /**
     * A cancelled java.util.Timer cannot schedule again, so buyDirectEnrollment replaces this
     * instance instead of reusing it.
     */
    private var checkStatusTimer = Timer()

    val showRetryLoadBimEnrollUrl: MutableLiveData<Boolean> = createField(false)
    val showWebView: MutableLiveData<Boolean> = createField(false)
    val showRetryLoadWebView: MutableLiveData<Boolean> = createField(false)
    val loadingWebView: MutableLiveData<Boolean> = createField()

    val jsFieldsSetter: MutableLiveData<String> = createField()

    val loadUrl: SingleLiveEvent<String> = SingleLiveEvent()
    /**
     * Set only after a successful fetch, so later getBimEnrollUrl calls re-emit this URL without
     * another network request.
     */
    private val webViewInitialUrl: MutableLiveData<String> = createField()

    val showAllDoneDialog = createEvent()
    val showPendingDialog = createEvent()

    init {
        getBimEnrollUrl()
    }

    /**
     * Any call, with true or false, also makes the web view visible.
     */
    fun setWebViewLoading(value: Boolean) {
        showWebView.send(value = true)
        loadingWebView.send(value)
    }

    fun getBimEnrollUrl() {
        webViewInitialUrl.value?.let {
            loadUrl.send(it)
        } ?: run {
            viewModelScope.launch {

                loading.send(value = true)
                // Hides the retry option while the request is in flight; every failure branch
                // below shows it again.
                showRetryLoadBimEnrollUrl.send(value = false)

                val resource = walletRepository.getBimEnrollUrl()

                if(resource.status == Status.SUCCESS) {
                    resource.data?.let { result ->

                        showRetryLoadBimEnrollUrl.send(value = false)

                        result.buyDirectUrl?.let { markupUrl ->
                            val formattedPhoneNumber =
                                result.mobileNumber?.let { formatPhoneNumber(it) }

                            // Each value passes through jsStringLiteral, so quotes or backslashes
                            // in profile data stay inside string literals instead of breaking the
                            // script. The email field is also made read-only.
                            val jsString = " document.getElementById('firstname').value = ${jsStringLiteral(result.firstName)}; " +
                                    " document.getElementById('lastname').value = ${jsStringLiteral(result.lastName)}; " +
                                    " document.getElementById('email').value = ${jsStringLiteral(result.emailAddress)}; " +
                                    " document.getElementById('email').readOnly = true; " +
                                    " document.getElementById('phone').value = ${jsStringLiteral(formattedPhoneNumber)}; "

                            // The prefill script is emitted before the URL.
                            jsFieldsSetter.send(jsString)

                            loadUrl.send(markupUrl)

                            webViewInitialUrl.send(markupUrl)

                        } ?: run {
                            showRetryLoadBimEnrollUrl.send(value = true)
                            error.send(value = "buyDirectUrl is empty")
                        }

                    } ?: run {
                        showRetryLoadBimEnrollUrl.send(value = true)
                    }

                } else {
                    showRetryLoadBimEnrollUrl.send(value = true)
                }

                loading.send(value = false)
            }
        }
    }

    // Encodes a value as a quoted, escaped JavaScript string literal.
    private fun jsStringLiteral(value: Any?): String = Gson().toJson(value.toString())

    // Drops a leading "1" country code and formats a 10-digit number as XXX-XXX-XXXX.
    private fun formatPhoneNumber(initial: String): String {
        // A leading country code is dropped only from 11+ character numbers, e.g. "15551234567"
        // becomes "5551234567", while a 10-character "1234567890" keeps its leading 1.
        val phoneNumber = if (initial.length >= 11 && initial.first() == '1')
            initial.drop(1)
        else
            initial

        return if (phoneNumber.length == 10) {
            // For a 10-digit string these ends are indices 2, 5 and 9, and the inclusive ranges
            // 0..2, 3..5 and 6..9 give "555-123-4567". Any other length is returned unchanged.
            val areaCodeEnd = phoneNumber.offsetByCodePoints(0, 2)
            val areaCode = phoneNumber.substring(0..areaCodeEnd)
            val firstThreeEnd = phoneNumber.offsetByCodePoints(areaCodeEnd, 3)
            val firstThree = phoneNumber.substring(areaCodeEnd + 1..firstThreeEnd)
            val lastFourEnd = phoneNumber.offsetByCodePoints(firstThreeEnd, 4)
            val lastFour = phoneNumber.substring(firstThreeEnd + 1..lastFourEnd)
            "$areaCode-$firstThree-$lastFour"
        } else {
            phoneNumber
        }
    }

    fun processEnrollmentEvent(message: String) {
        try {
            // Gson yields null for empty input, which returns early. An Event text matching no
            // enum value maps to null and is ignored like Unknown.
            val eventData: EnrollmentInfoEvent = Gson().fromJson(message, EnrollmentInfoEvent::class.java) ?: return
            when (BuyDirectEnrollmentStatus.invoke(eventData.Event)) {
                BuyDirectEnrollmentStatus.Unknown, null -> {
                }
                BuyDirectEnrollmentStatus.EnrollSuccess -> {

                    // Registers the ConsumerID from the page with the server, which starts status
                    // polling on success.
                    buyDirectEnrollment(eventData)

                }
                BuyDirectEnrollmentStatus.EnrollFailed -> {
                }
                BuyDirectEnrollmentStatus.CdwPending -> {
                    // The pending dialog is sent at once, and setBimStatus may later also send the
                    // all-done dialog if the update succeeds.
                    setBimStatus("CdwPending")
                    showPendingDialog.send()
                }
                BuyDirectEnrollmentStatus.CdwFailed -> {
                    setBimStatus("CdwFailed")
                }
            }
        } catch (e: JsonSyntaxException) {
            // The plain "Exit" message is not JSON and is ignored silently. Other unparsable
            // messages surface as a localized error.
            if ("Exit" != message)
                error.send(getLocalizedString("Can't read message from BIM:\n$message"))
        }
    }

    /**
     * Success with data shows the all-done dialog. Otherwise the error uses errorKey, then
     * message, then an empty string.
     */
    private fun setBimStatus(status: String) = viewModelScope.launch {
        loading.send(true)

        val resource = walletRepository.setBimEnrollStatus(BimSetEnrollmentStatusRequest(status))

        if (resource.status == Status.SUCCESS) {

            resource.data?.let {
                showAllDoneDialog.send()
            } ?: run {
                error.send(getLocalizedString((resource.errorKey ?: resource.message).orEmpty()))
            }

        } else {
            error.send(getLocalizedString((resource.errorKey ?: resource.message).orEmpty()))
        }

        loading.send(false)
    }

    private fun buyDirectEnrollment(eventInfoEvent: EnrollmentInfoEvent) = viewModelScope.launch {

        loading.send(true)

        val resource = walletRepository.buyDirectEnrollment(
            BimBuyDirectEnrollmentRequest(eventInfoEvent.ConsumerID)
        )

        if (resource.status == Status.SUCCESS) {

            resource.data?.let {

                // Cancelling the previous timer first leaves at most one polling loop running if
                // enrollment succeeds twice.
                checkStatusTimer.cancel()
                checkStatusTimer = Timer()
                checkStatusTimer.schedule(object : TimerTask() {
                    override fun run() {
                        Log.i("BuyDirectViewModel", "call getStatus request from timer")
                        // Runs on the timer's thread. Each tick launches a new coroutine and does
                        // not wait for the previous request to finish.
                        getBimStatus()
                    }

                }, 0, 2000)

                Log.i("BuyDirectViewModel", "start monitor status from cloud")

            } ?: run {
                error.send(getLocalizedString((resource.errorKey ?: resource.message).orEmpty()))
            }

        } else {
            error.send(getLocalizedString((resource.errorKey ?: resource.message).orEmpty()))
        }

        loading.send(false)
    }

    internal fun getBimStatus() = viewModelScope.launch {
        loading.send(value = true)

        val resource = walletRepository.getBimEnrollStatus()

        if (resource.status == Status.SUCCESS) {

            resource.data?.let {

                processEnrollmentStatus(it.enrollmentStatus)

            } ?: run {
                // Any failed or empty status response stops polling for good, because a cancelled
                // timer is never restarted here.
                checkStatusTimer.purge()
                checkStatusTimer.cancel()
                error.send(getLocalizedString((resource.errorKey ?: resource.message).orEmpty()))
            }

        } else {
            checkStatusTimer.purge()
            checkStatusTimer.cancel()
            error.send(getLocalizedString((resource.errorKey ?: resource.message).orEmpty()))
        }

        loading.send(value = false)
    }

    /**
     * Only "Finished" stops polling. The listed in-progress states, unlisted values and null all
     * leave the timer running.
     */
    private fun processEnrollmentStatus(status: String?) {
        status?.let {
            when (status) {
                "New", "Processing", "CdwPending", "CdwFailed" -> {
                }

                "Finished" -> {
                    checkStatusTimer.cancel()
                    showAllDoneDialog.send()
                }
            }
        }
    }

    override fun onCleared() {
        super.onCleared()

        // Stops further timer ticks once the view model's scope is gone.
        checkStatusTimer.cancel()
    }

    /**
     * rawValue must equal the page's Event text exactly, including case and spaces.
     */
    enum class BuyDirectEnrollmentStatus(val rawValue: String) {
        EnrollSuccess("Enrollment Successful"),
        EnrollFailed("Enrollment Failed"),
        CdwPending("CDW Pending"),
        CdwFailed("CDW Failed"),
        Unknown("unknown");

        companion object {
            /**
             * Allows BuyDirectEnrollmentStatus(raw) call syntax. It returns null when nothing
             * matches, and Unknown matches only the literal "unknown".
             */
            operator fun invoke(rawValue: String) =
                BuyDirectEnrollmentStatus.values().firstOrNull { it.rawValue == rawValue }
        }

    }

    /**
     * Capitalized property names let Gson map the page's JSON keys directly. Because every
     * parameter has a default, a missing key keeps the empty string, and an empty Event is then
     * ignored.
     */
    data class EnrollmentInfoEvent(
        val Event: String = "",
        val ConsumerID: String = "",
        val PartnerID: String = ""
    )
}

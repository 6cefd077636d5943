/*
 * Decides the first screen after the splash, keeps translations fresh and checks whether the app
 * needs an update, escalating to a SafetyNet device check when the server reports failed device
 * verification. updateState turns an AuthState into one navigation event, and checkState starts a
 * credential load through the session manager. The version check runs at construction and again on
 * retry. A device verification failure sets off a chain: nonce fetch, Verify Apps check,
 * attestation, server verification, and possibly logout and a dialog. Each step launches its own
 * coroutine or Play Services callback.
 */
package com.p97.mfp.ui.splash

import android.app.Application
import android.content.Context

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import com.google.android.gms.safetynet.SafetyNet

import com.p97.auth.common.AuthSessionManager
import com.p97.auth.common.AuthState
import com.p97.authui.AuthViewModel
import com.p97.common.SingleLiveEvent
import com.p97.common.data.Status
import com.p97.common.utils.Log
import com.p97.i18n.network.I18nUpdateRepository
import com.p97.i18n.utils.localized
import com.p97.loyalty.data.network.data.KRSDataManager
import com.p97.loyalty.data.network.data.LoyaltyRepository
import com.p97.mfp.R
import com.p97.mfp.data.ExternalKeys
import com.p97.passcode.data.repository.PasscodeRepository
import com.p97.safetynet.SafetyNetRepository
import com.p97.smsmessagespromotion.repository.UserPreferencesRepository
import com.p97.stations.data.repository.StationRepository

import java.util.Base64

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class SplashViewModel(
    private val application: Application,
    private val sessionManager: AuthSessionManager,
    private val passcodeRepository: PasscodeRepository,
    private val stationRepository: StationRepository,
    private val loyaltyRepository: LoyaltyRepository,
    private val safetyNetRepository: SafetyNetRepository,
    private val userPreferencesRepository: UserPreferencesRepository,
) : AuthViewModel(application, sessionManager), KoinComponent {

    /**
     * Koin's inject() delegate resolves the repository on first access, not at construction.
     */
    private val updateRepo: I18nUpdateRepository by inject()

    /**
     * One event per target screen; updateState and openHomeScreenOrStartAddLoyaltyCardFlow choose
     * which one to send.
     */
    val openTutorialScreenEvent = createEvent<Unit>()
    val openHomeScreenEvent = createEvent<Unit>()
    val openUpdatePhoneScreenEvent = createEvent<Unit>()
    val openVerifyPhoneScreenEvent = createEvent<Unit>()
    val openConfirmCodeScreenEvent = createEvent<Unit>()
    val openPasscodeScreenEvent = createEvent<Unit>()
    val openCheckRewardsCardExistScreenEvent = createEvent<Unit>()
    val openVerifyRewardsCardStep1ScreenEvent = createEvent<Unit>()
    val KRSDataManager by lazy { KRSDataManager() }
    /**
     * Sent only from postSafetyNetAttestationVerify, after the server reports a failed attestation
     * or nonce check.
     */
    var showSafetyNetNotPassedDialog = SingleLiveEvent<Unit>()

    /**
     * The locale is pushed only for an already authorized user. Translations load on GlobalScope,
     * outside this ViewModel's lifetime, so clearing the ViewModel does not cancel them; then their
     * refresh every 12 hours is scheduled.
     */
    init {
        viewModelScope.launch {
            if (isAuthorized()) {
                userPreferencesRepository.updateUserLocale()
            }
        }
        GlobalScope.launch {
            updateRepo.loadAndSave()
            updateRepo.scheduleUpdate()
        }
        // The same version string is passed again by retry, so both checks query the server
        // identically.
        checkAppVersion("5.4.3", application)
    }

    /**
     * Each state maps to at most one event; for example, both SMS_VERIFICATION and
     * PHONE_VERIFICATION open the verify-phone screen. Both authorized variants go through a
     * coroutine, and states not listed do nothing.
     */
    override fun updateState(authState: AuthState) {
        when (authState) {
            AuthState.NONE -> send(openTutorialScreenEvent)
            AuthState.UPDATE_PHONE -> send(openUpdatePhoneScreenEvent)
            AuthState.SMS_VERIFICATION,
            AuthState.PHONE_VERIFICATION -> send(openVerifyPhoneScreenEvent)
            AuthState.PASS_SMS_VERIFY -> send(openConfirmCodeScreenEvent)
            AuthState.PASS_UPDATE -> TODO()
            AuthState.AUTHORIZED_LIMITED,
            AuthState.AUTHORIZED -> launchCheckStateFlow()
            else -> {
            }
        }
    }

    /**
     * Returns the launched Job; the coroutine is needed only because the callee is declared
     * suspend.
     */
    private fun launchCheckStateFlow() = viewModelScope.launch {
        openHomeScreenOrStartAddLoyaltyCardFlow()
    }

    /**
     * Despite the name, this only sends openHomeScreenEvent; no loyalty-card step happens here.
     */
    private suspend fun openHomeScreenOrStartAddLoyaltyCardFlow() {
        send(openHomeScreenEvent)
    }

    /**
     * Repeats both startup checks: the update query and the credential load.
     */
    fun retry() {
        checkAppVersion("5.4.3", application)
        checkState()
    }

    /**
     * Loading is raised and the error value replaced before credentials load, so the screen shows
     * progress during the attempt.
     */
    fun checkState() {
        send(loading, true)

        send(error, "")

        silentInit()
    }

    /**
     * Runs in viewModelScope, so clearing the ViewModel cancels a pending credential load.
     */
    private fun silentInit() {
        viewModelScope.launch {
            sessionManager.loadCredentials()
        }
    }

    fun clearNearestStation() {
        stationRepository.setNearestStation(null)
        stationRepository.isCurrentStationSelectedByUser = false
    }

    /**
     * Runs on the IO dispatcher. The run branch is taken when the status is not SUCCESS or data is
     * null. It logs the message and calls checkRoot only for the error key
     * device_verification_failed; other failures are only logged.
     */
    private fun checkAppVersion(appVersion: String, context: Context) = viewModelScope.launch(Dispatchers.IO) {
        val res = userPreferencesRepository.getNeedAppUpdate("YOUR_APP_MOBILE_API_KEY", appVersion)
        res.takeIf { it.status == Status.SUCCESS }?.data?.let {
            userPreferencesRepository.setIsNeedAppUpdate(it.isNeedAppUpdate)
        } ?: run {
            Log.d("SplashViewModel", res.message.orEmpty())
            if (res.errorKey == "device_verification_failed") {
                checkRoot(context)
            }
        }
    }

    /**
     * Without Play Services the check ends silently and sends no error. A failed nonce request or
     * null nonce data sends the generic error.
     */
    private fun checkRoot(context: Context) = viewModelScope.launch(Dispatchers.IO) {
        if (GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(context) != ConnectionResult.SUCCESS) {
            return@launch
        }
        safetyNetRepository.getSafetyNetAttestationNonce()
            .takeIf { it.status == Status.SUCCESS }
            ?.data?.let {
                // The JDK Base64 decoder throws IllegalArgumentException if the nonce is not valid
                // Base64.
                val nonce = Base64.getDecoder().decode(it)
                // Attestation is attempted only if the task succeeds and Verify Apps is enabled;
                // otherwise nothing happens and no error is sent.
                SafetyNet.getClient(context).isVerifyAppsEnabled
                    .addOnCompleteListener { task ->
                        if (task.isSuccessful && task.result.isVerifyAppsEnabled) {
                            SafetyNet.getClient(context)
                                .attest(nonce, ExternalKeys.geocodingGoogleKey())
                                .addOnSuccessListener {
                                    // A null JWS result becomes an empty string before server
                                    // verification.
                                    postSafetyNetAttestationVerify(it.jwsResult.orEmpty())
                                }
                                .addOnFailureListener {
                                    send(error, localized(R.string.error_something_went_wrong))
                                    Log.i("SafetyNet", "addOnFailureListener")
                                }
                        }
                    }
            }
            ?: send(error, localized(R.string.error_something_went_wrong))
    }

    /**
     * Either failed check is enough to reject the device. An authorized session is logged out
     * before the dialog event is sent. A failed request or null data sends the generic error
     * instead.
     */
    private fun postSafetyNetAttestationVerify(jwsResult: String) = viewModelScope.launch(Dispatchers.IO) {
        safetyNetRepository.postSafetyNetAttestationVerify(jwsResult)
            .takeIf { it.status == Status.SUCCESS }
            ?.data?.let {
                if (!it.attestationPassed || !it.nonceVerificationPassed) {
                    if (sessionManager.isAuthorized()) {
                        sessionManager.logout()
                    }
                    send(showSafetyNetNotPassedDialog)
                }
            }
            ?: send(error, localized(R.string.error_something_went_wrong))
    }
}

/*
 * Builds the address of a 3DS payment page and records payment log entries. get3DSPayUrl raises
 * the loading flag and collects device, app, theme, fraud-session, language and access-token
 * values. It then waits for the last known location before it assembles the query string and posts
 * it to payUrl, so the result arrives after the call returns. saveLog turns a status and an
 * optional error key into a UTC-stamped entry for the injected log exporter.
 */
package com.p97.walletui.threeds

import android.app.Application
import android.content.Context
import androidx.lifecycle.MutableLiveData
import com.google.android.gms.location.LocationServices
import com.p97.auth.p97identity.P97IdCredentialPrefsManager
import com.p97.common.utils.getInstallId
import com.p97.i18n.LocalizationRepository
import com.p97.i18n.utils.localized
import com.p97.logsexporter.LogsExporterManager
import com.p97.logsexporter.data.Log
import com.p97.ui.base.viewmodel.MvvmViewModel
import com.p97.wallets.data.KountSDKManager
import com.p97.walletui.R
import com.p97.walletui.WalletUiConfig
import java.text.SimpleDateFormat
import java.util.Date
import java.util.TimeZone
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

internal class Add3DSPaymentViewModel(application: Application, private val config: WalletUiConfig) : MvvmViewModel(application), KoinComponent {

    /**
     * Created once with the view model, but sessionId is read again on each get3DSPayUrl call.
     */
    private val kountSDKManager = KountSDKManager.getInstance(application.applicationContext)

    private val localizationRepository by inject<LocalizationRepository>()
    private val credentialPrefs by inject<P97IdCredentialPrefsManager>()
    private val logsExporterManager by inject<LogsExporterManager>()

    val payUrl: MutableLiveData<String> = createField<String>()

    fun get3DSPayUrl(context: Context, fundingType: String) {
        send(loading, true)

        val deviceId = context.getInstallId()
        val appVersion = config.appVersion
        val tenantId = config.tenantId
        // With the night theme flag set, the query holds viewMode=dark; otherwise it holds
        // viewMode=light.
        val viewMode = if (context.resources.getBoolean(R.bool.isNightTheme)) "dark" else "light"
        val bundleId = config.bundleId
        val kountSessionId = kountSDKManager.sessionId
        val language = localizationRepository.getCurrentLanguage().languageId
        // When no credentials are saved, token is null and appears in the query as the text
        // "null".
        val token = credentialPrefs.getSavedCredentials()?.accessToken

        val fusedLocationClient = LocationServices.getFusedLocationProviderClient(context)
        // When no last known location exists, or the lookup fails, lat and lon appear as the
        // text "null".
        fusedLocationClient.getLastLocation().addOnCompleteListener { task ->
            val location = if (task.isSuccessful) task.result else null
            val lat = location?.latitude
            val lon = location?.longitude

            // The funding type is resolved here, inside the callback, when the location task
            // completes.
            val baseUrl = getBaseUrlByFundingType(fundingType)
            // For an unknown funding type the base is empty, so the result starts with
            // "?deviceId=...".
            val url =
                "$baseUrl?deviceId=$deviceId&appVersion=$appVersion" +
                        "&viewMode=$viewMode&appBundleId=$bundleId" +
                        "&lat=$lat&lon=$lon" +
                        "&kountSessionId=$kountSessionId&language=$language&token=$token" +
                        "&tenantId=$tenantId"
            send(payUrl, url)
        }
    }

    fun saveLog(url: String, status: String, errorKey: String? = null) {
        // The format is year/month/day and then 24-hour time; " UTC" is appended below because the
        // time zone is forced to UTC.
        val simpleDateFormat = SimpleDateFormat("yyyy/MM/dd HH:mm:ss")
        simpleDateFormat.timeZone = TimeZone.getTimeZone("UTC")
        // For example, status "failed" with errorKey "E1" gives "failed\nerrorKey: E1". A null
        // errorKey leaves the status unchanged.
        val fullMessage = if (errorKey != null) "$status\nerrorKey: $errorKey" else status
        // The entry holds the current epoch milliseconds, the url, the formatted time, four empty
        // strings and the message.
        val log = Log(
            System.currentTimeMillis(),
            url,
            simpleDateFormat.format(Date()) + " UTC",
            "",
            "",
            "",
            "",
            fullMessage
        )
        logsExporterManager.saveLog(log)
    }

    /**
     * Maps the three known funding types to localized base addresses and every other value to an
     * empty string.
     */
    private fun getBaseUrlByFundingType(fundingType: String): String {
        return when (fundingType) {
            "system_pay" -> localized(R.string.systempay_url)
            "mastercard_gateway" -> localized(R.string.mastercard_gateway_url)
            "adyen_checkout" -> localized(R.string.adyen_url)
            else -> ""
        }
    }
}

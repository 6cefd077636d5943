/*
 * Builds the outside-payment authorization URL from the current wallet, fuel product, pump,
 * amount, station, language, saved credentials, theme, tenant and Kount session id. It then posts
 * the URL to authorizationUrl for an observer to load. The base address is chosen by funding type
 * from localized strings. saveLog sends a status message, with an optional error key, to the logs
 * exporter under a UTC timestamp.
 */
package com.p97.ui.payatpump.authorize.threeds

import android.app.Application
import android.content.Context
import androidx.lifecycle.MutableLiveData
import com.p97.auth.p97identity.P97IdCredentialPrefsManager
import com.p97.common.utils.getInstallId
import com.p97.i18n.LocalizationRepository
import com.p97.i18n.utils.localized
import com.p97.logsexporter.LogsExporterManager
import com.p97.logsexporter.data.Log
import com.p97.payments.PaymentsRepository
import com.p97.ui.base.viewmodel.MvvmViewModel
import com.p97.ui.payatpump.R
import com.p97.ui.payatpump.di.PayAtPumpUiConfig
import com.p97.wallets.data.KountSDKManager
import java.text.SimpleDateFormat
import java.util.Date
import java.util.TimeZone
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class Authorize3DSViewModel(application: Application,  val payAtPumpUiConfig: PayAtPumpUiConfig) :
	MvvmViewModel(application), KoinComponent {

	private val localizationRepository : LocalizationRepository by inject()

	private val credentialPrefs: P97IdCredentialPrefsManager by inject()

	private val paymentsRepository : PaymentsRepository by inject()

	private val logsExporterManager: LogsExporterManager by inject()

	/**
	 * Obtained eagerly from the application context at construction rather than injected like the
	 * fields above.
	 */
	private val kountSDKManager = KountSDKManager.getInstance(application.applicationContext)

	val authorizationUrl: MutableLiveData<String> = createField<String>()

	/**
	 * Reads each value from the repositories' current LiveData at call time, so it should run
	 * after the wallet, product, pump, amount and station are set; any unset value is written as
	 * the text "null" in the query.
	 */
	fun fetchAuthorizationUrl(context: Context, fundingType: String){
		val fundingProviderName = paymentsRepository.wallet.value?.fundingProviderName
		val userPaymentSourceId = paymentsRepository.wallet.value?.userPaymentSourceId

		val currencyCode = paymentsRepository.fuelProduct.value?.currencyCode
		val pumpNumber = paymentsRepository.currentPumpNumber.value
		val preAuthLimit = paymentsRepository.amount.value

		val storeId = paymentsRepository.station.value?.storeId
		val instalId = context.getInstallId()
		val language = localizationRepository.getCurrentLanguage().languageId
		val token = credentialPrefs.savedCredentials?.accessToken

		// The theme comes from the isNightTheme boolean resource of the passed context; for
		// example, true gives viewMode=dark.
		val viewMode: String = if (context.resources.getBoolean(R.bool.isNightTheme)) "dark" else "light"

		val tenantId = payAtPumpUiConfig.tenantId

		val sessionID = kountSDKManager.sessionId

		val link = "${getBaseUrlByFundingType(fundingType)}?" +
				"fundingProviderName=${fundingProviderName}" +
				"&pumpNumber=${pumpNumber}" +
				"&userPaymentSourceId=${userPaymentSourceId}" +
				"&preAuthLimit=${preAuthLimit}" +
				"&currencyCode=${currencyCode}" +
				"&storeId=${storeId}" +
				"&deviceId=${instalId}" +
				"&language=${language}" +
				"&token=${token}" +
				"&viewMode=${viewMode}" +
				"&tenantId=${tenantId}" +
				"&kountSessionId=${sessionID}"

		send(authorizationUrl, link)
	}

	fun saveLog(url: String, status: String, errorKey: String?=null) {
		val sdf = SimpleDateFormat("yyyy/MM/dd HH:mm:ss")
		// The formatter is pinned to UTC so the time it prints matches the "UTC" suffix added to
		// the date.
		sdf.timeZone = TimeZone.getTimeZone("UTC")

		// For example, status "failed" with errorKey "E1" yields "failed\nerrorKey: E1".
		val messageWithErrorKey = if (errorKey != null){
			"$status\nerrorKey: $errorKey"
		} else {
			status
		}

		// Only url, date and the message are filled in; the request fields stay empty, and the
		// current time in milliseconds serves as logId.
		val log = Log(
			logId = System.currentTimeMillis(),
			url = url,
			date = "${sdf.format(Date())} UTC",
			method = "",
			headers = "",
			code = "",
			requestBody = "",
			responseBody = messageWithErrorKey
		)

		logsExporterManager.saveLog(log)
	}

	/**
	 * Any funding type other than the two known values yields an empty base, so the link then
	 * begins with "?".
	 */
	private fun getBaseUrlByFundingType(fundingType: String): String {
		return if (fundingType == "system_pay") {
			localized(R.string.system_pay_authorize_outside_payment)
		} else if (fundingType == "adyen_checkout") {
			localized(R.string.adyen_pay_authorize_outside_payment)
		} else {
			""
		}
	}

}

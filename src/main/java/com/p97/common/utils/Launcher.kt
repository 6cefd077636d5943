/*
 * Launcher starts outside apps and system screens for the caller: the phone dialer, a browser
 * custom tab, a choice of navigation apps, email clients, and the location or app-permission
 * settings. Each method builds an Intent and starts it from the context it is given. Only openUrl
 * and navigateIntent catch failures. The other methods let any exception from startActivity reach
 * the caller. makeCall cleans the number first with the private removeChars helper.
 */
package com.p97.common.utils

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Parcelable
import android.provider.Settings
import android.text.TextUtils
import androidx.browser.customtabs.CustomTabsIntent
import com.google.android.gms.maps.model.LatLng
import com.p97.common.R
import java.util.Locale

/**
 * A utility class which helps to launch external activities
 */
object Launcher {

	/**
	 * Initializes a call using the phone caller application
	 * @param phoneNumber the phone number to call
	 * @param context the activity to launch the call from
	 */
	fun makeCall(phoneNumber: String, context: Activity) {
		// Three nested passes remove dashes, then opening and then closing parentheses, so "(555)
		// 123-4567" becomes "555 1234567"; spaces, plus signs and other characters are kept.
		val num = removeChars(
			removeChars(removeChars(phoneNumber, '-'), '('),
			')'
		)

		// ACTION_DIAL only opens the dialer with the number filled in and does not place the call,
		// so no call permission is needed.
		val callIntent = Intent(Intent.ACTION_DIAL)
		callIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
		callIntent.data = Uri.parse("tel:$num")
		context.startActivity(callIntent)
	}

	/**
	 * Opens the specified URL in a custom tab
	 * @param url the URL to open
	 * @param context the activity to launch the browser from
	 */
	fun openUrl(url: String?, context: Activity) {
		try {
			val builder = CustomTabsIntent.Builder()
				.setStartAnimations(
					context,
					R.anim.splash_default_enter_anim,
					R.anim.splash_default_exit_anim
				)
				.setExitAnimations(
					context,
					R.anim.splash_default_pop_enter_anim,
					R.anim.splash_default_pop_exit_anim
				)
				.setShareState(CustomTabsIntent.SHARE_STATE_OFF)
				.setUrlBarHidingEnabled(true)
				.setShowTitle(true)

			val customTabsIntent = builder.build()
			// Any exception while building the tab or parsing and launching the URL is caught
			// below and only written through Log.d, which prints nothing unless Log.showLog is
			// true.
			customTabsIntent.launchUrl(context, Uri.parse(url))

		} catch (e: Exception) {
			// An empty or null URL gives the message "Link  can not be opened.".
			Log.d(
				"CTA Link",
				"Link " + (if (TextUtils.isEmpty(url)) "" else url) + " can not be opened."
			)
		}

	}

	fun navigateIntent(endPoint: LatLng, context: Activity, chooserText: String) {
		// Locale.ENGLISH keeps the decimal separator a dot in every device locale, and %f prints
		// six decimals, so a latitude of 40.5 is written as 40.500000.
		val uri = String.format(
			Locale.ENGLISH,
			"waze://?ll=%f, %f&navigate=yes", endPoint.latitude, endPoint.longitude
		)
		val wazeIntent = Intent(Intent.ACTION_VIEW, Uri.parse(uri))
		wazeIntent.setPackage("com.waze")

		val gmmIntentUri =
			String.format(Locale.ENGLISH, "google.navigation:q=%f,%f", endPoint.latitude, endPoint.longitude)
		val googleMapsIntent = Intent(Intent.ACTION_VIEW, Uri.parse(gmmIntentUri))
		googleMapsIntent.setPackage("com.google.android.apps.maps")

		// The chooser's main target is the Waze intent, and Google Maps is added as an extra
		// option through EXTRA_INITIAL_INTENTS; if no activity can handle the chooser, the error
		// is silently ignored.
		val chooserIntent = Intent.createChooser(wazeIntent, chooserText)
		chooserIntent.putExtra(Intent.EXTRA_INITIAL_INTENTS, arrayOf<Parcelable>(googleMapsIntent))
		try {
			context.startActivity(chooserIntent)
		} catch (ex: ActivityNotFoundException) {
		}
	}

	/**
	 * Copies each kept character to the front of a buffer that has the input's length, then cuts
	 * the buffer at the kept count; for "a-b-c" with '-', "abc" fills slots 0 to 2 and
	 * substring(0, 3) is returned.
	 */
	private fun removeChars(fullString: String, chartoremove: Char): String {
		val newStr = StringBuilder(fullString.length)
		// setLength fills the buffer with null characters, so setCharAt is valid at any index
		// below the input length; without this line the length would be 0 and setCharAt would
		// throw.
		newStr.setLength(fullString.length)
		var nonRemovedCount = 0
		for (i in fullString.indices) {
			val c = fullString[i]
			if (c != chartoremove) {
				newStr.setCharAt(nonRemovedCount, c)
				nonRemovedCount++
			}
		}

		return newStr.substring(0, nonRemovedCount)
	}

	/**
	 * Builds a mailto URI for the given address and passes subject and body as extras; the chooser
	 * is titled "Send email...".
	 */
	fun sendEmail(context: Activity, email: String?, subject: String?, body: String?) {
		// prompts email clients only
		val emailIntent = Intent(Intent.ACTION_SENDTO, Uri.fromParts("mailto", email, null))

		emailIntent.putExtra(Intent.EXTRA_SUBJECT, subject)
		emailIntent.putExtra(Intent.EXTRA_TEXT, body)
		emailIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
		context.startActivity(Intent.createChooser(emailIntent, "Send email..."))
	}

	fun openLocationSettings(context: Context) {
		val panelIntent = Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS)
		// FLAG_ACTIVITY_NEW_TASK is required because this method accepts any Context, not only an
		// Activity.
		panelIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
		context.startActivity(panelIntent)
	}

	fun openPermissionSettings(context: Context) {
		val intent = Intent()
		intent.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
		// A package URI holding this app's own package name opens the system details page for this
		// app, where the user can change its permissions.
		val uri = Uri.fromParts("package", context.packageName, null)
		intent.data = uri
		intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
		context.startActivity(intent)
	}
}

/*
 * Formats a distance given in meters as a short display string, in feet or miles for imperial
 * countries and in meters or kilometers elsewhere. The object caches the default locale, an ICU
 * short-width MeasureFormat and the uppercase country code. Reading locale refreshes all three
 * when the default locale has changed, and isImperialLocale reads it before checking the country.
 * Both formatting methods use the same thresholds. Imperial text is built from unit words, and
 * metric text is localized by the cached MeasureFormat.
 */
package com.p97.common.utils

import android.icu.text.MeasureFormat
import android.icu.util.Measure
import android.icu.util.MeasureUnit
import android.icu.util.ULocale
import java.math.BigDecimal
import java.math.RoundingMode
import java.text.DecimalFormat
import java.util.Locale
import kotlin.jvm.JvmStatic
import kotlin.math.roundToInt

object DistanceUtils {

    /**
     * Last default locale seen, compared on each read of locale to detect a change.
     */
    var currentLocale: Locale = Locale.getDefault()
    var fmtFr =
        MeasureFormat.getInstance(ULocale.getDefault(), MeasureFormat.FormatWidth.SHORT)
    var countryCode = Locale.getDefault().country.uppercase(Locale.getDefault())
    val locale: Locale
        get() {
            if (currentLocale != Locale.getDefault()) {
                currentLocale = java.util.Locale.getDefault()
                fmtFr = MeasureFormat.getInstance(
                    ULocale.getDefault(),
                    MeasureFormat.FormatWidth.SHORT
                )
                countryCode = currentLocale.country.uppercase(currentLocale)
            }

            return currentLocale
        }

    /**
     * Widens to Double and uses the default unit words "feet" and "miles".
     */
    @JvmStatic
    fun formatDecimalDistanceInMiles(distanceInMeters: Float): String =
        formatDecimalDistanceInMiles(distanceInMeters.toDouble())

    @JvmStatic
    fun formatDecimalDistanceInMiles(
        distanceInMeters: Double,
        feet: String = "feet",
        miles: String = "miles"
    ): String {
        return if (isImperialLocale()) {
            // Meters to kilometers to miles (0.621371 miles per kilometer). For example, 500 m
            // gives about 0.311 miles, which lands in the else branch as "0.3 miles".
            val distance = ((distanceInMeters / 1000F) * 0.621371F)
            val df = DecimalFormat("#")
            when {
                distance < 0 -> ""
                // Under a quarter mile, the distance is shown in whole feet at 5280 per mile. For
                // example, 300 m is about 0.1864 miles, shown as "984 feet".
                distance < 0.25 && distance >= 0 -> {
                    "${df.format((distance * 5280))} $feet"
                }
                // Exactly 10 miles is not greater than 10, so it falls to the one-decimal branch
                // and is shown as "10".
                distance > 10 -> {
                    "${distance.roundToInt()} $miles"
                }
                else -> {
                    val dfLowerThenTen = DecimalFormat("#.#")
                    "${dfLowerThenTen.format(distance)} $miles"
                }
            }
        } else {
            val distance = distanceInMeters / 1000F
            when {
                distance < 0 -> ""
                // Under 1 km, the distance is shown in whole meters. For example, 456.7 m becomes
                // 457 m.
                distance < 1.0 && distance >= 0 -> {
                    val meters = Measure(
                        (distance * 1000).roundToInt(),
                        MeasureUnit.METER
                    )
                    fmtFr.format(meters)
                }
                distance > 10 -> {
                    val kms = Measure(distance.roundToInt(), MeasureUnit.KILOMETER)
                    fmtFr.format(kms)
                }
                else -> {
                    // From 1 to 10 km inclusive, one decimal rounded half-up. For example, 1234 m
                    // becomes 1.2 km.
                    val kms = Measure(
                        BigDecimal(distance.toDouble()).setScale(1, RoundingMode.HALF_UP)
                            .toDouble(), MeasureUnit.KILOMETER
                    )
                    fmtFr.format(kms)
                }
            }
        }
    }

    /**
     * Follows the same logic and thresholds, but with fixed "ft" and "mi" abbreviations. The input
     * is in meters, since dividing it by 1000 gives the kilometer value.
     */
    fun formatDecimalDistanceInMeters(distance: Double): String {
        return if (isImperialLocale()) {
            val dist = ((distance / 1000F) * 0.621371F)
            val df = DecimalFormat("#")
            when {
                dist < 0 -> ""
                dist < 0.25 && dist >= 0 -> {
                    "${df.format((dist * 5280))} ft"
                }
                dist > 10 -> {
                    "${dist.roundToInt()} mi"
                }
                else -> {
                    val dfLowerThenTen = DecimalFormat("#.#")
                    "${dfLowerThenTen.format(dist)} mi"
                }
            }
        } else {
            val dist = distance / 1000F

            when {
                dist < 0 -> ""
                dist < 1.0 && dist >= 0 -> {
                    val meters = Measure(
                        (dist * 1000).roundToInt(),
                        MeasureUnit.METER
                    )
                    fmtFr.format(meters)
                }
                dist > 10 -> {
                    val kms = Measure(dist.roundToInt(), MeasureUnit.KILOMETER)
                    fmtFr.format(kms)
                }
                else -> {
                    val kms = Measure(
                        BigDecimal(dist.toDouble()).setScale(1, RoundingMode.HALF_UP)
                            .toDouble(), MeasureUnit.KILOMETER
                    )
                    fmtFr.format(kms)
                }
            }
        }
    }

    /**
     * Only the country codes US, LR and MM count as imperial. If refreshing the locale throws, the
     * exception is logged and imperial units are assumed.
     */
    fun isImperialLocale(): Boolean = try {
        // refreshes locale, format and country code if the default locale changed
        locale
        when (countryCode) {
            "MM", "LR", "US" -> {
                true
            }
            else -> false
        }
    } catch (e: Exception) {
        Log.i("countryCode", e.localizedMessage)
        true
    }
}

/**
 * Top-level shortcut to the object's Float overload, so callers need not reference DistanceUtils.
 */
fun formatDecimalDistanceInMiles(distanceInMeters: Float): String =
    DistanceUtils.formatDecimalDistanceInMiles(distanceInMeters)

/*
 * Wraps a nullable OperationTime and copies its fourteen open and close strings into the inherited
 * fields. It then turns those strings into per-day BusinessHours and display text. Times are
 * parsed with the "HH:mm:ss" pattern and collected lazily into a map keyed by Calendar day number
 * (1 = Sunday through 7 = Saturday); the map's insertion order follows the default locale's first
 * day of week. todayHours, todayCloseTime and getHoursOfOperation all read that map and format
 * times as "h:mm aa" unless a caller passes another format. Parcelling writes only the wrapped
 * OperationTime, so the map is rebuilt after unparcelling.
 */
package com.p97.stations.data.repository

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.IntRange
import androidx.annotation.Keep
import androidx.annotation.StringRes
import com.p97.common.utils.Log
import com.p97.i18n.utils.getLocalizedString
import com.p97.i18n.utils.localized
import com.p97.stations.R
import com.p97.stations.data.network.response.gasstation.OperationTime
import java.text.ParseException
import java.text.SimpleDateFormat
import java.time.DayOfWeek
import java.time.temporal.WeekFields
import java.util.Calendar
import java.util.Date
import java.util.LinkedHashMap
import java.util.Locale

@Keep
class OperationTimeConverter(operationTime: OperationTime?) : OperationTime(), Parcelable {
    /**
     * Cache filled by operatingHoursMap and reused only when it holds MAX_DAYS (7) entries; the
     * getter always fills keys 1 to 7, so after the first call it is returned as is.
     */
    private var businessDays: LinkedHashMap<Int, BusinessHours>? = null
    private val simpleHourFormat: SimpleDateFormat = SimpleDateFormat("h:mm aa", Locale.US)
    private val operationTime: OperationTime?
    private fun getTime(time: String?): Date? {
        if (time == null || time.isEmpty()) {
            return null
        }
        return try {
            SIMPLE_DATE_FORMAT_PARSE.parse(time)
        } catch (e: ParseException) {
            Log.error("Date Parsing Failed")
            null
        }
    }

    // days are ordered by the first day of the week of the default locale
    private val operatingHoursMap: LinkedHashMap<Int, BusinessHours>?
        private get() {
            if (businessDays != null && businessDays!!.isNotEmpty() && businessDays!!.size == MAX_DAYS) {
                return businessDays
            }
            // Keys stay Calendar numbers in every locale, so lookups by currentDayOfWeek are
            // unaffected; only the iteration order changes. For example, Locale.US gives Sunday to
            // Saturday, while Locale.GERMANY gives Monday to Saturday and then Sunday.
            val firstDayOfWeek = WeekFields.of(Locale.getDefault()).firstDayOfWeek
            val gmap = LinkedHashMap<Int, BusinessHours>()
            // check whether start of the week is SUNDAY
            if (firstDayOfWeek === DayOfWeek.SUNDAY) {
                gmap[1] =
                    BusinessHours(Day.Sunday, getTime(sundayOpen), getTime(sundayClose))
            }
            gmap[2] =
                BusinessHours(Day.Monday, getTime(mondayOpen), getTime(mondayClose))
            gmap[3] =
                BusinessHours(Day.Tuesday, getTime(tuesdayOpen), getTime(tuesdayClose))
            gmap[4] = BusinessHours(
                Day.Wednesday,
                getTime(wednesdayOpen),
                getTime(wednesdayClose)
            )
            gmap[5] = BusinessHours(
                Day.Thursday,
                getTime(thursdayOpen),
                getTime(thursdayClose)
            )
            gmap[6] =
                BusinessHours(Day.Friday, getTime(fridayOpen), getTime(fridayClose))
            gmap[7] = BusinessHours(
                Day.Saturday,
                getTime(saturdayOpen),
                getTime(saturdayClose)
            )

            // otherwise SUNDAY goes last
            if (firstDayOfWeek !== DayOfWeek.SUNDAY) {
                // LinkedHashMap keeps insertion order, so putting key 1 after key 7 makes Sunday
                // iterate last.
                gmap[1] =
                    BusinessHours(Day.Sunday, getTime(sundayOpen), getTime(sundayClose))
            }
            businessDays = gmap
            return gmap
        }
    val todayHours: String
        get() = getFormattedHours(operatingHoursMap!![currentDayOfWeek])
    val todayCloseTime: Long?
        get() = operatingHoursMap!![currentDayOfWeek]!!.closeTime?.time

    /**
     * intIndex matches the java.util.Calendar day constants (SUNDAY = 1 through SATURDAY = 7), and
     * getHoursOfOperation compares it with the day number it is given.
     */
    enum class Day(val intIndex: Int, @StringRes val localizedNameResource: Int) {
        Sunday(1, R.string.pzv5_common_day_of_week_sunday_full),
        Monday(2, R.string.pzv5_common_day_of_week_monday_full),
        Tuesday(3, R.string.pzv5_common_day_of_week_tuesday_full),
        Wednesday(4, R.string.pzv5_common_day_of_week_wednesday_full),
        Thursday(5, R.string.pzv5_common_day_of_week_thursday_full),
        Friday(6, R.string.pzv5_common_day_of_week_friday_full),
        Saturday(7, R.string.pzv5_common_day_of_week_saturday_full);
    }

    class BusinessHours : Parcelable {
        var day: Day
        var openTime: Date?
        var closeTime: Date?

        constructor(
            day: Day,
            openTime: Date?,
            closeTime: Date?
        ) {
            this.day = day
            this.openTime = openTime
            this.closeTime = closeTime
        }

        protected constructor(`in`: Parcel) {
            // Reads in the same order writeToParcel writes: day name, then open and close.
            // Day.valueOf throws if the name matches no constant.
            day = Day.valueOf(`in`.readString()!!)
            openTime = `in`.readSerializable() as Date?
            closeTime = `in`.readSerializable() as Date?
        }

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(day.name)
            dest.writeSerializable(openTime)
            dest.writeSerializable(closeTime)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<BusinessHours> = object : Parcelable.Creator<BusinessHours> {
                override fun createFromParcel(`in`: Parcel): BusinessHours {
                    return BusinessHours(`in`)
                }

                override fun newArray(size: Int): Array<BusinessHours?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }

    @get:IntRange(from = 1, to = 7)
    private val currentDayOfWeek: Int
        /**
         * Calendar numbering gives 1 to 7 with Sunday = 1, the same scheme as the map keys; the
         * day is taken in the default time zone.
         */
        private get() = Calendar.getInstance(Locale.US)[Calendar.DAY_OF_WEEK]

    /**
     * Builds one row per map entry in locale order and marks the row whose Day.intIndex equals
     * currentDay, which must be a Calendar day number.
     */
    fun getHoursOfOperation(
        @IntRange(from = 1, to = 7) currentDay: Int,
        hourFormat: SimpleDateFormat = simpleHourFormat
    ): Array<HourOfOperation> {
        val operatingHours = operatingHoursMap
        val array =
            Array(operatingHours!!.size) { HourOfOperation() }
        var index = 0
        for ((_, value) in operatingHours) {
            val dayName = value.day.localizedNameResource.localized()
            val hourString = getFormattedHours(value, hourFormat)
            // index advances only on the last assignment, so all three fields land in the same
            // row.
            array[index] = HourOfOperation()
            array[index].dayName = dayName
            array[index].hourString = hourString
            array[index++].isCurrentDay = value.day.intIndex == currentDay
        }
        return array
    }

    /**
     * Returns the closed label when the entry or either time is null. When both times format to
     * identical text, for example "00:00:00" and "00:00:00" giving "12:00 AM", it returns the
     * 24-hour label. Otherwise it returns a range such as "6:00 AM - 10:00 PM". The comparison
     * uses formatted text, so seconds are ignored under "h:mm aa".
     */
    private fun getFormattedHours(hours: BusinessHours?, hourFormat: SimpleDateFormat = simpleHourFormat): String {
        if (hours == null) {
            return getLocalizedString(R.string.p66_custom_station_closed_label)
        }
        val openTime = hours.openTime
        val closeTime = hours.closeTime
        return if (openTime == null || closeTime == null) {
            getLocalizedString(R.string.p66_custom_station_closed_label)
        } else if (hourFormat.format(openTime).equals(hourFormat.format(closeTime), ignoreCase = true)) {
            getLocalizedString(R.string.p66_custom_station_opened_24h_label)
        } else {
            String.format("%1\$s - %2\$s", hourFormat.format(openTime), hourFormat.format(closeTime))
        }
    }

    init {
        // With a null operationTime every field becomes null, so every day shows closed.
        this.operationTime = operationTime
        sundayOpen = operationTime?.sundayOpen
        mondayOpen = operationTime?.mondayOpen
        tuesdayOpen = operationTime?.tuesdayOpen
        wednesdayOpen = operationTime?.wednesdayOpen
        thursdayOpen = operationTime?.thursdayOpen
        fridayOpen = operationTime?.fridayOpen
        saturdayOpen = operationTime?.saturdayOpen
        sundayClose = operationTime?.sundayClose
        mondayClose = operationTime?.mondayClose
        tuesdayClose = operationTime?.tuesdayClose
        wednesdayClose = operationTime?.wednesdayClose
        thursdayClose = operationTime?.thursdayClose
        fridayClose = operationTime?.fridayClose
        saturdayClose = operationTime?.saturdayClose
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Only the wrapped object is written; the copied fields and the cached map are rebuilt by
        // init on the reading side.
        dest.writeParcelable(operationTime, flags)
    }

    /**
     * One display row produced by getHoursOfOperation.
     */
    class HourOfOperation {
        @JvmField
        var dayName: String? = null
        @JvmField
        var hourString: String? = null
        var isCurrentDay = false
    }

    companion object {
        private val calendarDays = intArrayOf(
            Calendar.SUNDAY,
            Calendar.MONDAY,
            Calendar.TUESDAY,
            Calendar.WEDNESDAY,
            Calendar.THURSDAY,
            Calendar.FRIDAY,
            Calendar.SATURDAY
        )
        private val MAX_DAYS = calendarDays.size
        /**
         * Shared by every instance and used only by getTime; it uses the default locale and time
         * zone.
         */
        private val SIMPLE_DATE_FORMAT_PARSE = SimpleDateFormat("HH:mm:ss")

        @JvmField
        val CREATOR: Parcelable.Creator<OperationTimeConverter> =
            object : Parcelable.Creator<OperationTimeConverter> {
                override fun createFromParcel(`in`: Parcel): OperationTimeConverter {
                    // Reads the single Parcelable written by writeToParcel and passes it to the
                    // constructor, whose init restores all fields.
                    return OperationTimeConverter(
                        `in`.readParcelable<OperationTime>(OperationTimeConverter::class.java.classLoader)
                    )
                }

                override fun newArray(size: Int): Array<OperationTimeConverter?> {
                    return arrayOfNulls(size)
                }
            }
    }
}

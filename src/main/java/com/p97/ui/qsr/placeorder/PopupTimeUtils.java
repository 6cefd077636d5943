/*
 * Builds the pickup slots offered for an order and returns their labels and dates together in a
 * PickupTime. The current time is rounded up to a quarter hour, 97 dates are laid out from it at
 * 15-minute steps, and slots are kept until a midnight follows at least one kept slot. The first
 * slot becomes the default selection, which setPickupTime can later replace.
 */
package com.p97.ui.qsr.placeorder;

import java.text.DateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * Generates quarter-hour pickup time slots from the next quarter hour until midnight.
 */
public class PopupTimeUtils {

    /**
     * Short time style of the default locale, built once when the class loads and shared by the
     * generator and getPickupTimeString.
     */
    private static DateFormat dateFormat = DateFormat.getTimeInstance (DateFormat.SHORT);

    public static PickupTime generatePopupTime() {
        // Asks for range labels, start - end, rather than bare start times.
        return generatePickupTime(false);
    }

    public static PickupTime generatePickupTime(Boolean onlyStart) {

        Calendar today = Calendar.getInstance();
        today.set(Calendar.SECOND, 0);
        today.set(Calendar.MILLISECOND, 0);
        final int quarterPart = 15;
        int value = today.get(Calendar.MINUTE);
        int hour = today.get(Calendar.HOUR_OF_DAY);

        int i = 0;
        // Minutes 0 to 15 map to 15, 16 to 30 to 30, 31 to 45 to 45 and 46 to 59 to 60; for
        // example 10:07 becomes 10:15 and 10:50 becomes 11:00.
        if(value > quarterPart) {
            i = quarterPart*2;
            if(value > quarterPart*2)
                i = quarterPart * 3;
            if(value > quarterPart*3)
                i = quarterPart * 4;
        } else
            i=quarterPart;

        // Minute 60 relies on the lenient Calendar from getInstance rolling into the next hour, so
        // 23:50 becomes 00:00 of the next day.
        today.set(Calendar.MINUTE, i);

        List<Date> listOfTimeDates = new ArrayList<>();
        // Offsets reach 15*96*60*1000 = 86,400,000 ms, one full day, which still fits in int
        // arithmetic.
        for(i=0; i<=96; i++) {
            Date date1 = new Date(today.getTime().getTime() + 15*i*60*1000);
            listOfTimeDates.add(date1);
        }

        List<String> listOfTimeStr = new ArrayList<>();
        List<String> listOfTimeFu = new ArrayList<>();
        Calendar cal = Calendar.getInstance();
        Calendar endCal = Calendar.getInstance();

        List<Date> resultListOfTimeDates = new ArrayList<>();

        // Starting at 1 skips the rounded time itself, so at 10:07 the first slot is 10:30, not
        // 10:15; the empty-list check below means index 1 is always kept, so times[0] exists.
        for(i=1; i<listOfTimeDates.size(); i++) {
            Date date = listOfTimeDates.get(i);
            cal.setTimeInMillis(date.getTime());
            hour = cal.get(Calendar.HOUR_OF_DAY);
            int minute = cal.get(Calendar.MINUTE);
            // A midnight before any slot (23:31 to 23:45) starts the next day's slots instead.
            if(hour == 0 && minute == 0 && !resultListOfTimeDates.isEmpty()) {
                // stop at midnight
                break;
            }
            endCal.setTimeInMillis(date.getTime() + (quarterPart*60*1000)); // slot ends 15 minutes later

            if(onlyStart)
                listOfTimeStr.add(dateFormat.format(cal.getTime()));
            else
                listOfTimeStr.add(dateFormat.format(cal.getTime()) + " - " + dateFormat.format(endCal.getTime()));

            resultListOfTimeDates.add(date);

        }

        // Both arrays are filled in the same loop, so label k describes date k.
        String[] arrayOfTimeStr = new String[listOfTimeStr.size()];
        listOfTimeStr.toArray(arrayOfTimeStr);
        Date[] times = new Date[resultListOfTimeDates.size()];
        resultListOfTimeDates.toArray(times);
        // The first slot is the default pick.
        return new PickupTime(arrayOfTimeStr, times, times[0]);
    }

    public static class PickupTime {

        // string time presentation
        private String[] pickupTimeStrings;

        // date time representation
        private Date[] pickupTimeDates;

        // the date picked up by the user
        private Date pickupTime;

        public PickupTime(String[] pickupTimeStrings, Date[] pickupTimeDates, Date pickupTime) {
            this.pickupTimeStrings = pickupTimeStrings;
            this.pickupTimeDates = pickupTimeDates;
            this.pickupTime = pickupTime;
        }

        public String[] getPickupTimeStrings() {
            return pickupTimeStrings;
        }

        public Date[] getPickupTimeDates() {
            return pickupTimeDates;
        }

        public Date getPickupTime() {
            return pickupTime;
        }

        /**
         * Formats the selected start and the start plus 15 minutes, matching the range labels
         * generatePickupTime builds.
         */
        public String getPickupTimeString() {
            Calendar calendar = Calendar.getInstance();
            calendar.setTimeInMillis(pickupTime.getTime() + 15*60*1000);
            return DateFormat.getTimeInstance (DateFormat.SHORT).format(pickupTime) + " - " + dateFormat.format(calendar.getTime());
        }

        public String getPickupStartTimeString() {
            return DateFormat.getTimeInstance (DateFormat.SHORT).format(pickupTime);
        }

        public void setPickupTime(Date popupDate) {
            pickupTime = popupDate;
        }

    }
}

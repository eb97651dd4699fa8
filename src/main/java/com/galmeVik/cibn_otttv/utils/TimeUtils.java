/*
 * Both public methods read the device clock in the default time zone and format it through one
 * helper. That helper creates a new SimpleDateFormat per call, so no formatter is shared between
 * threads.
 */
package com.galmeVik.cibn_otttv.utils;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

/**
 * Today's and yesterday's dates in the server's yyyy-MM-dd format.
 */
public class TimeUtils {

    public static String getCurrentTime() {
        return format(Calendar.getInstance());
    }

    public static String getYestDayTime() {
        Calendar calendar = Calendar.getInstance();
        // Calendar.add rolls the month and year when needed, so the first day of a month yields
        // the last day of the previous month.
        calendar.add(Calendar.DAY_OF_MONTH, -1);
        return format(calendar);
    }

    private static String format(Calendar calendar) {
        return new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(calendar.getTime());
    }
}

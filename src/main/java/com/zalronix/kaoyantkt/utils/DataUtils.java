/*
 * Returns the current date in the device's default time zone as an eight-digit yyyyMMdd string.
 */
package com.zalronix.kaoyantkt.utils;

import java.text.SimpleDateFormat;
import java.util.Date;

public class DataUtils {
    public static String getCurrentTime() {
        Date d = new Date(System.currentTimeMillis());
        SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMdd");
        return sdf.format(d);
    }
}

/*
 * Turns a count of seconds into "HH: MM: SS" text, with a space after each colon and each part
 * padded to two digits.
 */
package com.zalronix.kaoyantkt.utils;

public class TimeUtil {

    /**
     * 格式化为时分秒
     */
    public static String formatTime(int i) {
        // Zero and negative input return this default unchanged.
        String resultTime = "00: 00: 00";
        if (i > 0) {
            int seconds = i % 60;
            int minutes = (i / 60) % 60;
            // Hours wrap at 60, so 3725 gives "01: 02: 05" but 100 hours (360000 seconds) shows as
            // "40: 00: 00".
            int hour = ((i / 60) / 60) % 60;
            resultTime = toStringFormat(hour) + ": " + toStringFormat(minutes) + ": " + toStringFormat(seconds);
        }
        return resultTime;
    }


    /**
     * 试题格式化
     */
    public static String toStringFormat(int i) {
        String result;
        // Clamps the value: below 0 gives "00", under 10 gets a leading zero, and 60 or more gives
        // "60".
        if (i < 0) {
            result = "00";
        } else if (i < 10) {
            result = "0" + String.valueOf(i);
        } else if (i < 60) {
            result = String.valueOf(i);
        } else {
            result = "60";
        }
        return result;
    }
}

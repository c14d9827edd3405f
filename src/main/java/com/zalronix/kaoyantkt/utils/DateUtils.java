/*
 * Builds date labels for today and the six days before it in UTC+8, newest first. get7date gives
 * zero-padded "MM.dd" strings. getWeek strips a leading zero from the month and replaces the entry
 * equal to StringData's label with "今天". StringData builds that label from an unpadded month and a
 * two-digit day. mMonth and mDay only keep StringData's last values.
 */
package com.zalronix.kaoyantkt.utils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.TimeZone;

public class DateUtils {
	private static String mMonth;
	private static String mDay;


	public static List<String> get7date() {
		Calendar startCalendar = Calendar.getInstance();
		startCalendar.setTimeZone(TimeZone.getTimeZone("GMT+8:00"));
		SimpleDateFormat format = new SimpleDateFormat("MM-dd");
		format.setTimeZone(startCalendar.getTimeZone());
		List<String> list = new ArrayList<>();
		list.add(format.format(startCalendar.getTime()).replace("-", "."));
		for (int i = 0; i < 6; i++) {
			// add on DAY_OF_MONTH rolls across month and year boundaries, so the day before 03.01
			// is 02.28 or 02.29.
			startCalendar.add(Calendar.DAY_OF_MONTH, -1);
			list.add(format.format(startCalendar.getTime()).replace("-", "."));
		}
		return list;
	}

	public static List<String> getWeek() {

		List<String> list = new ArrayList<>();
		List<String> sevendate=get7date();

		for (int i = 0; i <sevendate.size() ; i++) {
			 String day;
			// Only the month loses its zero, which makes "03.05" become "3.05" and match
			// StringData's "3.05", so today's entry turns into 今天.
			if (sevendate.get(i).startsWith("0")){
				day=sevendate.get(i).substring(1);
			}else {
				day=sevendate.get(i);
			}
			if (day.equals(StringData())){
				day="今天";
			}
			list.add(day);
		}
		return list;
	}


	public static  String StringData() {
		String str = "";
		Calendar startCalendar = Calendar.getInstance();
		startCalendar.setTimeZone(TimeZone.getTimeZone("GMT+8:00"));
		mMonth = String.valueOf(startCalendar.get(Calendar.MONTH) + 1);
		mDay = String.valueOf(startCalendar.get(Calendar.DAY_OF_MONTH));
		if (mDay.length() < 2) {
			mDay = "0" + mDay;
		}

		str = String.format("%s.%s", mMonth, mDay);
		return str;
	}


}

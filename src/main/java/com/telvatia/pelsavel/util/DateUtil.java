/*
 * Formats timestamps in GMT+8 or the device zone, and checks whether a timestamp falls on today in
 * GMT+8.
 */
package com.telvatia.pelsavel.util;

import java.text.SimpleDateFormat;
import java.util.TimeZone;

public class DateUtil {
	public static String getChinaTime(String pattern,long time){
		SimpleDateFormat format = new SimpleDateFormat(pattern);
		TimeZone tz=TimeZone.getTimeZone("GMT+8");
		format.setTimeZone(tz);
		return format.format(time);
	}

	public static String getNormalTime(String pattern,long time){
		SimpleDateFormat format = new SimpleDateFormat(pattern);

		return format.format(time);
	}

	public static boolean isToday(long timestamp) {
		// 判断存储时间和当前时间是否为同一天
		String currentDate = getChinaTime("yyyy-MM-dd", System.currentTimeMillis());
		String validDate = getChinaTime("yyyy-MM-dd", timestamp);
		// Both dates use GMT+8, so the day boundary is GMT+8 midnight whatever the device zone.
		return StringUtil.equals(currentDate, validDate);
	}
}

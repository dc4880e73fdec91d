/*
 * Converts between second counts, millisecond timestamps and display text. getDay splits a number
 * of seconds into day, hour, minute and second text, and getFriendlytime turns a past timestamp
 * into a relative phrase such as "3 months earlier". getStringToDate and getDateToString parse and
 * format dates with a SimpleDateFormat pattern given by the caller. Language is read from
 * LanguageManager on each call, so the text follows the current setting.
 */
package com.telvatia.module.core.utils;

import com.telvatia.pelsavel.util.DateUtil;
import com.telvatia.module.core.LanguageManager;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

/**
 * Time 常用方法类
 *
 */
public class TimeUtils {
    /**
     * 将秒数转换为天、小时、分、秒
     *
     * @param time
     * @return
     */
    public static String getDay(long time) {
        if (time > 0) {
            // Each unit is what remains after the larger units are removed. For 90061 seconds this
            // gives 1 day (86400), 1 hour (3600), 1 minute (60) and 1 second.
            long day = time / (60 * 60 * 24);
            long hour = (time - day * 60 * 60 * 24) / (60 * 60);
            long min = (time - day * 60 * 60 * 24 - hour * 60 * 60) / 60;
            long second = time - day * 60 * 60 * 24 - hour * 60 * 60 - min * 60;
            if (LanguageManager.isEnglish()) {
                return day + " days " + hour + " hour " + min + " mins " + second + " secs ";
            } else {
                return day + "天" + hour + "时" + min + "分" + second + "秒";
            }
        }
        // Zero and negative inputs give an empty string instead of a zero duration.
        return "";
    }


    /**
     * 将毫秒时间戳转换为相对当前时间的描述，如"3天前"；不早于当前时间的直接显示日期
     *
     * @param t
     * @return
     */
    public static String getFriendlytime(long t) {
        long currentTime = System.currentTimeMillis();
        // Elapsed whole seconds. Integer division truncates, so a timestamp less than one second
        // in the past gives 0. Such a timestamp is shown as a date below, the same as any future
        // timestamp.
        long l = (currentTime - t) / 1000;
        if (l <= 0) {
            return DateUtil.getChinaTime("yyyy.MM.dd", t);
        }

        boolean isChinese = LanguageManager.isChinese();

        // 年
        long year = l / (365 * 24 * 3600);
        // Units are tried from largest to smallest and the first non-zero one is returned, with a
        // year taken as 365 days and a month as 30. For 100 days ago, l is 8640000, which gives 0
        // years, then 3 months.
        if (year > 0) {
            return year + (isChinese ? "年前" : year > 1 ? " years earlier " : " year earlier ");
        }

        // 月
        long month = l / (30 * 24 * 3600);
        if (month > 0) {
            return month + (isChinese ? "个月前" : month > 1 ? " months earlier " : " month earlier ");
        }

        // 周
        long week = l / (7 * 24 * 3600);
        if (week > 0) {
            return week + (isChinese ? "周前" : week > 1 ? " weeks earlier " : " week earlier ");
        }

        // 天
        long day = l / (24 * 3600);
        if (day > 0) {
            return day + (isChinese ? "天前" : day > 1 ? " days earlier " : " day earlier ");
        }

        // 小时
        long hour = l / 3600;
        if (hour > 0) {
            return hour + (isChinese ? "小时前" : " hours earlier ");
        }

        // 分钟
        long minute = l / 60;
        if (minute > 0) {
            return minute + (isChinese ? "分钟前" : minute > 1 ? " minutes earlier " : " minute earlier ");
        }

        return isChinese ? "刚刚" : " just now ";

    }

    /**
     * @return 当前的年份
     */
    public static int getCurrentYear() {
        int year = 0;
        int month = 0;
        int day = 0;
        int weekDay = 0;
        int dayDay = 0;
        // Calendar.getInstance uses the device's default time zone and locale, so the year follows
        // the device clock settings.
        Calendar cal = Calendar.getInstance();
        day = cal.get(Calendar.DAY_OF_MONTH);
        month = cal.get(Calendar.MONTH);
        month = month + 1;
        year = cal.get(Calendar.YEAR);
        weekDay = cal.get(Calendar.DAY_OF_WEEK);
        dayDay = cal.get(Calendar.DAY_OF_YEAR);

        return year;
    }

    /**
     * Parses dateString with the pattern in the default time zone and returns epoch milliseconds.
     * A string that does not match is rethrown as IllegalArgumentException carrying the parse
     * error, so callers never receive a fallback value.
     */
    public static long getStringToDate(String dateString, String pattern) {
        SimpleDateFormat dateFormat = new SimpleDateFormat(pattern);
        Date date = new Date();
        try {
            date = dateFormat.parse(dateString);
        } catch (Exception e) {
            throw new IllegalArgumentException("Unparseable date: " + dateString, e);
        }
        return date.getTime();
    }

    /**
     * 将毫秒转为String类型的日期
     *
     * @param times   毫秒
     * @param pattern 格式
     * @return
     */
    public static String getDateToString(long times, String pattern) {
        // Formats in the device's default time zone and locale. A new formatter is built on each
        // call, so no SimpleDateFormat instance is shared between threads.
        Date date = new Date(times);
        SimpleDateFormat sf = new SimpleDateFormat(pattern);
        return sf.format(date);
    }
}

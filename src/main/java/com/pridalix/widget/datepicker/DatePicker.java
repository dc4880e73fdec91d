/*
 * Year, month and day wheels laid out side by side with equal width. They start on today's date,
 * with the year range fixed to this year until setYearRange widens it. Any change of year or month
 * recomputes the day range, which also clamps the chosen day, so the day never exceeds the month's
 * length.
 */
package com.pridalix.widget.datepicker;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;

import java.util.Calendar;

/**
 * 年 / 月 / 日三列滚轮；月份从 1 开始，日随年月变化，可隐藏日
 */
public class DatePicker extends LinearLayout implements NumberPicker.OnValueChangeListener {

    private final NumberPicker mYearPicker;
    private final NumberPicker mMonthPicker;
    private final NumberPicker mDayPicker;

    public DatePicker(Context context) {
        this(context, null);
    }

    public DatePicker(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DatePicker(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);
        Calendar calendar = Calendar.getInstance();
        int year = calendar.get(Calendar.YEAR);
        mYearPicker = new NumberPicker(context).setLimit(year, year, year);
        // Calendar months are 0-based, so 1 is added to show 1 to 12.
        mMonthPicker = new NumberPicker(context).setLimit(1, 12, calendar.get(Calendar.MONTH) + 1);
        // Must come after the year and month pickers exist, because getMaxDay reads their current
        // values.
        mDayPicker = new NumberPicker(context).setLimit(1, getMaxDay(), calendar.get(Calendar.DAY_OF_MONTH));
        for (NumberPicker picker : new NumberPicker[]{mYearPicker, mMonthPicker, mDayPicker}) {
            picker.setOnValueChangeListener(this);
            addView(picker, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        }
    }

    /**
     * 可选年份 [startYear, endYear]，当前年份不在范围内时取最近的一端
     */
    public void setYearRange(int startYear, int endYear) {
        // setLimit clamps the current year into the new range, so a year above endYear becomes
        // endYear; the day range then follows, since the year may have left a leap year.
        mYearPicker.setLimit(startYear, endYear, mYearPicker.getCurrentNumber());
        updateDayLimit();
    }

    public void setDayVisible(boolean visible) {
        mDayPicker.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    public int getYear() {
        return mYearPicker.getCurrentNumber();
    }

    /**
     * 1 - 12
     */
    public int getMonth() {
        return mMonthPicker.getCurrentNumber();
    }

    public int getDay() {
        return mDayPicker.getCurrentNumber();
    }

    @Override
    public void onValueChange(NumberPicker picker, int value) {
        // Day changes need no update; year or month changes can shorten the month, e.g. the 31st
        // becomes the 30th on switching to a 30-day month.
        if (picker != mDayPicker) {
            updateDayLimit();
        }
    }

    private int getMaxDay() {
        Calendar calendar = Calendar.getInstance();
        // clear() removes today's day and time so that, for example, setting February while today
        // is the 31st cannot roll the calendar into March and report March's length.
        calendar.clear();
        calendar.set(Calendar.YEAR, getYear());
        calendar.set(Calendar.MONTH, getMonth() - 1);
        return calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
    }

    private void updateDayLimit() {
        mDayPicker.setLimit(1, getMaxDay(), mDayPicker.getCurrentNumber());
    }
}

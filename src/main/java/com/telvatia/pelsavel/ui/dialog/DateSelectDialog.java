/*
 * Shows a year, month and day picker in a dialog and hands the chosen values to Callback when
 * confirmed. The year range is worked out once from the current year in the constructor, and the
 * window width and gravity are set there too.
 */
package com.telvatia.pelsavel.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import com.telvatia.pelsavel.R;
import com.telvatia.pelsavel.util.android.ScreenUtils;
import com.pridalix.widget.datepicker.DatePicker;

import java.util.Calendar;

/**
 * 日期选择框
 * showDay: 是否选择到日；yearOffset: 可选年份相对今年的偏移，负数表示往前（到今年为止），0 表示从今年往后；
 * gravity 为 0 时居中显示
 */
public class DateSelectDialog extends Dialog {

    /**
     * 往后可选的年数（yearOffset 为 0 时）
     */
    private static final int YEAR_COUNT = 20;

    private TextView mTitleTV;

    public DateSelectDialog(Context context, String title, boolean showDay, int yearOffset, int gravity, final Callback callback) {
        super(context, R.style.DialogTranslucentNoTitle);
        setContentView(R.layout.dialog_time_select);
        mTitleTV = findViewById(R.id.tv_title);
        mTitleTV.setText(title);
        final DatePicker datePicker = findViewById(R.id.date_picker);
        int year = Calendar.getInstance().get(Calendar.YEAR);
        // With current year Y, yearOffset -5 allows Y-5 to Y; a zero or any positive offset gives
        // Y to Y+20, so its size is ignored.
        if (yearOffset < 0) {
            datePicker.setYearRange(year + yearOffset, year);
        } else {
            datePicker.setYearRange(year, year + YEAR_COUNT);
        }
        datePicker.setDayVisible(showDay);
        findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        findViewById(R.id.tv_confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                if (callback != null) {
                    // The picker's values are passed as they stand; when showDay is false the day
                    // is still read from the picker.
                    callback.onChoose(datePicker.getYear(), datePicker.getMonth(), datePicker.getDay());
                }
            }
        });
        WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
        // Gravity 0 keeps the default position at four fifths of the screen width, e.g. 1080 px
        // gives 864 px; any other gravity spans the full width and is pinned there.
        if (gravity == 0) {
            layoutParams.width = ScreenUtils.getScreenWidth(getContext()) * 4 / 5;
        } else {
            layoutParams.width = ScreenUtils.getScreenWidth(getContext());
            layoutParams.gravity = gravity;
        }
        getWindow().setAttributes(layoutParams);
    }

    /**
     * Replaces the title given to the constructor.
     */
    public void setTitle(String title) {
        mTitleTV.setText(title);
    }

    public interface Callback {
        /**
         * month 从 1 开始
         */
        void onChoose(int year, int month, int day);
    }
}

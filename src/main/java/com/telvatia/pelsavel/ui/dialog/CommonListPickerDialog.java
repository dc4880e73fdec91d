/*
 * Shows a full-width bottom sheet with a title and a wheel picker over the given strings, and
 * reports the chosen index through Callback when the user confirms. The list is copied into an
 * array for the picker, and the picker starts at initPosition. Cancel closes the sheet without
 * calling the callback.
 */
package com.telvatia.pelsavel.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;

import com.telvatia.pelsavel.R;
import com.telvatia.pelsavel.util.android.ScreenUtils;
import com.pridalix.widget.datepicker.NumberPicker;

import java.util.List;

/**
 * 通用列表选择弹窗
 * 根据list生成弹窗内容
 */
public class CommonListPickerDialog extends Dialog {

    public CommonListPickerDialog(Context context, String title, List<String> list, int initPosition, final Callback callback) {
        super(context, R.style.DialogTranslucentNoTitle);

        setContentView(R.layout.dialog_common_list_picker);

        //修改window宽度，底部且宽度占满
        WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
        layoutParams.width = ScreenUtils.getScreenWidth(context);
        layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        getWindow().setAttributes(layoutParams);
        getWindow().setGravity(Gravity.BOTTOM);

        final NumberPicker numberPicker = findViewById(R.id.num_picker);
        // A null list is treated as empty, which gives a zero-length array and an upper limit of
        // dataCount - 1, that is -1.
        int dataCount = list == null ? 0 : list.size();
        String[] data = new String[dataCount];
        for (int i = 0; i < dataCount; i++) {
            data[i] = list.get(i);
        }
        // Limits run from 0 to dataCount - 1, so the picker's current number is an index into
        // list; with three items the range is 0 to 2.
        numberPicker.setTextColor(0xff333333).setTextSize(context.getResources().getDimensionPixelSize(R.dimen.dm36)).setLimit(0, dataCount - 1, 0)
                .setCustomTextArray(data).setCurrentNumber(initPosition);
        ((TextView) findViewById(R.id.tv_title)).setText(title);
        findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        findViewById(R.id.tv_confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // callback may be null; the dialog still closes on confirm.
                if (callback != null) {
                    callback.onSelect(numberPicker.getCurrentNumber());
                }
                dismiss();
            }
        });
    }

    /**
     * onSelect is called once per confirm tap, before the dialog is dismissed.
     */
    public interface Callback {
        /**
         * 选中回调
         * @param index 从0开始
         */
        void onSelect(int index);
    }
}

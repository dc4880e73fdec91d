/*
 * Reports two counts, each formatted into its own string resource and passed to SpanUtil together
 * with the number's text and a highlight color. The OK button notifies the caller and then
 * dismisses. The close image only dismisses, and tapping outside the dialog also cancels it.
 */
package com.telvatia.pelsavel.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.telvatia.pelsavel.R;
import com.telvatia.pelsavel.util.SpanUtil;
import com.telvatia.pelsavel.util.resource.ResourceUtil;

/**
 * 中转仓库提醒弹框
 */
public class WarehouseRemindDialog extends Dialog{

    private final TextView mTvEnableSend;
    private final TextView mTvUnableSend;

    public interface CallBack{
        public void onClickBtnOk();
    }
    public WarehouseRemindDialog(@NonNull Context context,int enableCount,int unableCount, CallBack callBack) {
        super(context, R.style.DialogTranslucentNoTitle);
        setContentView(R.layout.dialog_warehouse_remind);
        setCanceledOnTouchOutside(true);
        mTvEnableSend = findViewById(R.id.tv_enable_send);
        mTvUnableSend = findViewById(R.id.tv_unable_send);

        // The count fills the format string, and the same count as text goes to getPannable as the
        // part to style. For example, 3 is formatted into the text and "3" is passed with the
        // color.
        String enableSend = String.format(ResourceUtil.getString(R.string.warehouse_remind_1), enableCount);
        mTvEnableSend.setText(SpanUtil.getPannable(enableSend, enableCount + "", ResourceUtil.getColor(R.color.txt_yello)));
        // Handled the same way as the first count, with the second string resource.
        String unableSend = String.format(ResourceUtil.getString(R.string.warehouse_remind_2), unableCount);
        mTvUnableSend.setText(SpanUtil.getPannable(unableSend, unableCount + "", ResourceUtil.getColor(R.color.txt_yello)));
        // The callback runs before dismiss, which is the reverse of the order in
        // SubmitPkgRiskDialog.
        findViewById(R.id.btn_ok).setOnClickListener(view -> {
            if(callBack != null){
                callBack.onClickBtnOk();
            }
            dismiss();
        });

        findViewById(R.id.img_dismiss).setOnClickListener(view -> dismiss());
    }
}

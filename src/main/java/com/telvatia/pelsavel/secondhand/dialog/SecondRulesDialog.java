/*
 * Shows a centred, full-width rules dialog whose title and description are fetched from the server
 * while the dialog is built. init wires the two close targets and then starts the request. On
 * success the callback writes the first returned item's title and alt text into the layout, so the
 * texts stay as the layout defines them until a response arrives.
 */
package com.telvatia.pelsavel.secondhand.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.WindowManager;
import android.widget.TextView;

import com.telvatia.pelsavel.R;
import com.telvatia.pelsavel.http.api.SecondMarketApi;
import com.telvatia.pelsavel.http.bean.second.SecondRulesBean;
import com.telvatia.pelsavel.http.callback.HttpBaseResponseCallback;
import com.telvatia.pelsavel.util.ArrayUtil;
import com.telvatia.pelsavel.util.android.ScreenUtils;
import com.telvatia.pelsavel.util.toast.ToastUtil;

import java.util.List;

public class SecondRulesDialog extends Dialog {

    private Context mContext;

    public SecondRulesDialog(Context context) {
        super(context, R.style.MyDialogStyleBottom);
        setContentView(getLayoutId());
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.width = ScreenUtils.getScreenWidth(context);
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        getWindow().setAttributes(params);
        getWindow().setGravity(Gravity.CENTER);
        this.mContext = context;
        init();
    }

    /**
     * @方法名：getLayoutId() <br>
     * @功能描述：获取本次dialog布局id<br>
     * @返回：本次dialog布局id<br>
     */
    protected int getLayoutId() {
        return R.layout.dialog_second_rule;
    }

    private void init() {
        findViewById(R.id.view_second_rule_top).setOnClickListener(v -> {
            cancel();
        });

        findViewById(R.id.iv_second_rule_close).setOnClickListener(v -> {
           cancel();
        });
        // The request starts from the constructor, so it is sent even if the dialog is never
        // shown.
        getRulesDatas();
    }

    private void getRulesDatas() {
        // The key string picks which content the server returns; the context's class is passed
        // along with the callback.
        SecondMarketApi.getSecondActivesDatas("flea_rules", new HttpBaseResponseCallback<List<SecondRulesBean>>() {
            @Override
            public void onSuccess(List<SecondRulesBean> result) {
                // Only the first item is used; an empty or null list leaves the layout texts
                // unchanged.
                if (ArrayUtil.hasData(result)) {
                    TextView tvTitle = findViewById(R.id.tv_second_rule_title);
                    TextView tvDec = findViewById(R.id.tv_second_rule_dec);
                    tvTitle.setText(result.get(0).getTitle());
                    tvDec.setText(result.get(0).getAlt());
                }
            }

            @Override
            public void onError(String msg, int code) {
               // Failures reach the user as a toast carrying the message from the callback.
               ToastUtil.show(msg);
            }
        },mContext.getClass());
    }


}

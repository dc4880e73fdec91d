/*
 * Shows a centred, full-width dialog that explains a process in several text blocks, with parts of
 * each block highlighted through SpanUtil. After the constructor sets the layout and window size,
 * init wires the two close targets and fills the texts. The title depends on the login state from
 * LoginManager: logged-in users see a plain string, and everyone else sees a styled string that
 * opens RegisterActivity when tapped. The other three blocks each combine a template string with
 * one phrase shown in the blue color.
 */
package com.telvatia.pelsavel.secondhand.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.text.Spannable;
import android.view.Gravity;
import android.view.WindowManager;
import android.widget.TextView;

import com.telvatia.pelsavel.R;
import com.telvatia.pelsavel.login.activity.RegisterActivity;
import com.telvatia.pelsavel.util.SpanUtil;
import com.telvatia.pelsavel.util.android.ScreenUtils;
import com.telvatia.pelsavel.util.resource.ResourceUtil;
import com.telvatia.module.core.LoginManager;

import java.util.ArrayList;
import java.util.List;

public class SecondProcessDialog extends Dialog {

    private Context mContext;

    public SecondProcessDialog(Context context) {
        super(context, R.style.MyDialogStyleBottom);
        setContentView(getLayoutId());
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.width = ScreenUtils.getScreenWidth(context);
        // Height wraps the content, so only the width is forced to the screen width.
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
        return R.layout.dialog_second_process;
    }

    private void init() {
        findViewById(R.id.view_second_top).setOnClickListener(v -> {
            cancel();
        });

        findViewById(R.id.iv_second_close).setOnClickListener(v -> {
           cancel();
        });
        TextView tvTitle = findViewById(R.id.tv_second_process_title_dec);
        TextView tvDec2 = findViewById(R.id.tv_second_process_title_dec_2);
        TextView tvDec4 = findViewById(R.id.tv_second_process_title_dec_4);
        TextView tvDec5 = findViewById(R.id.tv_second_process_title_dec_5);
        // Login state is read only once, while the dialog is built; a dialog instance kept and
        // shown again after logging in still shows the logged-out title.
        if (LoginManager.isLogin()) {
            tvTitle.setText(ResourceUtil.getString(R.string.second_process_dec_11));
        } else {
            List<String> logins = new ArrayList<>();
            logins.add(ResourceUtil.getString(R.string.second_process_dec_12));
            CharSequence spannable = SpanUtil.getPannable(ResourceUtil.getString(R.string.second_process_dec_1),logins
                    ,ResourceUtil.getColor(R.color.t333),false,true);
            tvTitle.setText(spannable);
            // The whole title view is clickable, not only the highlighted phrase, and the tap
            // starts RegisterActivity from the context given to the constructor.
            tvTitle.setOnClickListener(v->{
                mContext.startActivity(new Intent(mContext, RegisterActivity.class));
            });
        }

        // Blocks 2, 4 and 5 follow the same pattern: a one-element phrase list, the template
        // string and the blue color, passed to the three-argument getPannable.
        List<String> title2 = new ArrayList<>();
        title2.add(ResourceUtil.getString(R.string.second_process_dec_21));
        CharSequence spannable2 = SpanUtil.getPannable(ResourceUtil.getString(R.string.second_process_dec_2),title2
                ,ResourceUtil.getColor(R.color.blue_0083ef));
        tvDec2.setText(spannable2);


        List<String> title4 = new ArrayList<>();
        title4.add(ResourceUtil.getString(R.string.second_process_dec_41));
        CharSequence spannable4 = SpanUtil.getPannable(ResourceUtil.getString(R.string.second_process_dec_4),title4
                ,ResourceUtil.getColor(R.color.blue_0083ef));
        tvDec4.setText(spannable4);


        List<String> title5 = new ArrayList<>();
        title5.add(ResourceUtil.getString(R.string.second_process_dec_51));
        CharSequence spannable5 = SpanUtil.getPannable(ResourceUtil.getString(R.string.second_process_dec_5),title5
                ,ResourceUtil.getColor(R.color.blue_0083ef));
        tvDec5.setText(spannable5);
    }


}

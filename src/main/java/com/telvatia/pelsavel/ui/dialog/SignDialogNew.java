/*
 * Shows the sign-in result above a list of point tasks. The tip text depends on state. The rows
 * are rendered by SignUpAdapter, which receives the caller's activeCallback and a DismissCallBack
 * that closes this dialog. The rel_i_know button closes it as well.
 */
package com.telvatia.pelsavel.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.telvatia.pelsavel.R;
import com.telvatia.pelsavel.model.bean.SignPointBean;
import com.telvatia.pelsavel.ui.adapter.home.mine.SignUpAdapter;
import com.telvatia.pelsavel.util.android.ScreenUtils;

import java.util.List;

/**
 * 签到结果弹窗：state 10000 为签到成功，10004 为今日已签到；下方列出赚积分的任务
 */
public class SignDialogNew extends Dialog {

    /**
     * Any state other than this value shows sign_already, not only the already-signed code.
     */
    public static final int STATE_SIGN_SUCCESS = 10000;

    public SignDialogNew(Context context, List<SignPointBean> list, int state, Runnable activeCallback) {
        super(context, R.style.dialog_sign_up);
        setContentView(R.layout.dialog_mine_sign_up_new);
        ((TextView) findViewById(R.id.tv_sign_tip)).setText(state == STATE_SIGN_SUCCESS ? R.string.sign_success : R.string.sign_already);
        RecyclerView recyclerView = findViewById(R.id.recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        // The DismissCallBack lets SignUpAdapter rows close the dialog without holding a reference
        // to it. activeCallback is passed through unchanged.
        recyclerView.setAdapter(new SignUpAdapter(context, list, activeCallback, new DismissCallBack() {
            @Override
            public void dissmiss() {
                dismiss();
            }
        }));
        findViewById(R.id.rel_i_know).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
        // Width is 6/7 of the screen: 1080 px gives 6480/7 = 925 px after integer division.
        layoutParams.width = ScreenUtils.getScreenWidth(getContext()) * 6 / 7;
        getWindow().setAttributes(layoutParams);
    }

    /**
     * Implemented in the constructor so that SignUpAdapter can close the dialog.
     */
    public interface DismissCallBack {
        void dissmiss();
    }
}

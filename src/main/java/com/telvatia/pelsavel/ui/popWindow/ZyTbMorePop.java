/*
 * Shows a small drop-down menu with refresh and logout entries and forwards each tap to CallBack.
 * Each listener calls back only when a CallBack was supplied, then dismisses the menu, so a null
 * CallBack leaves entries that just close it. Showing is left to the inherited PopupWindow
 * methods.
 */
package com.telvatia.pelsavel.ui.popWindow;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.telvatia.pelsavel.R;

/**
 * 中邮tb页的 更多
 */

public class ZyTbMorePop  extends PopupWindow {


    public interface CallBack {
        //刷新
        void refresh();
        //退出登录
        void loginOut();
    }

    public ZyTbMorePop(Context context,final CallBack callBack) {
        super(context);
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.popupwindow_zy_tb_op,null);

        setContentView(view);

        setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);

        setFocusable(true);
        setOutsideTouchable(true);

        update();


        ColorDrawable dw = new ColorDrawable(0x00000000);

        setBackgroundDrawable(dw);


        // The callback runs before dismiss, so the menu is still showing while refresh or loginOut
        // executes.
        view.findViewById(R.id.tv_refresh).setOnClickListener(v -> {
            if(callBack!=null){
                callBack.refresh();
            }
            dismiss();
        });

        view.findViewById(R.id.tv_login_out).setOnClickListener(v -> {
            if(callBack!=null){
                callBack.loginOut();
            }
            dismiss();
        });
    }
}

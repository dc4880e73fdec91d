/*
 * Shows insurance instructions in a full-width dialog anchored to the bottom of the screen, with
 * an animation. Part of the content text becomes a link that opens the package-insurance
 * compensation web page. The confirm button calls the callback, if any, and then dismisses. The
 * close icon only dismisses.
 */
package com.telvatia.pelsavel.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.telvatia.pelsavel.R;
import com.telvatia.pelsavel.model.config.UrlConfig;
import com.telvatia.pelsavel.model.manager.jump.JumpManager;
import com.telvatia.pelsavel.util.SpanUtil;
import com.telvatia.pelsavel.util.android.ScreenUtils;
import com.telvatia.pelsavel.util.resource.ResourceUtil;

import java.util.ArrayList;
import java.util.List;

public class InsuranceInstructionsDialog extends Dialog {

    public InsuranceInstructionsDialog(Context context, CallBack callBack) {
        super(context, R.style.DialogTranslucentNoTitle);
        setContentView(R.layout.dialog_instructions_for_insurance);

        Window window = getWindow();
        window.setGravity(Gravity.BOTTOM);
        //设置弹出动画
        window.setWindowAnimations(R.style.dialog_bottom_animation);
        //设置对话框大小
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        // Full screen width, so the bottom sheet spans edge to edge; the height is left as the
        // layout sets it.
        lp.width = ScreenUtils.getScreenWidth(context);
        getWindow().setAttributes(lp);

        TextView tvContent = (TextView) findViewById(R.id.tv_content);

        // The tag list and the span list are built in parallel, each with one entry, so the single
        // tag string in the content is paired with the single span below.
        List<String> clickText3Tag = new ArrayList<>();
        clickText3Tag.add(ResourceUtil.getString(R.string.pkg_miss_insurance_instructions_for_insurance_click_str));

        List<ClickableSpan> clickText3 = new ArrayList<>();
        clickText3.add(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                JumpManager.goWebView(context, UrlConfig.getPkgInsuranceAndCompensation(), false);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                // 设置超链接文字颜色
                ds.setColor(0xff1268bb);
            }
        });
        SpanUtil.setClickSpan(tvContent, ResourceUtil.getString(R.string.pkg_miss_insurance_instructions_for_insurance_content3),
                clickText3Tag, clickText3);

        // The callback fires before dismiss, so the caller can react while the dialog is still
        // showing.
        findViewById(R.id.btn_confirm).setOnClickListener(v -> {
            if (callBack != null) {
                callBack.confirm();
            }
            dismiss();
        });

        // Closing this way skips the callback, so the caller cannot tell it apart from a cancel.
        findViewById(R.id.img_dismiss).setOnClickListener(v -> {
            dismiss();
        });
    }

    public interface CallBack {
        public void confirm();

    }
}

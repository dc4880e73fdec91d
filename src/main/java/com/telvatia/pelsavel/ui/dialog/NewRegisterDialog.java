/*
 * Shows a dialog whose picture comes either from a URL in the cached start-up configuration or
 * from a bundled drawable. initView() parses the saved JSON, picks which of two ImageViews shows
 * the picture and at what size, and makes either image open the page from
 * UrlConfig.getNewRegisterRedUrl(), while a separate close view cancels the dialog.
 */
package com.telvatia.pelsavel.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.telvatia.pelsavel.R;
import com.telvatia.pelsavel.http.bean.home.CommonConfigBean;
import com.telvatia.pelsavel.imageloader.DdtImageLoader;
import com.telvatia.pelsavel.model.config.UrlConfig;
import com.telvatia.pelsavel.model.manager.jump.JumpManager;
import com.telvatia.pelsavel.storage.prefer.CommonPrefer;
import com.telvatia.pelsavel.util.StringUtil;
import com.telvatia.pelsavel.util.resource.ResourceUtil;
import com.telvatia.module.core.LanguageManager;
import com.telvatia.module.core.utils.ClickUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

public class NewRegisterDialog extends Dialog {
    private final Context context;
    /**
     * The content view is set before initView() so its views can be found; a touch outside the
     * window cancels the dialog.
     */
    public NewRegisterDialog(Context context) {
        super(context, R.style.dialog_red_envelope);
        this.context = context;
        setContentView(R.layout.dialog_new_register_red);
        setCanceledOnTouchOutside(true);
        initView();
    }

    private void initView() {
        // With nothing cached the value is null, parsing is skipped and the bundled image path is
        // taken.
        String startUpConfig = CommonPrefer.getInstance().getString("start_up_config", null);
        String picUrl = "";
        if (!StringUtil.isEmpty(startUpConfig)) {
            Gson gson = new Gson();
            // The stored JSON may lack year2024Active; a config without it leaves that field null
            // and the bundled image is used.
            CommonConfigBean bean = gson.fromJson(startUpConfig, new TypeToken<CommonConfigBean>() {}.getType());
            if (bean != null && bean.year2024Active != null) {
                picUrl = bean.year2024Active.noRegisterPic;
            }
        }

        ImageView ivImg = findViewById(R.id.iv_new_register_dialog_icon);
        ImageView ivImgP = findViewById(R.id.iv_new_register_dialog_icon_2);

        // With no picture URL, the language chooses which bundled drawable the first view shows,
        // and the second view is removed from layout.
        if (StringUtil.isEmpty(picUrl)) {
            if (LanguageManager.isEnglish()) {
                ivImg.setImageDrawable(ResourceUtil.getDrawable(R.drawable.icon_register_dialog_img_en));
            } else {
                ivImg.setImageDrawable(ResourceUtil.getDrawable(R.drawable.icon_register_dialog_img));
            }
            ivImgP.setVisibility(View.GONE);
        } else {
            // A URL containing the text older goes to the first view at 652 by 856; any other URL
            // goes to the second view at 650 by 693, while the first stays INVISIBLE, keeping its
            // layout space but receiving no taps.
            if (!picUrl.contains("older")) {
                ivImgP.setVisibility(View.VISIBLE);
                ivImg.setVisibility(View.INVISIBLE);
                //650:693
                DdtImageLoader.loadImage(ivImgP, picUrl, 650, 693, R.drawable.icon_register_dialog_img_en);
            } else {
                ivImgP.setVisibility(View.GONE);
                ivImg.setVisibility(View.VISIBLE);
                //652:856
                DdtImageLoader.loadImage(ivImg, picUrl, 652, 856, R.drawable.icon_register_dialog_img_en);
            }
        }
        // Both images open the same web page, only when ClickUtils.isFastDoubleClick() returns
        // false, and the dialog stays open after the jump.
        ivImg.setOnClickListener(v -> {
            if (!ClickUtils.isFastDoubleClick()) {
                JumpManager.goWebView(context, UrlConfig.getNewRegisterRedUrl());
            }
        });
        ivImgP.setOnClickListener(v -> {
            if (!ClickUtils.isFastDoubleClick()) {
                JumpManager.goWebView(context, UrlConfig.getNewRegisterRedUrl());
            }
        });
        // The close view uses the same guard, so a tap that isFastDoubleClick() flags does not
        // cancel.
        findViewById(R.id.iv_new_register_dialog_close).setOnClickListener(v -> {
            if (!ClickUtils.isFastDoubleClick()) {
                cancel();
            }
        });
    }
}

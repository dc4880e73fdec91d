/*
 * Guide page with a title bar and one image; tapping the image starts the WeChat download flow.
 * When the app language is English, the English guide image replaces the one the layout sets.
 */
package com.telvatia.pelsavel.ui.activity.common;

import android.view.View;
import android.widget.ImageView;

import com.telvatia.pelsavel.R;
import com.telvatia.pelsavel.util.resource.ResourceUtil;
import com.telvatia.module.core.LanguageManager;
import com.telvatia.module.core.base.PridaLixBaseActivity;
import com.telvatia.module.core.utils.ClickUtils;
import com.telvatia.module.core.utils.WechatDownLoadUtils;

public class WeChatGuideActivity extends PridaLixBaseActivity {

    @Override
    protected int setView() {
        return R.layout.activity_wechat_guide_load;
    }

    @Override
    protected void initView() {
        showTitleBar();
        mTitleBar.setTitleText(ResourceUtil.getString(R.string.wechat_guid_title));

    }

    @Override
    protected void initEvent() {

    }

    @Override
    protected void initData() {
        ImageView imageView = findViewById(R.id.imageView);
        if(LanguageManager.isEnglish()){
            imageView.setImageDrawable(ResourceUtil.getDrawable(R.drawable.page_wechat_guide_load_en));
        }
        imageView.setOnClickListener(v -> {
            // A tap that ClickUtils reports as a fast double click is dropped, so quick repeated
            // taps do not start the download flow twice.
            if(ClickUtils.isFastDoubleClick()){
                return;
            }
            WechatDownLoadUtils.goDownLoadWechat(WeChatGuideActivity.this);
        });

    }
}

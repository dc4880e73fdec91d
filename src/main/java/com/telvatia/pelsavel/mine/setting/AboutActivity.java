/*
 * Shows a static About screen whose only dynamic content is the app version name, read from the
 * application singleton and prefixed with a V.
 */
package com.telvatia.pelsavel.mine.setting;

import android.os.Bundle;
import android.widget.TextView;

import com.telvatia.pelsavel.R;
import com.telvatia.pelsavel.base.BaseApplication;
import com.telvatia.module.core.base.BaseSwipeBackActivity;

/**
 * 关于我们：显示当前版本号
 */
public class AboutActivity extends BaseSwipeBackActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about);
        // Back uses the base class's swipe-back finish instead of plain finish().
        findViewById(R.id.img_back).setOnClickListener(v -> scrollToFinishActivity());
        ((TextView) findViewById(R.id.text_title)).setText(R.string.about_us);
        ((TextView) findViewById(R.id.about_text_version)).setText("V" + BaseApplication.getInstance().getVersionName());
    }
}

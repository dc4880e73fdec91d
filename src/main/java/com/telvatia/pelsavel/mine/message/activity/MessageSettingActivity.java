/*
 * Notification settings screen. onResume reads whether the system currently allows this app's
 * notifications and shows the opened or not-opened text. The push row hands off to the system's
 * notification settings. The other row opens the per-type push list through JumpManager.
 */
package com.telvatia.pelsavel.mine.message.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.widget.TextView;

import androidx.core.app.NotificationManagerCompat;

import com.telvatia.pelsavel.R;
import com.telvatia.pelsavel.model.manager.jump.JumpManager;
import com.telvatia.module.core.base.PridaLixBaseActivity;

/**
 * 消息设置：系统推送开关状态（点击去系统设置）和各类消息的推送设置
 */
public class MessageSettingActivity extends PridaLixBaseActivity {

    @Override
    protected int setView() {
        return R.layout.activity_message_setting;
    }

    @Override
    protected void initView() {
        showTitleBar();
        mTitleBar.setTitleText(getString(R.string.message_setting));
    }

    @Override
    protected void initEvent() {
        findViewById(R.id.rl_setting_push).setOnClickListener(v -> openNotificationSetting());
        findViewById(R.id.rel_sb_message_setting).setOnClickListener(v -> JumpManager.goMessageTypeList(this));
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void onResume() {
        super.onResume();
        // This is read in onResume rather than once in initView. A change the user makes in system
        // settings then shows as soon as they come back to this screen.
        boolean enabled = NotificationManagerCompat.from(this).areNotificationsEnabled();
        ((TextView) findViewById(R.id.setting_text_push_open_status)).setText(getString(enabled ? R.string.push_opened : R.string.push_not_open));
    }

    private void openNotificationSetting() {
        Intent intent = new Intent();
        // From Android O (API 26) there is a dedicated per-app notification page that takes the
        // package name as EXTRA_APP_PACKAGE. Older versions only have the app details page, which
        // is addressed by a "package:" URI instead.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            intent.setAction(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
            intent.putExtra(Settings.EXTRA_APP_PACKAGE, getPackageName());
        } else {
            intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
            intent.setData(Uri.fromParts("package", getPackageName(), null));
        }
        startActivity(intent);
    }
}

/*
 * Follows the push-settings path that appears when system notifications are off. The type list
 * shows the reminder row, and its setting link opens MessageSettingActivity. That screen reports
 * push as not open and leads to two places. The first is the system notification settings for this
 * package. The second is MessagePushListActivity for the per-type switches.
 */
package com.telvatia.pelsavel.mine.message;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.provider.Settings;
import android.view.View;
import android.widget.TextView;

import com.telvatia.pelsavel.AppTest;
import com.telvatia.pelsavel.R;
import com.telvatia.pelsavel.mine.message.activity.MessagePushListActivity;
import com.telvatia.pelsavel.mine.message.activity.MessageSettingActivity;
import com.telvatia.pelsavel.mine.message.activity.MyMessageTypeListActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/** Push preferences: with notifications off, the message centre leads to the system switch and the types. */
public class MessageSettingTest extends AppTest {

    @Test
    public void withNotificationsOffTheSettingsLeadToTheSystemSwitch() {
        signIn();
        NotificationManager notifications = (NotificationManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.NOTIFICATION_SERVICE);
        // Notifications are disabled through the shadow before the type list starts, because the
        // reminder row is expected to be decided when the screen opens.
        shadowOf(notifications).setNotificationsEnabled(false);
        MyMessageTypeListActivity types = start(MyMessageTypeListActivity.class, intent(MyMessageTypeListActivity.class));
        assertEquals(View.VISIBLE, types.findViewById(R.id.rel_push_remind).getVisibility());
        types.findViewById(R.id.tv_go_setting).performClick();

        MessageSettingActivity activity = start(MessageSettingActivity.class, shadowOf(types).getNextStartedActivity());
        assertEquals(activity.getString(R.string.push_not_open),
                ((TextView) activity.findViewById(R.id.setting_text_push_open_status)).getText().toString());
        activity.findViewById(R.id.rl_setting_push).performClick();
        // getNextStartedActivity removes each intent as it returns it, so the two clicks are
        // checked in the order they were made.
        Intent system = shadowOf(activity).getNextStartedActivity();
        assertEquals(Settings.ACTION_APP_NOTIFICATION_SETTINGS, system.getAction());
        // The system page must be aimed at this app by its own package name, passed in
        // EXTRA_APP_PACKAGE.
        assertEquals(activity.getPackageName(), system.getStringExtra(Settings.EXTRA_APP_PACKAGE));
        activity.findViewById(R.id.rel_sb_message_setting).performClick();
        assertEquals(MessagePushListActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}

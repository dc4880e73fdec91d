/*
 * Logs out from the settings screen. Checks that the login manager no longer reports a session,
 * that the login screen is started and that settings is finishing.
 */
package com.telvatia.pelsavel.mine.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.telvatia.module.core.LoginManager;
import com.telvatia.pelsavel.AppTest;
import com.telvatia.pelsavel.R;
import com.telvatia.pelsavel.login.activity.LoginNewActivity;

import org.junit.Test;

/** Log out from the settings. */
public class SettingTest extends AppTest {

    @Test
    public void logOutClearsTheSessionAndOpensTheLogin() {
        signIn();
        SettingActivity activity = start(SettingActivity.class, intent(SettingActivity.class));
        activity.findViewById(R.id.tv_setting_loginOut).performClick();
        // Lets work posted by the click run before the checks.
        idle();

        assertFalse(LoginManager.isLogin());
        assertEquals(LoginNewActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }
}

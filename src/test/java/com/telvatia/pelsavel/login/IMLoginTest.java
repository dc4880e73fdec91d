package com.telvatia.pelsavel.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.view.View;

import com.telvatia.module.core.LoginManager;
import com.telvatia.module.core.ui.dialog.LoadingDialog;
import com.telvatia.pelsavel.AppTest;
import com.telvatia.pelsavel.R;
import com.telvatia.pelsavel.login.activity.LoginNewActivity;
import com.telvatia.pelsavel.storage.prefer.CommonPrefer;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

/**
 * IM phone log-in: the SDK checks coverage first. The app's configuration asset names no coverage server, so
 * the check fails and the screen drops its waiting dialog without starting an IM log-in.
 */
public class IMLoginTest extends AppTest {

    @Test
    public void withoutCoverageNoIMLoginStarts() {
        CommonPrefer.getInstance().setString("login_is_open_im", "true");
        LoginNewActivity activity = start(LoginNewActivity.class, intent(LoginNewActivity.class));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.login_img_im).getVisibility());
        activity.findViewById(R.id.login_img_im).performClick();
        idleFor(3000);

        Dialog waiting = ShadowDialog.getLatestDialog();
        assertTrue(waiting instanceof LoadingDialog);
        assertTrue(shadowOf(waiting).hasBeenDismissed());
        assertFalse(waiting.isShowing());
        assertTrue(backend.requestsTo("im/token").isEmpty());
        assertTrue(backend.requestsTo("auth/reg-openid").isEmpty());
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertFalse(LoginManager.isLogin());
        assertFalse(activity.isFinishing());
    }
}

package com.telvatia.pelsavel.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;

import com.telvatia.pelsavel.AppTest;
import com.telvatia.pelsavel.R;
import com.telvatia.pelsavel.ui.activity.main.MainActivity;
import com.telvatia.pelsavel.ui.dialog.SignDialogNew;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Job 85: the daily sign-in on the Mine tab's header. */
public class DailySignTest extends AppTest {

    private static final String CENTER = "{\"Code\":10000,\"sign\":0,\"user_info\":{\"User_Name\":\"ann\"}}";

    @Test
    public void signingInShowsTheDaysTasks() throws Exception {
        signIn();
        backend.putFull("oauth2/personalcenter/1001", CENTER);
        backend.putFull("users/dailycheck/1001", "{\"state\":10000,\"msg\":\"\",\"Data\":{\"ve\":true,\"ip\":false}}");
        View sign = mineTab().findViewById(R.id.ll_sign);
        assertEquals(View.VISIBLE, sign.getVisibility());
        sign.performClick();
        idle();

        assertEquals("POST", backend.requestsTo("users/dailycheck/1001").get(0).method);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof SignDialogNew);
        assertTrue(dialog.isShowing());
    }

    @Test
    public void aRefusedSignInOpensNoDialog() throws Exception {
        signIn();
        backend.putFull("oauth2/personalcenter/1001", CENTER);
        backend.putFull("users/dailycheck/1001", "{\"state\":20001,\"msg\":\"Signed in already\",\"Data\":null}");
        MainActivity activity = mineTab();
        activity.findViewById(R.id.ll_sign).performClick();
        idle();

        assertEquals(1, backend.requestsTo("users/dailycheck/1001").size());
        assertTrue(!(ShadowDialog.getLatestDialog() instanceof SignDialogNew));
        assertEquals(activity.getString(R.string.net_data_error), ShadowToast.getTextOfLatestToast());
    }

    private static MainActivity mineTab() {
        MainActivity activity = start(MainActivity.class, intent(MainActivity.class));
        activity.findViewById(R.id.rl_mine).performClick();
        idle();
        return activity;
    }
}

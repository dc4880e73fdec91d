/*
 * Checks the daily sign-in control on the Mine tab header. Each test signs in and stubs the
 * personal-centre and daily-check endpoints for user 1001, opens the Mine tab through mineTab,
 * then taps the sign control. An accepted check must be sent as a POST and open SignDialogNew. A
 * refused one must open no such dialog and toast the network-data error.
 */
package com.telvatia.pelsavel.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import androidx.core.graphics.ColorUtils;

import com.telvatia.pelsavel.AppTest;
import com.telvatia.pelsavel.R;
import com.telvatia.pelsavel.ui.activity.main.MainActivity;
import com.telvatia.pelsavel.ui.dialog.SignDialogNew;

import org.junit.Test;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The daily sign-in on the Mine tab's header. */
public class DailySignTest extends AppTest {

    /**
     * Shared personal-centre envelope with sign set to 0, used by both tests; with it the first
     * test expects the sign control visible.
     */
    private static final String CENTER = "{\"Code\":10000,\"sign\":0,\"user_info\":{\"User_Name\":\"ann\"}}";

    /**
     * Native graphics mode makes drawn bitmaps hold real pixels, which the contrast checks read.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void signingInShowsTheDaysTasks() throws Exception {
        signIn();
        backend.putFull("oauth2/personalcenter/1001", CENTER);
        backend.put("activity/privilege/get-user-privilege", "{\"userLevel\":3,\"isSvip\":0,\"growth\":120}");
        backend.putFull("users/dailycheck/1001", "{\"state\":10000,\"msg\":\"\",\"Data\":{\"ve\":true,\"ip\":false}}");
        View header = mineTab().findViewById(R.id.rl_top);
        View sign = header.findViewById(R.id.ll_sign);
        assertEquals(View.VISIBLE, sign.getVisibility());
        // the member's level badge and growth points read on the header's teal (its edge beside the avatar, clear of the rounded corners)
        Bitmap drawn = drawn(header);
        View level = header.findViewById(R.id.iv_level);
        Bitmap badge = drawn(level);
        // The header colour is sampled one pixel in from its left edge at mid-height. The badge's
        // mark is taken at its centre and its ground at its top-left corner.
        int teal = drawn.getPixel(1, header.getHeight() / 2), mark = badge.getPixel(level.getWidth() / 2, level.getHeight() / 2), ground = badge.getPixel(0, 0);
        int words = ((TextView) header.findViewById(R.id.tv_grow_value)).getCurrentTextColor();
        // The ground must be fully opaque for a meaningful ratio. The mark needs contrast of at
        // least 3 against it, and the growth text below needs 4.5 against the header colour.
        assertTrue(Integer.toHexString(mark) + " on " + Integer.toHexString(ground), Color.alpha(ground) == 255 && ColorUtils.calculateContrast(mark, ground) >= 3);
        assertTrue(Integer.toHexString(words) + " on " + Integer.toHexString(teal), ColorUtils.calculateContrast(words, teal) >= 4.5);
        sign.performClick();
        idle();

        // get(0) also proves a check was sent, and its method must be POST.
        assertEquals("POST", backend.requestsTo("users/dailycheck/1001").get(0).method);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof SignDialogNew);
        assertTrue(dialog.isShowing());
    }

    @Test
    public void aRefusedSignInOpensNoDialog() throws Exception {
        signIn();
        backend.putFull("oauth2/personalcenter/1001", CENTER);
        // This envelope differs from the accepted one in state and has null Data; the test expects
        // the screen to treat it as a refused check.
        backend.putFull("users/dailycheck/1001", "{\"state\":20001,\"msg\":\"Signed in already\",\"Data\":null}");
        MainActivity activity = mineTab();
        activity.findViewById(R.id.ll_sign).performClick();
        idle();

        assertEquals(1, backend.requestsTo("users/dailycheck/1001").size());
        assertTrue(!(ShadowDialog.getLatestDialog() instanceof SignDialogNew));
        assertEquals(activity.getString(R.string.net_data_error), ShadowToast.getTextOfLatestToast());
    }

    /**
     * Starts MainActivity, taps the Mine tab button and idles, so the tab's requests are answered
     * before the caller reads the header.
     */
    private static MainActivity mineTab() {
        MainActivity activity = start(MainActivity.class, intent(MainActivity.class));
        activity.findViewById(R.id.rl_mine).performClick();
        idle();
        return activity;
    }
}

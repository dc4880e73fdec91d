/*
 * Checks the red-envelope lottery on SecondHandActivity, where the test takes the latest dialog to
 * be the envelope dialog. Before each test, the current time is stored under the second-hand
 * market notice key. A signed-in user gets the popup, draws once, and sees the result text and the
 * remaining-draw tip. A signed-out user causes no popup request and no dialog.
 */
package com.telvatia.pelsavel.ui.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import com.telvatia.pelsavel.AppTest;
import com.telvatia.pelsavel.R;
import com.telvatia.pelsavel.secondhand.activity.SecondHandActivity;
import com.telvatia.pelsavel.storage.prefer.CommonPrefer;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

/** Red-envelope lottery on a page that offers it (the second-hand market). */
public class RedEnvelopesTest extends AppTest {

    @Before
    public void noMarketNotice() {
        CommonPrefer.getInstance().setLong("second_hand_market_need_know_dialog_last_show_time", System.currentTimeMillis());
    }

    @Test
    public void aSignedInUserIsOfferedTheEnvelopeAndDraws() throws Exception {
        signIn();
        // androidPopImg is a JSON string nested inside the JSON, hence the doubled escapes; it
        // names a cover image and an awards image.
        backend.put("api/sale/random-red/page-popup-probability-v2",
                "{\"androidPopImg\":\"{\\\"eventCover\\\":\\\"cover.png\\\",\\\"awards\\\":\\\"won.png\\\"}\"}");
        backend.put("api/sale/random-red/lottery-draw",
                "{\"type\":\"2\",\"buttonMsg\":\"You won a coupon\",\"remainderCount\":1,\"dayTotalCount\":3}");
        start(SecondHandActivity.class, intent(SecondHandActivity.class));

        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof RedEnvelopesDialog);
        assertTrue(dialog.isShowing());
        dialog.findViewById(R.id.iv_red_common_lottery).performClick();
        idle();

        // Exactly one draw request is expected for one tap.
        assertEquals(1, backend.requestsTo("api/sale/random-red/lottery-draw").size());
        String body = backend.requestsTo("api/sale/random-red/lottery-draw").get(0).body;
        // The body is passed as the message so that a failure prints it.
        assertTrue(body, body.contains("1001"));
        assertEquals(View.VISIBLE, dialog.findViewById(R.id.rl_red_common_result).getVisibility());
        assertEquals("You won a coupon", ((TextView) dialog.findViewById(R.id.tv_red_common_result_msg)).getText().toString());
        // remainderCount 1 and dayTotalCount 3 are expected to render as "1/3" inside the
        // continue-draw tip.
        assertEquals(dialog.getContext().getString(R.string.common_red_continue_lottery_tip, "1/3"),
                ((TextView) dialog.findViewById(R.id.tv_continue_lottery)).getText().toString());
    }

    @Test
    public void aSignedOutUserIsNotAsked() {
        start(SecondHandActivity.class, intent(SecondHandActivity.class));
        // Without a sign-in, the page must not even ask for the popup odds.
        assertTrue(backend.requestsTo("api/sale/random-red/page-popup-probability-v2").isEmpty());
        assertNull(ShadowDialog.getLatestDialog());
    }
}

package com.telvatia.pelsavel.secondhand;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import com.telvatia.pelsavel.AppTest;
import com.telvatia.pelsavel.R;
import com.telvatia.pelsavel.secondhand.activity.SecondHandActivity;
import com.telvatia.pelsavel.storage.prefer.CommonPrefer;

import org.junit.Test;

/** Second-hand market: its served title, and the notice page shown at most once a day. */
public class SecondHandTest extends AppTest {

    @Test
    public void theServedTitleIsShownAndTheNoticeOpensOnTheFirstVisit() throws Exception {
        backend.put("position", "[{\"title\":\"Flea market\",\"subTitle\":\"Pre-loved goods\"}]");
        SecondHandActivity activity = start(SecondHandActivity.class, intent(SecondHandActivity.class));

        String query = backend.requestsTo("position").get(0).query;
        assertTrue(query, query.contains("position=flea_title"));
        assertEquals("Flea market", ((TextView) activity.findViewById(R.id.tv_second_title_large)).getText().toString());
        assertEquals("Pre-loved goods", ((TextView) activity.findViewById(R.id.tv_second_title_small)).getText().toString());
        Intent notice = shadowOf(activity).getNextStartedActivity();
        assertTrue(notice.getComponent().getClassName().endsWith("LeisureFishNeedKonwActivity"));
    }

    @Test
    public void theNoticeIsNotShownAgainWithinADay() {
        CommonPrefer.getInstance().setLong("second_hand_market_need_know_dialog_last_show_time",
                System.currentTimeMillis() - 3600000L);
        SecondHandActivity activity = start(SecondHandActivity.class, intent(SecondHandActivity.class));
        assertNull(shadowOf(activity).getNextStartedActivity());
    }
}

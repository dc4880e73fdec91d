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

/** Second-hand market: the notice page shown at most once a day. */
public class SecondHandTest extends AppTest {

    @Test
    public void theNoticeIsNotShownAgainWithinADay() {
        CommonPrefer.getInstance().setLong("second_hand_market_need_know_dialog_last_show_time",
                System.currentTimeMillis() - 3600000L);
        SecondHandActivity activity = start(SecondHandActivity.class, intent(SecondHandActivity.class));
        assertNull(shadowOf(activity).getNextStartedActivity());
    }
}

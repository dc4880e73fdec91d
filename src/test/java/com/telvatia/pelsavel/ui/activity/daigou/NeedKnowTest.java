/*
 * Covers the two pre-order notices. JumpManager starts the shopping notice for result; it steps
 * through pages and can be agreed to only at its last one. The second-hand market starts its own
 * notice for result, and that notice's confirm button waits for the agreement. Agreeing is
 * remembered, so the shopping notice is not started a second time and the second-hand flag is
 * saved in CommonPrefer.
 */
package com.telvatia.pelsavel.ui.activity.daigou;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.telvatia.pelsavel.AppTest;
import com.telvatia.pelsavel.R;
import com.telvatia.pelsavel.daigou.activity.LeisureFishNeedKonwActivity;
import com.telvatia.pelsavel.model.manager.jump.JumpManager;
import com.telvatia.pelsavel.secondhand.activity.SecondHandActivity;
import com.telvatia.pelsavel.storage.prefer.CommonPrefer;
import com.telvatia.pelsavel.ui.activity.common.IndexSettingActivity;
import com.telvatia.pelsavel.ui.dialog.LeisureFishKownDialog;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

/** The notices read before ordering; once agreed to they are not shown again. */
public class NeedKnowTest extends AppTest {

    @Test
    public void theShoppingNoticeIsAgreedToAtItsLastStepOnly() {
        IndexSettingActivity caller = start(IndexSettingActivity.class, intent(IndexSettingActivity.class));
        JumpManager.showNeedKnowActivity(caller, 0, 100);
        DaigouNoticeActivity notice = start(DaigouNoticeActivity.class, shadowOf(caller).getNextStartedActivityForResult().intent);

        // Two Next presses bring the notice to its last step.
        notice.findViewById(R.id.btn_next).performClick();
        notice.findViewById(R.id.btn_next).performClick();
        // the last step waits for the box to be ticked
        assertFalse(notice.findViewById(R.id.btn_next).isEnabled());
        notice.findViewById(R.id.rel_confirm).performClick();
        notice.findViewById(R.id.btn_next).performClick();
        // Once the box is ticked, Next agrees and closes the notice with result code 101.
        assertEquals(101, shadowOf(notice).getResultCode());
        assertTrue(notice.isFinishing());

        JumpManager.showNeedKnowActivity(caller, 0, 100);
        // The same call now starts nothing, because the first run stored the agreement.
        assertNull(shadowOf(caller).getNextStartedActivityForResult());
    }

    @Test
    public void theSecondHandNoticeOpensWithTheMarketAndNeedsTheAgreement() {
        SecondHandActivity market = start(SecondHandActivity.class, intent(SecondHandActivity.class));
        // Opening the market alone is enough to start the notice for result.
        LeisureFishNeedKonwActivity notice = start(LeisureFishNeedKonwActivity.class,
                shadowOf(market).getNextStartedActivityForResult().intent);

        assertFalse(notice.findViewById(R.id.btn_leisure_fish_need_kown_sure).isEnabled());
        notice.findViewById(R.id.rel_leisure_fish_need_kown_agreement).performClick();
        notice.findViewById(R.id.btn_leisure_fish_need_kown_sure).performClick();
        assertTrue(notice.isFinishing());
        assertTrue(CommonPrefer.getInstance().getBoolean("is_read_leisure_need_know", false));
    }

    @Test
    public void theSecondHandNoticeStatementOpensTheXianyuStatement() {
        SecondHandActivity market = start(SecondHandActivity.class, intent(SecondHandActivity.class));
        LeisureFishNeedKonwActivity notice = start(LeisureFishNeedKonwActivity.class,
                shadowOf(market).getNextStartedActivityForResult().intent);

        // The statement link is reached by its visible text, and the dialog it opens must show its
        // title on screen.
        assertTrue(tap(notice.getWindow().getDecorView(), "Statement"));
        idle();
        assertTrue(ShadowDialog.getLatestDialog() instanceof LeisureFishKownDialog);
        assertTrue(onScreen(ShadowDialog.getLatestDialog().findViewById(R.id.tv_leisure_fish_title)));
    }
}

/*
 * Covers the second-hand market page: whether its once-a-day notice opens, what happens when it is
 * closed unread, and how the home floor route opens the page with its banner and floors. It also
 * checks how market icons are laid into the subtitle, that the header has one search box, and that
 * a failed banner reloads on tap. Most tests first write a last-shown time of one hour ago into
 * CommonPrefer, so the notice stays closed and the market itself is checked. SpanUtil.setIconSpan
 * is also called on a bare TextView to check names that cannot be placed.
 */
package com.telvatia.pelsavel.secondhand;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.telvatia.pelsavel.AppTest;
import com.telvatia.pelsavel.R;
import com.telvatia.pelsavel.daigou.activity.LeisureFishNeedKonwActivity;
import com.telvatia.pelsavel.model.manager.jump.IndexJumpManager;
import com.telvatia.pelsavel.secondhand.activity.SecondHandActivity;
import com.telvatia.pelsavel.ui.activity.main.MainActivity;
import com.telvatia.pelsavel.storage.prefer.CommonPrefer;

import org.junit.Test;

/** Second-hand market: the notice page shown at most once a day, and the page its home floor opens. */
public class SecondHandTest extends AppTest {

    @Test
    public void theNoticeIsNotShownAgainWithinADay() {
        // 3600000 ms is one hour, and a time one hour back falls inside the one-day window, so
        // starting the market must launch nothing.
        CommonPrefer.getInstance().setLong("second_hand_market_need_know_dialog_last_show_time",
                System.currentTimeMillis() - 3600000L);
        SecondHandActivity activity = start(SecondHandActivity.class, intent(SecondHandActivity.class));
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void aNoticeClosedUnreadIsShownAgainAtTheNextVisit() {
        SecondHandActivity market = start(SecondHandActivity.class, intent(SecondHandActivity.class));
        // With no stored time the market opens the notice for a result; that same intent is fed
        // back with the notice's result code to act as the return.
        Intent open = shadowOf(market).getNextStartedActivityForResult().intent;
        LeisureFishNeedKonwActivity notice = start(LeisureFishNeedKonwActivity.class, open);
        notice.findViewById(R.id.ib_close).performClick();
        shadowOf(market).receiveResult(open, shadowOf(notice).getResultCode(), null);

        // The -1 default would come back if nothing were stored, so reading 0 shows the close
        // wrote the time back to zero, which lets the notice show at the next visit.
        assertEquals(0L, (long) CommonPrefer.getInstance().getLong("second_hand_market_need_know_dialog_last_show_time", -1L));
    }

    @Test
    public void theHousePickFloorOpensTheMarketWithItsBannerAndFloorsInView() throws Exception {
        CommonPrefer.getInstance().setLong("second_hand_market_need_know_dialog_last_show_time",
                System.currentTimeMillis() - 3600000L);
        backend.put("position", "[{\"title\":\"Flea\",\"img\":\"https://img.example/1.png\"},"
                + "{\"title\":\"Deals\",\"img\":\"https://img.example/2.png\"}]");
        MainActivity main = start(MainActivity.class, intent(MainActivity.class));
        // The empty third argument passes no extra parameter, and the route name alone must lead
        // to the market page started below.
        IndexJumpManager.floorJump(main, "housePick", "");
        SecondHandActivity market = start(SecondHandActivity.class, shadowOf(main).getNextStartedActivity());

        // The banner request is recognised by its position query parameter on the /position path.
        assertTrue(backend.requestsTo("/position").toString().contains("position=app_flea_banner_main"));
        // the header keeps its own height: the first floor below it is in the window
        assertTrue(onScreen((View) market.findViewById(R.id.tag_view_banner).getParent()));
        // each market's icon takes blank room in the sentence, never its words
        android.text.Spanned markets = (android.text.Spanned) ((TextView) market.findViewById(R.id.tv_sub_title)).getText();
        // Three image spans are expected, and each must cover only blank characters so that no
        // word of the sentence sits under an icon.
        Object[] icons = markets.getSpans(0, markets.length(), android.text.style.ImageSpan.class);
        assertEquals(3, icons.length);
        for (Object icon : icons) {
            assertEquals("", markets.subSequence(markets.getSpanStart(icon), markets.getSpanEnd(icon)).toString().trim());
        }
    }

    @Test
    public void aMarketNameMissingOrAtTheStartOfTheSentenceLeavesTheSentenceShown() {
        TextView line = new TextView(start(android.app.Activity.class, intent(android.app.Activity.class)));
        android.graphics.drawable.Drawable icon = new android.graphics.drawable.ColorDrawable();
        // Of the two names passed, one opens the sentence and the other does not occur in it;
        // either way the text must come back unchanged rather than cut or emptied.
        com.telvatia.pelsavel.util.SpanUtil.setIconSpan(line, "Xianyu deals", java.util.Arrays.asList("Xianyu", "Paipai"),
                java.util.Arrays.asList(icon, icon), 0);
        assertEquals("Xianyu deals", line.getText().toString());
    }

    @Test
    public void theHeaderShowsOneSearchBox() {
        CommonPrefer.getInstance().setLong("second_hand_market_need_know_dialog_last_show_time",
                System.currentTimeMillis() - 3600000L);
        SecondHandActivity market = start(SecondHandActivity.class, intent(SecondHandActivity.class));
        java.util.ArrayList<View> search = new java.util.ArrayList<>();
        // Matching is against text containing the word, ignoring case, across the whole window, so
        // any second view with that text would raise the count above one.
        market.getWindow().getDecorView().findViewsWithText(search, "Search", View.FIND_VIEWS_WITH_TEXT);
        assertEquals(1, search.size());
    }

    @Test
    public void aBannerThatFailedLoadsAgainOnTap() throws Exception {
        CommonPrefer.getInstance().setLong("second_hand_market_need_know_dialog_last_show_time",
                System.currentTimeMillis() - 3600000L);
        SecondHandActivity market = start(SecondHandActivity.class, intent(SecondHandActivity.class));
        idle();
        // The count is taken after the first load settles, so the later comparison isolates the
        // single request the tap adds.
        int asked = backend.requestsTo("/position").size();
        // The banner must offer the reload prompt, and tapping it must issue one more position
        // request.
        assertTrue(tap(market.findViewById(R.id.second_banner_home), market.getString(R.string.click_to_reload)));
        idle();

        assertEquals(asked + 1, backend.requestsTo("/position").size());
    }
}

/*
 * Drives two navigation paths: from the main screen's guide entry, through the hand-guide list,
 * into the shopping guide with its platform tabs and platform dialog, and on to home search; and
 * from a StrategySummary floor jump to the help page and the forum search. Each hop reads the
 * launched intent with next, which also checks the target class, and then starts that activity
 * from it. Each step therefore depends on the previous click having launched something.
 */
package com.telvatia.pelsavel.ui.activity.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.telvatia.module.core.LanguageManager;
import com.telvatia.module.core.views.PridalixWebView;
import com.telvatia.pelsavel.AppTest;
import com.telvatia.pelsavel.R;
import com.telvatia.pelsavel.guidance.NewGuideActivity;
import com.telvatia.pelsavel.guidance.dialog.PlatformDetailDialog;
import com.telvatia.pelsavel.home.activity.HomeSearchActivity;
import com.telvatia.pelsavel.model.config.UrlConfig;
import com.telvatia.pelsavel.model.manager.jump.IndexJumpManager;
import com.tormetec.bbs.activities.BbsSearchActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** The new-user guides from the home page, and the strategy summary from a floor. */
public class NewUserGuideTest extends AppTest {

    @Test
    public void theHomeGuideEntryLeadsThroughTheGuidesToTheSearch() throws Exception {
        // the main screen fetches the newest guide file
        LanguageManager.setEnglish(RuntimeEnvironment.getApplication());
        // The check reply names a file url under the test API host, so the guide download is
        // answered by the canned file registered on the next line. Both replies are registered
        // before MainActivity is started.
        backend.putFull("tool/js/check", "{\"state\":0,\"status\":true,\"md5\":\"g2\",\"url\":\""
                + System.getProperty("kv_api_server_host") + "files/dg-guide.geojson\"}");
        // Taobao is marked selected and holds two rows. The guide list count of 5 below is one
        // header, one platform strip, those two rows and the order button, so adding a row here
        // changes that number.
        backend.putFull("files/dg-guide.geojson", "[{\"name\":\"Taobao\",\"isSelected\":true,\"sections\":[{\"name\":\"Order\","
                + "\"rows\":[{\"sort\":\"1\",\"title\":\"Copy the goods link\"},{\"sort\":\"2\",\"title\":\"Paste it in the search\"}]}]},"
                + "{\"name\":\"JD\",\"isSelected\":false,\"sections\":[{\"name\":\"Order\",\"rows\":[{\"sort\":\"1\",\"title\":\"Copy the link\"}]}]}]");
        MainActivity home = start(MainActivity.class, intent(MainActivity.class));
        home.findViewById(R.id.tv_know_2).performClick();
        Intent handGuide = next(home, NewHandGuideActivity.class);

        NewHandGuideActivity guides = start(NewHandGuideActivity.class, handGuide);
        guides.findViewById(R.id.lin_daigou_guide).performClick();
        NewGuideActivity guide = start(NewGuideActivity.class, next(guides, NewGuideActivity.class));
        // header, platforms, the two steps, the order button
        assertEquals(5, ((RecyclerView) guide.findViewById(R.id.new_guide_recy)).getAdapter().getItemCount());
        // the chosen platform's tab shows it is chosen, and tapping the other moves the mark there
        RecyclerView tabs = guide.findViewById(R.id.ry_guide_suport_platform);
        // The guide file lists two platforms, so there are two tabs. groundOf reads the fill
        // behind each tab's title, and a differing fill is how the selected tab shows.
        assertEquals(2, tabs.getChildCount());
        assertNotEquals(groundOf(tabs, 0), groundOf(tabs, 1));
        // The selected tab's fill is captured before the touch. idle lets the click's work run,
        // and then tab 1 must carry that fill while tab 0 must not, so the mark moved rather than
        // both tabs changing.
        int chosen = groundOf(tabs, 0);
        touch(tabs.getChildAt(1));
        idle();
        assertEquals(chosen, groundOf(tabs, 1));
        assertNotEquals(chosen, groundOf(tabs, 0));
        // the platforms the guide covers
        guide.findViewById(R.id.tv_guidance_platform_to).performClick();
        Dialog platforms = ShadowDialog.getLatestDialog();
        assertTrue(platforms instanceof PlatformDetailDialog);
        // Two entries, one for each platform in the guide file.
        assertEquals(2, ((RecyclerView) platforms.findViewById(R.id.ry_guidance_paltform)).getAdapter().getItemCount());
        platforms.dismiss();
        guide.findViewById(R.id.rl_new_guide_search).performClick();
        next(guide, HomeSearchActivity.class);
    }

    @Test
    public void theStrategySummaryShowsTheHelpPagesAndSearchesTheForum() {
        Activity host = start(MainActivity.class, intent(MainActivity.class));
        // The expected url below is built with the same empty argument rather than written out, so
        // it follows whatever UrlConfig returns.
        IndexJumpManager.floorJump(host, "StrategySummary", "");
        StrategySummaryActivity summary = start(StrategySummaryActivity.class, next(host, StrategySummaryActivity.class));

        PridalixWebView page = summary.findViewById(R.id.wv_summary);
        assertEquals(UrlConfig.getHelpCenter2(""), shadowOf(page.getWebView()).getLastLoadedUrl());
        summary.findViewById(R.id.rl_search_community).performClick();
        next(summary, BbsSearchActivity.class);
    }

    /**
     * Returns the colour int that fill reports for the title of the tab bound at the given
     * position. findViewHolderForAdapterPosition is null for a position that is not laid out, and
     * that would throw here, so callers ask only for the two visible tabs.
     */
    private static int groundOf(RecyclerView tabs, int position) {
        View title = tabs.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.tv_suport_paltform_title);
        return fill(title);
    }

    /**
     * getNextStartedActivity removes the intent it returns from the shadow's queue, so two calls
     * for one launch yield the following intent or null. A null would end in a
     * NullPointerException, not an assertion failure.
     */
    private static Intent next(Activity from, Class<?> expected) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        return intent;
    }
}

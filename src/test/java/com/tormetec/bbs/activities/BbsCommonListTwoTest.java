/*
 * Checks the tabbed section screens reached through route topicList1. BbsCommonListTwoActivity
 * shows an all-posts page and a best-posts page, and the first page requests thread_list_5_20 with
 * type=latest for the section's fid. Paging continues past a full page of 15 even when the shield
 * list blocks one of its posts. A configured forum entry with fid 42 and route topicList1, tapped
 * on the community tab, opens BbsCommonListTwoPictureActivity, which asks for the digest list only
 * once its tab is tapped. The shows helper searches a view tree for a laid-out, visible TextView
 * with the exact text.
 */
package com.tormetec.bbs.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.telvatia.pelsavel.AppTest;
import com.telvatia.pelsavel.bbs.R;
import com.telvatia.pelsavel.ui.activity.main.MainActivity;
import com.tormetec.bbs.BbsManager;

import org.junit.Test;

/** A forum section with tabs (its icon, route topicList1): all posts, newest first, and the best ones. */
public class BbsCommonListTwoTest extends AppTest {

    @Test
    public void theSectionRouteListsTheNewestPostsUnderItsTabs() throws Exception {
        backend.put("bbs/api/thread_list_5_20", "[{\"tid\":\"31\",\"fid\":\"14\",\"subjectAll\":\"Which size?\",\"author\":\"ann\"}]");
        backend.put("bbs/api/hot_topic_list", "[{\"topicId\":\"5\",\"topicName\":\"Shoes\",\"fid\":\"14\"}]");
        Activity caller = start(Activity.class, intent(Activity.class));
        BbsManager.gotoFounction(caller, "topicList1", "{\"fid\":\"14\",\"name\":\"Questions\"}");
        Intent section = shadowOf(caller).getNextStartedActivity();
        assertEquals(BbsCommonListTwoActivity.class.getName(), section.getComponent().getClassName());

        BbsCommonListTwoActivity activity = start(BbsCommonListTwoActivity.class, section);
        ViewPager pages = activity.findViewById(R.id.view_pager);
        // Page titles come from string resources, all posts first and best posts second.
        assertEquals(activity.getString(R.string.bbs_all_post), pages.getAdapter().getPageTitle(0));
        assertEquals(activity.getString(R.string.bbs_high_quality), pages.getAdapter().getPageTitle(1));
        // The all-posts page asks for the newest posts, type=latest, of fid 14.
        assertTrue(backend.requestsTo("bbs/api/").stream().anyMatch(r -> r.query.contains("action=thread_list_5_20")
                && r.query.contains("fid=14") && r.query.contains("type=latest")));
        RecyclerView list = activity.findViewById(R.id.fragment_bbs_general_list);
        assertEquals("Which size?", ((TextView) list.getChildAt(0).findViewById(R.id.tv_title)).getText().toString());
        // the post, the section's hot-topic strip after it, and the footer
        assertEquals(3, list.getAdapter().getItemCount());
    }

    @Test
    public void aFullPageWithABlockedPostStillLoadsTheNextPage() throws Exception {
        // Builds a JSON array of 15 posts, tids 1 to 15 in fid 14. i=1 opens the array with "[",
        // each later post is prefixed with ",", and the closing bracket is appended when the array
        // is stored.
        StringBuilder posts = new StringBuilder();
        for (int i = 1; i <= 15; i++) {
            posts.append(i > 1 ? "," : "[").append("{\"tid\":\"").append(i).append("\",\"fid\":\"14\",\"subjectAll\":\"Post ").append(i).append("\"}");
        }
        backend.put("bbs/api/thread_list_5_20", posts.append("]").toString());
        // The shield list blocks tid 3, so 14 of the 15 posts remain. The response still held a
        // full 15, and the next page must still be asked for.
        backend.put("bbs/api/user_shield_list", "[{\"tid\":\"3\"}]");
        Activity caller = start(Activity.class, intent(Activity.class));
        BbsManager.gotoFounction(caller, "topicList1", "{\"fid\":\"14\",\"name\":\"Questions\"}");
        BbsCommonListTwoActivity activity = start(BbsCommonListTwoActivity.class, shadowOf(caller).getNextStartedActivity());
        RecyclerView list = activity.findViewById(R.id.fragment_bbs_general_list);
        // Scrolling to the last adapter item, the footer, is what triggers loading more.
        list.smoothScrollToPosition(list.getAdapter().getItemCount() - 1);
        idle();

        // The second request keeps type=latest and asks for currentPage=2.
        assertTrue(backend.requestsTo("bbs/api/").stream().anyMatch(r -> r.query.contains("action=thread_list_5_20")
                && r.query.contains("type=latest") && r.query.contains("currentPage=2")));
    }

    @Test
    public void theWikiIconListsEachTabsPostsWhenItIsShown() throws Exception {
        // The All section's forum list holds one entry, fid 42, with route topicList1. Tapping its
        // name on the community tab is what starts the section screen.
        backend.put("bbs/api/forum_config", "{\"1\":{\"id\":\"1\",\"name\":\"All\",\"forumList\":["
                + "{\"fid\":\"42\",\"name\":\"Wiki\",\"jump\":\"topicList1\"}]}}");
        backend.put("bbs/api/thread_list_5_20", "[{\"tid\":\"51\",\"fid\":\"42\",\"subjectAll\":\"Sizes explained\",\"author\":\"ann\"},"
                + "{\"tid\":\"52\",\"fid\":\"42\",\"subjectAll\":\"Customs in short\",\"author\":\"bob\"}]");
        MainActivity main = start(MainActivity.class, intent(MainActivity.class));
        idleFor(600);
        main.findViewById(com.telvatia.pelsavel.R.id.rl_community).performClick();
        idle();
        assertTrue(tap(main.getWindow().getDecorView(), "Wiki"));
        Intent section = shadowOf(main).getNextStartedActivity();
        assertEquals(BbsCommonListTwoPictureActivity.class.getName(), section.getComponent().getClassName());

        BbsCommonListTwoPictureActivity activity = start(BbsCommonListTwoPictureActivity.class, section);
        assertTrue(backend.requestsTo("bbs/api/").stream().anyMatch(r -> r.query.contains("action=thread_list_5_20")
                && r.query.contains("fid=42") && r.query.contains("type=latest")));
        // No digest request exists before the best-posts tab is tapped, so that page loads only
        // when shown.
        assertTrue(backend.requestsTo("bbs/api/").stream().noneMatch(r -> r.query.contains("fid=42") && r.query.contains("type=digest")));
        // shows is used because the pager holds pages side by side, and the text must be on a page
        // that is visible and laid out.
        assertTrue(shows(activity.getWindow().getDecorView(), "Sizes explained"));
        assertTrue(shows(activity.getWindow().getDecorView(), "Customs in short"));

        // The tab is found by its title inside the sliding tab layout.
        assertTrue(tap(activity.findViewById(R.id.sliding_tab_layout), activity.getString(R.string.bbs_high_quality)));
        idle();
        assertTrue(backend.requestsTo("bbs/api/").stream().anyMatch(r -> r.query.contains("action=thread_list_5_20")
                && r.query.contains("fid=42") && r.query.contains("type=digest")));
    }

    /**
     * Depth first, the first match wins. A TextView counts only if it is shown, has a height above
     * 0 and equals the text exactly, so views that were never laid out are skipped. For a view
     * that is not a ViewGroup the loop condition fails at once and the result is false.
     */
    private static boolean shows(View view, String text) {
        if (view instanceof TextView && view.isShown() && view.getHeight() > 0 && text.equals(((TextView) view).getText().toString())) {
            return true;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            if (shows(((ViewGroup) view).getChildAt(i), text)) {
                return true;
            }
        }
        return false;
    }
}

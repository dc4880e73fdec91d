/*
 * Checks the topicList2 route. BbsManager.gotoFounction, given a section's fid and name as JSON,
 * starts BbsCommonListOneActivity. That activity requests thread_list_5_20 for the fid along with
 * the hot topics, and lists the posts with the hot-topic strip after the first one. Started
 * without the fid, the activity finishes with the data error toast and sends no forum request.
 */
package com.tormetec.bbs.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.telvatia.pelsavel.AppTest;
import com.telvatia.pelsavel.bbs.R;
import com.tormetec.bbs.BbsManager;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/** A forum section (its icon on the community tab, route topicList2) lists its posts and hot topics. */
public class BbsCommonListOneTest extends AppTest {

    @Test
    public void theSectionRouteListsItsPostsAndHotTopics() throws Exception {
        backend.put("bbs/api/thread_list_5_20", "[{\"tid\":\"31\",\"fid\":\"12\",\"subjectAll\":\"First haul\",\"author\":\"ann\"},"
                + "{\"tid\":\"32\",\"fid\":\"12\",\"subjectAll\":\"Second haul\",\"author\":\"bob\"}]");
        backend.put("bbs/api/hot_topic_list", "[{\"topicId\":\"5\",\"topicName\":\"Shoes\",\"fid\":\"12\"}]");
        Activity caller = start(Activity.class, intent(Activity.class));
        // The third argument is JSON with fid and name, and the fid must reach the request as
        // fid=12.
        BbsManager.gotoFounction(caller, "topicList2", "{\"fid\":\"12\",\"name\":\"Hauls\"}");
        Intent section = shadowOf(caller).getNextStartedActivity();
        assertEquals(BbsCommonListOneActivity.class.getName(), section.getComponent().getClassName());

        // The intent from the route is started for real so that the list loads.
        BbsCommonListOneActivity activity = start(BbsCommonListOneActivity.class, section);
        assertTrue(backend.requestsTo("bbs/api/").stream().anyMatch(r -> r.query.contains("action=thread_list_5_20")
                && r.query.contains("fid=12")));
        RecyclerView list = activity.findViewById(R.id.recycler_view);
        // two posts, the hot-topic strip after the first, and the footer
        assertEquals(4, list.getAdapter().getItemCount());
        // Row 0 is the first post and row 1 the hot-topic strip, so the second post sits at child
        // 2.
        assertEquals("First haul", ((TextView) list.getChildAt(0).findViewById(R.id.tv_title)).getText().toString());
        assertEquals("Second haul", ((TextView) list.getChildAt(2).findViewById(R.id.tv_title)).getText().toString());
    }

    @Test
    public void aSectionWithoutItsIdClosesWithAMessage() {
        // Only STR_TITLE is supplied, with no fid.
        BbsCommonListOneActivity activity = start(BbsCommonListOneActivity.class, intent(BbsCommonListOneActivity.class)
                .putExtra(BbsCommonListOneActivity.STR_TITLE, "Hauls"));
        assertTrue(activity.isFinishing());
        assertEquals(activity.getString(R.string.data_error), ShadowToast.getTextOfLatestToast());
        // An empty request list shows that the activity closes before it loads anything.
        assertTrue(backend.requestsTo("bbs/api/").isEmpty());
    }
}

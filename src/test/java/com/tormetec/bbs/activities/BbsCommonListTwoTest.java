package com.tormetec.bbs.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.telvatia.pelsavel.AppTest;
import com.telvatia.pelsavel.bbs.R;
import com.tormetec.bbs.BbsManager;

import org.junit.Test;

/** Job 98: a forum section with tabs (its icon, route topicList1): all posts, newest first, and the best ones. */
public class BbsCommonListTwoTest extends AppTest {

    @Test
    public void theSectionRouteListsTheNewestPostsUnderItsTabs() throws Exception {
        backend.put("bbs/api/thread_list_5_20", "[{\"tid\":\"31\",\"fid\":\"14\",\"subjectAll\":\"Which size?\",\"author\":\"ann\"}]");
        Activity caller = start(Activity.class, intent(Activity.class));
        BbsManager.gotoFounction(caller, "topicList1", "{\"fid\":\"14\",\"name\":\"Questions\"}");
        Intent section = shadowOf(caller).getNextStartedActivity();
        assertEquals(BbsCommonListTwoActivity.class.getName(), section.getComponent().getClassName());

        BbsCommonListTwoActivity activity = start(BbsCommonListTwoActivity.class, section);
        ViewPager pages = activity.findViewById(R.id.view_pager);
        assertEquals(activity.getString(R.string.bbs_all_post), pages.getAdapter().getPageTitle(0));
        assertEquals(activity.getString(R.string.bbs_high_quality), pages.getAdapter().getPageTitle(1));
        assertTrue(backend.requestsTo("bbs/api/").stream().anyMatch(r -> r.query.contains("action=thread_list_5_20")
                && r.query.contains("fid=14") && r.query.contains("type=latest")));
        RecyclerView list = activity.findViewById(R.id.fragment_bbs_general_list);
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        assertEquals("Which size?", ((TextView) list.getChildAt(0).findViewById(R.id.tv_title)).getText().toString());
    }
}

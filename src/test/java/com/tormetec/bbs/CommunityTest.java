package com.tormetec.bbs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import androidx.viewpager.widget.ViewPager;

import com.telvatia.pelsavel.AppTest;
import com.telvatia.pelsavel.R;
import com.telvatia.pelsavel.ui.activity.main.MainActivity;

import org.junit.Test;

/** The forum's community tab: its sections come from the forum configuration. */
public class CommunityTest extends AppTest {

    @Test
    public void theCommunityTabShowsTheConfiguredSections() throws Exception {
        backend.put("bbs/api/forum_config", "{\"1\":{\"id\":\"1\",\"name\":\"All\",\"forumList\":[]},"
                + "\"2\":{\"id\":\"2\",\"name\":\"Masters\",\"forumList\":[]}}");
        MainActivity activity = start(MainActivity.class, intent(MainActivity.class));
        idleFor(600);
        activity.findViewById(R.id.rl_community).performClick();
        idle();

        ViewPager pages = activity.findViewById(com.telvatia.pelsavel.bbs.R.id.view_pager);
        assertEquals(2, pages.getAdapter().getCount());
        // the first section loads its topics at once
        assertFalse(backend.requestsTo("bbs/api/").stream().noneMatch(r -> r.query.contains("action=thread_topic_list")));
    }
}

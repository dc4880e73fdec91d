/*
 * Follows a topic from the all-topics list into its detail screen, and checks that the detail
 * closes when opened with no topic id. The detail intent is the one the list's click recorded, so
 * the id arrives exactly as the list sends it. The list helper searches down to the first
 * RecyclerView, because a screen may wrap its list in another view.
 */
package com.tormetec.bbs.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.telvatia.pelsavel.AppTest;
import com.telvatia.pelsavel.bbs.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/** All topics, newest first; a topic's detail names it and lists its newest posts. */
public class BbsTopicTest extends AppTest {

    @Test
    public void aTopicFromAllTopicsShowsItsNewestPosts() throws Exception {
        // One topic, id "8" and named "Shoes"; its detail and its posts come from their own calls.
        backend.put("bbs/api/thread_topic_list", "{\"list\":[{\"topicid\":\"8\",\"name\":\"Shoes\",\"content\":\"Show your pairs\","
                + "\"popularvalue\":\"340\"}]}");
        backend.put("bbs/api/thread_topic_detail", "{\"topicInfo\":{\"topicid\":\"8\",\"name\":\"Shoes\"}}");
        backend.put("bbs/api/thread_topic_thread_list", "{\"list\":[{\"tid\":\"31\",\"fid\":\"12\",\"subjectAll\":\"New laces\","
                + "\"topicName\":\"Shoes\"}]}");
        BbsAllTopicActivity all = start(BbsAllTopicActivity.class, intent(BbsAllTopicActivity.class));
        RecyclerView topics = list(all.findViewById(R.id.ry_all_topic));
        // Topic titles are wrapped in # marks, so "Shoes" reads "#Shoes#".
        assertEquals("#Shoes#", ((TextView) topics.getChildAt(0).findViewById(R.id.bbs_tv_all_topic_title)).getText().toString());
        topics.getChildAt(0).performClick();
        Intent detail = shadowOf(all).getNextStartedActivity();
        // The id travels as the string "8".
        assertEquals("8", detail.getStringExtra(BbsTopicDetailActivity.BBS_TOPIC_ID));

        BbsTopicDetailActivity activity = start(BbsTopicDetailActivity.class, detail);
        assertNotNull(withText(activity.getWindow().getDecorView(), "#Shoes#"));
        // The detail screen asks for the posts with orderBy=latest and topicId=8 as it starts,
        // with no idle() before this check.
        assertTrue(backend.requestsTo("bbs/api/").stream().anyMatch(r -> r.query.contains("action=thread_topic_thread_list")
                && r.query.contains("orderBy=latest") && r.query.contains("topicId=8")));
        RecyclerView posts = list(activity.findViewById(R.id.bbs_topic_detail_listview));
        assertEquals("New laces", ((TextView) posts.getChildAt(0).findViewById(R.id.tv_title)).getText().toString());
    }

    @Test
    public void aTopicWithoutItsIdClosesWithAMessage() {
        // Started with an empty intent, it must finish itself, show the data error toast and never
        // call the forum API.
        BbsTopicDetailActivity activity = start(BbsTopicDetailActivity.class, intent(BbsTopicDetailActivity.class));
        assertTrue(activity.isFinishing());
        assertEquals(activity.getString(R.string.data_error), ShadowToast.getTextOfLatestToast());
        assertTrue(backend.requestsTo("bbs/api/").isEmpty());
    }

    /** The list in that view (itself, or the one a refresh view wraps). */
    private static RecyclerView list(View view) {
        return find(view);
    }

    /**
     * Depth-first: returns the view itself if it is a RecyclerView, else the first one found among
     * its children in order, or null if none.
     */
    private static RecyclerView find(View view) {
        if (view instanceof RecyclerView) {
            return (RecyclerView) view;
        }
        // The instanceof test sits in the loop condition, so a plain view ends the loop before any
        // cast.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            RecyclerView found = find(((ViewGroup) view).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return null;
    }
}

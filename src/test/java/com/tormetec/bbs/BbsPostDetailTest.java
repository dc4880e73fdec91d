package com.tormetec.bbs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import com.telvatia.pelsavel.AppTest;
import com.telvatia.pelsavel.R;
import com.tormetec.bbs.activities.BbsPostDetailActivity;

import org.junit.Test;

import java.util.List;
import java.util.stream.Collectors;

import backend.StandInBackend;
import org.robolectric.shadows.ShadowToast;

/** Forum: read a post. */
public class BbsPostDetailTest extends AppTest {

    @Test
    public void thePostIsLoadedWithItsCountsAndThenItsComments() throws Exception {
        backend.put("bbs/api/thread_detail", "{\"threadData\":{\"pid\":\"9\",\"fid\":\"7\",\"subject\":\"My haul\","
                + "\"replyCount\":\"4\",\"favtimes\":\"2\",\"isFavorite\":\"0\"},\"lightData\":{\"count\":\"12\",\"isLike\":\"0\"}}");
        BbsPostDetailActivity activity = start(BbsPostDetailActivity.class, intent(BbsPostDetailActivity.class)
                .putExtra(BbsPostDetailActivity.POST_ID_KYE, "55"));

        assertTrue(forum("thread_detail").get(0).query.contains("tid=55"));
        assertEquals(activity.getString(R.string.bbs_personal_center_post_likes, "12"),
                ((TextView) activity.findViewById(R.id.bbs_tv_post_detail_root_fabulousHolder)).getText().toString());
        assertEquals(activity.getString(R.string.bbs_personal_center_post_comment, "4"),
                ((TextView) activity.findViewById(R.id.bbs_tv_post_detail_root_comment)).getText().toString());
        assertEquals(activity.getString(R.string.bbs_post_detail_collection) + "2",
                ((TextView) activity.findViewById(R.id.bbs_tv_post_detail_root_collection)).getText().toString());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.ll_bbs_founction_post_detail).getVisibility());
        // the comments are asked for in the forum the detail names
        assertTrue(forum("reply_detail").get(0).query.contains("fid=7"));
    }

    @Test
    public void aPostThatFailsToLoadShowsTheServersMessage() throws Exception {
        backend.putFull("bbs/api/thread_detail", "{\"state\":500,\"msg\":\"Post removed\",\"data\":null}");
        BbsPostDetailActivity activity = start(BbsPostDetailActivity.class, intent(BbsPostDetailActivity.class)
                .putExtra(BbsPostDetailActivity.POST_ID_KYE, "55"));
        assertEquals(1, forum("thread_detail").size());
        assertEquals("Post removed", ShadowToast.getTextOfLatestToast());
        assertTrue(forum("reply_detail").isEmpty());
    }

    /** The forum's calls share one path; the action is in the query. */
    private static List<StandInBackend.Request> forum(String action) {
        return backend.requestsTo("bbs/api/").stream()
                .filter(r -> r.query != null && r.query.contains("action=" + action)).collect(Collectors.toList());
    }
}

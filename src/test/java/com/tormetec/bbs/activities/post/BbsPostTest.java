package com.tormetec.bbs.activities.post;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.telvatia.pelsavel.AppTest;
import com.telvatia.pelsavel.bbs.R;
import com.telvatia.pelsavel.model.jumpevent.UnifiedJumpUtil;

import org.junit.Test;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.Arrays;

/** Job 100: write a post (route bbsPost), pick its topic and goods, choose the section and send it. */
public class BbsPostTest extends AppTest {

    @Test
    public void thePostWithItsTopicAndGoodsReachesTheChosenSection() throws Exception {
        signIn();
        backend.put("bbs/api/thread_topic_list", "{\"list\":[{\"topicid\":\"8\",\"name\":\"Shoes\"}]}");
        backend.put("package/package/get-send-package-item-list", "{\"itemList\":[{\"itemId\":\"i-1\",\"goodsName\":\"Sneakers\","
                + "\"unitPrice\":\"120\",\"shop\":{\"shopId\":\"s-1\",\"shopNick\":\"Kicks\"}}]}");
        backend.put("bbs/api/forum", "[{\"fid\":\"1\",\"sonForumArr\":[{\"fid\":\"12\",\"name\":\"Hauls\",\"allowPost\":0}]}]");
        backend.put("bbs/api/newthread", "{\"tid\":\"99\",\"fid\":\"12\"}");
        Activity caller = start(Activity.class, intent(Activity.class));
        UnifiedJumpUtil.handleWebJump(caller, "bbsPost", new ArrayList<>(Arrays.asList("12")));
        BbsPostActivity post = start(BbsPostActivity.class, shadowOf(caller).getNextStartedActivity());

        ShadowActivity.IntentForResult request = open(post, R.id.tv_topic);
        RecyclerView topics = list(start(BbsSearchTopicActivity.class, request.intent), R.id.bbs_recyclerview_search_topic);
        topics.getChildAt(0).performClick();
        handBack(post, request, topics);
        assertTrue(((TextView) post.findViewById(R.id.tv_topic)).getText().toString().contains("Shoes"));

        request = open(post, R.id.tv_associate);
        BbsAssociateGoodsActivity goods = start(BbsAssociateGoodsActivity.class, request.intent);
        CheckBox check = list(goods, R.id.recycler_view).getChildAt(0).findViewById(R.id.checkbox);
        check.setPressed(true);
        check.performClick();
        tap(goods.getWindow().getDecorView(), goods.getString(R.string.confirm));
        handBack(post, request, goods.findViewById(R.id.recycler_view));
        assertEquals(post.getString(R.string.bbs_post_associate_count, 1), ((TextView) post.findViewById(R.id.tv_associate)).getText().toString());
        // the platform picker starts with the goods picked so far
        assertEquals(1, ((ArrayList<?>) open(post, R.id.tv_platform).intent
                .getSerializableExtra(BbsSearchPlatformActivity.KEY_SELCTED_PLATFORM)).size());
        ((EditText) post.findViewById(R.id.et_title)).setText("My haul");
        ((EditText) post.findViewById(R.id.et_content)).setText("Two pairs arrived");
        idle();
        post.findViewById(R.id.tv_next).performClick();

        BbsSelectSubjectActivity subject = start(BbsSelectSubjectActivity.class, shadowOf(post).getNextStartedActivity());
        list(subject, R.id.recycler_view).getChildAt(0).findViewById(R.id.rl_content).performClick();
        subject.findViewById(R.id.tv_post).performClick();
        idle();
        String body = URLDecoder.decode(backend.requestsTo("bbs/api/").stream()
                .filter(r -> r.query != null && r.query.contains("action=newthread")).findFirst().get().body, "UTF-8");
        assertTrue(body.contains("subject=My haul") && body.contains("message=Two pairs arrived"));
        assertTrue(body.contains("topicId=8") && body.contains("fid=12") && body.contains("\"itemId\":\"i-1\",\"shopId\":\"s-1\""));
    }

    @Test
    public void aPostNeedsATitleAndAText() {
        signIn();
        BbsPostActivity post = start(BbsPostActivity.class, intent(BbsPostActivity.class));
        ((EditText) post.findViewById(R.id.et_title)).setText("My haul");
        post.findViewById(R.id.tv_next).performClick();
        assertEquals(post.getString(R.string.bbs_post_input_remind), ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(post).getNextStartedActivity());
    }

    private static ShadowActivity.IntentForResult open(Activity post, int viewId) {
        idle();
        post.findViewById(viewId).performClick();
        return shadowOf(post).getNextStartedActivityForResult();
    }

    private static void handBack(Activity post, ShadowActivity.IntentForResult request, View inPicker) {
        Activity picker = (Activity) inPicker.getContext();
        assertTrue(picker.isFinishing());
        shadowOf(post).receiveResult(request.intent, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
    }

    /** The list in that view (itself, or the one a refresh view wraps), laid out. */
    private static RecyclerView list(Activity screen, int id) {
        View view = screen.findViewById(id);
        RecyclerView list = view instanceof RecyclerView ? (RecyclerView) view : find((ViewGroup) view);
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        return list;
    }

    private static RecyclerView find(ViewGroup group) {
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            RecyclerView found = child instanceof RecyclerView ? (RecyclerView) child
                    : child instanceof ViewGroup ? find((ViewGroup) child) : null;
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    private static boolean tap(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return view.performClick();
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            if (tap(((ViewGroup) view).getChildAt(i), text)) {
                return true;
            }
        }
        return false;
    }
}

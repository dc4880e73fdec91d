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

import com.telvatia.module.core.base.GlobalApplication;
import com.telvatia.pelsavel.AppTest;
import com.telvatia.pelsavel.bbs.R;
import com.telvatia.pelsavel.login.activity.LoginNewActivity;

import org.junit.Test;

/** Job 103: the personal centre lists the user's own posts; it needs a signed-in user. */
public class BbsPersonalCenterTest extends AppTest {

    @Test
    public void theUsersPostsAreListed() throws Exception {
        signIn();
        backend.put("bbs/api/get_user_thread", "[{\"tid\":\"31\",\"fid\":\"12\",\"subject\":\"My haul\",\"authorName\":\"ann\","
                + "\"articleSummary\":\"Two pairs\",\"views\":\"40\",\"dateline\":\"1765000000\"}]");
        Activity caller = start(Activity.class, intent(Activity.class));
        GlobalApplication.getInstance().goBbsPersonal(caller);
        Intent centre = shadowOf(caller).getNextStartedActivity();
        assertEquals(BbsPersonalCenterActivity.class.getName(), centre.getComponent().getClassName());

        BbsPersonalCenterActivity activity = start(BbsPersonalCenterActivity.class, centre);
        assertTrue(backend.requestsTo("bbs/api/").stream().anyMatch(r -> r.query.contains("action=get_user_thread")
                && r.query.contains("userId=1001") && r.query.contains("currentPage=1")));
        RecyclerView posts = find(activity.findViewById(R.id.refresh_recycler_view));
        posts.measure(0, 0);
        posts.layout(0, 0, 1000, 2000);
        View row = posts.getChildAt(0);
        assertEquals("My haul", ((TextView) row.findViewById(R.id.tv_subject)).getText().toString());
        assertEquals("Two pairs", ((TextView) row.findViewById(R.id.tv_content)).getText().toString());
    }

    @Test
    public void signedOutTheLogInOpens() {
        Activity caller = start(Activity.class, intent(Activity.class));
        GlobalApplication.getInstance().goBbsPersonal(caller);
        assertEquals(LoginNewActivity.class.getName(), shadowOf(caller).getNextStartedActivity().getComponent().getClassName());
    }

    private static RecyclerView find(View view) {
        if (view instanceof RecyclerView) {
            return (RecyclerView) view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            RecyclerView found = find(((ViewGroup) view).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return null;
    }
}

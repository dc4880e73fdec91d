/*
 * Exercises the forum personal centre reached through GlobalApplication.goBbsPersonal. When signed
 * in, that call starts BbsPersonalCenterActivity; when signed out, it starts LoginNewActivity. The
 * centre loads the user's own threads at start, and loads mentions and favourites only when their
 * tabs are tapped. Opening an unread mention marks it read and lists the mentions again. The list
 * helper picks a page's RecyclerView by adapter class because the pager keeps several pages in the
 * view tree at once, while find takes the first RecyclerView under a view.
 */
package com.tormetec.bbs.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.telvatia.module.core.base.GlobalApplication;
import com.telvatia.module.core.ui.widget.CommonActionBar;
import com.telvatia.pelsavel.AppTest;
import com.telvatia.pelsavel.bbs.R;
import com.telvatia.pelsavel.login.activity.LoginNewActivity;
import com.tormetec.bbs.adapter.BbsPersonCenterAtMeAdapter;
import com.tormetec.bbs.adapter.BbsPersonCenterFavoritePostAdapter;
import com.pridalix.widget.refresh.RefreshRecyclerView;

import org.junit.Test;

/** The personal centre lists the user's own posts; it needs a signed-in user. */
public class BbsPersonalCenterTest extends AppTest {

    @Test
    public void theUsersPostsAreListed() throws Exception {
        signIn();
        // One thread with a subject and summary, which the first row must show.
        backend.put("bbs/api/get_user_thread", "[{\"tid\":\"31\",\"fid\":\"12\",\"subject\":\"My haul\",\"authorName\":\"ann\","
                + "\"articleSummary\":\"Two pairs\",\"views\":\"40\",\"dateline\":\"1765000000\"}]");
        Activity caller = start(Activity.class, intent(Activity.class));
        GlobalApplication.getInstance().goBbsPersonal(caller);
        Intent centre = shadowOf(caller).getNextStartedActivity();
        assertEquals(BbsPersonalCenterActivity.class.getName(), centre.getComponent().getClassName());

        BbsPersonalCenterActivity activity = start(BbsPersonalCenterActivity.class, centre);
        // The first request asks for page 1 and carries userId=1001.
        assertTrue(backend.requestsTo("bbs/api/").stream().anyMatch(r -> r.query.contains("action=get_user_thread")
                && r.query.contains("userId=1001") && r.query.contains("currentPage=1")));
        // refresh_recycler_view wraps its RecyclerView, and find descends to it.
        RecyclerView posts = find(activity.findViewById(R.id.refresh_recycler_view));
        View row = posts.getChildAt(0);
        assertEquals("My haul", ((TextView) row.findViewById(R.id.tv_subject)).getText().toString());
        assertEquals("Two pairs", ((TextView) row.findViewById(R.id.tv_content)).getText().toString());
        // The action bar must show the centre's title on screen.
        assertTrue(onScreen(withText(activity.findViewById(R.id.actionbar), activity.getString(R.string.bbs_personal_center_title))));
        ((CommonActionBar) activity.findViewById(R.id.actionbar)).getBackView().performClick();
        // The activity is checked as finishing only after idling past the back tap.
        idleFor(1000);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void theMentionsAndTheFavouritesHaveTheirTabs() throws Exception {
        signIn();
        backend.put("bbs/api/get_user_thread", "[]");
        // Two mentions: m1 is new ("1") and m2 is not ("0").
        backend.put("bbs/api/get_user_message_list", "{\"list\":["
                + "{\"id\":\"m1\",\"new\":\"1\",\"author\":\"bob\",\"subject\":\"Which size?\",\"dateline\":1765000000,"
                + "\"threadInfo\":{\"tid\":\"31\"},\"postInfo\":{\"fid\":\"12\",\"articleSummary\":\"Ask ann\"}},"
                + "{\"id\":\"m2\",\"new\":\"0\",\"author\":\"cat\",\"subject\":\"Boots\",\"dateline\":1765000000,"
                + "\"threadInfo\":{\"tid\":\"32\"},\"postInfo\":{\"fid\":\"12\",\"articleSummary\":\"ann knows\"}}]}");
        backend.put("bbs/api/read_user_message", "\"ok\"");
        backend.put("bbs/api/favorite_list", "{\"currentPage\":1,\"pageSize\":15,\"list\":["
                + "{\"tid\":\"41\",\"fid\":\"12\",\"subject\":\"Boots guide\",\"dateline\":\"1765000000\"},"
                + "{\"tid\":\"42\",\"fid\":\"12\",\"subject\":\"Customs in short\",\"dateline\":\"1765000000\"}]}");
        Activity caller = start(Activity.class, intent(Activity.class));
        GlobalApplication.getInstance().goBbsPersonal(caller);
        BbsPersonalCenterActivity activity = start(BbsPersonalCenterActivity.class, shadowOf(caller).getNextStartedActivity());
        // Right after start no mention list has been requested, because that tab loads only when
        // it is tapped.
        assertTrue(backend.requestsTo("bbs/api/").stream().noneMatch(r -> r.query.contains("action=get_user_message_list")));

        assertTrue(tap(activity.findViewById(R.id.sliding_tab_layout), activity.getString(R.string.bbs_personal_center_at_me)));
        idle();
        assertTrue(backend.requestsTo("bbs/api/").stream().anyMatch(r -> r.query.contains("action=get_user_message_list")
                && r.query.contains("userId=1001") && r.query.contains("currentPage=1")));
        // Looked up by adapter class, since the threads page and the favourites page also hold
        // lists.
        RecyclerView mentions = list(activity.getWindow().getDecorView(), BbsPersonCenterAtMeAdapter.class);
        assertEquals("Ask ann", ((TextView) mentions.getChildAt(0).findViewById(R.id.tv_content)).getText().toString());
        assertEquals("ann knows", ((TextView) mentions.getChildAt(1).findViewById(R.id.tv_content)).getText().toString());
        // The unread marker shows on m1, whose new flag is "1".
        assertEquals(View.VISIBLE, mentions.getChildAt(0).findViewById(R.id.img_unread_msg).getVisibility());
        // opening the unread one marks it read and lists the mentions again
        mentions.getChildAt(0).findViewById(R.id.tv_check_detail).performClick();
        idle();
        // Opening the detail starts an activity.
        assertNotNull(shadowOf(activity).getNextStartedActivity());
        // The read call names the opened message, m1.
        assertTrue(backend.requestsTo("bbs/api/").stream().anyMatch(r -> r.query.contains("action=read_user_message")
                && r.query.contains("messageId=m1")));
        // Exactly two list requests: one when the tab opened and one after the mention was marked
        // read.
        assertEquals(2, backend.requestsTo("bbs/api/").stream().filter(r -> r.query.contains("action=get_user_message_list")).count());

        assertTrue(tap(activity.findViewById(R.id.sliding_tab_layout), activity.getString(R.string.bbs_personal_center_favorite)));
        idle();
        assertTrue(backend.requestsTo("bbs/api/").stream().anyMatch(r -> r.query.contains("action=favorite_list")
                && r.query.contains("userId=1001")));
        // Favourites load only on their tab, and their rows are found through their own adapter
        // class.
        RecyclerView favourites = list(activity.getWindow().getDecorView(), BbsPersonCenterFavoritePostAdapter.class);
        assertEquals("Boots guide", ((TextView) favourites.getChildAt(0).findViewById(R.id.tv_subject)).getText().toString());
        assertEquals("Customs in short", ((TextView) favourites.getChildAt(1).findViewById(R.id.tv_subject)).getText().toString());
    }

    @Test
    public void aMentionShowsTheDayItWasMade() throws Exception {
        signIn();
        backend.put("bbs/api/get_user_thread", "[]");
        backend.put("bbs/api/get_user_message_list", "{\"list\":[{\"id\":\"m1\",\"new\":\"0\",\"author\":\"bob\",\"subject\":\"Which size?\","
                + "\"dateline\":1765000000,\"threadInfo\":{\"tid\":\"31\"},\"postInfo\":{\"fid\":\"12\",\"articleSummary\":\"Ask ann\"}}]}");
        Activity caller = start(Activity.class, intent(Activity.class));
        GlobalApplication.getInstance().goBbsPersonal(caller);
        BbsPersonalCenterActivity activity = start(BbsPersonalCenterActivity.class, shadowOf(caller).getNextStartedActivity());
        assertTrue(tap(activity.findViewById(R.id.sliding_tab_layout), activity.getString(R.string.bbs_personal_center_at_me)));
        idle();

        // The mention has "new" set to "0", so only its time field matters here.
        RecyclerView mentions = list(activity.getWindow().getDecorView(), BbsPersonCenterAtMeAdapter.class);
        // 1765000000 is 6 December 2025, as the user's posts show it
        assertTrue(((TextView) mentions.getChildAt(0).findViewById(R.id.tv_time)).getText().toString().startsWith("2025-12-06 "));
    }

    @Test
    public void signedOutTheLogInOpens() {
        // No signIn, so the call must send the user to the log-in screen instead.
        Activity caller = start(Activity.class, intent(Activity.class));
        GlobalApplication.getInstance().goBbsPersonal(caller);
        assertEquals(LoginNewActivity.class.getName(), shadowOf(caller).getNextStartedActivity().getComponent().getClassName());
    }

    /** The list of that page (the pager lays each page out beside the others). */
    private static RecyclerView list(View view, Class<?> adapter) {
        // Matches a RefreshRecyclerView whose adapter is an instance of the given class and
        // returns its inner RecyclerView. The search is depth first, so the first match in child
        // order wins, and null comes back when none is found.
        if (view instanceof RefreshRecyclerView && adapter.isInstance(((RefreshRecyclerView) view).getAdapter())) {
            return ((RefreshRecyclerView) view).getRecyclerView();
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            RecyclerView found = list(((ViewGroup) view).getChildAt(i), adapter);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /**
     * Depth first: a view that is itself a RecyclerView is returned at once, so the first one in
     * child order is chosen. The result is null when the tree holds none.
     */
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

/*
 * Drives the forum search screen through its keyword box, its saved-keyword panel and the guides
 * page that opens it, against canned replies for the search call. Each test puts the reply before
 * the search runs, types or taps a keyword, and lets queued work run with idle(). It then checks
 * both the request sent to bbs/api/ and what the screen shows. Saved keywords are written through
 * BbsSearchHistoryManager before the screen opens, so the panel is already filled when it starts.
 */
package com.tormetec.bbs.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.telvatia.pelsavel.AppTest;
import com.telvatia.pelsavel.bbs.R;
import com.telvatia.pelsavel.ui.activity.main.StrategySummaryActivity;
import com.tormetec.bbs.manager.BbsSearchHistoryManager;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/** Search the forum's posts by a keyword. */
public class BbsSearchTest extends AppTest {

    @Test
    public void theKeywordsPostsAreListed() throws Exception {
        // Two posts are served for "laces", and the list keeps their order: row 0 is "New laces"
        // and row 1 "Laces that last".
        backend.put("bbs/api/thread_search", "{\"currentPage\":\"1\",\"pageSize\":\"15\",\"key\":\"laces\",\"list\":["
                + "{\"tid\":\"31\",\"fid\":\"12\",\"subjectAll\":\"New laces\",\"forumType\":2},"
                + "{\"tid\":\"32\",\"fid\":\"12\",\"subjectAll\":\"Laces that last\",\"forumType\":2}]}");
        BbsSearchActivity activity = start(BbsSearchActivity.class, intent(BbsSearchActivity.class));
        EditText search = activity.findViewById(R.id.et_search);
        search.setText("laces");
        // The search runs from the keyboard's search action on the box, not from a button.
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        idle();

        // Each part is matched on its own within the query, so the order of parameters and any
        // extra ones don't matter; a first search asks for page 1.
        assertTrue(backend.requestsTo("bbs/api/").stream().anyMatch(r -> r.query.contains("action=thread_search")
                && r.query.contains("key=laces") && r.query.contains("currentPage=1")));
        RecyclerView list = activity.findViewById(R.id.recycler_view);
        assertEquals(2, list.getAdapter().getItemCount());
        assertEquals("Laces that last", ((TextView) list.getChildAt(1).findViewById(R.id.tv_title)).getText().toString());
    }

    @Test
    public void aSearchWithNoPostsLeavesTheBoxToSearchAgain() throws Exception {
        // An empty list for "lace" must leave the box on screen, since the same activity runs the
        // next search.
        backend.put("bbs/api/thread_search", "{\"currentPage\":\"1\",\"pageSize\":\"15\",\"key\":\"lace\",\"list\":[]}");
        BbsSearchActivity activity = start(BbsSearchActivity.class, intent(BbsSearchActivity.class));
        EditText search = activity.findViewById(R.id.et_search);
        search.setText("lace");
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        idle();
        assertTrue(search.isShown());

        // Putting a new reply for the same call replaces the empty one, so the second search on
        // the same activity gets two posts.
        backend.put("bbs/api/thread_search", "{\"currentPage\":\"1\",\"pageSize\":\"15\",\"key\":\"laces\",\"list\":["
                + "{\"tid\":\"31\",\"fid\":\"12\",\"subjectAll\":\"New laces\",\"forumType\":2},"
                + "{\"tid\":\"32\",\"fid\":\"12\",\"subjectAll\":\"Laces that last\",\"forumType\":2}]}");
        search.setText("laces");
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        idle();
        assertEquals(2, ((RecyclerView) activity.findViewById(R.id.recycler_view)).getAdapter().getItemCount());
    }

    @Test
    public void theSavedKeywordsAreShownAndATapSearchesAgain() throws Exception {
        // "laces" is saved before "boots", and the panel lists them newest first, so "boots" is
        // row 0 and "laces" row 1.
        BbsSearchHistoryManager.saveKeys("laces");
        BbsSearchHistoryManager.saveKeys("boots");
        backend.put("bbs/api/thread_search", "{\"currentPage\":\"1\",\"pageSize\":\"15\",\"key\":\"laces\",\"list\":["
                + "{\"tid\":\"31\",\"fid\":\"12\",\"subjectAll\":\"New laces\",\"forumType\":2},"
                + "{\"tid\":\"32\",\"fid\":\"12\",\"subjectAll\":\"Laces that last\",\"forumType\":2}]}");
        // Opened through the guides page, so the intent under test is the one that page builds.
        BbsSearchActivity activity = openSearch();

        ViewGroup history = activity.findViewById(R.id.ll_history_container);
        assertTrue(activity.findViewById(R.id.ll_history).isShown());
        assertEquals(2, history.getChildCount());
        assertEquals("boots", keyword(history.getChildAt(0)));
        assertEquals("laces", keyword(history.getChildAt(1)));
        // Tapping the "laces" row must search that keyword and hide the history panel once results
        // arrive.
        history.getChildAt(1).performClick();
        idle();

        assertTrue(backend.requestsTo("bbs/api/").stream().anyMatch(r -> r.query.contains("action=thread_search")
                && r.query.contains("key=laces")));
        assertEquals(View.GONE, activity.findViewById(R.id.ll_history).getVisibility());
        RecyclerView list = activity.findViewById(R.id.recycler_view);
        assertEquals(2, list.getAdapter().getItemCount());
        assertEquals("New laces", ((TextView) list.getChildAt(0).findViewById(R.id.tv_title)).getText().toString());
    }

    @Test
    public void theHistoryCanBeCleared() throws Exception {
        BbsSearchHistoryManager.saveKeys("laces");
        BbsSearchActivity activity = openSearch();
        // Clearing hides the panel at once, with no idle(), and leaves the manager returning null
        // rather than an empty history.
        activity.findViewById(R.id.tv_clear_history).performClick();
        assertEquals(View.GONE, activity.findViewById(R.id.ll_history).getVisibility());
        assertNull(BbsSearchHistoryManager.getHistory());
    }

    /** The forum search, opened from the guides page's search bar. */
    private static BbsSearchActivity openSearch() {
        StrategySummaryActivity guides = start(StrategySummaryActivity.class, intent(StrategySummaryActivity.class));
        // The community search bar must share its parent with the back icon, that is, sit in the
        // page's top bar.
        assertEquals(guides.findViewById(com.telvatia.pelsavel.R.id.iv_back).getParent(), guides.findViewById(com.telvatia.pelsavel.R.id.rl_search_community).getParent());
        guides.findViewById(com.telvatia.pelsavel.R.id.rl_search_community).performClick();
        // The click only records the intent; starting it here runs the search screen with exactly
        // what the guides page sent.
        Intent search = shadowOf(guides).getNextStartedActivity();
        assertEquals(BbsSearchActivity.class.getName(), search.getComponent().getClassName());
        return start(BbsSearchActivity.class, search);
    }

    /**
     * Reads the keyword text shown in one history row.
     */
    private static String keyword(View row) {
        return ((TextView) row.findViewById(R.id.tv_keywords)).getText().toString();
    }

    @Test
    public void anEmptyKeywordIsNotSearched() {
        BbsSearchActivity activity = start(BbsSearchActivity.class, intent(BbsSearchActivity.class));
        ((EditText) activity.findViewById(R.id.et_search)).onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        idle();
        // With the box left empty, the search action shows the reminder toast and sends no
        // request.
        assertEquals(activity.getString(R.string.search_input_remind), ShadowToast.getTextOfLatestToast());
        assertTrue(backend.requestsTo("bbs/api/").isEmpty());
    }
}

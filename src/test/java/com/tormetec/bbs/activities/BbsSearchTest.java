package com.tormetec.bbs.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.telvatia.pelsavel.AppTest;
import com.telvatia.pelsavel.bbs.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/** Job 102: search the forum's posts by a keyword. */
public class BbsSearchTest extends AppTest {

    @Test
    public void theKeywordsPostsAreListed() throws Exception {
        backend.put("bbs/api/thread_search", "{\"currentPage\":\"1\",\"pageSize\":\"15\",\"key\":\"laces\",\"list\":["
                + "{\"tid\":\"31\",\"fid\":\"12\",\"subjectAll\":\"New laces\",\"forumType\":2},"
                + "{\"tid\":\"32\",\"fid\":\"12\",\"subjectAll\":\"Laces that last\",\"forumType\":2}]}");
        BbsSearchActivity activity = start(BbsSearchActivity.class, intent(BbsSearchActivity.class));
        EditText search = activity.findViewById(R.id.et_search);
        search.setText("laces");
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        idle();

        assertTrue(backend.requestsTo("bbs/api/").stream().anyMatch(r -> r.query.contains("action=thread_search")
                && r.query.contains("key=laces") && r.query.contains("currentPage=1")));
        RecyclerView list = activity.findViewById(R.id.recycler_view);
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        assertEquals(2, list.getAdapter().getItemCount());
        assertEquals("Laces that last", ((TextView) list.getChildAt(1).findViewById(R.id.tv_title)).getText().toString());
    }

    @Test
    public void anEmptyKeywordIsNotSearched() {
        BbsSearchActivity activity = start(BbsSearchActivity.class, intent(BbsSearchActivity.class));
        ((EditText) activity.findViewById(R.id.et_search)).onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        idle();
        assertEquals(activity.getString(R.string.search_input_remind), ShadowToast.getTextOfLatestToast());
        assertTrue(backend.requestsTo("bbs/api/").isEmpty());
    }
}

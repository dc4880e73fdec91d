/*
 * Tests the expert-service ticket screen, opened through open() with 77 in its data extra. The
 * ticket load and the reply send complete off the main thread. The tests therefore wait with
 * waitFor on a visible condition rather than relying on idle: the loading image going away, or the
 * chat gaining a row. The detail stub supplies the question, one dialogue entry and an opList
 * entry named reply, and the test expects the reply bar visible with it. A sent reply is checked
 * through its decoded form body, the new chat row and the cleared input.
 */
package com.telvatia.pelsavel.mine.expert;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.telvatia.pelsavel.AppTest;
import com.telvatia.pelsavel.R;
import com.telvatia.pelsavel.mine.expert.activity.ExpertServiceDetailActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/** An expert-service ticket: its question, the dialogue, and a reply. */
public class ExpertServiceDetailTest extends AppTest {

    /**
     * A full envelope whose data holds the question, one dialogue entry under dailogs and one
     * opList entry.
     */
    private static final String DETAIL = "{\"state\":0,\"msg\":\"\",\"data\":{\"createTime\":1700000000,\"status\":\"Replied\","
            + "\"content\":\"Is this bag genuine?\",\"dailogs\":[{\"userType\":2,\"createTime\":1700000100,\"detail\":\"Yes, it is.\"}],"
            + "\"opList\":[{\"code\":600,\"name\":\"reply\"}]}}";

    @Test
    public void theTicketShowsItsDialogueAndTakesAReply() throws Exception {
        signIn();
        backend.putFull("expert/service/detail", DETAIL);
        backend.putFull("expert/service/dailog", "{\"state\":0,\"msg\":\"\",\"data\":null}");
        ExpertServiceDetailActivity activity = open();
        assertEquals("Is this bag genuine?", text(activity, R.id.expert_service_detail_text_content));
        // The id passed in the data extra must reach the detail request's query as notifyId.
        assertTrue(backend.requestsTo("expert/service/detail").get(0).query.contains("notifyId=77"));
        LinearLayout chat = activity.findViewById(R.id.expert_service_detail_lin_chat);
        // The row count is taken before replying, so the later check holds however many rows the
        // loaded dialogue produced.
        int lines = chat.getChildCount();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.expert_service_detail_rel_reply).getVisibility());

        ((EditText) activity.findViewById(R.id.expert_service_detail_edit)).setText("Thanks, and the size?");
        activity.findViewById(R.id.expert_service_detail_text_send).performClick();
        // the reply goes out on a thread of its own: its bubble shows once the answer is in
        waitFor(40, 250, () -> chat.getChildCount() == lines + 1);

        // The body is URL-decoded first so the reply's spaces and comma can be matched as typed.
        String body = java.net.URLDecoder.decode(backend.requestsTo("expert/service/dailog").get(0).body, "UTF-8");
        assertTrue(body, body.contains("content=Thanks, and the size?") && body.contains("notifyId=77"));
        assertEquals(lines + 1, chat.getChildCount());
        // A sent reply must clear the input field.
        assertEquals("", text(activity, R.id.expert_service_detail_edit));
    }

    @Test
    public void anEmptyReplyIsNotSent() throws Exception {
        signIn();
        backend.putFull("expert/service/detail", DETAIL);
        ExpertServiceDetailActivity activity = open();
        // The reply field is left empty, so the send must be refused with the input reminder toast
        // and no dailog request.
        activity.findViewById(R.id.expert_service_detail_text_send).performClick();
        idle();

        assertTrue(backend.requestsTo("expert/service/dailog").isEmpty());
        assertEquals(activity.getString(R.string.send_message_input_remind), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aFailedLoadShowsTheErrorView() {
        // No detail stub: the load fails and the network error view must show. open() waits for
        // the loading image to go, so the failed load must hide it as well.
        signIn();
        ExpertServiceDetailActivity activity = open();

        assertEquals(View.VISIBLE, activity.findViewById(R.id.layout_net_error).getVisibility());
    }

    private static ExpertServiceDetailActivity open() {
        // The ticket id travels as the string "77" in the data extra.
        ExpertServiceDetailActivity activity = start(ExpertServiceDetailActivity.class,
                intent(ExpertServiceDetailActivity.class).putExtra("data", "77"));
        // the ticket is fetched on a thread of its own: its loading picture goes once the answer is in
        waitFor(40, 250, () -> activity.findViewById(R.id.layout_loading_img).getVisibility() == View.GONE);
        return activity;
    }

    /**
     * Reads a TextView's current text as a plain String so it can be compared with equals.
     */
    private static String text(ExpertServiceDetailActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }
}

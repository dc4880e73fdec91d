/*
 * Drives the help-centre screen through Robolectric: it starts UserServiceActivity, reads rows
 * from its list, and follows the intents and dialogs that row clicks produce. Question rows lead
 * to HelpDetailActivity, and the first-open statement dialog is checked for its coloured site
 * name. The online-service row in row 0 is tried twice. With the server-time reply showing 0, the
 * chat is presented straight away. With show set to 1, NightServiceRemindDialog appears first, and
 * the URL request waits until the user confirms. Chat presentations are counted as a difference
 * from Intercom's count taken before each start.
 */
package com.telvatia.pelsavel.mine.help;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.telvatia.pelsavel.AppTest;
import com.telvatia.pelsavel.R;
import com.telvatia.pelsavel.mine.help.activity.HelpDetailActivity;
import com.telvatia.pelsavel.mine.help.activity.UserServiceActivity;
import com.telvatia.pelsavel.ui.dialog.NightServiceRemindDialog;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import io.intercom.android.sdk.Intercom;

/** Customer service: the help centre's questions and answers, the service chat and its night reminder. */
public class UserServiceTest extends AppTest {

    @Test
    public void aQuestionOpensItsAnswer() {
        UserServiceActivity activity = start(UserServiceActivity.class, intent(UserServiceActivity.class));
        // The dialog must already be showing straight after start, before any row is touched.
        assertTrue(ShadowDialog.getLatestDialog().isShowing()); // the counterfeit statement
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        // Row 0 holds the online-service entry, so row 2 is expected to show the second question,
        // which is index 1 in both string arrays below.
        bind(list, 2).performClick();

        // Robolectric does not launch the next activity by itself, so the intent the click queued
        // is started by hand.
        HelpDetailActivity detail = start(HelpDetailActivity.class, shadowOf(activity).getNextStartedActivity());
        String[] questions = detail.getResources().getStringArray(R.array.HelpCenterQuestion_noNum);
        String[] answers = detail.getResources().getStringArray(R.array.HelpCenterAnswer);
        assertEquals(questions[1], ((TextView) detail.findViewById(R.id.help_center_question)).getText().toString());
        assertEquals(answers[1], ((TextView) detail.findViewById(R.id.help_center_answer)).getText().toString());
    }

    @Test
    public void theFirstOpenStatementNamesTheOfficialSiteInBlue() {
        start(UserServiceActivity.class, intent(UserServiceActivity.class));
        TextView remind = ShadowDialog.getLatestDialog().findViewById(R.id.tv_remind);
        Spanned text = (Spanned) remind.getText();
        // The search text is the site name as written in the statement; a result of -1 means the
        // name is missing, and the next assertion prints the whole text.
        int at = text.toString().indexOf("www.shop.example");

        assertTrue(text.toString(), at >= 0);
        // Exactly one ForegroundColorSpan may cover the first character of the name, and it must
        // start at that character, so a colour that begins earlier in the sentence fails.
        ForegroundColorSpan[] blue = text.getSpans(at, at + 1, ForegroundColorSpan.class);
        assertEquals(1, blue.length);
        assertEquals(at, text.getSpanStart(blue[0]));
    }

    @Test
    public void onlineServiceOpensTheChat() throws Exception {
        signIn();
        backend.put("index/server-time", "{\"show\":0}");
        backend.put("landaria/get-url-data", "{}");
        // The count is read before the screen starts and compared as a difference, so
        // presentations made earlier in the run do not change the outcome.
        int shown = Intercom.client().getPresentCount();
        UserServiceActivity activity = start(UserServiceActivity.class, intent(UserServiceActivity.class));
        bind(activity.findViewById(R.id.recyclerView), 0).findViewById(R.id.rel_cs_online).performClick();
        idle();

        // With show 0 there is no reminder, so one tap leads to exactly one URL request and one
        // more chat presentation.
        assertEquals(1, backend.requestsTo("landaria/get-url-data").size());
        assertEquals(shown + 1, Intercom.client().getPresentCount());
    }

    @Test
    public void atNightTheReminderComesFirstAndErrorsAreShown() throws Exception {
        signIn();
        backend.put("index/server-time", "{\"show\":1}");
        int shown = Intercom.client().getPresentCount();
        UserServiceActivity activity = start(UserServiceActivity.class, intent(UserServiceActivity.class));
        bind(activity.findViewById(R.id.recyclerView), 0).findViewById(R.id.rel_cs_online).performClick();
        idle();
        Dialog reminder = ShadowDialog.getLatestDialog();
        assertTrue(reminder instanceof NightServiceRemindDialog);
        // While the reminder is open, no URL request may have gone out yet.
        assertTrue(backend.requestsTo("landaria/get-url-data").isEmpty());

        reminder.findViewById(R.id.tv_goto_online_service).performClick();
        idle();
        // No reply is put for landaria/get-url-data in this test. The request is still expected
        // once, the chat count must stay where it was, and the toast must begin with the error
        // text.
        assertEquals(1, backend.requestsTo("landaria/get-url-data").size());
        assertEquals(shown, Intercom.client().getPresentCount());
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("not found"));
    }

    @SuppressWarnings("unchecked")
    private static View bind(RecyclerView list, int position) {
        RecyclerView.Adapter<RecyclerView.ViewHolder> adapter = list.getAdapter();
        RecyclerView.ViewHolder holder = adapter.createViewHolder(list, adapter.getItemViewType(position));
        adapter.bindViewHolder(holder, position);
        return holder.itemView;
    }
}

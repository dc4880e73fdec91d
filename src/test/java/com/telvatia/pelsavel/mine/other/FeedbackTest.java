/*
 * Sends feedback from its screen and checks both accepted and rejected text. The first test signs
 * in, registers an accepted reply, types a sentence, submits, and checks that exactly one request
 * carries the text and that the screen finishes. The second types a four-letter text and checks
 * that no request is made and that the short-text toast appears.
 */
package com.telvatia.pelsavel.mine.other;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;

import com.telvatia.pelsavel.AppTest;
import com.telvatia.pelsavel.R;
import com.telvatia.pelsavel.mine.other.activity.FeedbackActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/** Settings: send feedback. */
public class FeedbackTest extends AppTest {

    @Test
    public void feedbackIsSentAndTheScreenCloses() throws Exception {
        signIn();
        backend.putFull("users/feedback/1001", "{\"state\":10000,\"msg\":\"\",\"data\":\"ok\"}");
        FeedbackActivity activity = start(FeedbackActivity.class, intent(FeedbackActivity.class));
        ((EditText) activity.findViewById(R.id.feedback_edit_content)).setText("The parcel page is slow");
        activity.findViewById(R.id.feedback_btn_commit).performClick();
        idle();

        assertEquals(1, backend.requestsTo("users/feedback/1001").size());
        // The form body is URL-encoded, so it is decoded before the typed sentence is looked for.
        assertTrue(java.net.URLDecoder.decode(backend.requestsTo("users/feedback/1001").get(0).body, "UTF-8")
                .contains("The parcel page is slow"));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void tooShortFeedbackIsNotSent() {
        FeedbackActivity activity = start(FeedbackActivity.class, intent(FeedbackActivity.class));
        ((EditText) activity.findViewById(R.id.feedback_edit_content)).setText("slow");
        activity.findViewById(R.id.feedback_btn_commit).performClick();
        idle();

        assertTrue(backend.requestsTo("users/feedback/1001").isEmpty());
        // "slow" is four characters, which the screen rejects with this toast.
        assertEquals(activity.getString(R.string.user_feedback_toast_2), ShadowToast.getTextOfLatestToast());
    }
}

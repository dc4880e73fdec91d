/*
 * Exercises the nickname editor through AppTest's helpers: signIn, a stubbed backend, start and
 * idle. The first test types a padded name and confirms, then follows the trimmed name into the
 * request body, the stored user row and the screen's result. The second checks that confirm is
 * disabled whenever the field is empty.
 */
package com.telvatia.pelsavel.mine.personal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.EditText;

import com.telvatia.module.core.DBManager;
import com.telvatia.pelsavel.AppTest;
import com.telvatia.pelsavel.R;
import com.telvatia.pelsavel.mine.personal.activity.UpdateUserNickNameActivity;

import org.junit.Test;

/** Edit the profile's nickname. */
public class UpdateUserNickNameTest extends AppTest {

    @Test
    public void theNewNicknameIsSentStoredAndReturned() throws Exception {
        signIn();
        // Without this reply the update request would fail, as requests to unserved paths do in
        // the other tests here.
        backend.put("users/info/1001", "{}");
        UpdateUserNickNameActivity activity = start(UpdateUserNickNameActivity.class, intent(UpdateUserNickNameActivity.class));
        ((EditText) activity.findViewById(R.id.edit_nick_name)).setText("  Annie ");
        activity.findViewById(R.id.tv_confirm).performClick();
        idle();

        assertEquals(1, backend.requestsTo("users/info/1001").size());
        String body = backend.requestsTo("users/info/1001").get(0).body;
        // The typed "  Annie " must arrive trimmed to "Annie". The body is passed as the failure
        // message, so a mismatch shows what was sent.
        assertTrue(body, body.contains("\"nickName\":\"Annie\""));
        assertEquals("Annie", DBManager.queryUser().User_Name);
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void aClearedNicknameCannotBeConfirmed() {
        signIn();
        UpdateUserNickNameActivity activity = start(UpdateUserNickNameActivity.class, intent(UpdateUserNickNameActivity.class));
        EditText nickName = activity.findViewById(R.id.edit_nick_name);
        assertFalse(activity.findViewById(R.id.tv_confirm).isEnabled());
        // Typing and then clearing checks that the button reacts to edits, not only to its
        // starting state.
        nickName.setText("Annie");
        nickName.setText("");

        assertFalse(activity.findViewById(R.id.tv_confirm).isEnabled());
    }
}

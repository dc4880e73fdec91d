/*
 * Checks the login-password change reached from the password management page. A valid pair is
 * posted to the user's editpassword endpoint, and the page closes with a success toast. A
 * too-short new password is stopped with a toast before any request is sent. Both tests go through
 * open(), which stubs the payment-password check and walks from the management page to the change
 * page.
 */
package com.telvatia.pelsavel.ui.activity.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.EditText;

import com.telvatia.pelsavel.AppTest;
import com.telvatia.pelsavel.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/** Change the login password from the password management page. */
public class PasswordChangeTest extends AppTest {

    @Test
    public void theOldAndNewPasswordsAreSent() throws Exception {
        signIn();
        // The full response, with state, msg and data, is stubbed under a path ending in 1001, the
        // signed-in user's id.
        backend.putFull("users/editpassword/1001", "{\"state\":10000,\"msg\":\"\",\"data\":{\"userId\":\"1001\",\"accessToken\":\"token-2\"}}");
        PasswordChangeActivity activity = open();
        ((EditText) activity.findViewById(R.id.password_edit_old)).setText("abc12345");
        ((EditText) activity.findViewById(R.id.password_edit_new)).setText("xyz67890");
        activity.findViewById(R.id.password_btn).performClick();
        idle();

        String body = backend.requestsTo("users/editpassword/1001").get(0).body;
        assertTrue(body, body.contains("\"password\":\"abc12345\"") && body.contains("\"new_password\":\"xyz67890\""));
        assertEquals(activity.getString(R.string.update_success), ShadowToast.getTextOfLatestToast());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void aShortNewPasswordIsRefused() throws Exception {
        signIn();
        PasswordChangeActivity activity = open();
        ((EditText) activity.findViewById(R.id.password_edit_old)).setText("abc12345");
        ((EditText) activity.findViewById(R.id.password_edit_new)).setText("xyz");
        activity.findViewById(R.id.password_btn).performClick();
        idle();

        // "xyz" has three characters, against the eight of the accepted "xyz67890", and no request
        // at all may go out for it.
        assertTrue(backend.requestsTo("users/editpassword/1001").isEmpty());
        assertEquals(activity.getString(R.string.password_length_remind), ShadowToast.getTextOfLatestToast());
    }

    private static PasswordChangeActivity open() throws Exception {
        // The check's answer is registered before start(), so it is already in place when the
        // management page comes up.
        backend.put("user/payment/check-has-password", "{\"hasSetPwd\":0}");
        PasswordManageActivity manage = start(PasswordManageActivity.class, intent(PasswordManageActivity.class));
        manage.findViewById(R.id.rl_modify_login_pwd).performClick();
        return start(PasswordChangeActivity.class, shadowOf(manage).getNextStartedActivity());
    }
}

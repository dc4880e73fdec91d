/*
 * Drives the account unlock flow through Robolectric against the test backend. In the first test,
 * a login answered with a locked state opens the unlock screen, which mails a code to the typed
 * e-mail and then submits it. That test launches the unlock screen from the intent that login
 * started. The second test builds that intent by hand.
 */
package com.telvatia.pelsavel.ui.activity.user.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.telvatia.dotdotlibrary.view.PasswordEditText;
import com.telvatia.pelsavel.AppTest;
import com.telvatia.pelsavel.R;
import com.telvatia.pelsavel.login.activity.LoginNewActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/** A locked account is unlocked with a code sent to its e-mail. */
public class UnLockAccountTest extends AppTest {

    @Test
    public void aLockedLoginLeadsToUnlockingWithTheMailedCode() throws Exception {
        // putFull is given the whole answer, with its state and message. The msg text is what the
        // unlock screen must later show in tv_msg.
        backend.putFull("auth/login", "{\"state\":20026,\"code\":20026,\"msg\":\"Locked after 5 tries\",\"data\":null}");
        LoginNewActivity login = start(LoginNewActivity.class, intent(LoginNewActivity.class));
        ((EditText) login.findViewById(R.id.login_edit_email)).setText("ann@mail.example");
        ((PasswordEditText) login.findViewById(R.id.login_edit_password)).setText("abc12345");
        login.findViewById(R.id.tv_login).performClick();
        idle();
        // The unlock screen is started from this intent, so whatever login put on it reaches that
        // screen.
        Intent next = shadowOf(login).getNextStartedActivity();
        assertEquals(UnLockAccountActivity.class.getName(), next.getComponent().getClassName());

        backend.put("user/lock/send-login-unlock-code2mail", "\"sent\"");
        backend.put("user/lock/unlock-user", "\"ok\"");
        UnLockAccountActivity activity = start(UnLockAccountActivity.class, next);
        assertEquals("Locked after 5 tries", ((TextView) activity.findViewById(R.id.tv_msg)).getText().toString());
        activity.findViewById(R.id.tv_send_verify_code).performClick();
        idle();
        // The body is form-encoded, so the @ of the typed e-mail reads as %40.
        assertEquals("userEmail=ann%40mail.example",
                backend.requestsTo("user/lock/send-login-unlock-code2mail").get(0).body);
        // After a send, the send button is left disabled.
        assertEquals(false, activity.findViewById(R.id.tv_send_verify_code).isEnabled());

        ((EditText) activity.findViewById(R.id.et_verify_code)).setText("123456");
        activity.findViewById(R.id.tv_commit).performClick();
        idle();
        // Only the presence of code=123456 is checked, so other fields may ride along in the body.
        assertTrue(backend.requestsTo("user/lock/unlock-user").get(0).body.contains("code=123456"));
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void anEmptyCodeIsNotSent() {
        // The e-mail is put under key_string_email by hand, which skips the login step.
        Intent intent = intent(UnLockAccountActivity.class).putExtra("key_string_email", "ann@mail.example");
        UnLockAccountActivity activity = start(UnLockAccountActivity.class, intent);
        activity.findViewById(R.id.tv_commit).performClick();
        idle();

        // With the field left empty, no request is made and a toast asks for the code.
        assertTrue(backend.requestsTo("user/lock/unlock-user").isEmpty());
        assertEquals(activity.getString(R.string.unlock_input_code), ShadowToast.getTextOfLatestToast());
    }
}

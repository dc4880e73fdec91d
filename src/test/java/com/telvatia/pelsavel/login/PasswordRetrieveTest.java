/*
 * Exercises the forgot-password screen: a test types an address into the e-mail field, taps send,
 * advances looper time by two seconds with idleFor, then checks the single auth/forget-pwd
 * request. Success, stubbed with an empty object, must close the screen. The unstubbed case must
 * show the error text and keep the screen open.
 */
package com.telvatia.pelsavel.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import com.telvatia.pelsavel.AppTest;
import com.telvatia.pelsavel.R;
import com.telvatia.pelsavel.login.activity.PasswordRetrieveAty;

import org.junit.Test;

/** Forgot password, the reset mail is requested. */
public class PasswordRetrieveTest extends AppTest {

    @Test
    public void theResetMailIsRequestedAndTheScreenCloses() throws Exception {
        backend.put("auth/forget-pwd", "{}");
        PasswordRetrieveAty activity = start(PasswordRetrieveAty.class, intent(PasswordRetrieveAty.class));
        ((TextView) activity.findViewById(R.id.password_autotv_email)).setText("ann@mail.example");
        activity.findViewById(R.id.password_text_send).performClick();
        // idleFor(2000) advances two seconds instead of only draining pending work, so
        // later-scheduled steps of the send also run before the checks.
        idleFor(2000);

        assertEquals(1, backend.requestsTo("auth/forget-pwd").size());
        // The address is form-encoded in the body, hence %40 in place of '@'.
        assertTrue(backend.requestsTo("auth/forget-pwd").get(0).body.contains("email=ann%40mail.example"));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void aRefusedRequestShowsTheErrorAndStays() {
        PasswordRetrieveAty activity = start(PasswordRetrieveAty.class, intent(PasswordRetrieveAty.class));
        ((TextView) activity.findViewById(R.id.password_autotv_email)).setText("ann@mail.example");
        activity.findViewById(R.id.password_text_send).performClick();
        idleFor(2000);

        assertEquals(1, backend.requestsTo("auth/forget-pwd").size());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.pass_retrieve_tv_error).getVisibility());
        assertTrue(!activity.isFinishing());
    }
}

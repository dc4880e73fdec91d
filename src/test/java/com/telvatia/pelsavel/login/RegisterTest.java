/*
 * Covers registration. fillIn opens RegisterActivity, types the e-mail, password and confirmation,
 * and sets the rules checkbox; each test then taps register and idles. A successful auth/reg reply
 * must set LoginManager's user id and close the screen. An unticked box must stop the request and
 * toast the agree-to-rules hint.
 */
package com.telvatia.pelsavel.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.CheckBox;
import android.widget.EditText;

import com.telvatia.dotdotlibrary.view.PasswordEditText;
import com.telvatia.module.core.LoginManager;
import com.telvatia.pelsavel.AppTest;
import com.telvatia.pelsavel.R;
import com.telvatia.pelsavel.login.activity.RegisterActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/** Register an account. */
public class RegisterTest extends AppTest {

    @Test
    public void registeringSignsTheNewUserIn() throws Exception {
        backend.put("auth/reg", "{\"userId\":\"2002\",\"accessToken\":\"tok-2\"}");
        RegisterActivity activity = fillIn("bo@mail.example", "abc12345", "abc12345", true);
        activity.findViewById(R.id.tv_register).performClick();
        idle();

        // get(0) throws if nothing was sent, so this line also proves one registration request
        // went out; the %40 shows the body is URL-encoded.
        String body = backend.requestsTo("auth/reg").get(0).body;
        assertTrue(body, body.contains("loginToken=bo%40mail.example") && body.contains("password=abc12345"));
        // The userId from the stubbed reply becomes LoginManager's user id, which shows the reply
        // signs the new account in.
        assertEquals("2002", LoginManager.getUserID());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void withoutAgreeingToTheRulesNothingIsSent() {
        // Every field is valid here, so the unticked box is the only reason left for the refusal.
        RegisterActivity activity = fillIn("bo@mail.example", "abc12345", "abc12345", false);
        activity.findViewById(R.id.tv_register).performClick();
        idle();

        assertTrue(backend.requestsTo("auth/reg").isEmpty());
        assertEquals(activity.getString(R.string.register_agree_rules_tip), ShadowToast.getTextOfLatestToast());
    }

    /**
     * Password and confirmation are separate arguments so a test can make them differ; both tests
     * here pass the same value. The box is set explicitly either way.
     */
    private static RegisterActivity fillIn(String email, String password, String again, boolean agree) {
        RegisterActivity activity = start(RegisterActivity.class, intent(RegisterActivity.class));
        ((EditText) activity.findViewById(R.id.tv_register_email)).setText(email);
        ((PasswordEditText) activity.findViewById(R.id.edit_psw)).setText(password);
        ((PasswordEditText) activity.findViewById(R.id.edit_psw_confirm)).setText(again);
        ((CheckBox) activity.findViewById(R.id.cb_register)).setChecked(agree);
        return activity;
    }
}

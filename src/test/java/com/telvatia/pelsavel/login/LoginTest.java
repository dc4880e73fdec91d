/*
 * Drives the e-mail login screen under Robolectric against the fake backend that AppTest supplies.
 * Each test stubs endpoint replies, opens LoginNewActivity (mostly through fillIn), taps the login
 * button and calls idle. It then checks the recorded requests, the latest toast, LoginManager's
 * session state and whether the activity is finishing. Replies are stubbed before the tap that
 * sends the matching request. The captcha test is a chain in which each tap depends on the row the
 * previous reply revealed.
 */
package com.telvatia.pelsavel.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.text.InputType;
import android.view.View;
import android.widget.EditText;

import com.telvatia.dotdotlibrary.view.PasswordEditText;
import com.telvatia.module.core.LoginManager;
import com.telvatia.pelsavel.AppTest;
import com.telvatia.pelsavel.R;
import com.telvatia.pelsavel.login.activity.LoginNewActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/** Log in with e-mail and password. */
public class LoginTest extends AppTest {

    @Test
    public void loginSendsTheAccountAndStoresTheSession() throws Exception {
        // The reply's userId is what LoginManager.getUserID must report once the login succeeds.
        backend.put("auth/login", "{\"userId\":\"1001\",\"accessToken\":\"tok-1\",\"userName\":\"ann\"}");
        LoginNewActivity activity = fillIn("ann@mail.example", "abc12345");
        activity.findViewById(R.id.tv_login).performClick();
        // The assertions below rely on idle having let the login request and its reply handling
        // finish.
        idle();

        assertEquals(1, backend.requestsTo("auth/login").size());
        String body = backend.requestsTo("auth/login").get(0).body;
        // The form body is URL-encoded, so the account's '@' appears as %40. Passing the body as
        // the assertion message shows what was actually sent when the check fails.
        assertTrue(body, body.contains("loginToken=ann%40mail.example") && body.contains("password=abc12345"));
        assertTrue(LoginManager.isLogin());
        assertEquals("1001", LoginManager.getUserID());
        // isFinishing being true shows the screen closed itself after the successful login.
        assertTrue(activity.isFinishing());
    }

    @Test
    public void aShortPasswordIsRefusedBeforeAnyRequest() {
        // A three-character password is below what the screen accepts, while the eight-character
        // 'abc12345' used elsewhere in this class passes. The refusal must therefore come before
        // any request.
        LoginNewActivity activity = fillIn("ann@mail.example", "abc");
        activity.findViewById(R.id.tv_login).performClick();
        idle();

        assertTrue(backend.requestsTo("auth/login").isEmpty());
        // The exact reminder string is compared, so changing the length message in resources means
        // changing this expectation too.
        assertEquals(activity.getString(R.string.toast_password_remind2), ShadowToast.getTextOfLatestToast());
        assertFalse(LoginManager.isLogin());
    }

    @Test
    public void aRefusedLoginKeepsTheUserSignedOut() throws Exception {
        // No auth/login reply is stubbed here. The single request gets the backend's answer for an
        // unstubbed path, and the test expects the screen to treat it as a refused login: no
        // session, screen left open.
        LoginNewActivity activity = fillIn("ann@mail.example", "abc12345");
        activity.findViewById(R.id.tv_login).performClick();
        idle();

        assertEquals(1, backend.requestsTo("auth/login").size());
        assertFalse(LoginManager.isLogin());
        assertFalse(activity.isFinishing());
    }

    @Test
    public void afterThreeWrongPasswordsTheCaptchaRowShowsAndRefreshes() throws Exception {
        // Unlike the put payloads, this putFull payload is a whole envelope with state, msg and
        // data. That lets the login be marked failed while data.psdErrTimes reaches 3.
        backend.putFull("auth/login", "{\"state\":1,\"msg\":\"wrong password\",\"data\":{\"psdErrTimes\":3}}");
        backend.put("auth/refresh-verify-code", "{\"imageUrl\":\"verify/1.png\",\"verifyCode\":\"0.5\"}");
        LoginNewActivity activity = fillIn("ann@mail.example", "abc12345");
        // The verification row starts hidden, so its later visibility proves the failed reply
        // revealed it.
        assertEquals(android.view.View.GONE, activity.findViewById(R.id.rl_verify_code).getVisibility());
        activity.findViewById(R.id.tv_login).performClick();
        idle();

        // One failed login causes exactly one captcha fetch, and the fetch carries the same
        // encoded account as the login.
        assertEquals(1, backend.requestsTo("auth/refresh-verify-code").size());
        assertTrue(backend.requestsTo("auth/refresh-verify-code").get(0).body.contains("loginToken=ann%40mail.example"));
        assertEquals(android.view.View.VISIBLE, activity.findViewById(R.id.rl_verify_code).getVisibility());

        // a wrong code: the server refuses again and a new picture is fetched
        ((EditText) activity.findViewById(R.id.et_verify_code)).setText("x7k2");
        activity.findViewById(R.id.tv_login).performClick();
        idle();
        // The stub still returns the failed envelope, so the second login, now carrying the typed
        // code, is refused as well and brings a second captcha fetch.
        assertEquals(2, backend.requestsTo("auth/login").size());
        assertTrue(backend.requestsTo("auth/login").get(1).body.contains("verifyCode=x7k2"));
        assertEquals(2, backend.requestsTo("auth/refresh-verify-code").size());

        // The refresh icon alone fetches another picture without any login, taking the count to
        // three while the user stays signed out.
        activity.findViewById(R.id.img_refresh_verify_code).performClick();
        idle();
        assertEquals(3, backend.requestsTo("auth/refresh-verify-code").size());
        assertFalse(LoginManager.isLogin());
    }

    @Test
    public void theNoticeAboveTheFormOpensItsDetailsAndCloses() throws Exception {
        backend.put("top/notice-info", "[{\"id\":\"7\",\"level\":1,\"content\":\"Warehouse closed 1-3 May\","
                + "\"hrefPositionList\":[{\"jumpHrefEn\":\"https://notice.example/may\",\"jumpHrefCn\":\"https://notice.example/may\"}]}]");
        // No form filling here: the notice comes from the top/notice-info stub as the screen
        // starts.
        LoginNewActivity activity = start(LoginNewActivity.class, intent(LoginNewActivity.class));
        View page = activity.getWindow().getDecorView();

        // tap is asserted true, so the check-details text had to be present on the page to be
        // clicked.
        assertTrue(tap(page, activity.getString(R.string.check_details)));
        // getNextStartedActivity hands back the intent the tap fired, and its url extra must equal
        // the hrefPositionList entry in the stub.
        assertEquals("https://notice.example/may", shadowOf(activity).getNextStartedActivity().getStringExtra("url"));
        assertTrue(tap(page, activity.getString(R.string.close)));
        // isShown also looks at ancestors, so the close may hide either the sticky view itself or
        // a parent of it.
        assertFalse(activity.findViewById(R.id.sticky_rest_view).isShown());
    }

    @Test
    public void thePasswordFieldIsATextPasswordField() {
        LoginNewActivity activity = start(LoginNewActivity.class, intent(LoginNewActivity.class));
        EditText password = activity.findViewById(R.id.login_edit_password).findViewById(R.id.et);
        // Masking with the class and variation masks drops flag bits such as no-suggestions. Only
        // text class plus password variation must then match, so a visible-password variation
        // would fail.
        assertEquals(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD,
                password.getInputType() & (InputType.TYPE_MASK_CLASS | InputType.TYPE_MASK_VARIATION));
    }

    /**
     * Starts the login screen and types both fields without submitting, so each test picks when to
     * tap login and may inspect the screen first. The password goes through PasswordEditText's own
     * setText.
     */
    private static LoginNewActivity fillIn(String account, String password) {
        LoginNewActivity activity = start(LoginNewActivity.class, intent(LoginNewActivity.class));
        ((EditText) activity.findViewById(R.id.login_edit_email)).setText(account);
        ((PasswordEditText) activity.findViewById(R.id.login_edit_password)).setText(password);
        return activity;
    }
}

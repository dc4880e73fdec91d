/*
 * Tests the human-verification gate in front of login. loginThroughTheCheck turns the verify
 * switch on, fills in and submits the login form, and expects a showing CommonVerifyDialog with no
 * login request sent yet. It then calls transferToken on the web view's "pridalix" script bridge
 * by reflection with the given answer, expects the dialog closed and exactly one login request,
 * and returns that request's body. The first two tests check how a cf answer and a tx answer
 * travel in that body. The third checks that a close answer delivered from a background thread
 * reaches closeCallBack on the main looper.
 */
package com.telvatia.pelsavel.verify;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;

import com.telvatia.dotdotlibrary.view.PasswordEditText;
import com.telvatia.pelsavel.AppTest;
import com.telvatia.pelsavel.R;
import com.telvatia.pelsavel.login.activity.LoginNewActivity;
import com.telvatia.pelsavel.storage.prefer.CommonPrefer;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Method;

/** Human verification: with the switch on, the login waits for the check and sends its token. */
public class CommonVerifyTest extends AppTest {

    @Test
    public void loginWaitsForTheCheckAndSendsItsToken() throws Exception {
        String body = loginThroughTheCheck("{\"type\":\"cf\",\"data\":\"cf-token-1\"}");
        // A cf answer's data string is expected in the login body as captcode.
        assertTrue(body, body.contains("captcode=cf-token-1"));
    }

    @Test
    public void theTencentCheckSendsItsTicketAndRandstr() throws Exception {
        String body = loginThroughTheCheck(
                "{\"type\":\"tx\",\"data\":{\"ret\":\"0\",\"ticket\":\"TK\",\"randstr\":\"RS\"}}");
        // A tx answer with ret "0" is expected to send its ticket and randstr as separate fields.
        assertTrue(body, body.contains("ticket=TK") && body.contains("randstr=RS"));
    }

    @Test
    public void closingTheCheckIsAnsweredOnTheMainThread() throws Exception {
        LoginNewActivity activity = start(LoginNewActivity.class, intent(LoginNewActivity.class));
        CfTenVerifyView view = new CfTenVerifyView(activity);
        activity.setContentView(view);
        // The one-element array lets the anonymous callback record which looper it ran on.
        Looper[] closedOn = new Looper[1];
        view.setVerifyCallBack(new CfTenVerifyView.VerifyCallBack() {
            @Override public void successTxCallBack(String ticket, String randstr) { }
            @Override public void successCfCallBack(String data) { }
            @Override public void closeCallBack() { closedOn[0] = Looper.myLooper(); }
        });
        // The bridge is looked up by its registered name, and its method is reached by reflection,
        // so its class never has to be named here.
        Object bridge = shadowOf(webViewIn(view)).getJavascriptInterface("pridalix");

        // the page's script calls the bridge on a thread of its own, as a web view does
        background(() -> bridge.getClass().getMethod("transferToken", String.class)
                .invoke(bridge, "{\"type\":\"tx\",\"data\":{\"ret\":\"2\"}}"));
        // Running the main looper makes sure a callback posted back to it has run before the
        // check.
        idle();

        assertEquals(Looper.getMainLooper(), closedOn[0]);
    }

    private static String loginThroughTheCheck(String answer) throws Exception {
        // With this switch set to "1", tapping login is expected to open the check instead of
        // logging in.
        CommonPrefer.getInstance().setString(CommonPrefer.KEY.VERIFY_COMMON_IS_OPEN, "1");
        backend.put("auth/login", "{\"userId\":\"1001\",\"accessToken\":\"tok-1\",\"userName\":\"ann\"}");
        LoginNewActivity activity = start(LoginNewActivity.class, intent(LoginNewActivity.class));
        ((EditText) activity.findViewById(R.id.login_edit_email)).setText("ann@mail.example");
        ((PasswordEditText) activity.findViewById(R.id.login_edit_password)).setText("abc12345");
        activity.findViewById(R.id.tv_login).performClick();
        idle();

        Dialog check = ShadowDialog.getLatestDialog();
        assertTrue(check instanceof CommonVerifyDialog);
        assertTrue(check.isShowing());
        // While the check is open, the login must not have been sent.
        assertTrue(backend.requestsTo("auth/login").isEmpty());

        // the check page answers through its script bridge
        Object bridge = shadowOf(webViewIn(check.getWindow().getDecorView())).getJavascriptInterface("pridalix");
        Method transfer = bridge.getClass().getMethod("transferToken", String.class);
        // setAccessible lets the call succeed even when the bridge class itself is not public.
        transfer.setAccessible(true);
        transfer.invoke(bridge, answer);
        idle();

        assertFalse(check.isShowing());
        // Exactly one login request is expected to follow the answer.
        assertEquals(1, backend.requestsTo("auth/login").size());
        return backend.requestsTo("auth/login").get(0).body;
    }

    private static WebView webViewIn(View view) {
        // Depth-first search returning the first WebView in the tree, or null.
        if (view instanceof WebView) {
            return (WebView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                WebView found = webViewIn(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}

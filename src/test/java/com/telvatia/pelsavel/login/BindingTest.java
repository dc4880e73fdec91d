/*
 * Follows a third-party log-in whose account is not yet bound through BindingActivity, with canned
 * answers for each auth path. A WeChat callback code set on WeiXinPresenter before
 * LoginNewActivity starts leads to an openid log-in, and its false result starts BindingActivity.
 * There an e-mail is checked, and the result of that check picks the password-binding panel or the
 * registration panel. Submitting either panel binds or registers the account and signs in. Other
 * tests show that a failed Facebook log-in, a malformed e-mail and mismatched passwords each stop
 * before any request and toast a reminder.
 */
package com.telvatia.pelsavel.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.telvatia.dotdotlibrary.view.PasswordEditText;
import com.telvatia.module.core.LoginManager;
import com.telvatia.module.core.share.presenter.WeiXinPresenter;
import com.telvatia.pelsavel.AppTest;
import com.telvatia.pelsavel.R;
import com.telvatia.pelsavel.login.activity.BindingActivity;
import com.telvatia.pelsavel.login.activity.LoginNewActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/** A third-party log-in whose account is not bound yet goes on to bind an e-mail account. */
public class BindingTest extends AppTest {

    @Test
    public void anUnboundWeChatLoginBindsAnExistingEmailAccount() throws Exception {
        // A false result means no account is bound to this openid, which is what sends the user on
        // to binding.
        backend.put("auth/login-openid", "{\"result\":false,\"profile\":{\"nickname\":\"Ann\"}}");
        // These static fields are set before the screen starts, so LoginNewActivity finds the
        // WeChat callback as it starts and logs in at once.
        WeiXinPresenter.WX_isWeixinCallBack = true;
        WeiXinPresenter.WX_code = "wx-code-1";
        LoginNewActivity login = start(LoginNewActivity.class, intent(LoginNewActivity.class));
        Intent next = shadowOf(login).getNextStartedActivity();
        assertEquals(BindingActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(backend.requestsTo("auth/login-openid").get(0).body.contains("openPlatform=wechat"));

        // Result 2 brings up the password-binding panel for an existing account, as the visibility
        // checks below confirm.
        backend.put("auth/check-email-bind-openid", "{\"result\":2}");
        backend.put("auth/bind-openid", "{\"userId\":\"1001\",\"accessToken\":\"tok-1\"}");
        BindingActivity activity = start(BindingActivity.class, next);
        ((EditText) activity.findViewById(R.id.binding_edit_email)).setText("ann@mail.example");
        activity.findViewById(R.id.binding_btn_binding_email).performClick();
        idle();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.binding_lin_binding).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.binding_lin_email).getVisibility());

        ((PasswordEditText) activity.findViewById(R.id.binding_binding_edit_password)).setText("abc12345");
        activity.findViewById(R.id.binding_btn_binding).performClick();
        idle();
        String body = backend.requestsTo("auth/bind-openid").get(0).body;
        // The body is form-encoded, so the @ in the e-mail arrives as %40, and openId is the
        // WeChat code itself.
        assertTrue(body, body.contains("loginToken=ann%40mail.example") && body.contains("openId=wx-code-1")
                && body.contains("password=abc12345"));
        assertTrue(LoginManager.isLogin());
        // 1000 is the result code the binding screen hands back to its caller on success.
        assertEquals(1000, shadowOf(activity).getResultCode());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void aNewEmailRegistersAnAccountForTheThirdPartyLogin() throws Exception {
        // Result 1 leads to the registration panel instead, for an e-mail that has no account yet.
        backend.put("auth/check-email-bind-openid", "{\"result\":1}");
        backend.put("auth/reg-openid", "{\"userId\":\"1002\",\"accessToken\":\"tok-2\"}");
        // Starting with openId, openToken and openPlatform extras skips the log-in screen; those
        // values must then reach the registration body.
        BindingActivity activity = start(BindingActivity.class, intent(BindingActivity.class)
                .putExtra("openId", "fb-9").putExtra("openToken", "fb-token").putExtra("openPlatform", "facebook"));
        ((EditText) activity.findViewById(R.id.binding_edit_email)).setText("new@mail.example");
        activity.findViewById(R.id.binding_btn_binding_email).performClick();
        idle();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.binding_lin_register).getVisibility());

        ((PasswordEditText) activity.findViewById(R.id.binding_register_edit_password)).setText("abc12345");
        ((PasswordEditText) activity.findViewById(R.id.binding_register_edit_password_2)).setText("abc12345");
        activity.findViewById(R.id.binding_register_btn).performClick();
        idle();
        String body = backend.requestsTo("auth/reg-openid").get(0).body;
        assertTrue(body, body.contains("loginToken=new%40mail.example") && body.contains("openId=fb-9")
                && body.contains("openPlatform=facebook"));
        // The userId from the reg-openid answer becomes the signed-in user's id.
        assertEquals("1002", LoginManager.getUserID());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void aFacebookLoginThatFailsSendsNothing() {
        LoginNewActivity login = start(LoginNewActivity.class, intent(LoginNewActivity.class));
        // The tap must end in the failure toast, with no openid request and no new screen.
        login.findViewById(R.id.login_img_facebook).performClick();
        idle();

        assertEquals(login.getString(R.string.third_party_login_fail), ShadowToast.getTextOfLatestToast());
        assertTrue(backend.requestsTo("auth/login-openid").isEmpty());
        assertEquals(null, shadowOf(login).getNextStartedActivity());
    }

    @Test
    public void aWrongEmailIsRefusedBeforeAnyRequest() {
        BindingActivity activity = start(BindingActivity.class, intent(BindingActivity.class));
        ((EditText) activity.findViewById(R.id.binding_edit_email)).setText("ann.mail.example");
        activity.findViewById(R.id.binding_btn_binding_email).performClick();
        idle();

        assertTrue(backend.requestsTo("auth/check-email-bind-openid").isEmpty());
        assertEquals(activity.getString(R.string.email_formal_remind), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void differentRegisterPasswordsAreRefused() {
        BindingActivity activity = start(BindingActivity.class, intent(BindingActivity.class));
        ((PasswordEditText) activity.findViewById(R.id.binding_register_edit_password)).setText("abc12345");
        ((PasswordEditText) activity.findViewById(R.id.binding_register_edit_password_2)).setText("abc12346");
        activity.findViewById(R.id.binding_register_btn).performClick();
        idle();

        assertTrue(backend.requestsTo("auth/reg-openid").isEmpty());
        assertEquals(activity.getString(R.string.toast_password_remind3), ShadowToast.getTextOfLatestToast());
    }
}

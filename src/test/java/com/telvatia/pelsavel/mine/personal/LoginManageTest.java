/*
 * Checks the login-methods screen. Tests register login-type replies of different completeness and
 * check the masked account, the bind states, binding a phone through the dialog and the country
 * list, binding an e-mail through the binding screen, and the reload after a failed load. text
 * reads a view's text.
 */
package com.telvatia.pelsavel.mine.personal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.telvatia.module.core.DBManager;
import com.telvatia.dotdotlibrary.view.PasswordEditText;
import com.telvatia.pelsavel.AppTest;
import com.telvatia.pelsavel.R;
import com.telvatia.pelsavel.http.bean.user.UserDataBean;
import com.telvatia.pelsavel.login.activity.BindingNoBindActivity;
import com.telvatia.pelsavel.mine.personal.activity.LoginManageAty;
import com.telvatia.pelsavel.mine.personal.activity.PhoneCountrySelectedActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

/** Settings: login methods. */
public class LoginManageTest extends AppTest {

    @Test
    public void showsTheMaskedAccountAndTheBoundMethods() throws Exception {
        signIn();
        backend.put("user/login-type", "{\"loginToken\":\"annabel@example.com\",\"phone\":\"13812345678\","
                + "\"google\":true,\"facebook\":false,\"qq\":false,\"wechat\":false,\"weibo\":false,\"paypal\":false}");
        LoginManageAty activity = start(LoginManageAty.class, intent(LoginManageAty.class));

        assertEquals(View.VISIBLE, activity.findViewById(R.id.login_manage_lin_data).getVisibility());
        // The e-mail mask keeps the first two characters of the local part, then "***", then "@"
        // and the domain.
        assertEquals("an***@example.com", text(activity, R.id.login_manage_text_email));
        // The phone mask keeps the first three and last four digits with "***" between them.
        assertEquals("138***5678", text(activity, R.id.login_manage_text_phone));
        assertEquals(activity.getString(R.string.already_bind), text(activity, R.id.login_manage_text_google));
        // A false flag shows not_bind; a true one shows already_bind.
        assertEquals(activity.getString(R.string.not_bind), text(activity, R.id.login_manage_text_facebook));
    }

    @Test
    public void anAccountWithoutALoginTokenShowsItsBindStates() throws Exception {
        signIn();
        // No loginToken and most flags missing: the data panel must still show, with the phone and
        // Google states filled in.
        backend.put("user/login-type", "{\"phone\":\"13812345678\",\"google\":true}");
        LoginManageAty activity = start(LoginManageAty.class, intent(LoginManageAty.class));

        assertEquals(View.VISIBLE, activity.findViewById(R.id.login_manage_lin_data).getVisibility());
        assertEquals("138***5678", text(activity, R.id.login_manage_text_phone));
        assertEquals(activity.getString(R.string.already_bind), text(activity, R.id.login_manage_text_google));
    }

    @Test
    public void aPhoneIsBoundWithTheCountryPickedInTheDialog() throws Exception {
        signIn();
        // A stored user with IsValid 1 and a personal-center reply are put in place before the
        // phone row is tapped.
        UserDataBean.UserInfoBean user = new UserDataBean.UserInfoBean();
        user.IsValid = 1;
        DBManager.addUser(user);
        // An empty phone in the reply, so the phone row leads to the binding dialog.
        backend.put("user/login-type", "{\"loginToken\":\"annabel@example.com\",\"phone\":\"\"}");
        backend.put("user/oauth/personal-center-new", "{\"paymentCompleted\":true}");
        // Two countries, China (86) first. The dialog starts showing "+1"; picking row 0 must make
        // the request carry phoneAreaCode 86.
        backend.put("tool/address/get-country-area-code", "[{\"code\":\"86\",\"name\":\"China\",\"countryCode\":\"CN\"},"
                + "{\"code\":\"1\",\"name\":\"United States\",\"countryCode\":\"US\"}]");
        backend.put("user/info/bind-phone", "\"ok\"");
        LoginManageAty activity = start(LoginManageAty.class, intent(LoginManageAty.class));
        activity.findViewById(R.id.login_manage_rel_phone).performClick();
        idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        View form = dialog.getWindow().getDecorView();

        // the country code opens the country list; the country picked there comes back to the dialog
        assertTrue(tap(form, "+1"));
        Intent pick = shadowOf(activity).getNextStartedActivity();
        PhoneCountrySelectedActivity countries = start(PhoneCountrySelectedActivity.class, pick);
        RecyclerView list = countries.findViewById(R.id.ry_country);
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        idle();
        // Robolectric does not pass results between separately started activities, so the picker's
        // result code and intent are handed back by hand.
        shadowOf(activity).receiveResult(pick, shadowOf(countries).getResultCode(), shadowOf(countries).getResultIntent());
        ((EditText) form.findViewById(R.id.dt_edit_contact)).setText("13812345678");
        ((EditText) form.findViewById(R.id.dt_edit_code)).setText("4321");
        assertTrue(tap(form, "Bind"));
        idle();

        String body = backend.requestsTo("user/info/bind-phone").get(0).body;
        assertTrue(body, body.contains("\"phone\":\"13812345678\"") && body.contains("\"code\":\"4321\"")
                && body.contains("\"phoneAreaCode\":\"86\""));
    }

    @Test
    public void anAccountWithoutEmailBindsOneFromTheEmailRow() throws Exception {
        signIn();
        // An empty loginToken means there is no e-mail, so the e-mail row starts the binding
        // screen.
        backend.put("user/login-type", "{\"loginToken\":\"\",\"phone\":\"13812345678\"}");
        backend.put("user/info/send-code2newmail", "\"sent\"");
        backend.put("user/info/complete-modify", "\"ok\"");
        backend.put("user/info/bind-email", "\"ok\"");
        LoginManageAty manage = start(LoginManageAty.class, intent(LoginManageAty.class));
        manage.findViewById(R.id.login_manage_rel_email).performClick();
        Intent bind = shadowOf(manage).getNextStartedActivity();
        BindingNoBindActivity activity = start(BindingNoBindActivity.class, bind);
        View page = activity.getWindow().getDecorView();
        assertTrue(onScreen(withText(page, "Bind email")));

        ((EditText) activity.findViewById(R.id.bind_edit_email)).setText("ann@mail.example");
        assertTrue(tap(page, "Get code"));
        idle();
        ((EditText) activity.findViewById(R.id.bind_edit_code)).setText("5555");
        ((PasswordEditText) activity.findViewById(R.id.login_edit_password)).setText("abc12345");
        // Tapping "Show password" must leave the checkbox checked, as the next assertion shows.
        tap(page, "Show password");
        assertTrue(((CheckBox) activity.findViewById(R.id.bind_new_checkbox)).isChecked());
        activity.findViewById(R.id.tv_bind_new_now).performClick();
        idle();

        assertTrue(backend.requestsTo("user/info/send-code2newmail").get(0).body.contains("ann@mail.example"));
        assertTrue(backend.requestsTo("user/info/complete-modify").get(0).body.contains("\"code\":\"5555\""));
        // bind-email receives the typed password, after send-code2newmail and complete-modify.
        assertTrue(backend.requestsTo("user/info/bind-email").get(0).body.contains("abc12345"));
        // Passing the binding screen's result back makes the manage screen load login-type again.
        shadowOf(manage).receiveResult(bind, shadowOf(activity).getResultCode(), null);
        idle();
        // One load on start plus one reload after the result makes 2.
        assertEquals(2, backend.requestsTo("user/login-type").size());
    }

    @Test
    public void aFailedLoadShowsTheErrorView() throws Exception {
        signIn();
        // No login-type reply is registered, so the first load fails and the error layout shows.
        LoginManageAty activity = start(LoginManageAty.class, intent(LoginManageAty.class));

        assertEquals(View.VISIBLE, activity.findViewById(R.id.layout_net_error).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.login_manage_lin_data).getVisibility());

        // The reply is registered only after the failure, so only the reload can pick it up.
        backend.put("user/login-type", "{\"loginToken\":\"annabel@example.com\",\"google\":true}");
        tap(activity.getWindow().getDecorView(), "Tap to reload");
        idle();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.login_manage_lin_data).getVisibility());
    }

    /**
     * Reads the current text of the view with the given id.
     */
    private static String text(LoginManageAty activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }
}

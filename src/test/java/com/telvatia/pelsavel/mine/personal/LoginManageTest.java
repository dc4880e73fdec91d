package com.telvatia.pelsavel.mine.personal;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.TextView;

import com.telvatia.pelsavel.AppTest;
import com.telvatia.pelsavel.R;
import com.telvatia.pelsavel.mine.personal.activity.LoginManageAty;

import org.junit.Test;

/** Settings: login methods. */
public class LoginManageTest extends AppTest {

    @Test
    public void showsTheMaskedAccountAndTheBoundMethods() throws Exception {
        signIn();
        backend.put("user/login-type", "{\"loginToken\":\"annabel@example.com\",\"phone\":\"13812345678\","
                + "\"google\":true,\"facebook\":false,\"qq\":false,\"wechat\":false,\"weibo\":false,\"paypal\":false}");
        LoginManageAty activity = start(LoginManageAty.class, intent(LoginManageAty.class));

        assertEquals(View.VISIBLE, activity.findViewById(R.id.login_manage_lin_data).getVisibility());
        assertEquals("an***@example.com", text(activity, R.id.login_manage_text_email));
        assertEquals("138***5678", text(activity, R.id.login_manage_text_phone));
        assertEquals(activity.getString(R.string.already_bind), text(activity, R.id.login_manage_text_google));
        assertEquals(activity.getString(R.string.not_bind), text(activity, R.id.login_manage_text_facebook));
    }

    @Test
    public void aFailedLoadShowsTheErrorView() {
        signIn();
        LoginManageAty activity = start(LoginManageAty.class, intent(LoginManageAty.class));

        assertEquals(View.VISIBLE, activity.findViewById(R.id.layout_net_error).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.login_manage_lin_data).getVisibility());
    }

    private static String text(LoginManageAty activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }
}

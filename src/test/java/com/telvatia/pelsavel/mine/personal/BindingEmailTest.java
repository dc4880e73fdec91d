/*
 * Binds an e-mail address from its screen. The first test signs in, checks that the address field
 * sits above the password field, checks the Bind button's colours, taps it, then checks the
 * request body and the notice that names the address. The second types an address without "@" and
 * checks that nothing is sent and that the error line shows the format message.
 */
package com.telvatia.pelsavel.mine.personal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Color;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.core.graphics.ColorUtils;

import com.telvatia.pelsavel.AppTest;
import com.telvatia.pelsavel.R;
import com.telvatia.pelsavel.mine.personal.activity.BindingEmailActivity;

import org.junit.Test;

/** Account: bind an e-mail address. */
public class BindingEmailTest extends AppTest {

    @Test
    public void theAddressIsBoundAndTheMailNoticeShown() throws Exception {
        signIn();
        backend.put("user/info/bind-email", "\"ok\"");
        BindingEmailActivity activity = start(BindingEmailActivity.class, intent(BindingEmailActivity.class));
        // getTop compares positions after layout, so the address field must come first.
        assertTrue(activity.findViewById(R.id.edit_register_email).getTop() < activity.findViewById(R.id.edit_login_psw).getTop());
        ((EditText) activity.findViewById(R.id.edit_register_email)).setText("ann@example.com");
        ((EditText) activity.findViewById(R.id.edit_login_psw)).setText("secret123");
        // the enabled Bind is blue under words that read on it
        TextView bind = activity.findViewById(R.id.tv_bind);
        // ground is the button's fill colour as AppTest's fill reads it; words is its current text
        // colour.
        int ground = fill(bind), words = bind.getCurrentTextColor();
        double ratio = ColorUtils.calculateContrast(words, ground);
        // calculateContrast gives a ratio from 1 to 21, and 4.5 is the minimum here. The fill must
        // also lean blue (blue channel above red); its hex is printed on failure.
        assertTrue(Integer.toHexString(ground), Color.blue(ground) > Color.red(ground) && ratio >= 4.5);
        bind.performClick();
        idle();

        // Spaces are removed so the JSON match works whether or not the serializer puts a space
        // after each colon.
        String body = backend.requestsTo("user/info/bind-email").get(0).body.replace(" ", "");
        assertTrue(body, body.contains("\"userEmail\":\"ann@example.com\"") && body.contains("\"userPwd\":\"secret123\""));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.lin_validate_email).getVisibility());
        assertTrue(((TextView) activity.findViewById(R.id.tv_validate_email_remind)).getText().toString().contains("ann@example.com"));
    }

    @Test
    public void aMalformedAddressIsNotSent() {
        // There is no signIn: the format check must stop the send before any request.
        BindingEmailActivity activity = start(BindingEmailActivity.class, intent(BindingEmailActivity.class));
        ((EditText) activity.findViewById(R.id.edit_register_email)).setText("ann.example.com");
        ((EditText) activity.findViewById(R.id.edit_login_psw)).setText("secret123");
        activity.findViewById(R.id.tv_bind).performClick();
        idle();

        assertTrue(backend.requestsTo("user/info/bind-email").isEmpty());
        assertEquals(activity.getString(R.string.toast_email_remind2),
                ((TextView) activity.findViewById(R.id.tv_enter_error_remind)).getText().toString());
    }
}

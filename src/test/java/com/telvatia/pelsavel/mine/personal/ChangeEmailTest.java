/*
 * Walks the two-step e-mail change. The main test opens the manage screen with a LoginToken extra;
 * its row starts the change screen showing the current address. A code is asked for the old
 * address, then the code and password are posted to check-code and step two appears. A code is
 * asked for the new address, and complete-modify takes the code and the new address before the
 * success panel shows. The other tests start the change screen with a userEmail extra and cover a
 * missing code, a malformed new address and a code the server refuses; text reads a view's text.
 */
package com.telvatia.pelsavel.mine.personal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.telvatia.dotdotlibrary.view.PasswordEditText;
import com.telvatia.pelsavel.AppTest;
import com.telvatia.pelsavel.R;
import com.telvatia.pelsavel.mine.personal.activity.ChangeEmailActivity;
import com.telvatia.pelsavel.mine.personal.activity.EmailManageActivity;

import org.junit.Test;

/** Change the e-mail: a code to the old address with the password, then a code to the new one. */
public class ChangeEmailTest extends AppTest {

    @Test
    public void theOldAndTheNewAddressAreCheckedInTurn() throws Exception {
        signIn();
        // All four endpoints of the flow get the same plain "ok" reply.
        for (String path : new String[]{"sendcode2mail", "check-code", "send-code2newmail", "complete-modify"}) {
            backend.put("user/info/" + path, "\"ok\"");
        }
        EmailManageActivity manage = start(EmailManageActivity.class,
                intent(EmailManageActivity.class).putExtra("LoginToken", "ann@mail.example"));
        manage.findViewById(R.id.rel_change_email).performClick();
        Intent next = shadowOf(manage).getNextStartedActivity();
        ChangeEmailActivity activity = start(ChangeEmailActivity.class, next);
        // The address given as LoginToken to the manage screen reaches the change screen through
        // the intent it starts.
        assertEquals("ann@mail.example", text(activity, R.id.tv_current_email));

        activity.findViewById(R.id.tv_get_verification_code1).performClick();
        idle();
        // The old address goes as a query parameter, so "@" is encoded as %40.
        assertEquals("userEmail=ann%40mail.example", backend.requestsTo("user/info/sendcode2mail").get(0).query);
        ((EditText) activity.findViewById(R.id.edit_verification_code)).setText("1111");
        ((PasswordEditText) activity.findViewById(R.id.edit_enter_verification_code)).setText("abc12345");
        activity.findViewById(R.id.tv_next_step).performClick();
        idle();
        String check = backend.requestsTo("user/info/check-code").get(0).body;
        assertTrue(check, check.contains("\"code\":\"1111\"") && check.contains("\"userPwd\":\"abc12345\""));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.lin_step2).getVisibility());
        // Step two swaps the buttons: the change button is on screen and the next-step button no
        // longer is.
        assertTrue(onScreen(activity.findViewById(R.id.tv_change_email)) && !onScreen(activity.findViewById(R.id.tv_next_step)));

        ((EditText) activity.findViewById(R.id.edit_enter_new_email)).setText("bob@mail.example");
        activity.findViewById(R.id.tv_get_verification_code2).performClick();
        idle();
        assertTrue(backend.requestsTo("user/info/send-code2newmail").get(0).body.contains("bob@mail.example"));
        ((EditText) activity.findViewById(R.id.edit_verification_code)).setText("2222");
        activity.findViewById(R.id.tv_change_email).performClick();
        idle();
        String modify = backend.requestsTo("user/info/complete-modify").get(0).body;
        assertTrue(modify, modify.contains("\"code\":\"2222\"") && modify.contains("\"newMail\":\"bob@mail.example\""));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.lin_change_email_success).getVisibility());
    }

    @Test
    public void aMissingCodeShowsTheErrorLineAndSendsNothing() {
        signIn();
        ChangeEmailActivity activity = start(ChangeEmailActivity.class,
                intent(ChangeEmailActivity.class).putExtra("userEmail", "ann@mail.example"));
        ((PasswordEditText) activity.findViewById(R.id.edit_enter_verification_code)).setText("abc12345");
        activity.findViewById(R.id.tv_next_step).performClick();
        idle();

        // With the code left empty, check-code is never called.
        assertTrue(backend.requestsTo("user/info/check-code").isEmpty());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.tv_enter_error_remind).getVisibility());
        // The empty code gives data_error on the error line, not a toast.
        assertEquals(activity.getString(R.string.data_error), text(activity, R.id.tv_enter_error_remind));
    }

    @Test
    public void aMalformedNewAddressGetsNoCode() {
        signIn();
        ChangeEmailActivity activity = start(ChangeEmailActivity.class,
                intent(ChangeEmailActivity.class).putExtra("userEmail", "ann@mail.example"));
        ((EditText) activity.findViewById(R.id.edit_enter_new_email)).setText("bob.mail.example");
        activity.findViewById(R.id.tv_get_verification_code2).performClick();
        idle();

        assertTrue(backend.requestsTo("user/info/send-code2newmail").isEmpty());
        assertEquals(activity.getString(R.string.email_formal_remind), text(activity, R.id.tv_enter_error_remind));
    }

    @Test
    public void aRefusedCodeShowsTheServersMessage() throws Exception {
        signIn();
        // A refusal with state 1: its msg must appear on the error line, and step two stays
        // hidden.
        backend.putFull("user/info/check-code", "{\"state\":1,\"code\":1,\"msg\":\"Wrong code\",\"data\":null}");
        ChangeEmailActivity activity = start(ChangeEmailActivity.class,
                intent(ChangeEmailActivity.class).putExtra("userEmail", "ann@mail.example"));
        ((EditText) activity.findViewById(R.id.edit_verification_code)).setText("1111");
        ((PasswordEditText) activity.findViewById(R.id.edit_enter_verification_code)).setText("abc12345");
        activity.findViewById(R.id.tv_next_step).performClick();
        idle();

        assertEquals("Wrong code", text(activity, R.id.tv_enter_error_remind));
        assertEquals(View.GONE, activity.findViewById(R.id.lin_step2).getVisibility());
    }

    /**
     * Reads the current text of the view with the given id.
     */
    private static String text(ChangeEmailActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }
}

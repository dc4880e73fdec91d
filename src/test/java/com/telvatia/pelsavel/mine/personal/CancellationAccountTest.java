/*
 * Closes the account and checks its validation. The main test first opens the Mine tab so the user
 * name is shown, goes from login management to the cancellation screen, picks reason 2 and adds
 * free text and the password, then confirms. It checks the request body, the sign-out, the closing
 * screen and that the Mine tab's name is cleared. The other two tests leave out the reason or the
 * password and check that nothing is sent and a toast explains why.
 */
package com.telvatia.pelsavel.mine.personal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.CheckBox;
import android.widget.TextView;

import com.telvatia.dotdotlibrary.view.PasswordEditText;
import com.telvatia.module.core.LoginManager;
import com.telvatia.pelsavel.AppTest;
import com.telvatia.pelsavel.R;
import com.telvatia.pelsavel.mine.personal.activity.CancellationAccountActivity;
import com.telvatia.pelsavel.mine.personal.activity.LoginManageAty;
import com.telvatia.pelsavel.ui.activity.main.MainActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/** Delete the account: a reason and the password, then the user is signed out. */
public class CancellationAccountTest extends AppTest {

    @Test
    public void theAccountIsClosedWithTheChosenReasons() throws Exception {
        signIn();
        backend.put("user/login-type", "{\"loginToken\":\"ann@mail.example\"}");
        backend.put("user/oauth/log-off-user", "\"ok\"");
        // A full personal-center reply with Code 10000; its User_Name is what the Mine tab shows.
        backend.putFull("oauth2/personalcenter/1001", "{\"Code\":10000,\"user_info\":{\"User_Name\":\"ann\"}}");
        MainActivity main = start(MainActivity.class, intent(MainActivity.class));
        main.findViewById(R.id.rl_mine).performClick();
        idle();
        // This view is kept and read again after cancellation, so the sign-out has to clear this
        // same view.
        TextView name = main.getSupportFragmentManager().findFragmentByTag("main_tab_mine").getView().findViewById(R.id.tv_user_name);
        assertEquals("ann", name.getText().toString());
        LoginManageAty manage = start(LoginManageAty.class, intent(LoginManageAty.class));
        manage.findViewById(R.id.rl_account_cancellation).performClick();
        // The cancellation screen is started from the intent the management screen produced, so
        // that navigation is tested too.
        CancellationAccountActivity activity = start(CancellationAccountActivity.class, shadowOf(manage).getNextStartedActivity());

        // Tapping the row, not the box, must check the matching checkbox.
        activity.findViewById(R.id.ll_cancellation_reson_2).performClick();
        assertTrue(((CheckBox) activity.findViewById(R.id.ck_cancellation_reson_2)).isChecked());
        ((TextView) activity.findViewById(R.id.et_cancellation_reson_other)).setText("Moving abroad");
        ((PasswordEditText) activity.findViewById(R.id.cancellation_edit_password)).setText("abc12345");
        activity.findViewById(R.id.tv_cancellation_account).performClick();
        idle();

        String body = backend.requestsTo("user/oauth/log-off-user").get(0).body;
        // The chosen reason text and the other-reason text are joined with ";", giving for example
        // "<reason 2 text>;Moving abroad".
        String reason = activity.getString(R.string.account_cancellation_reason_2) + ";Moving abroad";
        assertTrue(body, body.contains("\"reason\":\"" + reason + "\"") && body.contains("\"password\":\"abc12345\""));
        assertFalse(LoginManager.isLogin());
        assertTrue(activity.isFinishing());
        // the Mine tab no longer shows the closed account
        assertEquals("", name.getText().toString());
    }

    @Test
    public void withoutAReasonNothingIsSent() {
        signIn();
        // A password without a reason: the reason check must stop the request before the password
        // matters.
        CancellationAccountActivity activity = start(CancellationAccountActivity.class, intent(CancellationAccountActivity.class));
        ((PasswordEditText) activity.findViewById(R.id.cancellation_edit_password)).setText("abc12345");
        activity.findViewById(R.id.tv_cancellation_account).performClick();
        idle();

        assertTrue(backend.requestsTo("user/oauth/log-off-user").isEmpty());
        assertEquals(activity.getString(R.string.account_cancellation_reason_empty), ShadowToast.getTextOfLatestToast());
        // The user stays signed in when the request is never made.
        assertTrue(LoginManager.isLogin());
    }

    @Test
    public void withoutThePasswordNothingIsSent() {
        signIn();
        CancellationAccountActivity activity = start(CancellationAccountActivity.class, intent(CancellationAccountActivity.class));
        // Reason 1 without a password: the password check must stop the request even though a
        // reason is chosen.
        activity.findViewById(R.id.ll_cancellation_reson_1).performClick();
        activity.findViewById(R.id.tv_cancellation_account).performClick();
        idle();

        assertTrue(backend.requestsTo("user/oauth/log-off-user").isEmpty());
        assertEquals(activity.getString(R.string.password_input_remind), ShadowToast.getTextOfLatestToast());
    }
}

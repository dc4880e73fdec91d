/*
 * Drives the legal-advisory form through the app's own navigation and checks what the form sends
 * to the backend. Each test signs in, then openForm goes from the settings page through the "law"
 * floor route to the legal service page, and opens the form from that page's add button as an
 * activity started for a result. The first test fills the type, email and description and expects
 * one create request, RESULT_OK and a finishing form. The second submits incomplete forms and
 * expects a reminder or a toast, with no request sent.
 */
package com.telvatia.pelsavel.ui.activity.service.law;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;

import com.telvatia.pelsavel.AppTest;
import com.telvatia.pelsavel.R;
import com.telvatia.pelsavel.model.manager.jump.IndexJumpManager;
import com.telvatia.pelsavel.ui.activity.common.IndexSettingActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The legal service (route "law") and its advisory form. */
public class LawServiceTest extends AppTest {

    @Test
    public void aFilledAdvisoryIsSent() throws Exception {
        signIn();
        // An empty JSON object is enough as the reply, because the test reads only the request
        // body and the form's result.
        backend.put("user/advisory/create-law-service", "{}");
        CommitLawServiceAdvisory form = openForm();

        form.findViewById(R.id.rel_service_type).performClick();
        // Confirming the type dialog without moving its picker is what puts type "1" into the body
        // checked below.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm).performClick();
        idle();
        // the chosen type stands beside its label, not over it
        assertTrue(form.findViewById(R.id.tv_service_type).getLeft() >= form.findViewById(R.id.tv_service_type_title).getRight());
        ((EditText) form.findViewById(R.id.edit_email)).setText("a@b.example");
        ((EditText) form.findViewById(R.id.edit_content)).setText("A contract question");
        form.findViewById(R.id.tv_commit).performClick();
        idle();

        String body = backend.requestsTo("user/advisory/create-law-service").get(0).body;
        assertTrue(body, body.contains("\"type\":\"1\"") && body.contains("\"email\":\"a@b.example\"")
                && body.contains("\"desc\":\"A contract question\""));
        // RESULT_OK matters because the legal service page opened this form for a result.
        assertEquals(Activity.RESULT_OK, shadowOf(form).getResultCode());
        assertTrue(form.isFinishing());
    }

    @Test
    public void withoutATypeOrAnEmailNothingIsSent() {
        signIn();
        CommitLawServiceAdvisory form = openForm();
        assertFalse(form.findViewById(R.id.tv_service_type_remind).isShown());
        form.findViewById(R.id.tv_commit).performClick();
        idle();
        // The first tap has no type chosen, so the reminder beside the type row must come up.
        assertTrue(onScreen(form.findViewById(R.id.tv_service_type_remind)));

        form.findViewById(R.id.rel_service_type).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm).performClick();
        ((EditText) form.findViewById(R.id.edit_content)).setText("A contract question");
        form.findViewById(R.id.tv_commit).performClick();
        idle();
        // Here the type and the description are set but the email is blank, so the toast refuses
        // the send instead of the reminder.
        assertEquals(form.getString(R.string.law_service_fill_all), ShadowToast.getTextOfLatestToast());
        assertTrue(backend.requestsTo("user/advisory/create-law-service").isEmpty());
    }

    private static CommitLawServiceAdvisory openForm() {
        IndexSettingActivity caller = start(IndexSettingActivity.class, intent(IndexSettingActivity.class));
        IndexJumpManager.floorJump(caller, "law", "");
        LawServiceActivity law = start(LawServiceActivity.class, shadowOf(caller).getNextStartedActivity());
        law.findViewById(R.id.btn_expert_buy_add).performClick();
        // getNextStartedActivityForResult takes the request the add button made, so the form
        // starts from the very intent the law page sent.
        return start(CommitLawServiceAdvisory.class, shadowOf(law).getNextStartedActivityForResult().intent);
    }
}

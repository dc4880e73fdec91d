package com.telvatia.pelsavel.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.graphics.ColorUtils;
import androidx.recyclerview.widget.RecyclerView;

import com.cyteto.mobile.sdk.im.ui.IMVerificationActivity;
import com.telvatia.module.core.LoginManager;
import com.telvatia.module.core.ui.dialog.LoadingDialog;
import com.telvatia.pelsavel.AppTest;
import com.telvatia.pelsavel.R;
import com.telvatia.pelsavel.login.activity.LoginNewActivity;
import com.telvatia.pelsavel.ui.activity.main.MainActivity;
import com.telvatia.pelsavel.ui.activity.user.account.IMRegisterSuccessActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import backend.StandInBackend;

/**
 * IM phone log-in through the cyteto SDK: its configuration asset names the coverage and authorization servers,
 * which the setting points at the stand-in back-end ("ip/coverage", "ip/authorize").
 */
public class IMLoginTest extends AppTest {

    private static final String DEEP_LINK = "whatsapp://send?text=PV-7781";

    /** The coverage check comes first, then the authorization request with its state and redirect. */
    @Test
    public void theAuthorizationRequestFollowsTheCoverageCheck() throws Exception {
        LoginNewActivity activity = tapIMLogin();

        StandInBackend.Request coverage = backend.requestsTo("ip/coverage").get(0);
        StandInBackend.Request authorize = backend.requestsTo("ip/authorize").get(0);
        assertTrue(backend.getRequests().indexOf(coverage) < backend.getRequests().indexOf(authorize));
        Uri uri = Uri.parse("http://x/?" + authorize.query);
        assertEquals("pelsavel-im://callback", uri.getQueryParameter("redirect_uri"));
        assertEquals("code", uri.getQueryParameter("response_type"));
        assertEquals("YOUR_CYTETO_CLIENT_ID", uri.getQueryParameter("client_id"));
        assertEquals(200, uri.getQueryParameter("state").length());
        assertEquals(IMVerificationActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    /** The IM apps are listed, picking one opens its deep link, the redirect back ends the screen. */
    @Test
    public void pickingAnIMAppOpensItsLinkAndTheRedirectBackEndsTheScreen() throws Exception {
        LoginNewActivity login = tapIMLogin();
        ActivityController<IMVerificationActivity> verify = verify(shadowOf(login).getNextStartedActivity());
        IMVerificationActivity screen = verify.get();

        RecyclerView list = screen.findViewById(com.cyteto.mobile.sdk.android.R.id.rv_provider);
        assertEquals(1, list.getAdapter().getItemCount());
        View row = list.getChildAt(0);
        assertEquals("WhatsApp", ((TextView) row.findViewById(com.cyteto.mobile.sdk.android.R.id.tv_provider)).getText());
        // the app's picture shows on its row's colour
        assertTrue(ColorUtils.calculateContrast(((GradientDrawable) ((ImageView) row.findViewById(com.cyteto.mobile.sdk.android.R.id.iv_provider_icon)).getDrawable()).getColor().getDefaultColor(), fill(row)) >= 3);
        row.performClick();
        // the SDK follows the app link's redirect on a thread of its own
        waitFor(40, 250, () -> shadowOf(screen).peekNextStartedActivity() != null);
        assertEquals(DEEP_LINK, shadowOf(screen).getNextStartedActivity().getDataString());

        verify.newIntent(new Intent(Intent.ACTION_VIEW, Uri.parse("pelsavel-im://callback?code=c-1&state=s-9")));
        assertTrue(screen.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
        assertEquals("c-1", shadowOf(screen).getResultIntent().getData().getQueryParameter("code"));
        verify.destroy();
    }

    /** The IM app list is built again when the system rebuilds the screen, as on a rotation. */
    @Test
    public void theIMAppsStayListedWhenTheScreenIsRebuilt() throws Exception {
        LoginNewActivity login = tapIMLogin();
        ActivityController<IMVerificationActivity> verify = verify(shadowOf(login).getNextStartedActivity());
        verify.recreate();
        idle();

        RecyclerView list = verify.get().getSupportFragmentManager().getFragments().get(0).requireView()
                .findViewById(com.cyteto.mobile.sdk.android.R.id.rv_provider);
        assertEquals(1, list.getAdapter().getItemCount());
        verify.destroy();
    }

    /** The code comes back to the log-in screen, which trades it for the phone and registers it. */
    @Test
    public void theCodeIsTradedForThePhoneWhichIsRegistered() throws Exception {
        backend.put("im/token", "{\"phone\":\"8613800000000\",\"sub\":\"wa-1\"}");
        backend.put("auth/login-openid", "{\"result\":false}");
        backend.put("auth/reg-openid", "{\"userId\":\"2001\",\"accessToken\":\"token-2\"}");
        LoginNewActivity login = tapIMLogin();
        Intent verifyIntent = shadowOf(login).getNextStartedActivity();
        ActivityController<IMVerificationActivity> verify = verify(verifyIntent);
        verify.newIntent(new Intent(Intent.ACTION_VIEW, Uri.parse("pelsavel-im://callback?code=c-1&state=s-9")));
        shadowOf(login).receiveResult(verifyIntent, Activity.RESULT_OK, shadowOf(verify.get()).getResultIntent());
        verify.destroy();
        // the code is traded on a client of its own, then the log-in and the registration follow: the screen closes
        waitFor(40, 250, login::isFinishing);

        String token = backend.requestsTo("im/token").get(0).body;
        assertTrue(token.contains("c-1") && token.contains("s-9"));
        // the log-in looks the phone up under the same openId the registration gives it
        assertTrue(backend.requestsTo("auth/login-openid").get(0).body.contains("openId=8613800000000"));
        String register = backend.requestsTo("auth/reg-openid").get(0).body;
        assertTrue(register.contains("openPlatform=im_whatsapp") && register.contains("openId=8613800000000"));
        Intent next = shadowOf(login).getNextStartedActivity();
        assertEquals(IMRegisterSuccessActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("8613800000000", next.getStringExtra("phone_key"));
        assertTrue(LoginManager.isLogin());
        // the success screen offers to bind an e-mail now or later
        IMRegisterSuccessActivity done = start(IMRegisterSuccessActivity.class, next);
        assertTrue(tap(done.getWindow().getDecorView(), done.getString(R.string.email_bind_now)));
    }

    /** A refused registration of the phone takes the waiting dialog down and tells why. */
    @Test
    public void aRefusedRegistrationTakesTheWaitingDialogDown() throws Exception {
        backend.put("im/token", "{\"phone\":\"8613800000000\",\"sub\":\"wa-1\"}");
        backend.put("auth/login-openid", "{\"result\":false}");
        backend.putFull("auth/reg-openid", "{\"state\":500,\"msg\":\"Phone in use\",\"data\":null}");
        LoginNewActivity login = tapIMLogin();
        Dialog waiting = ShadowDialog.getLatestDialog();
        Intent verifyIntent = shadowOf(login).getNextStartedActivity();
        ActivityController<IMVerificationActivity> verify = verify(verifyIntent);
        verify.newIntent(new Intent(Intent.ACTION_VIEW, Uri.parse("pelsavel-im://callback?code=c-1&state=s-9")));
        shadowOf(login).receiveResult(verifyIntent, Activity.RESULT_OK, shadowOf(verify.get()).getResultIntent());
        verify.destroy();
        waitFor(40, 250, () -> "Phone in use".equals(ShadowToast.getTextOfLatestToast()));

        assertEquals("Phone in use", ShadowToast.getTextOfLatestToast());
        assertFalse(waiting.isShowing());
        assertFalse(login.isFinishing());
    }

    /** A code the back-end refuses to trade takes the waiting dialog down and tells why. */
    @Test
    public void aRefusedCodeTakesTheWaitingDialogDown() throws Exception {
        backend.putFull("im/token", "{\"state\":500,\"msg\":\"Code expired\",\"data\":null}");
        LoginNewActivity login = tapIMLogin();
        Dialog waiting = ShadowDialog.getLatestDialog();
        shadowOf(login).receiveResult(shadowOf(login).getNextStartedActivity(), Activity.RESULT_OK,
                new Intent().setData(Uri.parse("pelsavel-im://callback?code=c-1&state=s-9")));
        waitFor(40, 250, () -> "Code expired".equals(ShadowToast.getTextOfLatestToast()));
        idle();
        assertFalse(waiting.isShowing());
    }

    /** A redirect back without a state trades the code under the state the authorization request sent. */
    @Test
    public void aRedirectWithoutStateTradesTheCodeUnderTheRequestsState() throws Exception {
        backend.put("im/token", "{\"phone\":\"8613800000000\",\"sub\":\"wa-1\"}");
        LoginNewActivity login = tapIMLogin();
        String state = Uri.parse("http://x/?" + backend.requestsTo("ip/authorize").get(0).query).getQueryParameter("state");
        shadowOf(login).receiveResult(shadowOf(login).getNextStartedActivity(), Activity.RESULT_OK,
                new Intent().setData(Uri.parse("pelsavel-im://callback?code=c-1")));
        waitFor(40, 250, () -> !backend.requestsTo("im/token").isEmpty());

        assertTrue(backend.requestsTo("im/token").get(0).body.contains(state));
    }

    /** A log-in answer for the phone without data takes the waiting dialog down and tells the log-in failed. */
    @Test
    public void aLoginAnswerWithoutDataTakesTheWaitingDialogDown() throws Exception {
        backend.put("im/token", "{\"phone\":\"8613800000000\",\"sub\":\"wa-1\"}");
        backend.putFull("auth/login-openid", "{\"state\":0,\"msg\":\"\",\"data\":null}");
        LoginNewActivity login = tapIMLogin();
        Dialog waiting = ShadowDialog.getLatestDialog();
        shadowOf(login).receiveResult(shadowOf(login).getNextStartedActivity(), Activity.RESULT_OK,
                new Intent().setData(Uri.parse("pelsavel-im://callback?code=c-1&state=s-9")));
        String failed = login.getString(R.string.third_party_login_fail);
        waitFor(40, 250, () -> failed.equals(ShadowToast.getTextOfLatestToast()));
        idle();

        assertEquals(failed, ShadowToast.getTextOfLatestToast());
        assertFalse(waiting.isShowing());
        assertFalse(login.isFinishing());
    }

    /** Without coverage for the number no IM log-in starts: the screen drops its waiting dialog. */
    @Test
    public void withoutCoverageNoIMLoginStarts() throws Exception {
        backend.putFull("ip/coverage", "{\"available\":false}");
        LoginNewActivity activity = openLogin();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.login_img_im).getVisibility());
        activity.findViewById(R.id.login_img_im).performClick();
        // the SDK asks for coverage on a thread of its own
        Dialog waiting = ShadowDialog.getLatestDialog();
        waitFor(40, 250, () -> !waiting.isShowing());
        assertTrue(waiting instanceof LoadingDialog);
        assertTrue(shadowOf(waiting).hasBeenDismissed());
        assertFalse(waiting.isShowing());
        assertEquals(1, backend.requestsTo("ip/coverage").size());
        assertTrue(backend.requestsTo("ip/authorize").isEmpty());
        assertTrue(backend.requestsTo("im/token").isEmpty());
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertFalse(LoginManager.isLogin());
        assertFalse(activity.isFinishing());
    }

    /** Serves coverage, the IM apps and the app link's redirect, installs WhatsApp, and taps the IM log-in. */
    private LoginNewActivity tapIMLogin() throws Exception {
        backend.putFull("ip/coverage", "{\"available\":true}");
        backend.putFull("ip/authorize", "{\"session_id\":\"sess-1\",\"apps\":[{\"brand\":\"whatsapp\","
                + "\"package_name\":\"com.whatsapp\",\"message\":\"" + System.getProperty("kv_api_server_host")
                + "ip/link/whatsapp\"}]}");
        backend.putRedirect("ip/link/whatsapp", DEEP_LINK);
        PackageInfo whatsapp = new PackageInfo();
        whatsapp.packageName = "com.whatsapp";
        whatsapp.applicationInfo = new ApplicationInfo();
        whatsapp.applicationInfo.packageName = "com.whatsapp";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(whatsapp);

        LoginNewActivity activity = openLogin();
        activity.findViewById(R.id.login_img_im).performClick();
        // the SDK asks for coverage and authorization on a thread of its own, then opens its verification screen
        waitFor(40, 250, () -> shadowOf(activity).peekNextStartedActivity() != null);
        return activity;
    }

    /** The main screen asks the back-end whether the IM log-in is open; its Mine tab opens the log-in screen. */
    private static LoginNewActivity openLogin() throws Exception {
        backend.put("auth/get-ip-nation", "{\"isShowIm\":true}");
        MainActivity main = start(MainActivity.class, intent(MainActivity.class));
        main.findViewById(R.id.rl_mine).performClick();
        idle();
        return start(LoginNewActivity.class, shadowOf(main).getNextStartedActivity());
    }

    private static ActivityController<IMVerificationActivity> verify(Intent intent) {
        ActivityController<IMVerificationActivity> controller = Robolectric.buildActivity(IMVerificationActivity.class, intent).setup();
        idle();
        return controller;
    }
}

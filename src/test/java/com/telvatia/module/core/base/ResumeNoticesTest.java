/*
 * Drives the main and goods screens under Robolectric to check what happens when the app comes
 * back to the front: a page-bound urgent notice from the advert list, a notice carried inside a
 * floor-list answer that shows once a day, and copied shop codes or links that lead to lookup
 * dialogs and then open the goods screen. The clipboard tests set the back-end answers and the
 * clipboard first, build MainActivity, then call backToTheFront. backToTheFront reports the
 * process as cached around pause and stop, then as foreground before restart and resume. The last
 * four tests check BaseBaseFragment: EventBus registration across the back stack and recreation,
 * and picture and camera results reaching the right nested fragment.
 */
package com.telvatia.module.core.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Process;
import android.widget.TextView;

import com.telvatia.module.core.ui.dialog.EmergentNotifyDialog;
import com.telvatia.module.core.ui.dialog.PridalixPswDialog;
import com.telvatia.module.core.ui.dialog.PridalixUrlNewDialog;
import com.telvatia.module.core.ui.dialog.RestMindDialog;
import com.telvatia.module.core.utils.ClipBoardUtil;
import com.telvatia.pelsavel.AppTest;
import com.telvatia.pelsavel.R;
import com.telvatia.pelsavel.flutter.activity.PridalixFlutterActivity;
import com.telvatia.pelsavel.model.manager.jump.JumpManager;
import com.telvatia.pelsavel.ui.activity.main.MainActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Collections;

/** What a page checks when the app comes back to the front: notices, and a shop code or link copied meanwhile. */
public class ResumeNoticesTest extends AppTest {

    @Test
    public void anUrgentNoticeFetchedOnReturnShowsOnItsPage() throws Exception {
        // The answer ties one popUp notice to the page key daigouDetail; the test expects the
        // goods screen opened by goDaigouNative to be that page, so the notice appears there
        // rather than on the main screen.
        backend.put("advert/get-advert-list", "[{\"page\":\"daigouDetail\",\"advanceNotices\":[{\"id\":\"9\","
                + "\"styleTemplate\":\"0\",\"position\":\"popUp\",\"title\":\"Holiday\",\"content\":\"Purchases pause\","
                + "\"jumpHrefEn\":\"https://help.example/holiday\"}]}]");
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class, intent(MainActivity.class)).setup();
        backToTheFront(main);
        // Coming back to the front is expected to fetch the advert list exactly once; a count of 2
        // would mean the resume path asks twice.
        assertEquals(1, backend.requestsTo("advert/get-advert-list").size());

        // The intent is started from the main activity, so it is read from that activity's shadow,
        // not from the application's.
        JumpManager.goDaigouNative(main.get(), "https://item.shop.example/item.htm?id=42");
        // start runs the full lifecycle and then idles, which gives the notice dialog time to be
        // built from the fetched list.
        PridalixFlutterActivity goods = start(PridalixFlutterActivity.class, shadowOf(main.get()).getNextStartedActivity());
        Dialog notice = ShadowDialog.getLatestDialog();
        assertTrue(notice instanceof EmergentNotifyDialog);
        assertEquals("Holiday", ((TextView) notice.findViewById(R.id.tv_msg_title)).getText().toString());
        // tap searches the dialog's views for a shown text with the detail label and clicks that
        // view or its nearest clickable parent; the started page must carry jumpHrefEn as its url
        // extra.
        assertTrue(tap(notice.getWindow().getDecorView(), goods.getString(R.string.detail)));
        assertEquals("https://help.example/holiday", shadowOf(goods).getNextStartedActivity().getStringExtra("url"));
        // Clicking tv_agree is expected to dismiss the notice.
        notice.findViewById(R.id.tv_agree).performClick();
        assertFalse(notice.isShowing());
        // This controller was built directly rather than through start, so destroyDestroyed in the
        // base class would not end it; the test ends it here.
        main.pause().stop().destroy();
    }

    @Test
    public void aNoticeInAnAnswerShowsOnceADay() throws Exception {
        // noticeInfo is a JSON string nested inside the JSON answer, hence the double escaping; it
        // holds level 2 and a data object with messageTitle and message, and the dialog is checked
        // for the message text.
        String notice = "{\"state\":0,\"data\":[],\"noticeInfo\":\"{\\\"level\\\":2,\\\"data\\\":{\\\"messageTitle\\\":\\\"Delays\\\","
                + "\\\"message\\\":\\\"Customs checks slow parcels\\\"}}\"}";
        backend.putFull("app/query-floor-list", notice);
        start(MainActivity.class, intent(MainActivity.class));
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof RestMindDialog);
        assertEquals("Customs checks slow parcels", ((TextView) dialog.findViewById(R.id.tv_tip)).getText().toString());
        // Dismissing with btn_i_know comes before the second start, so the second start cannot
        // simply find the first dialog still open.
        dialog.findViewById(R.id.btn_i_know).performClick();

        // the same notice again within the day is not shown
        start(MainActivity.class, intent(MainActivity.class));
        // The second start builds no new dialog, so the latest dialog is still the one from the
        // first start.
        assertEquals(dialog, ShadowDialog.getLatestDialog());
    }

    @Test
    public void aCopiedShopCodeIsLookedUpAndOpensTheGoods() throws Exception {
        // The lookup answers with a goods url, which confirming the dialog is expected to open.
        backend.put("taokouling/result", "{\"url\":\"https://item.shop.example/item.htm?id=77\"}");
        // The code is the text between the two ￥ signs; the words after it must not stop it from
        // being found.
        ClipBoardUtil.setClipBoardContent("￥Ab12Cd34￥ have a look");
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class, intent(MainActivity.class)).setup();
        backToTheFront(main);

        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof PridalixPswDialog);
        String body = backend.requestsTo("taokouling/result").get(0).body;
        // The whole marked code, signs included, is expected in the lookup request body.
        assertTrue(body, body.contains("￥Ab12Cd34￥"));
        dialog.findViewById(R.id.dialog_pridalix_psw_confirm).performClick();
        Intent goods = shadowOf(main.get()).getNextStartedActivity();
        assertEquals(PridalixFlutterActivity.class.getName(), goods.getComponent().getClassName());
        // After confirming, the clipboard is expected to be empty.
        assertEquals("", ClipBoardUtil.getClipBordContent());
        main.pause().stop().destroy();
    }

    @Test
    public void aCodeMarkedWithADollarSignIsLookedUp() throws Exception {
        // The config adds $ as a code marker; in the copied text "5$" has no closing mark, while
        // $Ab12Cd34$ is marked on both sides.
        backend.put("index/super-code-config", "{\"symbol\":[\"$\"]}");
        backend.put("taokouling/result", "{\"url\":\"https://item.shop.example/item.htm?id=77\"}");
        ClipBoardUtil.setClipBoardContent("5$ off: $Ab12Cd34$");
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class, intent(MainActivity.class)).setup();
        // idle lets the config answer arrive before the return to the front reads the clipboard.
        idle();
        backToTheFront(main);

        assertTrue(ShadowDialog.getLatestDialog() instanceof PridalixPswDialog);
        String body = backend.requestsTo("taokouling/result").get(0).body;
        // The body holds the code with its $ marks, not the "5$ off:" before it.
        assertTrue(body, body.contains("$Ab12Cd34$"));
        main.pause().stop().destroy();
    }

    @Test
    public void aCopiedShopLinkIsOfferedAndOpens() throws Exception {
        // The domain and keyword lists let the copied url count as a shop link, so a link dialog
        // rather than a code dialog is expected.
        backend.put("index/super-code-config", "{\"domain\":[\"shop.example\"],\"keyword\":[\"item\"]}");
        ClipBoardUtil.setClipBoardContent("look https://item.shop.example/item.htm?id=5");
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class, intent(MainActivity.class)).setup();
        idle();
        backToTheFront(main);

        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof PridalixUrlNewDialog);
        // onScreen asks that the message be laid out inside the dialog window with a size, not
        // only present in the view tree.
        assertTrue(onScreen(withText(dialog.getWindow().getDecorView(), "A shop link was found in the clipboard")));
        dialog.findViewById(R.id.tv_open_now).performClick();
        Intent goods = shadowOf(main.get()).getNextStartedActivity();
        assertEquals(PridalixFlutterActivity.class.getName(), goods.getComponent().getClassName());
        main.pause().stop().destroy();
    }

    @Test
    public void aCodeThatCannotBeLookedUpOffersToRetry() throws Exception {
        // No lookup answer is set up in this test, and the code dialog is expected to show along
        // with a toast.
        ClipBoardUtil.setClipBoardContent("￥Zz98Yy76￥");
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class, intent(MainActivity.class)).setup();
        backToTheFront(main);

        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof PridalixPswDialog);
        assertTrue(ShadowToast.shownToastCount() > 0);
        dialog.findViewById(R.id.dialog_pridalix_psw_confirm).performClick();
        idle();
        // One lookup on the return to the front plus one on confirm gives the 2 requests.
        assertEquals(2, backend.requestsTo("taokouling/result").size());
        main.pause().stop().destroy();
    }

    @Test
    public void aListeningPageShownAgainFromTheBackStackComesBack() {
        androidx.fragment.app.FragmentActivity host = start(androidx.fragment.app.FragmentActivity.class,
                intent(androidx.fragment.app.FragmentActivity.class));
        ListeningPage page = new ListeningPage();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();
        // commit is used instead of commitNow because FragmentManager does not allow
        // addToBackStack with commitNow; the following idle runs the pending transaction.
        host.getSupportFragmentManager().beginTransaction().replace(android.R.id.content, new ListeningPage())
                .addToBackStack(null).commit();
        idle();
        // Popping the back stack brings the first page back; it must be resumed and registered
        // with EventBus again.
        host.getSupportFragmentManager().popBackStack();
        idle();
        assertTrue(page.isResumed());
        assertTrue(org.greenrobot.eventbus.EventBus.getDefault().isRegistered(page));
    }

    @Test
    public void aListeningPageRecreatedOnRotationLeavesTheEventBus() {
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class, intent(MainActivity.class)).setup();
        MainActivity before = main.get();
        // recreate destroys the first MainActivity and makes a new one; the old instance must have
        // left the default EventBus and the new one joined it.
        main.recreate();
        assertFalse(org.greenrobot.eventbus.EventBus.getDefault().isRegistered(before));
        assertTrue(org.greenrobot.eventbus.EventBus.getDefault().isRegistered(main.get()));
        main.pause().stop().destroy();
    }

    @Test
    public void aPagePutInsideAnotherGetsThePictureItPicked() throws Exception {
        androidx.fragment.app.FragmentActivity host = start(androidx.fragment.app.FragmentActivity.class,
                intent(androidx.fragment.app.FragmentActivity.class));
        PhotoPage outer = new PhotoPage();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, outer).commitNow();
        PhotoPage inner = new PhotoPage();
        // The inner page is added without a view to the outer page's child manager; its picker
        // request goes out through the host activity.
        outer.getChildFragmentManager().beginTransaction().add(inner, null).commitNow();
        inner.startActivityForResult(new Intent(Intent.ACTION_PICK), BaseBaseFragment.REQUEST_CODE_GET_LOCAL_PHOTO);

        // A real file is written so the Uri handed back points at an existing path.
        java.io.File picture = java.io.File.createTempFile("picked", ".jpg");
        java.nio.file.Files.write(picture.toPath(), "a picked picture".getBytes("UTF-8"));
        Intent pick = shadowOf(host).getNextStartedActivityForResult().intent;
        // The result is given to the host activity; only the inner page, which asked, may receive
        // the path, while outer stays null.
        shadowOf(host).receiveResult(pick, android.app.Activity.RESULT_OK, new Intent().setData(android.net.Uri.fromFile(picture)));
        assertEquals(picture.getPath(), inner.picked);
        assertEquals(null, outer.picked);
    }

    @Test
    public void aCameraGrantToAPageWithAnInnerPageOpensTheCameraOnce() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.CAMERA);
        androidx.fragment.app.FragmentActivity host = start(androidx.fragment.app.FragmentActivity.class,
                intent(androidx.fragment.app.FragmentActivity.class));
        // A camera activity is registered for ACTION_IMAGE_CAPTURE so the capture intent resolves
        // in the test package manager.
        android.content.pm.ResolveInfo camera = new android.content.pm.ResolveInfo();
        camera.activityInfo = new android.content.pm.ActivityInfo();
        camera.activityInfo.packageName = "com.example.camera";
        camera.activityInfo.name = "Camera";
        shadowOf(host.getPackageManager()).addResolveInfoForIntent(new Intent(android.provider.MediaStore.ACTION_IMAGE_CAPTURE), camera);
        PhotoPage outer = new PhotoPage();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, outer).commitNow();
        outer.getChildFragmentManager().beginTransaction().add(new PhotoPage(), null).commitNow();

        // Only the outer page asks, with the camera request code, while the permission is already
        // granted.
        outer.requestPermissions(new String[]{android.Manifest.permission.CAMERA}, BaseBaseFragment.REQUEST_CODE_PERMISSION_TAKE_CAMERA);
        idle();
        assertTrue(shadowOf(host).getNextStartedActivityForResult() != null);
        // A second started-for-result intent would mean the inner page also acted on the grant.
        assertEquals(null, shadowOf(host).getNextStartedActivityForResult());
    }

    /**
     * Keeps the path given to onSDPictureResult, so a test can see which fragment got the picked
     * picture.
     */
    public static class PhotoPage extends BaseBaseFragment {
        String picked;

        @Override
        protected void onSDPictureResult(String photoPath) {
            picked = photoPath;
        }
    }

    public static class ListeningPage extends BaseBaseFragment {
        @Override
        public boolean openEventBus() {
            return true;
        }

        @org.greenrobot.eventbus.Subscribe
        public void onEvent(String event) {
        }
    }

    /** The app goes to the background (another app in front) and comes back to this page. */
    private static void backToTheFront(ActivityController<?> page) {
        Application app = RuntimeEnvironment.getApplication();
        // A single process entry for this app is given to the ActivityManager shadow, so the app
        // sees only its own importance.
        ActivityManager.RunningAppProcessInfo process =
                new ActivityManager.RunningAppProcessInfo(app.getPackageName(), Process.myPid(), null);
        process.importance = ActivityManager.RunningAppProcessInfo.IMPORTANCE_CACHED;
        ActivityManager manager = (ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE);
        shadowOf(manager).setProcesses(Collections.singletonList(process));
        page.pause().stop();
        // The same object held in that list is changed, so the app reads foreground importance
        // once the page restarts.
        process.importance = ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND;
        page.restart().resume();
        // The longer wait, which also goes on while requests are still out, lets the resume-time
        // checks and their answers finish before the test looks.
        idleFor(1500);
    }
}

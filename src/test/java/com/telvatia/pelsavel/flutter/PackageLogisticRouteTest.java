/*
 * Drives the package-logistics app link through SchemeJumpManager from the main screen and checks
 * where it leads. Signed in, the link must start PridalixFlutterActivity, and starting that intent
 * gives a Flutter engine whose initial route and first entry-point argument carry the parcel id.
 * Signed out, the same link starts LoginNewActivity instead. Each test reads the started intent
 * from the main activity's shadow, so the link must be handled before that intent is read.
 */
package com.telvatia.pelsavel.flutter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.telvatia.pelsavel.AppTest;
import com.telvatia.pelsavel.flutter.activity.PridalixFlutterActivity;
import com.telvatia.pelsavel.login.activity.LoginNewActivity;
import com.telvatia.pelsavel.model.manager.jump.SchemeJumpManager;
import com.telvatia.pelsavel.ui.activity.main.MainActivity;

import org.junit.Test;

import java.util.List;

import io.flutter.embedding.engine.FlutterEngine;

/** International tracking of a parcel: the app link opens the Flutter logistics page with the parcel. */
public class PackageLogisticRouteTest extends AppTest {

    @Test
    public void theTrackingLinkOpensTheFlutterLogisticsPageWithTheParcel() {
        // Signing in must come first: signed out, the same link goes to log-in, as the second test
        // shows.
        signIn();
        MainActivity home = start(MainActivity.class, intent(MainActivity.class));
        SchemeJumpManager.commonHandleScheme(home, "pridalix://app.business/pkgLogistic?pkgId=P9");
        Intent page = shadowOf(home).getNextStartedActivity();
        assertEquals(PridalixFlutterActivity.class.getName(), page.getComponent().getClassName());

        start(PridalixFlutterActivity.class, page);
        List<FlutterEngine> engines = FlutterInteractive.getInstance().getFlutterEngineGrop().getEngines();
        // The test takes the newest engine to be the last one in the group's list, so engines from
        // earlier pages are ignored.
        FlutterEngine engine = engines.get(engines.size() - 1);
        assertEquals("/pkgLogistic", engine.getInitialRoute());
        String args = engine.getDartEntrypointArgs().get(0);
        assertTrue(args, args.contains("\"pkgId\":\"P9\"") && args.contains("\"openByNative\":\"true\""));
    }

    @Test
    public void signedOutTheLinkOpensLogin() {
        MainActivity home = start(MainActivity.class, intent(MainActivity.class));
        SchemeJumpManager.commonHandleScheme(home, "pridalix://app.business/pkgLogistic?pkgId=P9");

        assertEquals(LoginNewActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
    }
}

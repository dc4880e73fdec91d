/*
 * Checks that JumpManager.goDaigouNative sends a goods link to PridalixFlutterActivity, and that
 * the engine started for that page gets the /goodsDetail route with the link in its entrypoint
 * arguments. The newest engine in the FlutterInteractive group is taken to be the page's own, so
 * the test depends on the page adding its engine last.
 */
package com.telvatia.pelsavel.flutter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.telvatia.pelsavel.AppTest;
import com.telvatia.pelsavel.flutter.activity.PridalixFlutterActivity;
import com.telvatia.pelsavel.model.manager.jump.JumpManager;
import com.telvatia.pelsavel.ui.activity.main.MainActivity;

import org.junit.Test;

import java.util.List;

import io.flutter.embedding.engine.FlutterEngine;

/** A goods link opens the Flutter goods page, which gets its route and arguments. */
public class FlutterRouteTest extends AppTest {

    @Test
    public void aGoodsLinkOpensTheFlutterDetailPageWithTheLink() {
        MainActivity home = start(MainActivity.class, intent(MainActivity.class));
        JumpManager.goDaigouNative(home, "https://item.shop.example/item.htm?id=42");
        Intent page = shadowOf(home).getNextStartedActivity();
        assertEquals(PridalixFlutterActivity.class.getName(), page.getComponent().getClassName());

        start(PridalixFlutterActivity.class, page);
        List<FlutterEngine> engines = FlutterInteractive.getInstance().getFlutterEngineGrop().getEngines();
        FlutterEngine engine = engines.get(engines.size() - 1);
        assertEquals("/goodsDetail", engine.getInitialRoute());
        String args = engine.getDartEntrypointArgs().get(0);
        // The first argument must carry the link, and openByNative as the quoted string true.
        assertTrue(args, args.contains("item.htm?id=42") && args.contains("\"openByNative\":\"true\""));
    }
}

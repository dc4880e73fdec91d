package com.telvatia.pelsavel.flutter;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.telvatia.pelsavel.AppTest;
import com.telvatia.pelsavel.flutter.activity.PridalixFlutterActivity;
import com.telvatia.pelsavel.model.manager.jump.JumpManager;
import com.telvatia.pelsavel.ui.activity.main.MainActivity;
import com.telvatia.pelsavel.ui.activity.service.law.LawServiceActivity;

import org.junit.Test;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import io.flutter.embedding.engine.FlutterEngine;
import io.flutter.plugin.common.BasicMessageChannel;
import io.flutter.plugin.common.StandardMessageCodec;

/** Job 113: a Flutter page asks the native side to open a native screen, and gets its answer. */
public class NativeMessagerTest extends AppTest {

    @Test
    public void aNativeJumpFromDartOpensTheScreenAndAnswersTrue() {
        MainActivity home = start(MainActivity.class, intent(MainActivity.class));
        JumpManager.goDaigouNative(home, "https://item.shop.example/item.htm?id=42");
        PridalixFlutterActivity page = start(PridalixFlutterActivity.class, shadowOf(home).getNextStartedActivity());
        List<FlutterEngine> engines = FlutterInteractive.getInstance().getFlutterEngineGrop().getEngines();
        FlutterEngine engine = engines.get(engines.size() - 1);

        // what the Dart side's NativeMessagerApi.nativeRouterTo sends
        final List<Object> answer = new ArrayList<>();
        new BasicMessageChannel<>(engine.getDartExecutor(), "dev.flutter.pigeon.NativeMessagerApi.nativeRouterTo",
                StandardMessageCodec.INSTANCE).send(new ArrayList<Object>(Collections.singletonList("nativebus://law")),
                reply -> answer.add(reply));
        idle();

        assertEquals(Collections.singletonList(true), answer.get(0));
        Intent opened = shadowOf(page).getNextStartedActivity();
        assertEquals(LawServiceActivity.class.getName(), opened.getComponent().getClassName());
    }
}

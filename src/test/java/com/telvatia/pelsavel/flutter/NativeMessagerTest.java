/*
 * Tests the native end of the message channels used by the Flutter goods page. Each test opens
 * that page from MainActivity with goDaigouNative and then works on the newest engine in the
 * FlutterInteractive group. askNative sends on the nativeRouterTo channel as the Dart side would
 * and returns the reply. The sign-in test reads the engine's sent messages to find the context
 * update pushed to Dart. A nativebus link must open a native screen and answer true, while a web
 * link answers false and opens nothing.
 */
package com.telvatia.pelsavel.flutter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;

import com.telvatia.dotdotlibrary.view.PasswordEditText;
import com.telvatia.pelsavel.AppTest;
import com.telvatia.pelsavel.R;
import com.telvatia.pelsavel.flutter.activity.PridalixFlutterActivity;
import com.telvatia.pelsavel.login.activity.LoginNewActivity;
import com.telvatia.pelsavel.model.manager.jump.JumpManager;
import com.telvatia.pelsavel.ui.activity.main.MainActivity;
import com.telvatia.pelsavel.ui.activity.service.law.LawServiceActivity;

import org.junit.Test;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import io.flutter.embedding.engine.FlutterEngine;
import io.flutter.plugin.common.BasicMessageChannel;
import io.flutter.plugin.common.StandardMessageCodec;

/** The native side of the Flutter pages: a page asks it to open a native screen and gets its answer; a sign-in is passed on to the pages. */
public class NativeMessagerTest extends AppTest {

    @Test
    public void aNativeJumpFromDartOpensTheScreenAndAnswersTrue() {
        PridalixFlutterActivity page = openGoodsPage();
        // The reply is a list holding only the boolean.
        assertEquals(Collections.singletonList(true), askNative("nativebus://law"));
        Intent opened = shadowOf(page).getNextStartedActivity();
        assertEquals(LawServiceActivity.class.getName(), opened.getComponent().getClassName());
    }

    @Test
    public void aLinkThatIsNoBusLinkIsAnsweredFalse() {
        PridalixFlutterActivity page = openGoodsPage();
        assertEquals(Collections.singletonList(false), askNative("https://help.example/faq"));
        assertNull(shadowOf(page).getNextStartedActivity());
    }

    @Test
    public void aSignInIsPassedToTheOpenFlutterPages() throws Exception {
        openGoodsPage();
        // The login answer carries the user id and token that must reach Dart, the token under the
        // key token.
        backend.put("auth/login", "{\"userId\":\"1001\",\"accessToken\":\"tok-1\",\"userName\":\"ann\"}");
        LoginNewActivity login = start(LoginNewActivity.class, intent(LoginNewActivity.class));
        ((EditText) login.findViewById(R.id.login_edit_email)).setText("ann@mail.example");
        ((PasswordEditText) login.findViewById(R.id.login_edit_password)).setText("abc12345");
        login.findViewById(R.id.tv_login).performClick();
        idle();

        // The update must be the last message sent to Dart after login. Any message sent after it
        // would make this fail.
        List<Map.Entry<String, ByteBuffer>> sent = engine().getDartExecutor().getSentMessages();
        Map.Entry<String, ByteBuffer> update = sent.get(sent.size() - 1);
        assertEquals("dev.flutter.pigeon.DartMessagerApi.dartUpdateAppContext", update.getKey());
        // The payload decodes to a list whose first element is the context, and its string form is
        // searched.
        String context = String.valueOf(((List<?>) StandardMessageCodec.INSTANCE.decodeMessage(update.getValue())).get(0));
        assertTrue(context, context.contains("\"userId\":\"1001\"") && context.contains("\"token\":\"tok-1\""));
    }

    /**
     * Taken to be the open page's engine, because it was added last.
     */
    private static FlutterEngine engine() {
        List<FlutterEngine> engines = FlutterInteractive.getInstance().getFlutterEngineGrop().getEngines();
        return engines.get(engines.size() - 1);
    }

    private static PridalixFlutterActivity openGoodsPage() {
        MainActivity home = start(MainActivity.class, intent(MainActivity.class));
        JumpManager.goDaigouNative(home, "https://item.shop.example/item.htm?id=42");
        return start(PridalixFlutterActivity.class, shadowOf(home).getNextStartedActivity());
    }

    /** Sends what the Dart side's NativeMessagerApi.nativeRouterTo sends, and returns the native side's answer. */
    private static Object askNative(String url) {
        final List<Object> answer = new ArrayList<>();
        // The argument list holds only the url, and the reply callback collects the answer.
        new BasicMessageChannel<>(engine().getDartExecutor(), "dev.flutter.pigeon.NativeMessagerApi.nativeRouterTo",
                StandardMessageCodec.INSTANCE).send(new ArrayList<Object>(Collections.singletonList(url)),
                reply -> answer.add(reply));
        // The reply is delivered only once the looper runs, so it is read after idle. If no reply
        // comes, answer.get(0) throws.
        idle();
        return answer.get(0);
    }
}

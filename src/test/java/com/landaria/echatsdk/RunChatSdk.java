/*
 * Runs the chat SDK end to end under Robolectric against a local test backend and prints what it
 * shows instead of asserting. The backend gets canned answers, the SDK is initialised and given a
 * visitor, then the chat and message box screens are started and their visible texts dumped. Each
 * screen is opened by the SDK as a started intent, which show turns into a real activity and runs
 * for a while.
 */
package com.landaria.echatsdk;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.landaria.echatsdk.core.EChatCore;
import com.landaria.echatsdk.core.model.UserInfo;
import com.landaria.echatsdk.core.utils.Utils;
import com.landaria.echatsdk.cp.CCContentProvider;
import com.landaria.echatsdk.utils.pub.EChatCustoms;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkCapabilities;

import java.nio.file.Files;
import java.time.Duration;

import backend.StandInBackend;
import backend.StandInChatServer;

/**
 * The chat SDK as a host app uses it, against the stand-in chat server: initialise, set the visitor, open the
 * chat, then the message box; prints what the chat server saw and what the box lists.
 * Not matched by Surefire's default includes: mvn -q test -Dtest=RunChatSdk -Dsurefire.failIfNoSpecifiedTests=false
 */
@RunWith(RobolectricTestRunner.class)
public class RunChatSdk {

    @Test
    public void run() throws Exception {
        StandInBackend backend = new StandInBackend(Files.createTempDirectory("standin").toFile());
        // The trailing slash is stripped so the SDK can join its own paths to this base.
        String api = backend.start().replaceAll("/$", "");
        StandInChatServer chat = backend.chat();
        // The chat server's handshake answer, which names visitor v1 and session s1 for company 9.
        chat.setHandshakeData("{\"mt\":\"600\",\"companyId\":9,\"visitorId\":\"v1\",\"sessionId\":\"s1\"}");
        backend.putFull("chatapi/sdkgtl", "{\"successful\":1,\"result\":[{\"companyId\":9,\"companyName\":\"Parcel desk\",\"talkId\":\"t1\"}]}");
        backend.putFull("chatapi/sdkgtdl", "{\"successful\":1,\"result\":[{\"mid\":1,\"mt\":\"621\",\"data\":{\"msg\":\"Hello\"}}]}");
        backend.putFull("chatapi/sdkgccd", "{\"successful\":1,\"result\":[{\"companyId\":9,\"unreadCount\":1}]}");
        Application app = RuntimeEnvironment.getApplication();
        // Creates the SDK's content provider under this authority, as the system would at app
        // start.
        Robolectric.setupContentProvider(CCContentProvider.class, app.getPackageName() + ".echatsdk.ddcc");
        ConnectivityManager cm = app.getSystemService(ConnectivityManager.class);
        NetworkCapabilities internet = ShadowNetworkCapabilities.newInstance();
        shadowOf(internet).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        // Gives the active network the internet capability so the SDK sees the device as online.
        shadowOf(cm).setNetworkCapabilities(cm.getActiveNetwork(), internet);

        // the host app's part
        Utils.init(app);
        EChatCustoms.setHostUrl(chat.url);           // the SDK's own host (its logs go there too)
        EChatCore core = EChatCore.getInstance();
        core.setHost(chat.url);
        core.setApiServerHost(api);
        core.initSDKParams("app-1", "secret-1", "token-1", "server-1", "key-1", 9L);
        core.setUserInfo(new UserInfo("u1", "{\"name\":\"Ann\"}", null));
        // A bare activity serves as the context the SDK starts its screens from.
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        core.openChat(host, 9L, null, null);
        // Under Robolectric, openChat only records a started intent; show builds that activity and
        // prints it.
        show(shadowOf(host).getNextStartedActivity());
        System.out.println("== chat server subscriptions: " + chat.subscriptions() + ", visitor " + core.getVisitorId());
        core.openBox(host, null);
        show(shadowOf(host).getNextStartedActivity());
        System.out.println("== requests sent: " + backend.getRequests());
        backend.stop();
    }

    /**
     * Builds the activity the intent names and gives it time to load: 60 rounds of a 20 ms real
     * sleep, for background threads, and 100 ms of main looper time, for posted work, before its
     * view tree is dumped.
     */
    private static void show(Intent intent) throws Exception {
        Class<? extends Activity> cls = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(cls, intent).setup().get();
        for (int i = 0; i < 60; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
        System.out.println("== " + cls.getName());
        dump(activity.getWindow().getDecorView(), "");
    }

    /**
     * Prints the text of each visible TextView depth first, indenting two more spaces per level; a
     * view that is not VISIBLE hides its whole subtree, and empty texts are skipped.
     */
    private static void dump(View v, String indent) {
        if (v.getVisibility() != View.VISIBLE) {
            return;
        }
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) {
            System.out.println(indent + ((TextView) v).getText());
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                dump(((ViewGroup) v).getChildAt(i), indent + "  ");
            }
        }
    }
}

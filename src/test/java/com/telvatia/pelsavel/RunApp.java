/*
 * Boots the app under Robolectric as a launcher would, then follows the screens the app opens on
 * its own and prints each one's view tree. A StandInBackend is started once for the class, before
 * any test runs, and stopped after all of them. Its address is published as a system property, so
 * it is in place before the first activity is built. launch resolves the launch intent, sets up
 * the activity, lets the main looper run and dumps the decor view. It then takes the next started
 * activity as the following hop, for at most four hops.
 */
package com.telvatia.pelsavel;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;

import backend.StandInBackend;

/**
 * Starts the app the way a launcher does: the Application from the manifest, then the MAIN/LAUNCHER activity,
 * hosted by Robolectric, with every base url pointed at the stand-in back-end (data: src/test/resources/standin).
 * Follows the screens the app opens by itself and prints what each shows.
 * Not matched by Surefire's default includes: mvn -q test -Dtest=RunApp
 */
@RunWith(RobolectricTestRunner.class)
public class RunApp {

    private static StandInBackend backend;

    @BeforeClass
    public static void startBackend() throws Exception {
        // The path is relative, so it resolves against the working directory; when the folder is
        // absent, an empty temporary directory is handed over instead and the run still starts.
        File data = new File("src/test/resources/standin");
        if (!data.isDirectory()) {
            data = Files.createTempDirectory("standin").toFile();
        }
        backend = new StandInBackend(data);
        // The address that start() returns is set before any activity exists, so it is there when
        // the app first forms its base urls.
        System.setProperty("kv_api_server_host", backend.start());
    }

    @AfterClass
    public static void stopBackend() {
        backend.stop();
    }

    @Test
    public void launch() throws Exception {
        // By the time the test body runs, Robolectric has already created the Application that the
        // manifest names.
        Application app = RuntimeEnvironment.getApplication();
        System.out.println("== application " + app.getClass().getName());
        // The hop loop follows this intent. It stops when a screen starts nothing more or after
        // four hops, which bounds a chain of screens that keep starting one another.
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Activity activity = null;
        for (int hop = 0; intent != null && hop < 4; hop++) {
            // The class comes from the intent's component name; asSubclass throws
            // ClassCastException if that class is not an Activity.
            Class<? extends Activity> cls =
                    Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            // setup() runs create, start, post-create, resume and visible, so the layout is
            // attached before it is dumped.
            activity = Robolectric.buildActivity(cls, intent).setup().get();
            System.out.println("== launched " + cls.getName());
            // Fifty rounds of a 20 ms real sleep plus 100 ms of looper time give about one real
            // second for background threads to answer and five simulated seconds for posted and
            // delayed main-thread work.
            for (int i = 0; i < 50; i++) {
                Thread.sleep(20);
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            }
            dump(activity.getWindow().getDecorView(), "");
            // Pops the intent this activity started, or null when it started none, which ends the
            // loop.
            intent = shadowOf(activity).getNextStartedActivity();
        }
        // Printed after the last hop, so it covers the requests from every screen visited.
        System.out.println("== requests sent: " + backend.getRequests());
        System.out.println("== on screen: " + activity.getClass().getName());
    }

    /**
     * Prints one line per view, depth first, indenting each level by two more spaces. A GONE view
     * is skipped together with its whole subtree, while an INVISIBLE one is still printed with a
     * "(hidden)" tag.
     */
    private static void dump(View v, String indent) {
        if (v.getVisibility() == View.GONE) {
            return;
        }
        StringBuilder sb = new StringBuilder(indent).append(v.getClass().getSimpleName());
        if (v.getId() != View.NO_ID) {
            try {
                // Ids made at runtime have no resource entry, so the lookup throws and the line
                // goes out without a name.
                sb.append(" #").append(v.getResources().getResourceEntryName(v.getId()));
            } catch (RuntimeException ignored) {
                // id without a name
            }
        }
        if (v instanceof TextView) {
            // Buttons and EditTexts extend TextView, so their text is printed as well.
            sb.append(" \"").append(((TextView) v).getText()).append('"');
        }
        if (v.getVisibility() != View.VISIBLE) {
            sb.append(" (hidden)");
        }
        System.out.println(sb);
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                dump(g.getChildAt(i), indent + "  ");
            }
        }
    }

    /** For exec:exec: runs the launcher under Robolectric's JUnit runner. */
    public static void main(String[] args) {
        // JUnitCore honours @RunWith, so the class runs inside the same Robolectric environment as
        // in a test build.
        Result r = JUnitCore.runClasses(RunApp.class);
        r.getFailures().forEach(f -> System.err.println(f.getTrace()));
        // The exit code is 0 when every test passed and 1 otherwise, after the failure traces are
        // printed to stderr.
        System.exit(r.wasSuccessful() ? 0 : 1);
    }
}

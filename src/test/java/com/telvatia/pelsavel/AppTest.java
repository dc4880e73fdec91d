package com.telvatia.pelsavel;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.nio.file.Files;
import java.time.Duration;

import backend.StandInBackend;

/**
 * Base of the app's tests: one stand-in back-end for the whole run (the app reads its base urls once), the
 * setting that points the app at it, and helpers to start a screen the way the app does and let it work.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {

    protected static StandInBackend backend;

    /** Before the first Application is made: it may read the base urls while it starts. */
    @BeforeClass
    public static void startBackend() throws Exception {
        if (backend == null) {
            backend = new StandInBackend(Files.createTempDirectory("standin").toFile());
            System.setProperty("kv_api_server_host", backend.start());
        }
    }

    @Before
    public void resetBackend() {
        backend.reset();
    }

    protected static <T extends Activity> T start(Class<T> cls, Intent intent) {
        T activity = Robolectric.buildActivity(cls, intent).setup().get();
        idle();
        return activity;
    }

    /** Lets the main looper and the stand-in back-end's answers run for a while. */
    protected static void idle() {
        for (int i = 0; i < 20; i++) {
            try {
                Thread.sleep(15);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }
    }

    protected static Intent intent(Class<? extends Activity> cls) {
        return new Intent(RuntimeEnvironment.getApplication(), cls);
    }
}

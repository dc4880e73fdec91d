package com.telvatia.pelsavel;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.GradientDrawable;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.graphics.ColorUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.lang.reflect.Field;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import com.landaria.echatsdk.core.utils.Utils;
import com.landaria.echatsdk.core.utils.NetworkUtils;
import com.landaria.echatsdk.utils.pub.EChatCustoms;
import com.telvatia.module.core.utils.ClickUtils;
import com.zhy.http.okhttp.OkHttpUtils;
import com.telvatia.pelsavel.storage.prefer.CachePrefer;
import com.telvatia.pelsavel.storage.prefer.CommonPrefer;
import com.telvatia.pelsavel.storage.prefer.CurrencyPrefer;
import com.telvatia.pelsavel.storage.prefer.LoginPrefer;

import backend.StandInBackend;
import okhttp3.Dispatcher;

/**
 * Base of the app's tests: one stand-in back-end for the whole run (the app reads its base urls once), the
 * setting that points the app at it, and helpers to start a screen the way the app does and let it work.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {

    protected static StandInBackend backend;
    private static String host;

    /**
     * Before the first Application is made: it may read the base urls while it starts. A test of another graphics
     * mode runs in a sandbox of its own, with its own statics and so its own back-end; the setting is one for the
     * whole JVM, so each test points it back at its own sandbox's back-end (reset below).
     */
    @BeforeClass
    public static void startBackend() throws Exception {
        if (backend == null) {
            backend = new StandInBackend(Files.createTempDirectory("standin").toFile());
            host = backend.start();
        }
        System.setProperty("kv_api_server_host", host);
    }

    /**
     * The app keeps its preference stores in singletons made with the first Application; each test starts
     * them empty.
     */
    @Before
    public void reset() throws Exception {
        backend.reset();
        System.setProperty("kv_api_server_host", host);
        // the chat SDK makes its log hosts from this host when it starts (never its built-in outside host)
        Utils.init(RuntimeEnvironment.getApplication());
        EChatCustoms.setHostUrl(System.getProperty("kv_api_server_host"));
        // the double-tap guard keeps its last tap in a static; the clock starts anew with each test
        Field lastClick = ClickUtils.class.getDeclaredField("lastClickTime");
        lastClick.setAccessible(true);
        lastClick.setLong(null, 0L);
        // the chat SDK's network watch is static and registered on an earlier test's Application: start it anew
        Field watchers = NetworkUtils.class.getDeclaredField("LISTENERS");
        watchers.setAccessible(true);
        ((java.util.Set<?>) watchers.get(null)).clear();
        for (String name : new String[] {"receiver", "lastConnected"}) {
            Field field = NetworkUtils.class.getDeclaredField(name);
            field.setAccessible(true);
            field.set(null, null);
        }
        LoginPrefer.getInstance().clear();
        CommonPrefer.getInstance().clear();
        CachePrefer.getInstance().clear();
        CurrencyPrefer.getInstance().clear();
    }

    /** Stores a signed-in user the way the login screens do. */
    protected static void signIn() {
        LoginPrefer.getInstance().setString(LoginPrefer.Tag.ACCESS_TOKEN, "token-1");
        LoginPrefer.getInstance().setString(LoginPrefer.Tag.USER_ID, "1001");
        LoginPrefer.getInstance().setString(LoginPrefer.Tag.FROM, "email");
    }

    private static final List<ActivityController<?>> started = new ArrayList<>();

    protected static <T extends Activity> T start(Class<T> cls, Intent intent) {
        ActivityController<T> controller = Robolectric.buildActivity(cls, intent);
        started.add(controller);
        T activity = controller.setup().get();
        idle();
        return activity;
    }

    /** Screens a test started end with it, as the system would end them (the app keeps some in statics). */
    @After
    public void destroyStarted() {
        for (ActivityController<?> controller : started) {
            // finishing first, as the system's back does: the app's base screens let go of EventBus and requests then
            controller.get().finish();
            controller.pause().stop().destroy();
        }
        started.clear();
    }

    /** Lets the main looper and the stand-in back-end's answers run for a while. */
    protected static void idle() {
        idleFor(1000);
    }

    /**
     * Lets about that many milliseconds pass on the main looper, and goes on (up to 5 s more) while the app's
     * requests are still out, so their answers arrive.
     */
    protected static void idleFor(long millis) {
        long deadline = System.currentTimeMillis() + 5000;
        for (long i = 0; i < millis / 50 || (busy() && System.currentTimeMillis() < deadline); i++) {
            try {
                Thread.sleep(15);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Lets the app work in steps of that many milliseconds, at most that many times, until done says so. */
    protected static void waitFor(int tries, long millis, java.util.function.BooleanSupplier done) {
        for (int i = 0; i < tries && !done.getAsBoolean(); i++) {
            idleFor(millis);
        }
    }

    /** Runs the call on a thread of its own and waits for its result (the SDK's databases refuse the main thread). */
    protected static <T> T background(java.util.concurrent.Callable<T> call) throws Exception {
        return java.util.concurrent.Executors.newSingleThreadExecutor().submit(call).get();
    }

    private static boolean busy() {
        Dispatcher dispatcher = OkHttpUtils.getInstance().getOkHttpClient().dispatcher();
        return dispatcher.runningCallsCount() + dispatcher.queuedCallsCount() > 0;
    }

    /** Whether the window laid the view out where a user sees it: shown, with a size, inside the window. */
    protected static boolean onScreen(View view) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        View window = view.getRootView();
        return view.isShown() && view.getWidth() > 0 && view.getHeight() > 0 && at[0] >= 0 && at[1] >= 0
                && at[0] + view.getWidth() <= window.getWidth() && at[1] + view.getHeight() <= window.getHeight();
    }

    /** The view as it is drawn (in the native graphics mode), at its own size. */
    protected static Bitmap drawn(View view) {
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap;
    }

    /** The colour a view's background shows in its present state. */
    protected static int fill(View view) {
        return ((GradientDrawable) view.getBackground().getCurrent()).getColor().getDefaultColor();
    }

    /**
     * How far the view's picture stands out (contrast ratio) from the ground beside it in the window (in the native
     * graphics mode), which has this colour.
     */
    protected static double standsOut(View view, int ground) {
        Bitmap drawn = drawn(view.getRootView());
        int[] at = new int[2];
        view.getLocationInWindow(at);
        assertEquals(Integer.toHexString(drawn.getPixel(at[0] - 4, at[1])), ground, drawn.getPixel(at[0] - 4, at[1]));
        double most = 1;
        for (int x = at[0]; x < at[0] + view.getWidth(); x++) {
            for (int y = at[1]; y < at[1] + view.getHeight(); y++) {
                most = Math.max(most, ColorUtils.calculateContrast(drawn.getPixel(x, y), ground));
            }
        }
        return most;
    }

    /** The first text view under the view that shows these words, or null. */
    protected static TextView withText(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return (TextView) view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            TextView found = withText(((ViewGroup) view).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** Taps the view on screen that shows that text (or the clickable view that holds it). */
    protected static boolean tap(View view, String text) {
        if (view instanceof TextView && view.isShown() && text.equals(((TextView) view).getText().toString())) {
            View target = view;
            while (!target.isClickable() && target.getParent() instanceof View) {
                target = (View) target.getParent();
            }
            return target.performClick();
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            if (tap(((ViewGroup) view).getChildAt(i), text)) {
                return true;
            }
        }
        return false;
    }

    /** A finger on the middle of the view through its window (a disabled view takes no tap). */
    protected static void touch(View view) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        float x = at[0] + view.getWidth() / 2f, y = at[1] + view.getHeight() / 2f;
        long t = SystemClock.uptimeMillis();
        view.getRootView().dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        view.getRootView().dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));
        idle();
    }

    /** A finger pulls the window down from just inside the view (pull to refresh), then lets go. */
    protected static void pullDown(View view) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        View window = view.getRootView();
        long t = SystemClock.uptimeMillis();
        window.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 500, at[1] + 50, 0));
        for (int y = 100; y <= 600; y += 100) {
            window.dispatchTouchEvent(MotionEvent.obtain(t, t + y, MotionEvent.ACTION_MOVE, 500, at[1] + 50 + y, 0));
        }
        window.dispatchTouchEvent(MotionEvent.obtain(t, t + 700, MotionEvent.ACTION_UP, 500, at[1] + 650, 0));
    }

    protected static Intent intent(Class<? extends Activity> cls) {
        return new Intent(RuntimeEnvironment.getApplication(), cls);
    }
}

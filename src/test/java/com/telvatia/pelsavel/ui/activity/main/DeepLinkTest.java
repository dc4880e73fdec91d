/*
 * Robolectric tests launch StartupAdvertisementActivity with a link, a push route or nothing, and
 * follow the chain of started activities. The launch screen hands over to MainActivity after its
 * wait, and the main screen then starts whatever screen the link or route names. The link's
 * partner code is stored in CachePrefer at launch, wherever it sits in the query. One test serves
 * an ad picture instead, checks that a tap opens the ad in WebViewActivity, and checks that the
 * app goes on to MainActivity once it comes back.
 */
package com.telvatia.pelsavel.ui.activity.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.telvatia.module.core.LanguageManager;
import com.telvatia.module.core.ui.activity.WebViewActivity;
import com.telvatia.pelsavel.AppTest;
import com.telvatia.pelsavel.R;
import com.telvatia.pelsavel.login.activity.LoginNewActivity;
import com.telvatia.pelsavel.mine.coupons.activity.CouponsActivityV2;
import com.telvatia.pelsavel.mine.wallet.activity.WalletActivity;
import com.telvatia.pelsavel.storage.prefer.CachePrefer;
import com.telvatia.pelsavel.utils.CurrencyUtils;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** The launch screen's ad, and a pridalix:// link or a push route given to it, opened once the app has started. */
public class DeepLinkTest extends AppTest {

    /**
     * Runs before each test, so every launch sees the same stored currency and English as its
     * language.
     */
    @Before
    public void setUpDone() {
        CurrencyUtils.saveCurrency(RuntimeEnvironment.getApplication(), "USD", "USD $", "0.14");
        LanguageManager.setEnglish(RuntimeEnvironment.getApplication());
    }

    @Test
    public void aLinkOpensItsScreenAfterStartAndKeepsThePartnerCode() {
        // Only a signed-in user reaches the wallet; the signed-out test below gets the login
        // instead.
        signIn();
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("pridalix://h5.user/wallet?partnercode=P7&from=mail"));
        assertEquals(WalletActivity.class.getName(), openedAfterStart(link));
        assertEquals("P7", CachePrefer.getInstance().getString(CachePrefer.KEY.H5_UNIONCODE_PARTNER, null));
    }

    @Test
    public void aPartnerCodeLastInTheLinkIsKept() {
        signIn();
        // Only the launch screen is started here, so the partner code must be stored at launch,
        // before any hand-over to the main screen.
        start(StartupAdvertisementActivity.class, new Intent(Intent.ACTION_VIEW, Uri.parse("pridalix://h5.user/wallet?from=mail&partnercode=P8"))
                .setClass(RuntimeEnvironment.getApplication(), StartupAdvertisementActivity.class));
        assertEquals("P8", CachePrefer.getInstance().getString(CachePrefer.KEY.H5_UNIONCODE_PARTNER, null));
    }

    @Test
    public void aPushRouteOpensItsScreenAfterStart() {
        signIn();
        // A push route comes as a "router" string extra, with no action or data on the intent.
        Intent push = new Intent().putExtra("router", "pridalix://push.user/coupon");
        assertEquals(CouponsActivityV2.class.getName(), openedAfterStart(push));
    }

    @Test
    public void signedOutAUserLinkOpensTheLogin() {
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("pridalix://h5.user/wallet"));
        // No signIn: the same user link leads to the login screen rather than the wallet.
        assertEquals(LoginNewActivity.class.getName(), openedAfterStart(link));
    }

    @Test
    public void theStartAdShowsAndATapOpensItsPageThenTheAppGoesOn() throws Exception {
        // The picture lives under the stub server's host, and nanoTime gives it a name that no
        // earlier run has used.
        String picture = System.getProperty("kv_api_server_host") + "img/ad-" + System.nanoTime() + ".png";
        backend.put("advert/vert", "[{\"img\":\"" + picture + "\",\"href\":\"https://promo.example/spring\"}]");
        // The controller is kept so the test can drive the lifecycle by hand later.
        ActivityController<StartupAdvertisementActivity> launch =
                Robolectric.buildActivity(StartupAdvertisementActivity.class, intent(StartupAdvertisementActivity.class)).setup();
        StartupAdvertisementActivity startup = launch.get();
        // the ad's answer, then its picture's download: the ad shows with its skip button
        waitFor(40, 250, () -> startup.findViewById(R.id.rl_jump).getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, startup.findViewById(R.id.rl_jump).getVisibility());

        startup.findViewById(R.id.iv).performClick();
        Intent ad = shadowOf(startup).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), ad.getComponent().getClassName());
        // The intent's URI is the failure message, so a wrong target is printed.
        assertTrue(ad.toUri(0), ad.toUri(0).contains("promo.example"));
        // back from the ad page the app goes on
        launch.pause().stop().restart().resume();
        assertEquals(MainActivity.class.getName(), shadowOf(startup).getNextStartedActivity().getComponent().getClassName());
        // Tears down the controller's activity so it does not outlive the test.
        launch.pause().stop().destroy();
    }

    /**
     * setClass points the given intent at the launch screen and keeps its action, data and extras.
     * The clock then runs past the launch wait, the test checks that the next start is
     * MainActivity, and it starts that screen with the intent the launch screen built. It returns
     * the class the main screen starts next.
     */
    private static String openedAfterStart(Intent launch) {
        launch.setClass(RuntimeEnvironment.getApplication(), StartupAdvertisementActivity.class);
        StartupAdvertisementActivity startup = start(StartupAdvertisementActivity.class, launch);
        // Advances the looper by 3.5 seconds of clock time so the launch screen's timed hand-over
        // runs.
        idleFor(3500);
        Intent main = shadowOf(startup).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        MainActivity home = start(MainActivity.class, main);
        return shadowOf(home).getNextStartedActivity().getComponent().getClassName();
    }
}

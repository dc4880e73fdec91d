package com.telvatia.pelsavel.ui.activity.main;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;

import com.telvatia.module.core.LanguageManager;
import com.telvatia.pelsavel.AppTest;
import com.telvatia.pelsavel.login.activity.LoginNewActivity;
import com.telvatia.pelsavel.mine.coupons.activity.CouponsActivityV2;
import com.telvatia.pelsavel.mine.wallet.activity.WalletActivity;
import com.telvatia.pelsavel.storage.prefer.CachePrefer;
import com.telvatia.pelsavel.utils.CurrencyUtils;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/** Job 1: a pridalix:// link or a push route given to the launch screen opens its screen once the app has started. */
public class DeepLinkTest extends AppTest {

    @Before
    public void setUpDone() {
        CurrencyUtils.saveCurrency(RuntimeEnvironment.getApplication(), "USD", "USD $", "0.14");
        LanguageManager.setEnglish(RuntimeEnvironment.getApplication());
    }

    @Test
    public void aLinkOpensItsScreenAfterStartAndKeepsThePartnerCode() {
        signIn();
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("pridalix://h5.user/wallet?partnercode=P7&from=mail"));
        assertEquals(WalletActivity.class.getName(), openedAfterStart(link));
        assertEquals("P7", CachePrefer.getInstance().getString(CachePrefer.KEY.H5_UNIONCODE_PARTNER, null));
    }

    @Test
    public void aPushRouteOpensItsScreenAfterStart() {
        signIn();
        Intent push = new Intent().putExtra("router", "pridalix://push.user/coupon");
        assertEquals(CouponsActivityV2.class.getName(), openedAfterStart(push));
    }

    @Test
    public void signedOutAUserLinkOpensTheLogin() {
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("pridalix://h5.user/wallet"));
        assertEquals(LoginNewActivity.class.getName(), openedAfterStart(link));
    }

    private static String openedAfterStart(Intent launch) {
        launch.setClass(RuntimeEnvironment.getApplication(), StartupAdvertisementActivity.class);
        StartupAdvertisementActivity startup = start(StartupAdvertisementActivity.class, launch);
        idleFor(3500);
        Intent main = shadowOf(startup).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        MainActivity home = start(MainActivity.class, main);
        return shadowOf(home).getNextStartedActivity().getComponent().getClassName();
    }
}

/*
 * A single Robolectric test serves a home pop-up from the stubbed backend, launches
 * StartupAdvertisementActivity and lets 3.5 seconds of clock pass. It then checks that the pop-up
 * was requested exactly once during the launch. Next it starts MainActivity from the intent the
 * launch screen built, and checks that the pop-up dialog shows there and that its close button
 * dismisses it.
 */
package com.telvatia.pelsavel.ui.activity.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;

import com.telvatia.module.core.LanguageManager;
import com.telvatia.pelsavel.AppTest;
import com.telvatia.pelsavel.R;
import com.telvatia.pelsavel.utils.CurrencyUtils;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** The home pop-up the launch screen fetches shows on the main screen once its picture is loaded. */
public class HomePopTest extends AppTest {

    @Test
    public void theLaunchFetchesThePopUpAndTheMainScreenShowsIt() throws Exception {
        CurrencyUtils.saveCurrency(RuntimeEnvironment.getApplication(), "USD", "USD $", "0.14");
        LanguageManager.setEnglish(RuntimeEnvironment.getApplication());
        // nanoTime gives the picture a name unused by earlier runs.
        String picture = System.getProperty("kv_api_server_host") + "img/pop-" + System.nanoTime() + ".png";
        backend.put("advert/popup", "[{\"img\":\"" + picture + "\",\"title\":\"Spring sale\"}]");
        StartupAdvertisementActivity startup = start(StartupAdvertisementActivity.class, intent(StartupAdvertisementActivity.class));
        idleFor(3500);
        // Exactly one request: the launch fetches the pop-up once.
        assertEquals(1, backend.requestsTo("advert/popup").size());

        Intent main = shadowOf(startup).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        start(MainActivity.class, main);
        // The main screen's newest dialog is taken to be the pop-up.
        Dialog pop = ShadowDialog.getLatestDialog();
        assertTrue(pop.isShowing());
        // The close button dismisses the dialog itself.
        pop.findViewById(R.id.iv_close).performClick();
        assertFalse(pop.isShowing());
    }
}

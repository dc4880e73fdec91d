/*
 * Tests the currency screen against a two-item currency list. open() saves CNY as current, serves
 * the list and lets the screen settle before any tap. Choosing USD posts to a path ending in its
 * code. When that path has a reply, the code is kept and the screen finishes with OK; when it has
 * none, the old currency and its radio stay.
 */
package com.telvatia.pelsavel.mine.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.RadioGroup;

import com.telvatia.pelsavel.AppTest;
import com.telvatia.pelsavel.R;
import com.telvatia.pelsavel.utils.CurrencyUtils;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/** Currency setting: a chosen currency is sent for the signed-in user and then kept. */
public class SettingCurrencyTest extends AppTest {

    /**
     * CNY sits at child 0 and USD at child 1 of the radio group the screen builds from this list.
     */
    private static final String LIST = "[{\"code\":\"CNY\",\"symbol\":\"CNY ¥\",\"rate\":\"1\"},"
            + "{\"code\":\"USD\",\"symbol\":\"USD $\",\"rate\":\"0.14\"}]";

    @Test
    public void choosingACurrencySendsAndSavesIt() throws Exception {
        SettingCurrencyActivity activity = open();
        // Served only after open(), so it plays no part in loading the list; the refusal test
        // leaves it unserved.
        backend.put("user/info/modify-currency/USD", "\"ok\"");
        RadioGroup group = activity.findViewById(R.id.rg_currency);
        assertEquals(2, group.getChildCount());
        group.getChildAt(1).performClick();
        idle();

        assertEquals(1, backend.requestsTo("user/info/modify-currency/USD").size());
        assertEquals("USD", CurrencyUtils.getCurrentCode());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void aRefusedChangeKeepsTheOldCurrency() throws Exception {
        SettingCurrencyActivity activity = open();
        RadioGroup group = activity.findViewById(R.id.rg_currency);
        group.getChildAt(1).performClick();
        idle();

        assertEquals(1, backend.requestsTo("user/info/modify-currency/USD").size());
        assertEquals("CNY", CurrencyUtils.getCurrentCode());
        assertEquals(group.getChildAt(0).getId(), group.getCheckedRadioButtonId());
        assertFalse(activity.isFinishing());
    }

    @Test
    public void aFailedListLoadsAgainOnTap() throws Exception {
        // No list is served at first, so the load fails and the screen shows its reload text. The
        // list is served only just before the tap.
        signIn();
        SettingCurrencyActivity activity = start(SettingCurrencyActivity.class, intent(SettingCurrencyActivity.class));
        idle();
        backend.put("tool/currency/currency-list", LIST);
        assertTrue(tap(activity.getWindow().getDecorView(), "Tap to reload"));
        idle();

        assertEquals(2, ((RadioGroup) activity.findViewById(R.id.rg_currency)).getChildCount());
    }

    private static SettingCurrencyActivity open() throws Exception {
        signIn();
        // Makes CNY the starting currency, so a refused change can be seen to keep it.
        CurrencyUtils.saveCurrency(RuntimeEnvironment.getApplication(), "CNY", "CNY ¥", "1");
        backend.put("tool/currency/currency-list", LIST);
        SettingCurrencyActivity activity = start(SettingCurrencyActivity.class, intent(SettingCurrencyActivity.class));
        // the list checks the current currency as it arrives, which the screen's double-tap guard counts as a tap:
        // a user reads the list before tapping
        idleFor(600);
        return activity;
    }
}

/*
 * Checks the stored currency choice through CurrencyUtils and CurrencyPrefer, clearing the
 * preference before each test. With nothing saved, the raw symbol is null while the getters report
 * CNY, "CN ¥" and a null rate. After saveCurrency for USD, the getters, the raw store and
 * CurrencyPrefer.getCode all return the saved code, symbol and rate.
 */
package com.telvatia.pelsavel.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Context;

import com.telvatia.pelsavel.http.bean.setting.CurrencyBean;
import com.telvatia.pelsavel.storage.prefer.CurrencyPrefer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * 币种选择：没选过时原始值为空（启动页据此进引导页），显示时按人民币；选过后一直用选的
 */
@RunWith(RobolectricTestRunner.class)
public class CurrencyUtilsTest {

    private Context context;

    @Before
    public void setUp() {
        context = RuntimeEnvironment.getApplication();
        // Clearing first keeps a currency saved by one test from leaking into the next.
        CurrencyPrefer.getInstance().clear();
    }

    @Test
    public void nothingChosenFallsBackToYuan() {
        // The raw stored symbol stays null; only the getters supply the defaults.
        assertNull(CurrencyPrefer.getInstance().getString("symbol", null));
        assertEquals("CNY", CurrencyUtils.getCurrentCode());
        assertEquals("CN ¥", CurrencyUtils.getCurrentSymbol());
        assertNull(CurrencyUtils.getCurrentCurrency(context).rate);
    }

    @Test
    public void savedCurrencyIsCurrent() {
        CurrencyUtils.saveCurrency(context, "USD", "US $", "0.14");
        CurrencyBean bean = CurrencyUtils.getCurrentCurrency(context);
        assertEquals("USD", bean.code);
        assertEquals("US $", bean.symbol);
        assertEquals("0.14", bean.rate);
        assertEquals("US $", CurrencyPrefer.getInstance().getString("symbol", null));
        assertEquals("USD", CurrencyPrefer.getCode());
    }
}

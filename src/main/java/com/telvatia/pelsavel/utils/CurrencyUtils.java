/*
 * Stores and reads the chosen currency's code, symbol and rate through CurrencyPrefer.
 * getCurrentCurrency packs the saved values into a new CurrencyBean marked as selected. The static
 * CurrencyPrefer getters supply every value that is read, including any defaults.
 */
package com.telvatia.pelsavel.utils;

import android.content.Context;

import com.telvatia.pelsavel.http.bean.setting.CurrencyBean;
import com.telvatia.pelsavel.storage.prefer.CurrencyPrefer;

/**
 * 用户选择的币种
 */
public class CurrencyUtils {

    /**
     * 保存选择的币种
     */
    public static void saveCurrency(Context context, String code, String symbol, String rate) {
        // All three values are written as strings, rate included, and are read back by the
        // matching CurrencyPrefer getters.
        CurrencyPrefer prefer = CurrencyPrefer.getInstance();
        prefer.setString(CurrencyPrefer.KEY_CODE, code);
        prefer.setString(CurrencyPrefer.KEY_SYMBOL, symbol);
        prefer.setString(CurrencyPrefer.KEY_RATE, rate);
    }

    /**
     * 当前币种，没选过时为人民币
     */
    public static CurrencyBean getCurrentCurrency(Context context) {
        CurrencyBean bean = new CurrencyBean();
        bean.code = CurrencyPrefer.getCode();
        bean.symbol = CurrencyPrefer.getSymbol();
        bean.rate = CurrencyPrefer.getRate();
        bean.selected = 1;
        return bean;
    }

    public static String getCurrentCode() {
        return CurrencyPrefer.getCode();
    }

    public static String getCurrentSymbol() {
        return CurrencyPrefer.getSymbol();
    }
}

/*
 * Reads the chosen currency from the "currency_prefer" store through a lazily created singleton.
 * Code and symbol fall back to the CNY defaults when nothing usable is stored, but the rate has no
 * default.
 */
package com.telvatia.pelsavel.storage.prefer;

import com.telvatia.pelsavel.storage.AbstractSharedPrefer;
import com.telvatia.pelsavel.util.StringUtil;

/**
 * 用户选择的币种
 */
public class CurrencyPrefer extends AbstractSharedPrefer {

    public static final String KEY_CODE = "code";
    public static final String KEY_SYMBOL = "symbol";
    public static final String KEY_RATE = "rate";

    /**
     * 没选过币种时用人民币
     */
    public static final String DEFAULT_CODE = "CNY";
    public static final String DEFAULT_SYMBOL = "CN ¥";

    @Override
    public String getPreferName() {
        return "currency_prefer";
    }

    public static CurrencyPrefer getInstance() {
        return Singleton.INSTANCE;
    }

    private CurrencyPrefer() {
        super();
    }

    /**
     * 币种代码，如 CNY、USD
     */
    public static String getCode() {
        String code = getInstance().getString(KEY_CODE, null);
        // An empty stored string counts as unset too, so callers always get a non-empty code.
        return StringUtil.isEmpty(code) ? DEFAULT_CODE : code;
    }

    /**
     * 币种符号，如 CN ¥、US $
     */
    public static String getSymbol() {
        String symbol = getInstance().getString(KEY_SYMBOL, null);
        // Same fallback rule as getCode, so a symbol is always returned.
        return StringUtil.isEmpty(symbol) ? DEFAULT_SYMBOL : symbol;
    }

    /**
     * 对人民币的汇率，没有时为 null
     */
    public static String getRate() {
        // There is no fallback, so callers must handle null.
        return getInstance().getString(KEY_RATE, null);
    }

    /**
     * Holder class: the JVM creates INSTANCE only when getInstance first touches it, and class
     * initialization makes that creation thread-safe.
     */
    private static class Singleton {
        public static final CurrencyPrefer INSTANCE = new CurrencyPrefer();
    }
}

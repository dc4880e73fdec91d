/*
 * Holds one process-wide language string in a lazily created instance. Creation is synchronized,
 * and the language stays null until setLanguage is called.
 */
package com.landaria.echatsdk.sdk.pro;

public class LanguageConfig {
    private static LanguageConfig instance;
    private String language;

    public static synchronized LanguageConfig getInstance() {
        if (instance == null) {
            instance = new LanguageConfig();
        }
        return instance;
    }

    public void setLanguage(String lan) {
        this.language = lan;
    }

    public String getLanguage() {
        return language;
    }
}

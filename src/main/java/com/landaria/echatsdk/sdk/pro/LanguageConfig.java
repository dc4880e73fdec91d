package com.landaria.echatsdk.sdk.pro;

public class LanguageConfig {
    public static LanguageConfig getInstance() {
        return null;
    }

    public void setLanguage(String lan) {
    }

    public String getLanguage() {
        return null;
    }
}

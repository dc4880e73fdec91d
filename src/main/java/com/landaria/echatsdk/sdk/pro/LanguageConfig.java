package com.landaria.echatsdk.sdk.pro;

public class LanguageConfig {
    private String language;

    public static LanguageConfig getInstance() {
        return null;
    }

    public void setLanguage(String lan) {
        this.language = lan;
    }

    public String getLanguage() {
        return language;
    }
}

package com.landaria.echatsdk.logs.pub;

public class LogContent {
    public LogContent(String string) {
    }

    public LogContent() {
    }

    public LogContent(Object objectValue, Object objectValue2, String string) {
    }

    public String toJSON() {
        return null;
    }
}

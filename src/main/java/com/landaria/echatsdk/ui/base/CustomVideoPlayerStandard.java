package com.landaria.echatsdk.ui.base;

public class CustomVideoPlayerStandard {
    public Object jzDataSource;
    public boolean currentState;

    public void onEvent(int i) {
    }
    public Object JZMediaManager;

    public void onStatePause() {
    }
}

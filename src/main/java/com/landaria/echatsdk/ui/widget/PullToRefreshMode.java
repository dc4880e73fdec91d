package com.landaria.echatsdk.ui.widget;

public enum PullToRefreshMode {
    PULL_FROM_END;
}

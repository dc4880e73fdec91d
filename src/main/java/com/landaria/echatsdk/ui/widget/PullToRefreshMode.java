/*
 * Lists three refresh modes: pull from the start, pull from the end, or disabled.
 */
package com.landaria.echatsdk.ui.widget;

/**
 * 下拉刷新方式。
 */
public enum PullToRefreshMode {
    PULL_FROM_START, PULL_FROM_END, DISABLED
}

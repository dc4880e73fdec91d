package com.landaria.echatsdk.ui.box;

import android.content.res.Configuration;
import android.view.Menu;
import android.view.MenuItem;

public class BoxView {
    public BoxPresenter getPresenter(Class<BoxPresenter> classValue) {
        return null;
    }

    public BoxView(MessageBoxActivity messageBoxActivity) {
    }

    public BoxView() {
    }

    public void onConfigurationChanged(Configuration newConfig) {
    }

    public boolean createMenu(Menu menu) {
        return false;
    }

    public boolean handleMenuItem(MenuItem item) {
        return false;
    }

    public boolean prepareMenu(Menu menu) {
        return false;
    }

    public Object getAdapter() {
        return null;
    }

    public BoxView addPresenter(BoxPresenter boxPresenter) {
        return null;
    }
}

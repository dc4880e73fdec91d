package com.landaria.echatsdk.ui.box;

import android.content.res.Configuration;
import android.view.Menu;
import android.view.MenuItem;
import androidx.fragment.app.FragmentActivity;
import com.landaria.echatsdk.core.base.mvp.BaseView;

public class BoxView extends BaseView<BoxView> {
    private Integer unreadTitle;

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

    public BoxAdapter getAdapter() {
        return null;
    }

    public BoxView(FragmentActivity activity) {
        super(activity);
    }

    public void setUnreadTitle(Integer integer) {
        this.unreadTitle = integer;
    }

    public void showNoChat() {
    }

    public void showChatList() {
    }

    public void showNetworkErrorText() {
    }

    public void showConnecting() {
    }

    public boolean isStatusVisible() {
        return false;
    }

    public void showNetworkError() {
    }

    public void hideStatus() {
    }
}

package com.landaria.echatsdk.core.base.mvp;

import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import androidx.fragment.app.FragmentActivity;
import com.landaria.echatsdk.agentweb.AgentWeb;
import com.landaria.echatsdk.ui.chat.ChatActivity;
import com.landaria.echatsdk.ui.chat.ChatPresenter;

public class BaseView<T> {
    public BaseView(FragmentActivity fragmentActivity) {
    }

    public BaseView() {
    }

    public FragmentActivity getActivity() {
        return null;
    }
    public Object JZVideoPlayer;

    public BaseView(ChatActivity chatActivity) {
    }

    public Object getPresenter(Class<ChatPresenter> classValue) {
        return null;
    }

    public boolean handleBackKey(int keyCode, KeyEvent event) {
        return false;
    }

    public void callEChatJs(String functionName, Object value) {
    }

    public void loadUrl(String url) {
    }

    public void onPause() {
    }

    public void setTitle(CharSequence title) {
    }

    public boolean inflateMenu(Menu menu) {
        return false;
    }

    public boolean handleMenuItem(MenuItem item) {
        return false;
    }

    public AgentWeb getAgentWeb() {
        return null;
    }

    public void onCloseRequested() {
    }

    public void updateLogo(String urlStr) {
    }

    public void loadShopIcon(String urlStr) {
    }

    public void showToast(String message) {
    }

    public void callEChatjs(String functionName, Object value) {
    }

    public void onDestroy() {
    }

    public void onResume() {
    }

    public boolean onKeyDown(int keyCode, KeyEvent event) {
        return false;
    }

    public boolean onCreateMenu(Menu menu) {
        return false;
    }

    public boolean onMenuItemSelected(MenuItem item) {
        return false;
    }
}

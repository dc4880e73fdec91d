package com.landaria.echatsdk.ui.base;

import android.content.IntentFilter;
import android.os.Bundle;
import android.view.KeyEvent;
import com.landaria.echatsdk.receiver.DownloadCompleteReceiver;
import com.landaria.echatsdk.ui.common.EChatNoChatForwardMessageReceiver;

public class BaseActivity {
    public void setRequestedOrientation(int i) {
    }

    public Object getIntent() {
        return null;
    }

    public void registerReceiver(EChatNoChatForwardMessageReceiver noChatForwardReceiver, IntentFilter mFilter) {
    }
    public Object JZVideoPlayer;

    public void registerReceiver(DownloadCompleteReceiver downloadCompleteReceiver, IntentFilter mFilter) {
    }

    public void unregisterReceiver(DownloadCompleteReceiver downloadCompleteReceiver) {
    }

    public void unregisterReceiver(EChatNoChatForwardMessageReceiver noChatForwardReceiver) {
    }

    protected void onCreate(Bundle savedInstanceState) {
    }

    protected void onStart() {
    }

    public boolean onKeyDown(int keyCode, KeyEvent event) {
        return false;
    }

    protected void onResume() {
    }

    protected void onPause() {
    }

    protected void onSaveInstanceState(Bundle outState) {
    }

    protected void onRestoreInstanceState(Bundle bundle) {
    }

    public void overridePendingTransition(int enterAnim, int exitAnim) {
    }

    public void onBackPressed() {
    }

    protected void onDestroy() {
    }

    public void finish() {
    }
}

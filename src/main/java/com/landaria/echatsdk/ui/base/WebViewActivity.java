package com.landaria.echatsdk.ui.base;

import android.app.job.JobScheduler;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import androidx.appcompat.widget.Toolbar;
import com.landaria.echatsdk.model.DialogMessage;
import com.landaria.echatsdk.model.PreViewImageMesage;
import com.landaria.echatsdk.model.ToastMessage;
import com.landaria.echatsdk.model.VideoMessage;
import com.landaria.echatsdk.model.VoiceMessage;
import com.landaria.echatsdk.ui.activity.EChatChatActivity;

public class WebViewActivity extends BaseActivity {
    public void invalidateOptionsMenu() {
    }

    public void registerReceiver(EChatChatActivity.NetworkChangeReceiver connectivityReceiver, IntentFilter networkChangeFilter) {
    }

    public WebView getWebView() {
        return null;
    }

    public Context getBaseContext() {
        return null;
    }

    public PackageManager getPackageManager() {
        return null;
    }

    public void startActivityForResult(Intent pickIntent, int i) {
    }

    public Resources getResources() {
        return null;
    }

    public void loadJSFun(String string) {
    }

    public void loadJSConnectionFun(String string) {
    }

    public Intent getIntent() {
        return null;
    }

    public void setSupportActionBar(Toolbar toolbar) {
    }

    public Object getSupportActionBar() {
        return null;
    }

    public void startService(Intent intent) {
    }
    public static final int BIND_AUTO_CREATE = 0;

    public void unbindService(EChatChatActivity eChatChatActivity) {
    }

    public void callJs(String string, Object objectValue) {
    }

    public void registerReceiver(EChatChatActivity.DownloadCompleteReceiver2 downloadCompleteReceiver, IntentFilter intentFilter) {
    }
    public Object JZVideoPlayer;

    public void unregisterReceiver(EChatChatActivity.DownloadCompleteReceiver2 downloadCompleteReceiver) {
    }
    public static final int POWER_SERVICE = 0;

    public void unregisterReceiver(EChatChatActivity.NetworkChangeReceiver connectivityReceiver) {
    }

    public void finish() {
    }

    public void dismissProgressDialog() {
    }

    public void loadUrl(String chatUrl) {
    }

    public void updateTitle(String title) {
    }

    public boolean isMainThread() {
        return false;
    }

    public void runOnUiThread(Runnable runnable) {
    }

    public ContentResolver getContentResolver() {
        return null;
    }
    public static final int RESULT_OK = 0;

    public void startActivity(Intent intent) {
    }

    public Object getMenuInflater() {
        return null;
    }

    public JobScheduler getSystemService(String string) {
        return null;
    }
    public static final int DOWNLOAD_SERVICE = 0;

    public void bindService(Intent intent, EChatChatActivity eChatChatActivity, int i) {
    }

    public void setContentView(int echat_activity_chat) {
    }

    public Toolbar findViewById(int toolbar) {
        return null;
    }

    public void onCloseChat() {
    }

    public void onVoiceMessage(VoiceMessage voiceMessage) {
    }

    public void onDialogAction(String action) {
    }

    public void dismissProgress(String state) {
    }

    public void openMap2() {
    }

    public void showPreviewImages(PreViewImageMesage preViewImageMesage) {
    }

    public void playVideoMessage(VideoMessage videoMessage) {
    }

    public void showToast(ToastMessage toastMessage) {
    }

    public void sendNetworkType() {
    }

    public void showDialog(DialogMessage dialogMessage) {
    }

    public void handleActionCode(int code) {
    }

    public void openMediaPicker(String type, int limit, boolean isQuestion, int answerCount) {
    }

    public void reportUploadError(int code) {
    }

    protected void onCreate(Bundle savedInstanceState) {
    }

    public void openUrl(String url, String openModal, int flights, int isThird) {
    }

    public void openFile(String cbName, String clientFileId, String localFile) {
    }

    protected void onStart() {
    }

    protected void onSaveInstanceState(Bundle outState) {
    }

    protected void onRestoreInstanceState(Bundle savedInstanceState) {
    }

    protected void onResume() {
    }

    protected void onPause() {
    }

    protected void onStop() {
    }

    protected void onDestroy() {
    }

    public void onPageFinished(WebView view, String url) {
    }

    public void onReceivedTitle(WebView view, String title) {
    }

    public void openFileChooser(ValueCallback<Uri> uploadFile, String acceptType, String capture) {
    }

    public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, WebChromeClient.FileChooserParams fileChooserParams) {
        return false;
    }

    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        return false;
    }

    public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        return false;
    }

    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    public void onBackPressed() {
    }

    public boolean onCreateOptionsMenu(Menu menu) {
        return false;
    }

    public boolean onPrepareOptionsMenu(Menu menu) {
        return false;
    }

    public boolean onOptionsItemSelected(MenuItem item) {
        return false;
    }

    public void onPageStarted(WebView webView, String url, Bitmap bitmap) {
    }

    public void onReceivedError(WebView webView, int i, String s, String s1) {
    }

    public void onMessage(String msg) {
    }

    public Object showAlertDialog(String string, String string2, String[] strings, AlertDiaglogCallback alertDiaglogCallback) {
        return null;
    }

    public void showProgressDialog(String string) {
    }

    public interface AlertDiaglogCallback {
        void cancel();

        void confirm();
    }
}

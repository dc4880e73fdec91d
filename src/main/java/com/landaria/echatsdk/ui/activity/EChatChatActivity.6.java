package com.landaria.echatsdk.ui.activity;

import android.Manifest;
import android.animation.ObjectAnimator;
import android.app.DownloadManager;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.ContentValues;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.ParcelFileDescriptor;
import android.os.RemoteException;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.View;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.collection.ArrayMap;
import com.echat.matisse.Matisse;
import com.echat.matisse.MimeType;
import com.echat.matisse.SelectionCreator;
import com.echat.matisse.listener.OnMaxFileSizeListener;
import com.landaria.echatsdk.IEChatConnectService;
import com.landaria.echatsdk.R;
import com.landaria.echatsdk.SdkConfig;
import com.landaria.echatsdk.core.ChatCoreService;
import com.landaria.echatsdk.core.EChatSDK;
import com.landaria.echatsdk.model.UploadMediaObject;
import com.landaria.echatsdk.ui.base.EWebviewActivity;
import com.landaria.echatsdk.ui.base.WebViewActivity;
import com.landaria.echatsdk.ui.interfaces.WebviewBridgeCallback;
import com.landaria.echatsdk.utils.ConvertUtils;
import com.landaria.echatsdk.utils.ExecutorProvider;
import com.landaria.echatsdk.utils.FileIOUtils;
import com.landaria.echatsdk.utils.LogUtils;
import com.landaria.echatsdk.utils.PathUtils;
import com.landaria.echatsdk.utils.PermissionUtils;
import com.landaria.echatsdk.utils.RomUtils;
import com.landaria.echatsdk.utils.ThreadUtils;
import com.landaria.echatsdk.utils.ToastUtils;
import com.landaria.echatsdk.utils.helper.PermissionHelper;
import com.landaria.echatsdk.utils.luban.CompressBuilder;
import com.landaria.echatsdk.utils.luban.CompressListener;
import com.landaria.echatsdk.utils.privacy.I18nUtils;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.io.File;
import java.io.FileDescriptor;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.util.Arrays;
import java.util.List;

public class EChatChatActivity extends EWebviewActivity
        implements ServiceConnection, WebviewBridgeCallback {

    public static final int DEFAULT_VALUE = 4;

    public static final String LOW_ANDROID_KEY = "TEMP_LOW_ANDROID";

    private ValueCallback<Uri> filePathCallback;
    private ValueCallback<Uri[]> filePathsCallback;

    private static final int MSG_CONNECT;
    private static final int MSG_RELOAD;


    private boolean chatReady;
    private boolean chatFailed;
    private boolean canSend;
    private ArrayMap<String, String> extraHeaders;

    private SdkMessageReceiver messageReceiver;

    private String chatUrl;
    private UiHandler handler;
    private IEChatConnectService connectService;

    private int lastActionCode;

    private Uri cameraUri;

    private ExecutorProvider executorProvider;

    boolean fromFileChooser;

    boolean cameraPending;

    private class DownloadCompleteReceiver2 extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {

            if (intent != null) {
                String action = intent.getAction();
                if (DownloadManager.ACTION_DOWNLOAD_COMPLETE.equals(action)) {
                    long downloadId = intent.getLongExtra(
                            DownloadManager.EXTRA_DOWNLOAD_ID, -1);

                    // Ids in downloadIds belong to saves started here and only get a toast; any
                    // other id is opened only when downloadMode is 2. The id defaults to -1 when
                    // the extra is missing.
                    if (downloadIds.contains(downloadId)) {
                        downloadIds.remove(downloadId);
                        ToastUtils.showShort(I18nUtils.getInstance(getBaseContext()).getString("saveSuccess"));
                    } else if (downloadMode == 2) {
                        openDownloadedFile(getBaseContext(), downloadId);
                    }


                }
            }
        }
    }

    class VideoDownloadReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction(); //get the action
            Bundle extras = intent.getExtras();
            if ("com.echat.chat.action.DOWNLOAD_VIDEO".equals(action)) {
                String url = extras.getString("extra_video_url");
                String videoName = extras.getString("extra_video_file_name");
                showDownloadDialog(EChatChatActivity.this, url, videoName);
            }
        }
    }

    private class UploadQueueHandler extends Handler {

        public UploadQueueHandler(Looper looper) {
            super(looper);
        }

        @Override
        public void handleMessage(Message msg) {
            // Polls the upload queue once per second. Pending delayed polls are removed first so
            // that only one keeps running. At most one item is taken per tick, and an item whose
            // sendStatus is not 0 is dropped without being re-queued.
            if (msg.what == MSG_POLL_UPLOAD) {
                removeMessages(MSG_POLL_UPLOAD);
                UploadMediaObject uploadMediaObject = uploadQueue.poll();
                if (uploadMediaObject != null) {
                    if (uploadMediaObject.sendStatus == 0) {
                        requestUploadToken(uploadMediaObject);
                    }
                }
                // Rescheduled on every tick, so the loop runs until something outside this handler
                // removes the message.
                sendEmptyMessageDelayed(MSG_POLL_UPLOAD, 1000);
            }
        }
    }

    private interface JsCallback {
        void onSuccess(String val);

        void onFailure(String error);
    }

    private ObjectAnimator animator;
    private float animationValue;
    private boolean isChooserShowing;

    @Override
    public boolean onShowFileChooser(final WebView webView,
                                     final ValueCallback<Uri[]> filePathCallback,
                                     WebChromeClient.FileChooserParams fileChooserParams) {
        // Keep the callback until deliverChooserResult runs; returning true tells WebView this
        // activity will call it.
        filePathsCallback = filePathCallback;
        showFileChooser();
        return true;
    }

    private BottomSheetDialog showBottomSheet(View view,
                                              DialogInterface.OnDismissListener listener) {

        BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(this);
        bottomSheetDialog.setContentView(view);
        bottomSheetDialog.setOnDismissListener(listener);
        bottomSheetDialog.show();
        return bottomSheetDialog;

    }

    public void showFileChooser() {
        isChooserShowing = true;
        View view = View.inflate(this, R.layout.echat_layout_choose, null);
        final BottomSheetDialog bottomSheetDialog = showBottomSheet(view, new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                // Dismissing by tapping outside or pressing back must still answer the WebView.
                // When a menu item caused the dismiss, fromFileChooser is true and the result is
                // delivered later by the camera or gallery flow instead.
                if (!fromFileChooser) {
                    deliverChooserResult();
                }
            }
        });

        LinearLayout ll_camera = view.findViewById(R.id.ll_camera);
        TextView tv_camera = view.findViewById(R.id.tv_camera);
        LinearLayout ll_photo = view.findViewById(R.id.ll_photo);
        TextView tv_photo = view.findViewById(R.id.tv_photo);

        if (tv_camera != null) {
            tv_camera.setText(I18nUtils.getInstance(this).getString("camera"));
        }
        if (tv_photo != null) {
            tv_photo.setText(I18nUtils.getInstance(this).getString("photos"));
        }

        ll_camera.setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Set before dismiss(), because dismiss() runs the listener above synchronously
                // and would otherwise deliver an empty result right away.
                fromFileChooser = true;
                bottomSheetDialog.dismiss();
                openCameraWithPermission();
            }
        });
        ll_photo.setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            public void onClick(View view) {
                fromFileChooser = true;

                bottomSheetDialog.dismiss();
                openGallery2();
            }
        });


    }


    /**
     * Hands the pending camera or compressed Uri to whichever WebView callback is waiting, then
     * clears it so the page is answered exactly once. If cameraUri is null the multi-file callback
     * receives null, which WebView treats as a cancelled chooser; a chooser left unanswered would
     * stop the page from opening another.
     */
    private void deliverChooserResult() {
        // Reset first so a later dismiss of the bottom sheet is again treated as a plain cancel.
        fromFileChooser = false;
        if (filePathCallback != null) {
            filePathCallback.onReceiveValue(cameraUri);
            filePathCallback = null;
            cameraUri = null;
        }

        // cameraUri is cleared by the single-file branch above, so when both callbacks are set the
        // multi-file one always gets null.
        if (filePathsCallback != null) {
            Uri[] results = null;
            if (cameraUri != null) {
                results = new Uri[]{cameraUri};
            }
            filePathsCallback.onReceiveValue(results);
            filePathsCallback = null;
            cameraUri = null;
        }
    }


    /**
     * Returns a content Uri for a file path. If MediaStore has no row for the path, a new row is
     * inserted and its Uri returned. An empty path gives null. The cursor is never closed.
     */
    public static Uri getImageUri(Context context, String path) {
        Uri uri;
        Cursor cursor = context.getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                new String[]{MediaStore.Images.Media._ID}, MediaStore.Images.Media.DATA + "=? ",
                new String[]{path}, null);

        if (cursor != null && cursor.moveToFirst()) {
            int id = cursor.getInt(cursor.getColumnIndex(MediaStore.MediaColumns._ID));
            Uri baseUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
            uri = Uri.withAppendedPath(baseUri, "" + id);
        } else {
            //如果图片不在手机的共享图片数据库，就先把它插入。
            if (!path.isEmpty()) {
                ContentValues values = new ContentValues();
                values.put(MediaStore.Images.Media.DATA, path);
                uri = context.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
            } else {
                uri = null;
            }
        }
        return uri;
    }


    /**
     * Same lookup and insert as getImageUri, against the video table.
     */
    public static Uri getVideoUri(Context context, String path) {
        Uri uri;
        Cursor cursor = context.getContentResolver().query(MediaStore.Video.Media.EXTERNAL_CONTENT_URI,
                new String[]{MediaStore.Video.Media._ID}, MediaStore.Video.Media.DATA + "=? ",
                new String[]{path}, null);

        if (cursor != null && cursor.moveToFirst()) {
            int id = cursor.getInt(cursor.getColumnIndex(MediaStore.MediaColumns._ID));
            Uri baseUri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
            uri = Uri.withAppendedPath(baseUri, "" + id);
        } else {
            //如果视频不在手机的共享视频数据库，就先把它插入。
            if (!path.isEmpty()) {
                ContentValues values = new ContentValues();
                values.put(MediaStore.Video.Media.DATA, path);
                uri = context.getContentResolver().insert(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, values);
            } else {
                uri = null;
            }
        }
        return uri;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        // Every URL is consumed by returning true. "tel:" links go to the dialer, "http" and
        // "https" links reload inside this WebView, and any other scheme, including mailto, is
        // silently dropped.
        if (url.startsWith("tel:")) {
            String phone = url.replaceAll("tel:", "");
            dialPhone(phone);
        }
        if (url.startsWith("mailto:")) {
        }
        if (url.startsWith("http")) {
            view.loadUrl(url);
        }
        return true;
    }


    @Override
    public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        Uri url = request.getUrl();
        if (url != null) {
            // Routes API 24+ requests through the string overload so both paths share one rule
            // set.
            return shouldOverrideUrlLoading(view, url.toString());
        }
        return false;
    }

    private void showRetryDialog() {
        chatFailed = true;
        showAlertDialog(I18nUtils.getInstance(EChatChatActivity.this).getString("chatFailTitle"),
                I18nUtils.getInstance(EChatChatActivity.this).getString("chatFailContent"),
                new String[]{I18nUtils.getInstance(EChatChatActivity.this).getString("chatFailCancel"),
                        I18nUtils.getInstance(EChatChatActivity.this).getString("chatFailRetry")},
                new WebViewActivity.AlertDiaglogCallback() {
                    @Override
                    public void cancel() {
                        // Closing after a failed connect releases the core service off the main
                        // thread when it is not running, and finishes in every outcome, including
                        // when the remote call throws.
                        ThreadUtils.executeByCustom(getChatPool(10), new ThreadUtils.Task<Object>() {
                            @Override
                            public Object doInBackground() throws RemoteException {
                                if (!connectService.isRunning()) {
                                    ChatCoreService.getInstance().release(500L);
                                }
                                return null;
                            }

                            @Override
                            public void onSuccess(Object result) {
                                finish();
                            }

                            @Override
                            public void onFail(Throwable t) {
                                finish();
                            }

                            @Override
                            public void onCancel() {
                            }
                        });

                    }

                    @Override
                    public void confirm() {
                        handler.post(new Runnable() {
                            @Override
                            public void run() {

                                showProgressDialog(I18nUtils.getInstance(getBaseContext()).getString("connecting"));
                                // The 500 ms delay lets the progress dialog appear before the
                                // reconnect message is handled.
                                handler.sendEmptyMessageDelayed(MSG_CONNECT, 500);
                            }
                        });
                    }
                });
    }

    private void showErrorDialog(final String msg) {
        Runnable runnable = new Runnable() {
            @Override
            public void run() {

                if (mDialog == null) {
                    mDialog = new AlertDialog.Builder(getActivityContext());
                }

                alertDialog = mDialog.setTitle(I18nUtils.getInstance(getActivityContext()).getString("chatFailTitle")).setMessage(msg)
                        .setPositiveButton(I18nUtils.getInstance(getBaseContext()).getString("ok"), new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                                finish();
                            }
                        }).create();
                alertDialog.setCancelable(false);
                // chatFailed is set only when the dialog can actually be shown on a live activity.
                if (!isInvalidContext()) {
                    chatFailed = true;
                    alertDialog.show();
                }
            }
        };

        // Dialogs must be built and shown on the UI thread, so calls from workers are posted
        // there.
        if (isMainThread()) {
            runnable.run();
        } else {
            runOnUiThread(runnable);
        }
    }


    private void showReloadDialog() {
        chatFailed = true;
        showAlertDialog(I18nUtils.getInstance(EChatChatActivity.this).getString("chatFailTitle"),
                I18nUtils.getInstance(EChatChatActivity.this).getString("chatFailContent"),
                new String[]{I18nUtils.getInstance(EChatChatActivity.this).getString("chatFailCancel"),
                        I18nUtils.getInstance(EChatChatActivity.this).getString("chatFailRetry")},
                new WebViewActivity.AlertDiaglogCallback() {
                    @Override
                    public void cancel() {
                        finish();
                    }

                    @Override
                    public void confirm() {
                        handler.post(new Runnable() {
                            @Override
                            public void run() {
                                showProgressDialog(I18nUtils.getInstance(getActivityContext()).getString("ui_chat_process_error_reloading"));
                                loadUrl(chatUrl);
                                // Removing first keeps repeated retries from stacking several
                                // reload checks.
                                handler.removeMessages(MSG_RELOAD);
                                handler.sendEmptyMessageDelayed(MSG_RELOAD, 1000);
                            }
                        });
                    }
                });
    }

    /**
     * Order: a host-supplied media loader gets the first chance; then storage permission is
     * checked, re-entering this method once it is granted; then the EMUI 10 system gallery is
     * tried; and Matisse is the fallback. Result codes are 17004, 17006 and 17001 respectively.
     */
    private void openGallery2() {
        boolean gallery = false;
        if (EChatSDK.getInstance().getMeidaLoader() != null) {
            try {
                gallery = EChatSDK.getInstance().getMeidaLoader().openGallery(this, 17004);
            } catch (Exception e) {
                LogUtils.eTag("EChat_UI", e);
            }
        }
        boolean hasStoragePermission = PermissionUtils.isGranted(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        if (!hasStoragePermission) {
            PermissionUtils.permission("android.permission-group.STORAGE")
                    .rationale(new PermissionUtils.OnRationaleListener() {
                        @Override
                        public void rationale(final PermissionUtils.OnRationaleListener.ShouldRequest request) {
                            PermissionHelper.showRationaleDialog(request, EChatChatActivity.this);
                        }
                    }).callback(new PermissionUtils.SimpleCallback() {
                        @Override
                        public void onGranted() {
                            openGallery2();
                        }

                        @Override
                        public void onDenied() {
                            PermissionHelper.showDeniedDialog(EChatChatActivity.this);
                        }
                    }).request();
            return;
        }
        boolean isEmui = false;
        if (!gallery) {
            PackageManager packageManager = getPackageManager();
            if (RomUtils.isHuawei()) {
                boolean emui10 = false;
                RomUtils.RomInfo romInfo = RomUtils.getRomInfo();
                String versionName = romInfo.getVersion();
                // Only the major part of the ROM version counts, so "10.1.0" yields "10" and
                // matches.
                String[] versions = versionName.split("\\.");
                if (versions.length > 0) {
                    String ver = versions[0];
                    emui10 = "10".equals(ver);
                }

                if (emui10) {
                    try {
                        PackageInfo packageInfo = packageManager.getPackageInfo("com.android.gallery3d", 0);
                        if (packageInfo != null) {
                            isEmui = true;
                        }
                    } catch (PackageManager.NameNotFoundException e) {
                    }
                }
            }
            if (isEmui) {
                Intent sendIntent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI).addFlags(Intent.FLAG_GRANT_PERSISTABLE_URI_PERMISSION);
                String name = null;
                List<ResolveInfo> resInfo = packageManager.queryIntentActivities(sendIntent, 0);
                for (ResolveInfo resolveInfo : resInfo) {
                    // If no gallery3d activity matches, name stays null; the ComponentName
                    // constructor then throws NullPointerException for a null class name.
                    if (("com.android.gallery3d").equals(resolveInfo.activityInfo.packageName)) {
                        name = resolveInfo.activityInfo.name;
                        break;
                    }
                }
                sendIntent.setComponent(new ComponentName("com.android.gallery3d", name));
                sendIntent.setPackage("com.android.gallery3d");
                sendIntent.putExtra(Intent.EXTRA_LOCAL_ONLY, true);
                sendIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                sendIntent.setType("video/*;image/*");
                startActivityForResult(sendIntent, 17006);
                gallery = true;
            }
        }

        if (!gallery) {
            SelectionCreator creator = Matisse.from(this)
                    .choose(MimeType.ofAll(), true)
                    .theme(R.style.Matisse_EChat)
                    .capture(false)
                    .countable(false)
                    .addFilter(new com.landaria.echatsdk.utils.imageloader.ImageSizeFilter(320, 320, 5 * 1024 * 1024))
                    .gridExpectedSize(getResources().getDimensionPixelSize(R.dimen.grid_expected_size))

                    .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
                    .thumbnailScale(0.85f)
                    .originalEnable(false)
                    .autoHideToolbarOnSingleTap(true)
                    .imageEngine(com.landaria.echatsdk.utils.imageloader.ImageEngines.getEngine());


            // A configured size of 0 means no limit was set, so the default is 5 MB (5 * 1024 *
            // 1024 = 5,242,880 bytes).
            long maxSize = SdkConfig.getInstance().uploadFileSize;
            if (maxSize == 0) {
                maxSize = 5 * 1024 * 1024;
            }
            creator.maxFileSize(maxSize);

            final long finalMaxSize = maxSize;
            creator.setOnMaxFileSizeListener(new OnMaxFileSizeListener() {
                @Override
                public void triggerLimit() {
                    // Converts the byte limit to whole megabytes for the message, so 5,242,880
                    // becomes 5.
                    int sizeM = (int) ConvertUtils.byte2MemorySize(finalMaxSize, 1024 * 1024);
                    String tip = String.format(I18nUtils.getInstance(getBaseContext()).getString("ExceedSizeLimit"), sizeM);
                    ToastUtils.showShort(tip);
                }
            });
            // Older versions allow a single pick; newer ones allow up to 9 images and 1 video.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
                creator.maxSelectable(1);
            } else {
                creator.maxSelectablePerMediaType(9, 1);
            }
            creator.forResult(17001);

        }
    }

    private void compressPaths(String... paths) {
        compressPaths(true, paths);
    }

    /**
     * An empty or null list is ignored, so no compress callback fires and a waiting chooser is not
     * answered from here.
     */
    private void compressPaths(boolean image, String... paths) {

        if (paths == null || paths.length == 0) {
            return;
        }
        String path = PathUtils.getInternalAppCachePath();
        File file = new File(path);
        if (!file.exists()) {
            file.mkdirs();
        }
        compressList(Arrays.asList(paths), image);
    }

    private void compressUris(Uri... uris) {
        compressUris(true, uris);
    }

    private void compressUris(boolean image, Uri... uris) {

        if (uris == null || uris.length == 0) {
            return;
        }
        List<Uri> uriList = Arrays.asList(uris);
        compressList(uriList, image);
    }


    private <T> void compressList(List<T> data) {
        compressList(data, true);
    }

    private <T> void compressList(List<T> data, final boolean image) {

        String path = PathUtils.getInternalAppCachePath();
        File file = new File(path);
        if (!file.exists()) {
            file.mkdirs();
        }
        CompressBuilder.with(this)
                .load(data)
                .ignoreBy(2048)
                .setTargetDir(path)
                .setCompressListener(new CompressListener() {

                    @Override
                    public void onStart() {
                    }

                    @Override
                    public void onSuccess(File file) {
                        dismissProgressDialog();
                        String filePath = file.getAbsolutePath();
                        // While a chooser is open the result goes back to the WebView. Otherwise
                        // it is sent as a chat message: an image, or when image is false, an
                        // upload of type 1.
                        if (fromFileChooser) {
                            cameraUri = getImageUri(getApplicationContext(), filePath);
                            deliverChooserResult();
                        } else {
                            cameraPending = false;
                            if (image) {
                                sendImageMessage(filePath);
                            } else {
                                scheduleUpload(filePath, 1);
                            }
                        }
                    }

                    @Override
                    public void onSuccess(Uri uri) {
                        dismissProgressDialog();
                        if (fromFileChooser) {
                            cameraUri = uri;
                            deliverChooserResult();
                        } else {
                            cameraPending = false;
                            // Copying the content Uri to a file involves disk I/O, so it runs on
                            // the executor rather than the UI thread.
                            executorProvider.getExecutor().execute(new Runnable() {
                                @Override
                                public void run() {

                                    // 性能优化: 缓存路径

                                    String cachePath = getCachedPath(uri);
                                    // The copy is reused for a Uri that was already copied, so
                                    // picking the same item again skips the copy.
                                    if (TextUtils.isEmpty(cachePath)) {
                                        cachePath = copyUriToCache(uri);
                                        cacheUriPath(uri, cachePath);
                                    }
                                    if (image) {
                                        sendImageMessage(cachePath);
                                    } else {
                                        scheduleUpload(cachePath, 1);
                                    }
                                }
                            });

                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        LogUtils.eTag("EChat_UI", e);
                        dismissProgressDialog();
                        // Even on failure the chooser is answered, with the current cameraUri or
                        // null, so the page does not hang.
                        if (fromFileChooser) {
                            deliverChooserResult();
                        }
                        reportUploadError(1);
                        cameraPending = false;
                    }
                }).launch();
    }

    /**
     * The extraHeaders field serves as the Uri-to-path cache. It is created lazily with an initial
     * capacity of 100 and has no eviction.
     */
    private ArrayMap<String, String> getUriPathCache() {
        if (extraHeaders == null) {
            extraHeaders = new ArrayMap<>(100);
        }
        return extraHeaders;
    }

    private String getCachedPath(Uri uri) {
        return getUriPathCache().get(uri.toString());
    }

    private void cacheUriPath(Uri uri, String path) {
        getUriPathCache().put(uri.toString(), path);
    }

    /**
     * Copies the content into cache/Upload, keeping the original file name from the DATA column.
     * Two sources with the same name overwrite each other. A null cursor, or a missing DATA
     * column, throws before any copy is made. When opening the descriptor fails, is stays null and
     * is still passed to the writer.
     */
    private String copyUriToCache(Uri uri) {
        long start = System.currentTimeMillis();
        Cursor cursor = getContentResolver().query(uri, null, null, null, null);
        if (cursor != null)
            cursor.moveToFirst();

        String fileName = cursor.getString(cursor
                .getColumnIndex(MediaStore.Images.Media.DATA));

        File realFile = new File(fileName);
        fileName = realFile.getName();
        String path = PathUtils.getInternalAppCachePath() + File.separator + "Upload" + File.separator + fileName;
        File output = new File(path);
        if (!output.getParentFile().exists()) {
            output.getParentFile().mkdirs();
        }
        FileInputStream is = null;
        try {
            ParcelFileDescriptor parcelFileDescriptor = getContentResolver().openFileDescriptor(uri, "r");
            FileDescriptor fileDescriptor = parcelFileDescriptor.getFileDescriptor();
            is = new FileInputStream(fileDescriptor);
        } catch (FileNotFoundException e) {
        }
        FileIOUtils.writeFileFromIS(output, is);
        return path;
    }

}

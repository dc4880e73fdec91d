package com.landaria.echatsdk.ui.activity;
import android.app.DownloadManager;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;
import com.echat.jzvd.JZDataSource;
import com.echat.jzvd.JZVideoPlayer;
import com.echat.jzvd.JZVideoPlayerStandard;
import com.echat.matisse.Matisse;
import com.echat.matisse.MimeType;
import com.echat.matisse.SelectionCreator;
import com.echat.matisse.listener.OnMaxFileSizeListener;
import com.landaria.echatsdk.R;
import com.landaria.echatsdk.SdkConfig;
import com.landaria.echatsdk.core.EChatSDK;
import com.landaria.echatsdk.core.SdkCore;
import com.landaria.echatsdk.model.DialogMessage;
import com.landaria.echatsdk.model.DialogMessageCallBack;
import com.landaria.echatsdk.model.EchatMessage;
import com.landaria.echatsdk.model.ToastMessage;
import com.landaria.echatsdk.model.UploadMediaObject;
import com.landaria.echatsdk.model.VideoMessage;
import com.landaria.echatsdk.model.WebSocketMessage;
import com.landaria.echatsdk.model.msg.local.VideoLocalMsg;
import com.landaria.echatsdk.ui.base.CustomVideoPlayerStandard;
import com.landaria.echatsdk.ui.base.EWebviewActivity;
import com.landaria.echatsdk.ui.interfaces.WebviewBridgeCallback;
import com.landaria.echatsdk.utils.ConvertUtils;
import com.landaria.echatsdk.utils.EChatUtils;
import com.landaria.echatsdk.utils.JsonUtil;
import com.landaria.echatsdk.utils.LogUtils;
import com.landaria.echatsdk.utils.NetworkUtils;
import com.landaria.echatsdk.utils.PermissionUtils;
import com.landaria.echatsdk.utils.RomUtils;
import com.landaria.echatsdk.utils.ToastUtils;
import com.landaria.echatsdk.utils.ExecutorProvider;
import com.landaria.echatsdk.utils.customMediaPlayer.JZCustomMediaSystem;
import com.landaria.echatsdk.utils.customMediaPlayer.JZMediaIjkplayer;
import com.landaria.echatsdk.utils.imageloader.ImageEngines;
import com.landaria.echatsdk.utils.imageloader.ImageSizeFilter;
import com.landaria.echatsdk.utils.privacy.I18nUtils;

import java.io.File;
import java.io.FileDescriptor;
import java.util.List;
import java.util.Queue;
import org.json.JSONException;
import org.json.JSONObject;

import tv.danmaku.ijk.media.player.IjkMediaPlayer;

public class EChatChatActivity extends EWebviewActivity implements ServiceConnection, WebviewBridgeCallback {

    public static final int DOWNLOAD_SAVE_MODE = 4;
    private static final int MSG_POLL_UPLOAD;
    private final Queue<UploadMediaObject> uploadQueue;
    private SdkMessageReceiver messageReceiver;
    private int cacheMode;
    private UploadQueueHandler uploadHandler;
    private UiHandler handler;
    private ExecutorProvider executorProvider;
    private int lastActionCode;

    class VideoDownloadReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            String broadcastName = intent.getAction();
            Bundle bundle = intent.getExtras();
            // Only the download-video action is handled. The bundle is read without a null check,
            // so this action must arrive with extras.
            if ("com.echat.chat.action.DOWNLOAD_VIDEO".equals(broadcastName)) {
                String url = bundle.getString("extra_video_url");
                String fileName = bundle.getString("extra_video_file_name");
                showDownloadDialog(EChatChatActivity.this, url, fileName);
            }
        }
    }

    private class DownloadCompleteReceiver2 extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent != null && DownloadManager.ACTION_DOWNLOAD_COMPLETE.equals(intent.getAction())) {
                // -1 is the fallback when the broadcast carries no id.
                long downloadId = intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1);
                // Ids in downloadIds are save-only downloads and get a success toast. Any other
                // completed id is opened only when downloadMode is 2.
                if (downloadIds.contains(downloadId)) {
                    // The id is boxed so that remove(Object) is called rather than remove(int
                    // index).
                    downloadIds.remove((Long) downloadId);
                    ToastUtils.showShort(I18nUtils.getInstance(getBaseContext()).getString("saveSuccess"));
                } else {
                    if (downloadMode == 2) {
                        openDownloadedFile(getBaseContext(), downloadId);
                    }
                }
            }
        }
    }

    @Override
    public void playVideoMessage(VideoMessage videoMessage) {
        if (videoMessage == null) {
            return;
        }

        // A missing title becomes an empty string so the player never receives null.
        if (TextUtils.isEmpty(videoMessage.title)) {
            videoMessage.title = "";
        }

        // The local file is preferred over the remote url. A missing file or an unresolvable
        // content URI stops playback with an error toast, and the url is not tried.
        if (!TextUtils.isEmpty(videoMessage.localVideoPath)) {
            if (EChatUtils.isContent(videoMessage.localVideoPath)) {
                Uri uri = Uri.parse(videoMessage.localVideoPath);
                if (!EChatUtils.queryUriFilexists(getBaseContext(), uri)) {
                    ToastUtils.showShort(I18nUtils.getInstance(getBaseContext()).getString("playVideoError"));
                    return;
                }
            } else {
                if (!new File(videoMessage.localVideoPath).exists()) {
                    ToastUtils.showShort(I18nUtils.getInstance(getBaseContext()).getString("playVideoError"));
                    return;
                }
            }
            playVideo(videoMessage.localVideoPath, videoMessage.title, null, null);
        } else if (!TextUtils.isEmpty(videoMessage.url)) {
            playVideo(videoMessage.url, videoMessage.title, videoMessage.fileName, videoMessage.downloadUrl);
        } else {
            //从 localVideoList 和 remoteVideoList 中获取
            executorProvider.diskIO().execute(new Runnable() {
                @Override
                public void run() {
                    List<WebSocketMessage> list = SdkCore.getInstance().getMessageDao().getWebSocketMessagesBySyncInClientFileId(videoMessage.clientFileId);
                    for (WebSocketMessage message : list) {
                        VideoLocalMsg localMsg = JsonUtil.toBean(message.getData(), VideoLocalMsg.class);
                        // Only records whose decoded clientFileId matches are used. Each match may
                        // start playback, so duplicate records can start it more than once.
                        if (localMsg.getClientFileId().equals(videoMessage.clientFileId)) {
                            if (!TextUtils.isEmpty(localMsg.localVideoPath)) {
                                // A local path that is not an existing file is accepted only if it
                                // is a content URI that still resolves. Otherwise the user sees an
                                // error and the loop stops.
                                if (!new File(localMsg.localVideoPath).exists()) {
                                    if (!EChatUtils.isContent(localMsg.localVideoPath)) {
                                        ToastUtils.showShort(I18nUtils.getInstance(getBaseContext()).getString("playVideoError"));
                                        return;
                                    } else {
                                        Uri uri = Uri.parse(localMsg.localVideoPath);
                                        if (!EChatUtils.queryUriFilexists(getBaseContext(), uri)) {
                                            ToastUtils.showShort(I18nUtils.getInstance(getBaseContext()).getString("playVideoError"));
                                            return;
                                        }
                                    }
                                }
                                playVideo(localMsg.localVideoPath, videoMessage.title, null, null);
                            } else if (!TextUtils.isEmpty(localMsg.remoteVideoPath)) {
                                playVideo(localMsg.remoteVideoPath, videoMessage.title, null, null);
                            } else {
                                LogUtils.eTag("EChat_UI", I18nUtils.getInstance(getBaseContext()).getString("playVideoError"));
                                ToastUtils.showShort(I18nUtils.getInstance(getBaseContext()).getString("playVideoError"));
                            }
                        }
                    }
                }
            });

        }
    }

    private void playVideo(final String url, final String title, final String fileName, final String downloadUrl) {
        // Playback is always posted to the main thread, because callers may invoke this from the
        // disk IO executor.
        executorProvider.mainThread().execute(new Runnable() {
            @Override
            public void run() {
                if (TextUtils.isEmpty(url)) {
                    ToastUtils.showShort(I18nUtils.getInstance(getBaseContext()).getString("playVideoFail"));
                } else {
                    // A host-supplied player loader, when present, replaces the built-in player
                    // entirely. Its exceptions are logged rather than propagated.
                    if (EChatSDK.getInstance().getPlayerLoader() != null) {
                        try {
                            EChatSDK.getInstance().getPlayerLoader().playerVideo(EChatChatActivity.this, title, url, fileName, downloadUrl);
                        } catch (Exception e) {
                            LogUtils.eTag("EChat_UI", e);
                        }
                    } else {
                        LogUtils.iTag("EChat_UI", "playVideo: url:" + url + ",title:" + title);
                        // The system media interface is set first as the default. It is replaced
                        // only if constructing an IjkMediaPlayer succeeds.
                        JZVideoPlayer.setMediaInterface(new JZCustomMediaSystem());
                        boolean ijkPlayerLoaded = false;
                        try {
                            // Constructing the player is only a probe. NoClassDefFoundError means
                            // the ijkplayer library is absent from the classpath, and playback
                            // then stays on the system interface.
                            IjkMediaPlayer ijkMediaPlayer = new IjkMediaPlayer();
                            JZVideoPlayer.setMediaInterface(new JZMediaIjkplayer());
                            ijkPlayerLoaded = true;
                        } catch (NoClassDefFoundError e) {
                            // ijkplayer not found
                        }
                        try {
                            JZDataSource jzDataSource;
                            // Content URIs are passed as a file descriptor only when ijkplayer is
                            // active. The system player receives the URI string as is.
                            if (EChatUtils.isContent(url)) {
                                // ijkplayer reads content URIs through a file descriptor
                                if (ijkPlayerLoaded == true) {
                                    FileDescriptor fileDescriptor = EChatUtils.getUri2Fd(getBaseContext(), Uri.parse(url));
                                    jzDataSource = new JZDataSource(fileDescriptor);
                                } else {
                                    jzDataSource = new JZDataSource(url);

                                }

                            } else {
                                jzDataSource = new JZDataSource(url);
                                // The extra objects carry the file name and a download source.
                                // downloadUrl takes precedence, and the playback url is used when
                                // no downloadUrl is given.
                                if (!TextUtils.isEmpty(fileName)) {
                                    Object[] objects;
                                    if (downloadUrl == null) {
                                        objects = new Object[]{fileName, url};
                                    } else {
                                        objects = new Object[]{fileName, downloadUrl};
                                    }
                                    jzDataSource.objects = objects;
                                }
                            }
                            JZVideoPlayerStandard.startFullscreen(EChatChatActivity.this, CustomVideoPlayerStandard.class, jzDataSource);
                        } catch (Throwable e) {
                            LogUtils.eTag("EChat_UI", e);
                            ToastUtils.showShort(I18nUtils.getInstance(getBaseContext()).getString("playVideoFail"));
                        }
                    }
                }
            }
        });

    }

    @Override
    public void showToast(ToastMessage toastMessage) {
        if (toastMessage == null) {
            return;
        }
        // Types other than "short" and "long" are ignored, and nothing is shown.
        switch (toastMessage.type) {
            case "short":
                ToastUtils.showShortSafe(toastMessage.message);
                break;
            case "long":
                ToastUtils.showLongSafe(toastMessage.message);
                break;
        }
    }

    @Override
    public void sendNetworkType() {
        final NetworkUtils.NetworkType type = NetworkUtils.getNetworkType();
        // The network type is read on the calling thread, and only the JS call is posted to the UI
        // handler.
        handler.post(new Runnable() {
            @Override
            public void run() {
                loadJSFun(EchatMessage.of("getNetworkType", type.name()).toJSONString());
            }
        });
    }

    @Override
    public void showDialog(final DialogMessage dialogMessage) {
        if (dialogMessage == null) {
            return;
        }

        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        // Concatenating with "" turns a null message into the text "null" instead of passing null.
        builder.setTitle(dialogMessage.title).setMessage("" + dialogMessage.message);

        switch (dialogMessage.type) {
            case "alert":
                // Each dialog type is non-cancelable, so the page always gets a callback from a
                // button press rather than a silent dismiss.
                builder.setCancelable(false);
                // An alert with no labels gets a single localized "ok". A non-null array is used
                // as given.
                if (dialogMessage.buttonLabels == null) {
                    dialogMessage.buttonLabels = new String[1];
                    dialogMessage.buttonLabels[0] = I18nUtils.getInstance(this).getString("ok");
                }
                builder.setPositiveButton(dialogMessage.buttonLabels[0], new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, final int which) {
                        dialog.dismiss();
                        LogUtils.iTag("EChat_UI", which);
                        handler.post(new Runnable() {
                            @Override
                            public void run() {
                                loadJSFun(EchatMessage.of("dialog", new DialogMessageCallBack(0, null).toJSONString()).toJSONString());
                            }
                        });
                    }
                });
                break;
            case "confirm":
                builder.setCancelable(false);
                // Confirm and prompt need two labels. Fewer than two replaces the whole array with
                // localized ok and cancel.
                if (dialogMessage.buttonLabels == null || dialogMessage.buttonLabels.length < 2) {
                    dialogMessage.buttonLabels = new String[2];
                    dialogMessage.buttonLabels[0] = I18nUtils.getInstance(this).getString("ok");
                    dialogMessage.buttonLabels[1] = I18nUtils.getInstance(this).getString("cancel");
                }
                // The negative button shows labels[0] and reports 1. The positive button shows
                // labels[1] and reports 0. The JS side therefore receives 1 for the first label.
                builder.setNegativeButton(dialogMessage.buttonLabels[0], new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, final int which) {
                        dialog.dismiss();
                        handler.post(new Runnable() {
                            @Override
                            public void run() {
                                loadJSFun(EchatMessage.of("dialog", new DialogMessageCallBack(1, null).toJSONString()).toJSONString());
                            }
                        });
                    }
                }).setPositiveButton(dialogMessage.buttonLabels[1], new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.cancel();
                        handler.post(new Runnable() {
                            @Override
                            public void run() {
                                loadJSFun(EchatMessage.of("dialog", new DialogMessageCallBack(0, null).toJSONString()).toJSONString());

                            }
                        });
                    }
                });
                break;
            case "prompt":
                builder.setCancelable(false);
                if (dialogMessage.buttonLabels == null || dialogMessage.buttonLabels.length < 2) {
                    dialogMessage.buttonLabels = new String[2];
                    dialogMessage.buttonLabels[0] = I18nUtils.getInstance(this).getString("ok");
                    dialogMessage.buttonLabels[1] = I18nUtils.getInstance(this).getString("cancel");
                }
                final EditText input = new EditText(this);
                // As in confirm, the first label reports 1. It also sends the typed text, while
                // the second label sends 0 with no text.
                builder.setView(input).setNegativeButton(dialogMessage.buttonLabels[0], new DialogInterface.OnClickListener() { //设置确定按钮
                    @Override
                    public void onClick(DialogInterface dialog, int which) { //按下确定键后的事件
                        dialog.dismiss();
                        handler.post(new Runnable() {
                            @Override
                            public void run() {
                                loadJSFun(EchatMessage.of("dialog", new DialogMessageCallBack(1, input.getText().toString()).toJSONString()).toJSONString());

                            }
                        });
                    }
                }).setPositiveButton(dialogMessage.buttonLabels[1], new DialogInterface.OnClickListener() { //设置取消按钮
                    public void onClick(DialogInterface dialog, int whichButton) {
                        dialog.cancel();
                        handler.post(new Runnable() {
                            @Override
                            public void run() {
                                loadJSFun(EchatMessage.of("dialog", new DialogMessageCallBack(0, null).toJSONString()).toJSONString());

                            }
                        });
                    }
                });

                break;
        }
        builder.show();
    }

    @Override
    public void handleActionCode(int code) {
        // The code is stored before dispatch, so later results can be matched to the action that
        // started them. Unknown codes are stored but do nothing.
        lastActionCode = code;
        // 20001 and 20003 both open the camera. 20002 opens the gallery.
        if (code == 20001) {
            handler.post(new Runnable() {
                @Override
                public void run() {
                    openCameraWithPermission();
                }
            });
        } else if (code == 20002) {
            handler.post(new Runnable() {
                @Override
                public void run() {
                    openGallery();
                }
            });
        } else if (code == 20003) {
            handler.post(new Runnable() {
                @Override
                public void run() {
                    openCameraWithPermission();
                }
            });
        }
    }

    @Override
    public void openMediaPicker(final String type, final int limit, final boolean isQuestion, final int answerCount) {
        if ("camera".equals(type)) {
            // Camera capture needs the storage, camera and microphone groups. Only when all are
            // granted does the capture activity start with the size limit.
            PermissionUtils.permission("android.permission-group.STORAGE", "android.permission-group.CAMERA", "android.permission-group.MICROPHONE")
                    .rationale(new PermissionUtils.RationaleListener() {
                        @Override
                        public void rationale(PermissionUtils.RationaleListener.RationaleRequest shouldRequest) {
                            com.landaria.echatsdk.utils.helper.PermissionHelper.showRationaleDialog(shouldRequest, EChatChatActivity.this);
                        }
                    }).callback(new PermissionUtils.PermissionCallback() {

                        @Override
                        public void onGranted() {
                            Intent intent = new Intent(EChatChatActivity.this, CameraActivity.class);
                            long uploadFileSize = SdkConfig.getInstance().uploadFileSize;
                            // A configured size of 0 means no value was set. It falls back to
                            // 5242880 bytes, which is 5 * 1024 * 1024 = 5 MB.
                            if (uploadFileSize == 0) {
                                uploadFileSize = 5242880L;
                            }
                            intent.putExtra("extra_size", uploadFileSize);
                            // As with the pickers, the request code records whether the capture is
                            // for a question or an answer.
                            if (isQuestion) {
                                startActivityForResult(intent, 17021);
                            } else {
                                startActivityForResult(intent, 17022);
                            }
                        }

                        @Override
                        public void onDenied() {
                            com.landaria.echatsdk.utils.helper.PermissionHelper.showDeniedDialog(EChatChatActivity.this);
                        }
                    }).request();
        } else if ("gallery".equals(type)) {
            // Without both storage permissions, the method requests the group and re-enters itself
            // once granted. Denial only shows a dialog and opens no picker.
            if (!PermissionUtils.isGranted("android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE")) {
                PermissionUtils.permission("android.permission-group.STORAGE")
                        .rationale(new PermissionUtils.RationaleListener() {
                            @Override
                            public void rationale(PermissionUtils.RationaleListener.RationaleRequest shouldRequest) {
                                com.landaria.echatsdk.utils.helper.PermissionHelper.showRationaleDialog(shouldRequest, EChatChatActivity.this);
                            }
                        }).callback(new PermissionUtils.PermissionCallback() {

                            @Override
                            public void onGranted() {
                                // This re-entry runs the permission check again. If the grant
                                // covered both permissions, it proceeds to the picker branch.
                                openMediaPicker(type, limit, isQuestion, answerCount);
                            }

                            @Override
                            public void onDenied() {
                                com.landaria.echatsdk.utils.helper.PermissionHelper.showDeniedDialog(EChatChatActivity.this);
                            }
                        }).request();
            } else {
                PackageManager packageManager = getPackageManager();
                boolean isHuaweiGallery10 = false;
                if (RomUtils.isHuawei()) {
                    RomUtils.RomInfo romInfo = RomUtils.getRomInfo();
                    String version = romInfo.getVersion();
                    // The version is split on literal dots, so "10.1.0" gives a first part of
                    // "10". A version with no dot yields a single element holding the whole
                    // string.
                    String[] split = version.split("\\.");
                    if (split.length > 0) {
                        if ("10".equals(split[0])) {
                            //华为EMUI10
                            try {
                                PackageInfo huaweiInfo = packageManager.getPackageInfo("com.android.gallery3d", 0);
                                if (huaweiInfo != null) {
                                    isHuaweiGallery10 = true;
                                } else {
                                    isHuaweiGallery10 = false;
                                }
                            } catch (PackageManager.NameNotFoundException e) {
                                isHuaweiGallery10 = false;
                            }
                        }
                    }
                }
                // This branch runs only when the ROM check matched, the major version is exactly
                // "10" and the gallery package is installed. Any other case falls through to the
                // built-in Matisse picker below.
                if (isHuaweiGallery10) {//华为EMUI10
                    Intent pickIntent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI).addFlags(Intent.FLAG_GRANT_PERSISTABLE_URI_PERMISSION);

                    List<ResolveInfo> resolves = packageManager.queryIntentActivities(pickIntent, 0);
                    String className = null;
                    for (ResolveInfo res : resolves) {
                        String packageName = res.activityInfo.packageName;
                        if ("com.android.gallery3d".equals(packageName)) {//默认图库
                            className = res.activityInfo.name;
                            break;
                        }
                    }
                    // The component is pinned to that gallery package so the pick goes straight to
                    // it instead of through a chooser; className is whatever activity the query
                    // above found for that package.
                    pickIntent.setComponent(new ComponentName("com.android.gallery3d", className));
                    pickIntent.setPackage("com.android.gallery3d");
                    pickIntent.putExtra(Intent.EXTRA_LOCAL_ONLY, true);
                    pickIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);


                    pickIntent.setType("video/*;image/*");
                    // The request codes differ between question and answer mode, matching the
                    // split used by the other pickers.
                    if (isQuestion) {
                        startActivityForResult(pickIntent, 17006);
                    } else {
                        startActivityForResult(pickIntent, 17007);

                    }
                } else {//使用内置
                    SelectionCreator selectionCreator = Matisse.from(this)
                            .choose(MimeType.ofAll(), true)
                            .theme(R.style.Matisse_EChat)
                            .capture(false)
                            .countable(false)
                            .addFilter(new ImageSizeFilter(320, 320, 5 * 1024 * 1024))
                            .gridExpectedSize(getResources().getDimensionPixelSize(R.dimen.grid_expected_size))
                            .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
                            .thumbnailScale(0.85f)
                            .originalEnable(false)
                            .autoHideToolbarOnSingleTap(true)
                            .imageEngine(ImageEngines.get());
                    long uploadFileSize = SdkConfig.getInstance().uploadFileSize;
                    // Same 5 MB fallback as the camera path, so both pickers enforce one limit.
                    if (uploadFileSize == 0) {
                        uploadFileSize = 5242880L;
                    }
                    selectionCreator.maxFileSize(uploadFileSize);
                    // This copy is final so the anonymous listener below can capture it.
                    final long finalUploadFileSize = uploadFileSize;
                    selectionCreator.setOnMaxFileSizeListener(new OnMaxFileSizeListener() {
                        @Override
                        public void triggerLimit() {
                            try {
                                String tipsStr = I18nUtils.getInstance(getBaseContext()).getString("ExceedSizeLimit");
                                // The limit is shown in whole megabytes. For the 5242880-byte
                                // default, 5242880 / 1048576 = 5, so the cast gives 5. A limit
                                // below 1 MB truncates to 0.
                                tipsStr = String.format(tipsStr, (int) ConvertUtils.byte2MemorySize(finalUploadFileSize, 1048576));
                                if (!TextUtils.isEmpty(tipsStr)) {
                                    ToastUtils.showShort(tipsStr);

                                }
                            } catch (Exception e) {
                                LogUtils.eTag("EChat_UI", e);
                            }
                        }
                    });
                    // Question and answer flows use distinct request codes, so the result handler
                    // can tell which flow the picked media belongs to.
                    if (isQuestion) {
                        // Below API 21, question mode allows one item of any type. From API 21 on
                        // it allows 9 images and 1 video.
                        if (Build.VERSION.SDK_INT < 21) {
                            selectionCreator.maxSelectable(1);
                        } else {
                            selectionCreator.maxSelectablePerMediaType(9, 1);
                        }
                        selectionCreator.forResult(17001);

                    } else {
                        // In answer mode the image count comes from the caller's answerCount, and
                        // video stays capped at 1.
                        selectionCreator.maxSelectablePerMediaType(answerCount, 1);
                        selectionCreator.forResult(17002);

                    }
                }
            }
        }
    }

    @Override
    public void reportUploadError(int code) {
        try {
            JSONObject value = new JSONObject();
            // The error reaches the page as an errorCallback naming uploadMediaV2, with the given
            // code as its type.
            value.putOpt("errorFunctionName", "uploadMediaV2");
            value.putOpt("type", code);
            JSONObject jsonMsg = new JSONObject();
            jsonMsg.putOpt("functionName", "errorCallback");
            jsonMsg.putOpt("value", value);
            loadJSFun(jsonMsg.toString());
        } catch (JSONException e) {
            LogUtils.eTag("EChat_UI", e);
        }
    }

    /**
     * 开始上传
     */
    public void prepareUpload(UploadMediaObject media) {
        try {

            JSONObject jsonObject = new JSONObject();
            jsonObject.put("functionName", "prepareUpload");
            // The media object goes through a JSON round trip, so the page receives a nested
            // object instead of a quoted string.
            jsonObject.put("value", JsonUtil.fromJson(JsonUtil.toJSON(media)));
            loadJSConnectionFun(jsonObject.toString());
        } catch (JSONException e) {
            LogUtils.eTag("EChat_UI", e);
        }
    }

    /**
     * 上传成功
     */
    public void notifyUploadSuccess(final UploadMediaObject media) {
        LogUtils.iTag("[feat]", "error - " + JsonUtil.toJSON(media));
        // Success may be reported from a worker thread, so the JS call is posted to the main
        // thread.
        executorProvider.mainThread().execute(new Runnable() {
            @Override
            public void run() {
                try {
                    JSONObject jsonObject = new JSONObject();
                    jsonObject.put("functionName", "uploadSuccess");
                    jsonObject.put("value", JsonUtil.fromJson(JsonUtil.toJSON(media)));
                    loadJSConnectionFun(jsonObject.toString());
                } catch (JSONException e) {
                    LogUtils.eTag("EChat_UI", e);
                }
            }
        });

    }

    private void enqueueUpload(String absolutePath, int type) {
        UploadMediaObject media = new UploadMediaObject(absolutePath, type);
        // The item is queued before the page is told to prepare, so the poller can already see it.
        uploadQueue.offer(media);
        prepareUpload(media);
    }

    private void scheduleUpload(String absolutePath, int type) {
        enqueueUpload(absolutePath, type);
        // A poll message is sent only when none is pending, which keeps a single poll chain
        // however many files are scheduled.
        if (!uploadHandler.hasMessages(MSG_POLL_UPLOAD)) {
            uploadHandler.sendEmptyMessage(MSG_POLL_UPLOAD);
        }
    }

    private interface JsCallback {
        void onSuccess(String response);

        void onFailure(String error);
    }
}

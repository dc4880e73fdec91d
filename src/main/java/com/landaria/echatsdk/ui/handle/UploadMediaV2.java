/*
 * Bridges a web page's media upload request to native pickers and a background upload queue.
 * handleCall parses the page's JSON, stores the work-order token and opens the camera screen, the
 * system gallery or a Matisse picker; onActivityResult receives the pick, checks each file with
 * ChatGroupIds, then either queues it directly or compresses it first and queues the output. A
 * HandlerThread-backed MediaHandler drains the shared queue at most one item per second, fetches
 * an upload token for each item and hands it to UploadV2Service. Progress and failures go back to
 * the page through JavaScript calls, and the uploading flag blocks a second request until the
 * current one is handled.
 */
package com.landaria.echatsdk.ui.handle;

import android.Manifest;
import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;
import android.os.ParcelFileDescriptor;
import android.provider.MediaStore;
import android.text.TextUtils;

import androidx.collection.ArrayMap;

import com.echat.matisse.Matisse;
import com.echat.matisse.MimeType;
import com.echat.matisse.SelectionCreator;
import com.echat.matisse.listener.OnMaxFileSizeListener;
import com.landaria.echatsdk.R;
import com.landaria.echatsdk.SdkConfig;
import com.landaria.echatsdk.core.SdkCore;
import com.landaria.echatsdk.model.UploadMediaObject;
import com.landaria.echatsdk.model.WorkOrderToken;
import com.landaria.echatsdk.service.UploadV2Service;
import com.landaria.echatsdk.ui.activity.CameraActivity;
import com.landaria.echatsdk.ui.webview.AgentWeb;
import com.landaria.echatsdk.utils.ApiPaths;
import com.landaria.echatsdk.utils.ConvertUtils;
import com.landaria.echatsdk.utils.EChatUtils;
import com.landaria.echatsdk.utils.FileIOUtils;
import com.landaria.echatsdk.utils.JsonUtil;
import com.landaria.echatsdk.utils.LogUtils;
import com.landaria.echatsdk.utils.PathUtils;
import com.landaria.echatsdk.utils.PermissionUtils;
import com.landaria.echatsdk.utils.RomUtils;
import com.landaria.echatsdk.core.utils.ToastUtils;
import com.landaria.echatsdk.utils.helper.PermissionHelper;
import com.landaria.echatsdk.utils.imageloader.ImageEngines;
import com.landaria.echatsdk.utils.imageloader.ImageSizeFilter;
import com.landaria.echatsdk.utils.luban.CompressBuilder;
import com.landaria.echatsdk.utils.luban.CompressListener;
import com.landaria.echatsdk.utils.privacy.ChatGroupIds;
import com.landaria.echatsdk.utils.privacy.FileDownloader;
import com.landaria.echatsdk.utils.privacy.I18nUtils;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Queue;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentLinkedQueue;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Each instance starts its own background looper thread in the constructor, which only onDestroy
 * stops.
 */
public class UploadMediaV2 extends BaseHandle {
    public static final String UPLOAD_FUNCTION_NAME = "uploadMediaV2";
    /**
     * Message id for the queue-draining loop; the handler keeps at most one such message pending,
     * and scheduleUpload checks for it before posting.
     */
    private static final int MSG_PROCESS_QUEUE = 0x97;
    public static final int MEDIA_HANDLE_TYPE = 8;

    /**
     * Set when handleCall accepts a request; while true, further calls return without doing
     * anything. It is cleared on permission denial, input errors, compression results and at the
     * end of onActivityResult.
     */
    private boolean uploading = false;
    private MediaHandler mediaHandler = null;
    /**
     * A concurrent queue because items are offered from the UI thread and from the compression
     * executor while MediaHandler polls it on its own thread.
     */
    private Queue<UploadMediaObject> uploadQueue = new ConcurrentLinkedQueue<>();// 待上传队列
    /**
     * Maps a content Uri string to the local copy made by copyUriToCache, so a Uri seen again
     * reuses its earlier copy; created lazily by getUriPathCache.
     */
    private ArrayMap<String, String> uriPathCache;

    public UploadMediaV2(Activity activity, AgentWeb agentWeb) {
        super(activity, agentWeb);
        // The looper started here keeps running, and MediaHandler keeps re-posting to it, until
        // onDestroy quits it.
        HandlerThread thread = new HandlerThread("MediaHandler");
        thread.start();
        mediaHandler = new MediaHandler(thread.getLooper());
    }

    @Override
    public String handleCall(String msg) {
        LogUtils.wTag("Inject", "handle successful");
        // With no activity the pickers cannot be started, so error type 1 is reported and the flag
        // is left as it is.
        if (getActivity() == null) {
            reportError(1);
            return null;
        }
        // Ignores a new call while an earlier pick or compression is still flagged as in progress.
        if (uploading) return null;
        uploading = true;
        //开始处理
        JSONObject jsonObject = JsonUtil.fromJson(msg);
        String type = jsonObject.optString("type");//"camera"/"gallery"/"all"
        int requestType = jsonObject.optInt("requestType");
        jsonObject.optInt("isSave");
        int maxNum = jsonObject.optInt("maxNum"); //上传个数限制
        String token = jsonObject.optString("token");
        String nonce = jsonObject.optString("nonce");
        // The token is stored before the input is validated; fetchUploadToken later reads it back
        // from SdkCore for every queued file.
        SdkCore.getInstance().setWorkOrderToken(new WorkOrderToken(token, nonce));
        // optInt returns 0 when maxNum is missing or not a number, so an absent limit is rejected
        // the same way as an explicit zero, with error type 0.
        if (maxNum == 0) {
            uploading = false;
            reportError(0);
            return null;
        }
        // Only these three type values pass; anything else clears the flag and reports error type
        // 0. The method always returns null, so the page learns the outcome only through later
        // JavaScript callbacks.
        if ("camera".equals(type) || "gallery".equals(type) || "all".equals(type)) {
            startMediaPicker(type, requestType, maxNum);
        } else {
            uploading = false;
            reportError(0);
        }
        return null;
    }

    /**
     * 打开相机或张库
     */
    public void startMediaPicker(final String type, final int requestType, final int maxNum) {
        // Opens the chosen picker once permissions are granted; results arrive in onActivityResult
        // under request code 17022 for the camera, 17007 for the system gallery and 17002 for
        // Matisse. Types other than camera and gallery clear the flag and report error type 0.
        if ("camera".equals(type)) {
            PermissionUtils
                    .permission("android.permission-group.STORAGE", "android.permission-group.CAMERA",
                            "android.permission-group.MICROPHONE")
                    .rationale(new PermissionUtils.OnRationaleListener() {
                        @Override
                        public void rationale(PermissionUtils.OnRationaleListener.ShouldRequest shouldRequest) {
                            PermissionHelper.handleRationale(shouldRequest, getActivity());
                        }
                    })
                    .callback(new PermissionUtils.SimpleCallback() {
                        @Override
                        public void onGranted() {
                            Intent intent = new Intent(getActivity(), CameraActivity.class);
                            // Uses the configured upload size limit, or 5 * 1024 * 1024 = 5242880
                            // bytes when the setting is 0; the value reaches CameraActivity as
                            // extra_size.
                            long fileSize = SdkConfig.getInstance().uploadFileSize != 0
                                    ? SdkConfig.getInstance().uploadFileSize
                                    : 5 * 1024 * 1024L;
                            intent.putExtra("extra_size",
                                    fileSize);
                            getActivity().startActivityForResult(intent,
                                    17022);
                        }

                        @Override
                        public void onDenied() {
                            // Clearing the flag on denial lets the page start a new request;
                            // without it handleCall would ignore every later call.
                            uploading = false;
                            PermissionHelper.handleDenied(getActivity());
                        }
                    })
                    .request();
        } else if ("gallery".equals(type)) {
            // Without both storage permissions the else branch requests the storage group and,
            // once it is granted, calls this method again, which re-runs this check.
            if (PermissionUtils.isGranted(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                PackageManager pm = getActivity().getPackageManager();
                boolean isRomCheck = false;
                // The system gallery app is used only when RomUtils.isHuawei() holds, the ROM
                // version's first dot-separated part is exactly "10" (for example "10.1.0" splits
                // to "10"), and the com.android.gallery3d package is installed; every other case
                // falls through to Matisse.
                if (RomUtils.isHuawei()) {
                    //华为的判断系统版本和本地相册是可用的 同时成立则为华为原生相册
                    String version = RomUtils.getRomInfo().getVersion();
                    String[] split = version.split("\\.");
                    if (split.length > 0) {
                        String s = split[0];
                        if ("10".equals(s)) {
                            try {
                                PackageInfo info = pm.getPackageInfo("com.android.gallery3d", 0);
                                isRomCheck = info != null;
                            } catch (PackageManager.NameNotFoundException e) {
                                //如果获取失败则当不存在
                                isRomCheck = false;
                            }
                        }
                    }
                }
                if (isRomCheck) {
                    Intent pick = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI)
                            .addFlags(Intent.FLAG_GRANT_PERSISTABLE_URI_PERMISSION);
                    // Looks up which activity of com.android.gallery3d answers ACTION_PICK on the
                    // images collection, so the intent can name that component explicitly.
                    List<ResolveInfo> resolveInfos = pm.queryIntentActivities(pick, 0);
                    String classPath = null;
                    for (ResolveInfo resolveInfo : resolveInfos) {
                        if ("com.android.gallery3d".equals(resolveInfo.activityInfo.packageName)) {
                            classPath = resolveInfo.activityInfo.name;
                            break;
                        }
                    }
                    pick.setComponent(new ComponentName("com.android.gallery3d", classPath));
                    pick.setPackage("com.android.gallery3d");
                    pick.putExtra(Intent.EXTRA_LOCAL_ONLY, true);
                    pick.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    pick.setType("video/*;image/*");
                    // The result comes back under 17007, where a Uri containing "video" is queued
                    // directly and any other Uri is compressed first.
                    getActivity().startActivityForResult(pick, 17007);
                    return;
                }
                // Matisse picker over every MIME type, with no in-picker capture and no
                // original-size option; its result comes back under request code 17002.
                SelectionCreator selectionCreator = Matisse.from(getActivity())
                        .choose(MimeType.ofAll(), true)
                        .theme(R.style.Matisse_EChat)
                        .capture(false)
                        .countable(false)
                        .addFilter(new ImageSizeFilter(320, 320, 5242880))
                        .gridExpectedSize(
                                getActivity().getResources().getDimensionPixelSize(R.dimen.grid_expected_size))
                        .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
                        .thumbnailScale(0.85f)
                        .originalEnable(false)
                        .autoHideToolbarOnSingleTap(true)
                        .imageEngine(ImageEngines.getInstance());
                // Same limit rule as the camera branch: the configured size, or 5242880 bytes when
                // the setting is 0.
                final long fileSize = SdkConfig.getInstance().uploadFileSize != 0
                        ? SdkConfig.getInstance().uploadFileSize
                        : 5242880L;
                selectionCreator.maxFileSize(fileSize);
                selectionCreator.setOnMaxFileSizeListener(new OnMaxFileSizeListener() {
                    @Override
                    public void triggerLimit() {
                        // Shows the limit in megabytes: with the default 5242880 bytes,
                        // byte2MemorySize with unit 1048576 gives 5.0, cast to 5 for the format
                        // string.
                        ToastUtils.showShort(String.format(
                                I18nUtils.getInstance(getActivity().getBaseContext()).getString("ExceedSizeLimit"),
                                (int) ConvertUtils.byte2MemorySize(fileSize, 1048576)));
                    }
                });
                // In Matisse the two arguments are the image limit and the video limit, so up to
                // maxNum images or one video can be picked; onActivityResult uploads only the
                // first item when it is a video.
                selectionCreator.maxSelectablePerMediaType(maxNum, 1);
                selectionCreator.forResult(17002);
            } else {
                PermissionUtils.permission("android.permission-group.STORAGE")
                        .rationale(new PermissionUtils.OnRationaleListener() {
                            @Override
                            public void rationale(PermissionUtils.OnRationaleListener.ShouldRequest shouldRequest) {
                                PermissionHelper.handleRationale(shouldRequest, getActivity());
                            }
                        })
                        .callback(new PermissionUtils.SimpleCallback() {
                            @Override
                            public void onGranted() {
                                startMediaPicker(type, requestType, maxNum);
                            }

                            @Override
                            public void onDenied() {
                                uploading = false;
                                PermissionHelper.handleDenied(getActivity());
                            }
                        }).request();
            }
        } else {
            uploading = false;
            reportError(0);
        }
    }

    /**
     * 上传失败通知H5
     */
    private void reportError(int type) {
        // Sends errorCallback through callEchatJs with this handler's function name and the error
        // type; the callers here use 0 for rejected input and 1 for a missing activity or a failed
        // compression or copy. The JavaScript call is posted to the UI thread because one caller
        // runs on the compression executor.
        try {
            final JSONObject callEchatJsMsg = new JSONObject();
            JSONObject value = new JSONObject();
            value.putOpt("errorFunctionName", UPLOAD_FUNCTION_NAME);
            value.putOpt("type", type);
            callEchatJsMsg.putOpt("functionName", "errorCallback");
            callEchatJsMsg.putOpt("value", value);
            EChatUtils.runInUiThread(new Runnable() {
                @Override
                public void run() {
                    agentWeb.getJsAccess().callJs("callEchatJs", callEchatJsMsg.toString());
                }
            });
        } catch (JSONException e) {
            LogUtils.eTag("EChat_Handle", e);
        }
    }

    /**
     * 上传结果返回
     *
     * @param requestCode requestCode
     * @param resultCode  resultCode
     * @param data        result data
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        LogUtils.wTag("Inject", "onResult successful");
        // Matisse result: the first picked Uri alone decides whether the whole selection is
        // handled as one video or as a set of images.
        if (requestCode == 17002 && resultCode == Activity.RESULT_OK && data != null) {
            List<Uri> list = Matisse.obtainResult(data);
            //判定是否为视频获取
            boolean isVideo = false;
            Set<MimeType> mimeTypes = MimeType.ofVideo();
            // If the MIME check throws, isVideo stays false and the selection is compressed as
            // images.
            try {
                if (list != null && !list.isEmpty()) {
                    for (MimeType mimeType : mimeTypes) {
                        if (mimeType.checkType(getActivity().getContentResolver(), list.get(0))) {
                            isVideo = true;
                            break;
                        }
                    }
                }
            } catch (Exception e) {
                //失败之后按照图片去处理
                LogUtils.eTag("EChat_Handle", e);
            }
            if (isVideo) {
                List<String> videoPathList = new ArrayList<>();
                if (Matisse.obtainPathResult(data) != null) {
                    videoPathList.addAll(Matisse.obtainPathResult(data));
                }
                ChatGroupIds.FileCheckResult result = null;
                // Below Android 10 the file path from Matisse is checked and queued; from Android
                // 10 on the content Uri is checked and its string is queued instead. Either way
                // the video is queued uncompressed with fileType 4.
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
                    String filePath = videoPathList.get(0);
                    int flag = ChatGroupIds.checkFilePath(filePath);
                    if (result.isAllowed(flag)) {
                        scheduleUpload(filePath, 4);
                    } else {
                        ToastUtils.showShortSafe(result.getErrorMessage(flag));
                    }
                } else {
                    Uri videoUri = list.get(0);
                    int flag = ChatGroupIds.checkUri(getActivity(), videoUri);
                    if (result.isAllowed(flag)) {
                        scheduleUpload(videoUri.toString(), 4);
                    } else {
                        ToastUtils.showShortSafe(result.getErrorMessage(flag));
                    }
                }
            } else {
                //压缩操作
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
                    // Below Android 10 each image is handled by file path; each allowed one starts
                    // its own compression, whose output is queued with fileType 1, while a refused
                    // one only shows the check's error message.
                    List<String> filePaths = new ArrayList<>();
                    if (Matisse.obtainPathResult(data) != null) {
                        filePaths.addAll(Matisse.obtainPathResult(data));
                    }
                    if (filePaths.size() > 0) {
                        for (String filePath : filePaths) {
                            int flag = ChatGroupIds.checkFilePath(filePath);
                            ChatGroupIds.FileCheckResult result = null;
                            if (result.isAllowed(flag)) {
                                compressPaths(filePath);
                            } else {
                                ToastUtils.showShortSafe(result.getErrorMessage(flag));
                            }
                        }
                    }
                } else {
                    // From Android 10 on the same per-image check and compression run on the
                    // content Uris instead of file paths.
                    List<Uri> uris = Matisse.obtainResult(data);
                    if (uris != null && uris.size() > 0) {
                        for (Uri uri : uris) {
                            int flag = ChatGroupIds.checkUri(getActivity(), uri);
                            ChatGroupIds.FileCheckResult result = null;
                            if (result.isAllowed(flag)) {
                                compressUris(uri);
                            } else {
                                ToastUtils.showShortSafe(result.getErrorMessage(flag));
                            }
                        }
                    }
                }
            }
        } else if (requestCode == 17007
                && resultCode == Activity.RESULT_OK && data != null) {
            // A Uri whose string contains "video" is queued as-is with fileType 4; any other is
            // compressed. A refused file clears the flag here, and it is cleared again at the end
            // of this method.
            Uri uri = data.getData();
            if (uri.toString().contains("video")) {
                //说明是视频
                ChatGroupIds.FileCheckResult result = null;
                int flag = ChatGroupIds.checkUri(getActivity(), uri);
                if (result.isAllowed(flag)) {
                    scheduleUpload(uri.toString(), 4);
                } else {
                    ToastUtils.showShortSafe(result.getErrorMessage(flag));
                    uploading = false;
                }
            } else {
                ChatGroupIds.FileCheckResult result = null;
                int flag = ChatGroupIds.checkUri(getActivity(), uri);
                if (result.isAllowed(flag)) {
                    compressUris(uri);
                } else {
                    ToastUtils.showShortSafe(result.getErrorMessage(flag));
                    uploading = false;
                }
            }
        } else if (requestCode == 17022) {
            // CameraActivity result codes: 101 gives a path that is compressed (as a Uri when
            // EChatUtils.isContent says so, else as a file path) and returns before the final flag
            // reset, leaving the compression callbacks to clear it; 102 gives a file that is
            // queued uncompressed with fileType 4; 103 shows the camera-permission hint.
            if (resultCode == 101) {
                String filePath = CameraActivity.getResultPath(data);
                if (!TextUtils.isEmpty(filePath)) {
                    if (EChatUtils.isContent(filePath)) {
                        compressUris(Uri.parse(filePath));
                    } else {
                        compressPaths(filePath);
                    }
                }
                return;
            } else if (resultCode == 102) {
                String uriPath = CameraActivity.getResultPath(data);
                String uriStr = CameraActivity.getResultUri(data);
                // If either the result path or the result Uri string is a content Uri, the Uri
                // string is checked as a Uri; otherwise that same string is checked as a file
                // path. Both cases queue uriStr.
                if (EChatUtils.isContent(uriPath) || EChatUtils.isContent(uriStr)) {
                    Uri uri = Uri.parse(uriStr);
                    int flag = ChatGroupIds.checkUri(getActivity(), Uri.parse(uriStr));
                    ChatGroupIds.FileCheckResult result = null;
                    if (result.isAllowed(flag)) {
                        scheduleUpload(uri.toString(), 4);
                    } else {
                        ToastUtils.showLongSafe(result.getErrorMessage(flag));
                    }
                } else {
                    int flag = ChatGroupIds.checkFilePath(uriStr);
                    ChatGroupIds.FileCheckResult result = null;
                    if (result.isAllowed(flag)) {
                        scheduleUpload(uriStr, 4);
                    } else {
                        ToastUtils.showLongSafe(result.getErrorMessage(flag));
                    }
                }
            }
            if (resultCode == 103) {
                ToastUtils.showShortSafe(I18nUtils.getInstance(getActivity()).getString("checkCameraPermission"));
            }
        }
        // Reached by every path except camera result 101, so the page may start a new request
        // while compressions started above are still running.
        uploading = false;
    }

    /**
     * 将上传对象添加入队列
     *
     * @param uploadPath 文件路径
     */
    private void scheduleUpload(String uploadPath, int fileType) {
        // The item is queued before posting, so the handler finds it on its next poll. After the
        // first call the handler always has a delayed message pending, so later calls only enqueue
        // and do not post another.
        enqueueUpload(uploadPath, fileType);
        if (!mediaHandler.hasMessages(MSG_PROCESS_QUEUE)) {
            mediaHandler.sendEmptyMessage(MSG_PROCESS_QUEUE);
        }
    }

    /**
     * 将媒体对象添加到待上传队列
     *
     * @param path 文件路径
     */
    private void enqueueUpload(String path, int fileType) {
        UploadMediaObject object = new UploadMediaObject(path, fileType);
        // The page is told with prepareUpload as soon as an item is queued, before any token is
        // requested for it.
        uploadQueue.offer(object);
        //数据上报
        notifyPrepareUpload(object);
    }

    @Override
    public int getHandleType() {
        return MEDIA_HANDLE_TYPE;
    }

    /**
     * Ends the looper thread made in the constructor, and with it the queue polling; call it when
     * the page is destroyed.
     */
    public void onDestroy() {
        // quitSafely still delivers messages that are already due, while the delayed
        // MSG_PROCESS_QUEUE message is dropped.
        mediaHandler.getLooper().quitSafely();
    }

    /**
     * 请求上传Token
     *
     * @param object 媒体文件对象，用户包装
     */
    private void fetchUploadToken(final UploadMediaObject object) {
        // Server types outside 1..2 fall back to 1; the type picks the token endpoint at
        // UPLOAD_PATHS[type - 1], so type 1 uses index 0 and type 2 uses index 1. The chosen type
        // is also written into the token JSON as uploadServiceType.
        int uploadType = SdkCore.getInstance().getUploadServiceType();
        if (uploadType > 2 || uploadType < 1) {
            uploadType = 1;
        }
        final int finalServerType = uploadType;
        FileDownloader.with(getActivity()).request(SdkCore.getInstance().getBaseUrl()
                        + ApiPaths.UPLOAD_PATHS[uploadType - 1],
                0, new HashMap<String, String>() {
                    {
                        // Request parameters come from the work-order token stored in handleCall
                        // plus SdkCore identity values; one token is requested per file, with
                        // tokenNum 1.
                        put("token", SdkCore.getInstance().getWorkOrderToken().token);
                        put("nonce", SdkCore.getInstance().getWorkOrderToken().nonce);
                        put("companyId", String.valueOf(SdkCore.getInstance().getCompanyId()));
                        put("requesterVisitorId", SdkCore.getInstance().getVisitorId());
                        put("fileType", String.valueOf(object.fileType));
                        put("tokenNum", "1");
                    }
                },
                new FileDownloader.HttpCallback<String>() {
                    @Override
                    public void onSuccess(String json) {
                        JSONObject response = JsonUtil.fromJson(json);
                        JSONObject result = response.optJSONObject("result");
                        // Success needs successful == 1 and dataType 4 in result; the first
                        // element of result.data becomes the token. A missing first element or a
                        // failed response counts toward switchUploadServer and reports the object
                        // with sendStatus 3.
                        if (response.optInt("successful") == 1
                                && result.optInt("dataType") == 4) {
                            JSONObject obj = result.optJSONArray("data").optJSONObject(0);
                            if (obj == null) {
                                switchUploadServer();
                                object.sendStatus = 3;
                                reportUploadResult(object);
                            } else {
                                try {
                                    obj.putOpt("uploadServiceType", finalServerType);
                                } catch (JSONException e) {
                                    //ignore
                                }
                                object.tokenString = obj.toString();
                                LogUtils.iTag("[feat]", "upload token received, fileType: " + object.fileType);
                                // The token JSON travels inside the object to UploadV2Service,
                                // which performs the actual upload.
                                UploadV2Service.startUpload(getActivity(), object, 2);
                            }
                        } else {
                            switchUploadServer();
                            object.sendStatus = 3;
                            reportUploadResult(object);
                        }
                    }

                    @Override
                    public void onError(String error) {
                        LogUtils.eTag("EChat_Handle", error);
                        object.sendStatus = 3;
                        reportUploadResult(object);
                    }
                });
    }

    /**
     * Counts bad token responses in SdkCore and flips between server types 1 and 2 once the count
     * exceeds 2. Tracing from 0: three failures raise it to 1, 2 and 3; the fourth sees 3 > 2,
     * switches type 2 or above to 1 (or 1 to 2) and resets the count to 0. Types below 1 are left
     * unchanged, but the count is still reset.
     */
    private void switchUploadServer() {
        if (SdkCore.getInstance().getUploadFailCount() > 2) {
            //切换上传服务器
            int serverType = SdkCore.getInstance().getUploadServiceType();
            if (serverType >= 2) {
                SdkCore.getInstance().setUploadServiceType(1);
            } else if (serverType == 1) {
                SdkCore.getInstance().setUploadServiceType(2);
            }
            SdkCore.getInstance().setUploadFailCount(0);
        } else {
            // +1
            SdkCore.getInstance().setUploadFailCount(SdkCore.getInstance().getUploadFailCount() + 1);
        }
    }

    /**
     * 消息处理
     */
    private class MediaHandler extends Handler {
        public MediaHandler(Looper looper) {
            super(looper);
        }

        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case MSG_PROCESS_QUEUE: {
                    // Clearing pending copies and re-posting with a 1000 ms delay keeps exactly
                    // one message in flight, so the queue is polled once per second for as long as
                    // the looper runs, even while it is empty.
                    removeMessages(MSG_PROCESS_QUEUE);
                    final UploadMediaObject media = uploadQueue.poll();
                    // Polled items whose sendStatus is not 0 are dropped from the queue without a
                    // token request.
                    if (media != null && media.sendStatus == 0) {
                        fetchUploadToken(media);
                    }
                    sendEmptyMessageDelayed(MSG_PROCESS_QUEUE, 1000);
                    break;
                }
            }
        }
    }

    /**
     * Reports failures from fetchUploadToken: the object, serialized to JSON with its sendStatus,
     * is sent as uploadSuccess through callEchatJsConnect on the UI thread, and the page reads the
     * status from that object.
     */
    public void reportUploadResult(final UploadMediaObject object) {
        LogUtils.iTag("[feat]", "error - " + JsonUtil.toJSON(object));
        EChatUtils.runInUiThread(new Runnable() {
            @Override
            public void run() {
                try {
                    JSONObject jsObj = new JSONObject();
                    jsObj.put("functionName", "uploadSuccess");
                    jsObj.put("value", JsonUtil.fromJson(JsonUtil.toJSON(object)));
                    agentWeb.getJsAccess().callJs("callEchatJsConnect", jsObj.toString());
                } catch (JSONException e) {
                    LogUtils.eTag("EChat_Handle", e);
                }
            }
        });
    }

    /**
     * Sends the freshly queued object, serialized to JSON, to the page under prepareUpload through
     * callEchatJsConnect.
     */
    public void notifyPrepareUpload(UploadMediaObject object) {
        try {
            JSONObject jsObj = new JSONObject();
            jsObj.put("functionName", "prepareUpload");
            jsObj.put("value", JsonUtil.fromJson(JsonUtil.toJSON(object)));
            agentWeb.getJsAccess().callJs("callEchatJsConnect", jsObj.toString());
        } catch (JSONException e) {
            LogUtils.eTag("EChat_Handle", e);
        }
    }

    /**
     * Accepts file paths; a null or empty argument list does nothing. The cache directory is
     * ensured here and again in compressList, which the Uri route relies on.
     */
    private void compressPaths(final String... paths) {
        if (paths == null || paths.length == 0) {
            return;
        }
        String cahceDir = PathUtils.getInternalAppCachePath();
        File targetDir = new File(cahceDir);
        if (!targetDir.exists()) {
            targetDir.mkdirs();
        }
        compressList(Arrays.asList(paths));
    }

    /**
     * 上传文件
     *
     * @param uris
     */
    private void compressUris(final Uri... uris) {
        // Same as compressPaths but for content Uris; compressList's generic parameter lets both
        // reach one CompressBuilder call.
        if (uris == null || uris.length == 0) {
            return;
        }
        compressList(Arrays.asList(uris));
    }

    /**
     * 压缩上传文件
     *
     * @param uris 列表 文件路径或者Uri
     * @param <T>  可以是文件路径，也可以是Uri
     */
    private <T> void compressList(List<T> uris) {
        // CompressBuilder writes outputs into the app's internal cache directory with
        // setMaxSize(2048); each output arrives in one of the two onSuccess callbacks and is
        // queued with fileType 1.
        String cahceDir = PathUtils.getInternalAppCachePath();
        File targetDir = new File(cahceDir);
        if (!targetDir.exists()) {
            targetDir.mkdirs();
        }
        CompressBuilder.with(getActivity())
                .load(uris)
                .setMaxSize(2048)
                .setTargetDir(cahceDir)
                .setCompressListener(new CompressListener() {
                    @Override
                    public void onStart() {
                    }

                    @Override
                    public void onSuccess(File file) {
                        // A File result is queued by its absolute path right away.
                        String filePath = file.getAbsolutePath();
                        uploading = false;
                        scheduleUpload(filePath, 1);
                    }

                    @Override
                    public void onSuccess(final Uri uri) {
                        // A Uri result still needs a local path, so the cache lookup or copy runs
                        // on the SDK executor rather than on the calling thread.
                        uploading = false;
                        SdkCore.getTaskExecutors().getExecutor().execute(new Runnable() {
                            @Override
                            public void run() {
                                String path = getCachedPath(uri);
                                if (TextUtils.isEmpty(path)) {
                                    path = copyUriToCache(uri);
                                    if (TextUtils.isEmpty(path)) {
                                        // If the copy fails, error type 1 is reported and nothing
                                        // is queued for this Uri.
                                        reportError(1);
                                        return;
                                    }
                                    cacheUriPath(uri, path);
                                }
                                scheduleUpload(path, 1);
                            }
                        });
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Any compression failure reports error type 1 and clears the flag.
                        LogUtils.eTag("EChat_Handle", e);
                        reportError(1);
                        uploading = false;
                    }
                }).launch();
    }

    /**
     * Created on first use with an initial capacity of 100; entries are never removed, so the map
     * grows for the life of this handler.
     */
    private ArrayMap<String, String> getUriPathCache() {
        if (uriPathCache == null) {
            uriPathCache = new ArrayMap<>(100);
        }
        return uriPathCache;
    }

    private String getCachedPath(Uri uri) {
        return getUriPathCache().get(uri.toString());
    }

    private void cacheUriPath(Uri uri, String uriPath) {
        getUriPathCache().put(uri.toString(), uriPath);
    }

    private String copyUriToCache(Uri uri) {
        //开启Uri的路径重新复制为文件
        String localZip;
        System.currentTimeMillis();
        // Reads the DATA column only to get the source file's name; the bytes are copied through a
        // file descriptor, not read from that path. A null cursor returns null, which the caller
        // reports as error type 1.
        Cursor cursor = getActivity().getContentResolver().query(uri, null, null, null, null);
        if (cursor == null) {
            return null;
        }
        cursor.moveToFirst();
        String pathName = cursor.getString(cursor.getColumnIndex(MediaStore.Images.Media.DATA));
        cursor.close();
        File localFile = new File(pathName);
        String name = localFile.getName();
        // Copies go to a unique folder under Upload and keep the source file name, so two sources
        // with the same name do not share one target file.
        localZip = PathUtils.getInternalAppCachePath() + File.separator + "Upload" + File.separator
                + UUID.randomUUID().toString() + File.separator + name;
        localFile = new File(localZip);
        if (!localFile.getParentFile().exists()) {
            localFile.getParentFile().mkdirs();
        }
        FileInputStream inputStream = null;
        try {
            // Opening the descriptor can throw FileNotFoundException, which is logged and yields
            // null; otherwise the stream is written to the target file and the target path is
            // returned.
            ParcelFileDescriptor p = getActivity().getContentResolver().openFileDescriptor(uri, "r");
            inputStream = new FileInputStream(p.getFileDescriptor());
        } catch (FileNotFoundException e) {
            LogUtils.eTag("EChat_Handle", e);
            return null;
        }
        FileIOUtils.writeFileFromIS(localFile, inputStream);
        return localZip;
    }
}

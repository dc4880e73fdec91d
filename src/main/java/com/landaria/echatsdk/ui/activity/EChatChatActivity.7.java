package com.landaria.echatsdk.ui.activity;

import android.app.DownloadManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.webkit.ValueCallback;
import com.echat.matisse.Matisse;
import com.echat.matisse.MimeType;
import com.landaria.echatsdk.core.EChatSDK;
import com.landaria.echatsdk.model.EchatMessage;
import com.landaria.echatsdk.model.MapPoi;
import com.landaria.echatsdk.model.msg.local.VideoLocalMsg;
import com.landaria.echatsdk.ui.base.EWebviewActivity;
import com.landaria.echatsdk.ui.interfaces.WebviewBridgeCallback;
import com.landaria.echatsdk.utils.EChatUtils;
import com.landaria.echatsdk.utils.FileUtils;
import com.landaria.echatsdk.utils.LogUtils;
import com.landaria.echatsdk.utils.PathUtils;
import com.landaria.echatsdk.utils.ToastUtils;
import com.landaria.echatsdk.utils.privacy.ChatGroupIds;
import com.landaria.echatsdk.utils.privacy.ChatGroupIds.FileCheckResult;
import com.landaria.echatsdk.utils.privacy.I18nUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class EChatChatActivity extends EWebviewActivity implements ServiceConnection, WebviewBridgeCallback {

    private UiHandler handler;
    private ValueCallback<Uri> filePathCallback;
    private ValueCallback<Uri[]> filePathsCallback;

    private boolean isChooserShowing;
    private Uri cameraUri;

    private boolean chatReady;

    // When set, picked media is returned through cameraUri instead of being sent.
    boolean forFileChooser;
    boolean cameraPending;

    /**
     * Listens for finished system downloads. Downloads started for saving only show a toast, while
     * other completed downloads are opened automatically only when downloadMode is 2.
     */
    private class DownloadCompleteReceiver2 extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent != null && DownloadManager.ACTION_DOWNLOAD_COMPLETE.equals(intent.getAction())) {
                // A missing id reads as -1, which matches no tracked download.
                long downloadId = intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1);
                if (downloadIds.contains(downloadId)) {
                    // The id is removed, so a repeated broadcast for the same download does not
                    // toast again.
                    downloadIds.remove(downloadId);
                    ToastUtils.showShort(I18nUtils.getInstance(getBaseContext()).getString("saveSuccess"));
                } else if (downloadMode == 2) {
                    openDownloadedFile(getBaseContext(), downloadId);
                }
            }
        }
    }

    /**
     * Reports either a string result or a failure message.
     */
    private interface ResultCallback {
        void onSuccess(String value);

        void onFailure(String message);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both flags are cleared before any branching, so the early returns further down still
        // leave them reset.
        isChooserShowing = false;
        cameraPending = false;
        if (requestCode == 17003 && resultCode == RESULT_OK) {
            // location picked on the map
            MapPoi mapPoi;
            // A registered map loader takes precedence in decoding the result. Otherwise the
            // MapPoi is read from the "extra_map_poi" serializable extra.
            if (EChatSDK.getInstance().getMapLoader() != null) {
                mapPoi = EChatSDK.getInstance().getMapLoader().handleMapResult(requestCode, resultCode, data);
            } else {
                mapPoi = (MapPoi) data.getSerializableExtra("extra_map_poi");
            }
            // The picked location is passed to the web page as a JSON message with the function
            // name "location".
            EchatMessage<MapPoi> echatMessage = new EchatMessage<>();
            echatMessage.functionName = "location";
            echatMessage.value = mapPoi;
            String mapJsonMessage = echatMessage.toJSONString();
            loadJSFun(mapJsonMessage);
        } else if (requestCode == 17004 || requestCode == 17005) {
            // results of a custom media loader
            if (EChatSDK.getInstance().getMeidaLoader() != null) {
                List<Map<String, String>> list = EChatSDK.getInstance().getMeidaLoader().handleMediaResult(this, requestCode, resultCode, data);
                LogUtils.iTag("EChat_UI", "custom media loader:", list);
                if (list != null && !list.isEmpty()) {
                    boolean doNext = true;
                    boolean isVideo = false;
                    // The loop ends once doNext is false. A video entry sets it to false after
                    // being handled, so at most one video is sent and later entries are ignored.
                    // Picture entries keep the loop going, so each picture is processed in turn.
                    for (Iterator<Map<String, String>> iterator = list.iterator(); iterator.hasNext() && doNext; ) {
                        Map<String, String> mediaInfo = iterator.next();
                        String picturePath = mediaInfo.get("picture");
                        String videoPath = mediaInfo.get("video");
                        if (!TextUtils.isEmpty(videoPath)) {
                            doNext = true;
                            isVideo = true;
                        } else if (!TextUtils.isEmpty(picturePath)) {
                            doNext = true;
                            isVideo = false;
                        } else {
                            doNext = false;
                            isVideo = false;
                        }
                        if (doNext) {
                            if (isVideo) {
                                if (forFileChooser) {
                                    cameraUri = getImageUri(this, videoPath);
                                    deliverChooserResult();
                                } else {
                                    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
                                        // Before Q, a video is validated and sent by its file
                                        // path.
                                        int checkCode = ChatGroupIds.checkPath(videoPath);
                                        if (FileCheckResult.isValid(checkCode)) {
                                            if (TextUtils.isEmpty(picturePath)) {
                                                // When the loader gives no thumbnail for a video,
                                                // one is generated from the video file before
                                                // sending.
                                                picturePath = EChatUtils.createThumbnailFromVideo(videoPath);
                                            }
                                            sendVideoMessage(picturePath, videoPath);
                                        } else {
                                            ToastUtils.showShortSafe(FileCheckResult.getMessage(checkCode));
                                        }
                                    } else {
                                        Uri videoUri = getVideoUri(this, videoPath);
                                        int checkCode = ChatGroupIds.checkUri(this, videoUri);
                                        if (FileCheckResult.isValid(checkCode)) {
                                            String thumbnailPath = EChatUtils.createThumbnailFromVideo(this, videoUri);
                                            sendVideoMessageFromUri(Uri.fromFile(new File(thumbnailPath)), videoUri);
                                        } else {
                                            ToastUtils.showShortSafe(FileCheckResult.getMessage(checkCode));
                                        }
                                    }
                                }

                                doNext = false;
                            } else {
                                if (forFileChooser) {
                                    cameraUri = getImageUri(this, picturePath);
                                    deliverChooserResult();
                                } else {
                                    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
                                        int checkCode = ChatGroupIds.checkPath(picturePath);
                                        if (FileCheckResult.isValid(checkCode)) {
                                            if (EChatUtils.isContent(picturePath)) {
                                                compressUris(new Uri[]{Uri.parse(picturePath)});
                                            } else {
                                                compressPaths(new String[]{picturePath});
                                            }
                                        } else {
                                            ToastUtils.showShortSafe(FileCheckResult.getMessage(checkCode));
                                        }
                                    } else {
                                        if (EChatUtils.isContent(picturePath)) {
                                            Uri contentUri = Uri.parse(picturePath);
                                            // On Q and later, a content URI is copied into the
                                            // cache only once. The cached path is remembered per
                                            // URI, and later picks of the same URI reuse it.
                                            String cachePath = getCachedPath(contentUri);
                                            if (TextUtils.isEmpty(cachePath)) {
                                                cachePath = copyUriToCache(contentUri);
                                                cacheUriPath(contentUri, cachePath);
                                            }
                                            picturePath = cachePath;
                                        } else if (EChatUtils.isFile(picturePath)) {
                                            File srcFile = new File(Uri.parse(picturePath).getPath());
                                            picturePath = PathUtils.getInternalAppCachePath() + File.separator + "Upload" + File.separator + srcFile.getName();

                                            FileUtils.copyFile(srcFile, new File(picturePath));
                                        }
                                        // On Q and later the check runs on the cached copy, not on
                                        // the picked location.
                                        int checkCode = ChatGroupIds.checkPath(picturePath);
                                        if (FileCheckResult.isValid(checkCode)) {
                                            compressPaths(new String[]{picturePath});
                                        } else {
                                            ToastUtils.showShortSafe(FileCheckResult.getMessage(checkCode));
                                        }
                                    }
                                }
                            }
                        } else {
                            // An entry with neither a picture nor a video path stops the loop. In
                            // chooser mode the chooser result is delivered right away and the
                            // method returns.
                            if (forFileChooser) {
                                deliverChooserResult();
                                return;
                            }
                        }


                    }
                }
            }
        } else if (requestCode == 17001 && resultCode == RESULT_OK && data != null) {
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
                if (filePathsCallback == null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    return;
                }
                if (filePathCallback == null && Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
                    return;
                }
                // Before Lollipop the gallery result goes to the web chooser callback rather than
                // being sent. Only the first picked path is used.
                List<String> paths = Matisse.obtainPathResult(data);
                if (!paths.isEmpty()) {
                    LogUtils.iTag("EChat_UI", "Gallery path: " + paths.get(0));
                    cameraUri = Uri.fromFile(new File(paths.get(0)));
                }
                deliverChooserResult();
            } else {
                boolean isVideo = false;
                List<Uri> uris = Matisse.obtainResult(data);
                Set<MimeType> mSet = MimeType.ofVideo();
                try {
                    if (uris != null && !uris.isEmpty()) {

                        // Only the first selected URI is tested against the video MIME types. The
                        // whole selection is then handled either as one video or as a set of
                        // images.
                        for (MimeType type : mSet) {
                            if (type.checkType(getContentResolver(), uris.get(0))) {
                                isVideo = true;
                                break;
                            }
                        }
                    }
                } catch (Exception e) {
                    LogUtils.eTag("EChat_UI", e);
                }
                if (isVideo) {
                    List<String> mSelected = new ArrayList<>();
                    if (Matisse.obtainPathResult(data) != null) {
                        mSelected.addAll(Matisse.obtainPathResult(data));
                    }
                    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
                        // For a video pick, only the first selected path is sent.
                        String path = mSelected.get(0);
                        int checkCode = ChatGroupIds.checkPath(path);
                        if (FileCheckResult.isValid(checkCode)) {
                            sendVideoMessage(EChatUtils.createThumbnailFromVideo(path), path);
                        } else {
                            ToastUtils.showShortSafe(FileCheckResult.getMessage(checkCode));
                        }
                    } else {
                        // On Q and later, videos are checked and sent by URI instead of by path.
                        // The thumbnail is written to a file and passed as a file URI.
                        Uri videoUri = uris.get(0);
                        int checkCode = ChatGroupIds.checkUri(this, videoUri);
                        if (FileCheckResult.isValid(checkCode)) {
                            String path = EChatUtils.createThumbnailFromVideo(this, videoUri);
                            sendVideoMessageFromUri(Uri.fromFile(new File(path)), videoUri);
                        } else {
                            ToastUtils.showShortSafe(FileCheckResult.getMessage(checkCode));
                        }
                    }
                } else {
                    //压缩图片
                    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
                        List<String> mSelected = new ArrayList<>();
                        if (Matisse.obtainPathResult(data) != null) {
                            mSelected.addAll(Matisse.obtainPathResult(data));
                        }
                        if (mSelected.size() > 0) {
                            for (String path : mSelected) {
                                int checkCode = ChatGroupIds.checkPath(path);
                                if (FileCheckResult.isValid(checkCode)) {
                                    compressPaths(new String[]{path});
                                } else {
                                    ToastUtils.showShortSafe(FileCheckResult.getMessage(checkCode));
                                }
                            }
                        }
                    } else {
                        List<Uri> mSelected2 = Matisse.obtainResult(data);
                        if (mSelected2 != null && mSelected2.size() > 0) {
                            for (Uri uri : mSelected2) {
                                int checkCode = ChatGroupIds.checkUri(this, uri);
                                if (FileCheckResult.isValid(checkCode)) {
                                    compressUris(new Uri[]{uri});
                                } else {
                                    ToastUtils.showShortSafe(FileCheckResult.getMessage(checkCode));
                                }
                            }
                        }
                    }
                }

            }
        } else if (requestCode == 17021) {
            // Before Lollipop the camera result is handed to the web chooser callback. Nothing is
            // sent as a chat message here.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
                String path = null;
                if (resultCode == 101) {
                    path = CameraActivity.getPhoto(data);
                }
                if (resultCode == 102) {
                    path = CameraActivity.getVideo(data);
                }

                if (resultCode == 103) {
                    ToastUtils.showShortSafe(I18nUtils.getInstance(this).getString("checkCameraPermission"));
                }

                if (!TextUtils.isEmpty(path)) {
                    cameraUri = Uri.fromFile(new File(path));
                }
                deliverChooserResult();
            } else {
                //压缩图片
                if (resultCode == 101) {
                    String path = CameraActivity.getPhoto(data);
                    if (!TextUtils.isEmpty(path)) {
                        if (EChatUtils.isContent(path)) {
                            compressUris(new Uri[]{Uri.parse(path)});
                        } else {
                            compressPaths(new String[]{path});
                        }
                    }
                    return;
                }
                // If either the thumbnail or the video is a content URI, both strings are parsed
                // as URIs and the video is checked through the content resolver. Otherwise both
                // are treated as plain paths.
                if (resultCode == 102) {
                    String path = CameraActivity.getPhoto(data);
                    String videoPath = CameraActivity.getVideo(data);
                    if (EChatUtils.isContent(path) || EChatUtils.isContent(videoPath)) {
                        Uri videoUri = Uri.parse(videoPath);
                        int checkCode = ChatGroupIds.checkUri(this, Uri.parse(videoPath));
                        if (FileCheckResult.isValid(checkCode)) {
                            sendVideoMessageFromUri(Uri.parse(path), videoUri);
                        } else {
                            ToastUtils.showLongSafe(FileCheckResult.getMessage(checkCode));
                        }
                    } else {
                        int checkCode = ChatGroupIds.checkPath(videoPath);
                        if (FileCheckResult.isValid(checkCode)) {
                            sendVideoMessage(path, videoPath);
                        } else {
                            ToastUtils.showLongSafe(FileCheckResult.getMessage(checkCode));
                        }
                    }
                }
                if (resultCode == 103) {
                    ToastUtils.showShortSafe(I18nUtils.getInstance(this).getString("checkCameraPermission"));
                }
            }

        } else if (requestCode == 17022) {
            // Unlike 17021, this request compresses with the false flag and queues videos through
            // scheduleUpload with type 4, instead of sending a video message.
            if (resultCode == 101) {
                String path = CameraActivity.getPhoto(data);
                if (!TextUtils.isEmpty(path)) {
                    if (EChatUtils.isContent(path)) {
                        compressUris(false, new Uri[]{Uri.parse(path)});
                    } else {
                        compressPaths(false, new String[]{path});
                    }
                }
                return;
            }
            if (resultCode == 102) {
                String path = CameraActivity.getPhoto(data);
                String videoPath = CameraActivity.getVideo(data);
                if (EChatUtils.isContent(path) || EChatUtils.isContent(videoPath)) {
                    Uri videoUri = Uri.parse(videoPath);
                    int checkCode = ChatGroupIds.checkUri(this, Uri.parse(videoPath));
                    if (FileCheckResult.isValid(checkCode)) {
                        scheduleUpload(videoUri.toString(), 4);
                    } else {
                        ToastUtils.showLongSafe(FileCheckResult.getMessage(checkCode));
                    }
                } else {
                    int checkCode = ChatGroupIds.checkPath(videoPath);
                    if (FileCheckResult.isValid(checkCode)) {
                        scheduleUpload(videoPath, 4);
                    } else {
                        ToastUtils.showLongSafe(FileCheckResult.getMessage(checkCode));
                    }
                }
            }
            if (resultCode == 103) {
                ToastUtils.showShortSafe(I18nUtils.getInstance(this).getString("checkCameraPermission"));
            }
        } else if (requestCode == 17002 && resultCode == RESULT_OK && data != null) {
            // This mirrors 17001 on Lollipop and later, but images are compressed with the false
            // flag and videos go through scheduleUpload with type 4.
            List<Uri> uris = Matisse.obtainResult(data);
            boolean isVideo = false;
            Set<MimeType> mSet = MimeType.ofVideo();
            try {
                if (uris != null && !uris.isEmpty()) {
                    for (MimeType type : mSet) {
                        if (type.checkType(getContentResolver(), uris.get(0))) {
                            isVideo = true;
                            break;
                        }
                    }
                }
            } catch (Exception e) {
                LogUtils.eTag("EChat_UI", e);
            }
            if (isVideo) {
                List<String> mSelected = new ArrayList<>();
                if (Matisse.obtainPathResult(data) != null) {
                    mSelected.addAll(Matisse.obtainPathResult(data));
                }
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
                    String path = mSelected.get(0);
                    int checkCode = ChatGroupIds.checkPath(path);
                    if (FileCheckResult.isValid(checkCode)) {
                        scheduleUpload(path, 4);
                    } else {
                        ToastUtils.showShortSafe(FileCheckResult.getMessage(checkCode));
                    }
                } else {
                    Uri videoUri = uris.get(0);
                    int checkCode = ChatGroupIds.checkUri(this, videoUri);
                    if (FileCheckResult.isValid(checkCode)) {
                        scheduleUpload(videoUri.toString(), 4);
                    } else {
                        ToastUtils.showShortSafe(FileCheckResult.getMessage(checkCode));
                    }
                }
            } else {
                //压缩图片
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
                    List<String> mSelected2 = new ArrayList<>();
                    if (Matisse.obtainPathResult(data) != null) {
                        mSelected2.addAll(Matisse.obtainPathResult(data));
                    }
                    if (mSelected2.size() > 0) {
                        for (String path : mSelected2) {
                            int checkCode = ChatGroupIds.checkPath(path);
                            if (FileCheckResult.isValid(checkCode)) {
                                compressPaths(false, new String[]{path});
                            } else {
                                ToastUtils.showShortSafe(FileCheckResult.getMessage(checkCode));
                            }
                        }
                    }
                } else {
                    List<Uri> mSelected2 = Matisse.obtainResult(data);
                    if (mSelected2 != null && mSelected2.size() > 0) {
                        for (Uri uri : mSelected2) {
                            int checkCode = ChatGroupIds.checkUri(this, uri);
                            if (FileCheckResult.isValid(checkCode)) {
                                compressUris(false, new Uri[]{uri});
                            } else {
                                ToastUtils.showShortSafe(FileCheckResult.getMessage(checkCode));
                            }
                        }
                    }
                }
            }

        } else if (requestCode == 17007 && resultCode == RESULT_OK && data != null) {
            Uri uri = data.getData();
            // The media kind is decided only by whether the URI text contains "video". Any other
            // URI is treated as an image.
            if (uri.toString().contains("video")) {
                int checkCode = ChatGroupIds.checkUri(this, uri);
                if (FileCheckResult.isValid(checkCode)) {
                    scheduleUpload(uri.toString(), 4);
                } else {
                    ToastUtils.showShortSafe(FileCheckResult.getMessage(checkCode));
                }
            } else {
                int checkCode = ChatGroupIds.checkUri(this, uri);
                if (FileCheckResult.isValid(checkCode)) {
                    compressUris(false, new Uri[]{uri});
                } else {
                    ToastUtils.showShortSafe(FileCheckResult.getMessage(checkCode));
                }
            }
        } else if (requestCode == 17006 && resultCode == RESULT_OK && data != null) {
            // This is the same URI-based split as 17007. Here, though, a video is sent right away
            // with a generated thumbnail, and images use the default compression.
            Uri uri = data.getData();
            if (uri.toString().contains("video")) {
                int checkCode = ChatGroupIds.checkUri(this, uri);
                if (FileCheckResult.isValid(checkCode)) {
                    String thumbnailPath = EChatUtils.createThumbnailFromVideo(this, uri);
                    sendVideoMessageFromUri(Uri.fromFile(new File(thumbnailPath)), uri);
                } else {
                    ToastUtils.showShortSafe(FileCheckResult.getMessage(checkCode));
                }
            } else {
                int checkCode = ChatGroupIds.checkUri(this, uri);
                if (FileCheckResult.isValid(checkCode)) {
                    compressUris(new Uri[]{uri});
                } else {
                    ToastUtils.showShortSafe(FileCheckResult.getMessage(checkCode));
                }
            }
        }
        // This runs after every request code, matched or not, except the branches that return
        // early (the chooser path for an empty custom-media entry, and camera photo results under
        // 17021 and 17022).
        deliverChooserResult();
    }

    /**
     * @param thumPath  缩略图路径
     * @param videoPath 视频路径
     */
    private void sendVideoMessage(String thumPath, String videoPath) {
        VideoLocalMsg mVideoMessage = new VideoLocalMsg();
        mVideoMessage.localThumbnailName = new File(thumPath).getName();
        mVideoMessage.localThumbnailPath = thumPath;

        mVideoMessage.localVideoName = new File(videoPath).getName();
        mVideoMessage.localVideoPath = videoPath;

        mVideoMessage.msgType = 1;
        mVideoMessage.sendStatus = 1;
        uploadVideo(mVideoMessage);
    }

    /**
     * URI variant of sendVideoMessage. Display names come from the content resolver, because a
     * content URI's text need not contain the file name. The paths are stored as URI strings.
     */
    private void sendVideoMessageFromUri(Uri thumUri, Uri videoUri) {
        VideoLocalMsg mVideoMessage = new VideoLocalMsg();
        mVideoMessage.localThumbnailPath = thumUri.toString();
        mVideoMessage.localVideoPath = videoUri.toString();

        mVideoMessage.localVideoName = EChatUtils.queryUriFileName(this, videoUri);
        mVideoMessage.localThumbnailName = EChatUtils.queryUriFileName(this, thumUri);

        mVideoMessage.msgType = 1;
        mVideoMessage.sendStatus = 1;
        uploadVideo(mVideoMessage);
    }
}

package com.landaria.echatsdk.ui.activity;
import android.Manifest;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.landaria.echatsdk.R;
import com.landaria.echatsdk.core.EChatSDK;
import com.landaria.echatsdk.core.SdkCore;
import com.landaria.echatsdk.model.FilesData;
import com.landaria.echatsdk.model.PreViewImageMesage;
import com.landaria.echatsdk.ui.base.EWebviewActivity;
import com.landaria.echatsdk.ui.interfaces.WebviewBridgeCallback;
import com.landaria.echatsdk.utils.EChatUtils;
import com.landaria.echatsdk.utils.EncryptUtils;
import com.landaria.echatsdk.utils.FileUtils;
import com.landaria.echatsdk.utils.ImageUtils;
import com.landaria.echatsdk.utils.JsonUtil;
import com.landaria.echatsdk.utils.LogUtils;
import com.landaria.echatsdk.utils.PathUtils;
import com.landaria.echatsdk.utils.PermissionUtils;
import com.landaria.echatsdk.utils.ToastUtils;
import com.landaria.echatsdk.utils.ExecutorProvider;
import com.landaria.echatsdk.utils.helper.PermissionHelper;
import com.landaria.echatsdk.utils.privacy.I18nUtils;
import com.landaria.echatsdk.utils.privacy.ChatGroupIds;
import com.landaria.echatsdk.utils.privacy.FileDownloader;
import com.landaria.imagebrowser.ImageBrowser;
import com.landaria.imagebrowser.engine.EChatEngine;
import com.landaria.imagebrowser.listeners.OnPageChangeListener;
import com.landaria.imagebrowser.model.ImageBrowserConfig;
import com.landaria.imagebrowser.model.ImagesModel;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * 聊天界面
 */
public class EChatChatActivity extends EWebviewActivity implements ServiceConnection, WebviewBridgeCallback {

    private ExecutorProvider executorProvider;

    public static final int DOWNLOAD_SAVE_MODE = 4;

    private static final int MSG_CANCEL_CHECK;

    private int lastActionCode;

    private UiHandler handler;

    private int currentImagePosition;
    private ImagesModel currentImageModel;

    private String pendingSavePath;
    private volatile boolean finishing;

    @Override
    public void dismissProgress(String state) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                if ("stop".equals(state)) {
                    LogUtils.wTag("EChat_UI", "handleProgressDialog dismissProgressDialog");
                    dismissProgressDialog();
                    handler.sendEmptyMessage(MSG_CANCEL_CHECK);
                }
            }
        });
    }

    @Override
    public void openMap2() {
        if (EChatSDK.getInstance().getMapLoader() != null) {
            executorProvider.getUiExecutor().execute(new Runnable() {
                @Override
                public void run() {
                    try {
                        EChatSDK.getInstance().getMapLoader().openMap(EChatChatActivity.this, 17003);
                    } catch (Exception e) {
                        LogUtils.eTag("EChat_UI", e);
                    }
                }
            });
        } else if (SdkCore.getInstance().isGaodeMapAvailable()) {
            PermissionUtils.permission("android.permission-group.STORAGE", "android.permission-group.PHONE", "android.permission-group.LOCATION").rationale(new PermissionUtils.RationaleListener() {
                @Override
                public void onRationale(PermissionUtils.RationaleListener.RationaleRequest rationaleRequest) {

                    PermissionHelper.requestRationale(rationaleRequest, EChatChatActivity.this);
                }
            }).callback(new PermissionUtils.PermissionCallback() {
                @Override
                public void onGranted() {
                    startActivityForResult(new Intent(EChatChatActivity.this, GaodeMapActivity.class), 17003);
                }

                @Override
                public void onDenied() {
                    PermissionHelper.openAppSettings(EChatChatActivity.this);
                }
            }).request();
        } else {
            LogUtils.wTag("EChat_UI", "No Gaode Map library");
        }
    }

    @Override
    public void showPreviewImages(PreViewImageMesage preViewImageMesage) {
        // Empty or missing URL lists return before any work, so the image browser never opens with
        // an empty list.
        if (preViewImageMesage == null || preViewImageMesage.urls == null || preViewImageMesage.urls.size() == 0) {
            return;
        }
        LogUtils.wTag("EChat_UI", "handlePreviewImgMsg:" + JsonUtil.toJSON(preViewImageMesage));
        // The finishing flag keeps a second preview request from starting while one is still being
        // built. It is set on the IO thread and cleared only after the browser is shown on the UI
        // thread.
        if (finishing) {
            return;
        }
        // The bridge sends current as a 1-based index. For example, current = 3 selects list index
        // 2, and current = 0 or a negative value selects index 0.
        final int current = preViewImageMesage.current;
        executorProvider.getIoExecutor().execute(new Runnable() {
            @Override
            public void run() {
                // Setting the flag inside the IO task leaves a short window between the check
                // above and this line in which another request can pass the check.
                EChatChatActivity.this.finishing = true;
                EChatChatActivity.this.currentImageModel = null;
                final ImagesModel model = new ImagesModel();
                ArrayList<ImagesModel.ImageBean> list = new ArrayList<>();
                for (int i = 0; i < preViewImageMesage.urls.size(); i++) {
                    PreViewImageMesage.ImageUrls imageUrls = preViewImageMesage.urls.get(i);
                    ImagesModel.ImageBean imageBean = new ImagesModel.ImageBean();
                    imageBean.setClienFileId(imageUrls.clientFileId);
                    imageBean.setIdentityKey(imageUrls.identityKey);
                    imageBean.setSmallUrl(imageUrls.smallImg);
                    imageBean.setBigUrl(imageUrls.sourceImg);
                    imageBean.setFileName(imageUrls.fileName);
                    // The chosen image source is tried in order: the original flag from the
                    // message, then an existing local file, then the file repository, and finally
                    // the small thumbnail URL.
                    if (imageUrls.isOrignal == 1) {
                        imageBean.setOriginImage(true);
                        imageBean.setCurrentUrl(imageUrls.sourceImg);
                    } else if (!TextUtils.isEmpty(imageUrls.localFile)) {
                        if (new File(imageUrls.localFile).exists()) {
                            imageBean.setOriginImage(true);
                            imageBean.setCurrentUrl(imageUrls.localFile);
                        } else {
                            // 本地文件缺失，强制走远程或缓存
                            resolveImageSource(imageUrls, imageBean);
                        }
                    } else {
                        resolveImageSource(imageUrls, imageBean);
                    }
                    list.add(imageBean);
                }
                model.setImageList(list);
                currentImageModel = model;
                // This mirrors the clamping in showImageBrowser, so the save button falls back to
                // the same bean when the browser has no current view.
                currentImagePosition = (current - 1) >= 0 ? (current - 1) : 0;
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        showImageBrowser(current, model);
                        // The flag is cleared only after showImageBrowser returns. If that method
                        // throws, the flag stays set and later previews are ignored.
                        finishing = false;
                    }
                });
            }
        });
    }

    /**
     * 解析图片源
     */
    private void resolveImageSource(PreViewImageMesage.ImageUrls imageUrls, ImagesModel.ImageBean imageBean) {
        // This call is synchronous and reads the repository, so the method runs only from the IO
        // executor. Only the first matching record is used.
        List<FilesData> filesDataList = SdkCore.getInstance().getFileRepository().getFilesDataBySync(null, imageUrls.clientFileId, imageUrls.identityKey, null, null);
        if (!filesDataList.isEmpty()) {
            // A repository record whose file has been deleted falls back to the thumbnail, and the
            // bean stays marked as non-original.
            if (new File(filesDataList.get(0).getFilePath()).exists()) {
                imageBean.setCurrentUrl(filesDataList.get(0).getFilePath());
                imageBean.setOriginImage(true);
            } else {
                imageBean.setCurrentUrl(imageUrls.smallImg);
            }
        } else {
            imageBean.setCurrentUrl(imageUrls.smallImg);
        }
    }

    /**
     * This method must run on the UI thread because it inflates views. It is called from
     * handler.post in showPreviewImages.
     */
    private void showImageBrowser(int current, ImagesModel model) {
        View customView = LayoutInflater.from(this).inflate(R.layout.echat_layout_image_custom_view, null);
        ImageView ivClose = customView.findViewById(R.id.iv_close);
        final LinearLayout btnLookPic = customView.findViewById(R.id.btn_look_pic);
        final TextView tvLookPic = customView.findViewById(R.id.tv_look_pic);
        ImageView ivDownload = customView.findViewById(R.id.iv_download);
        tvLookPic.setText(I18nUtils.getInstance(this).getString("full_image"));
        // The same 1-based to 0-based clamp is used as above. An index past the end of the list
        // still throws from get.
        int imagePosition = current - 1 >= 0 ? current - 1 : 0;
        ImagesModel.ImageBean currentImageBean = model.getImageList().get(imagePosition);
        if (currentImageBean.isOriginImage()) {
            executorProvider.getUiExecutor().execute(new Runnable() {
                @Override
                public void run() {
                    btnLookPic.setVisibility(View.GONE);
                    tvLookPic.setVisibility(View.GONE);
                }
            });
        }
        ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ImageBrowser.finishImageBrowser();
            }
        });
        btnLookPic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position and model are read on the UI thread before handing off to IO, so
                // later page changes do not affect this lookup.
                final int currentPosition = ImageBrowser.getCurrentPosition();
                final ImagesModel activityImageList = ImageBrowser.getActivityImageList();
                executorProvider.getIoExecutor().execute(new Runnable() {
                    @Override
                    public void run() {

                        ImagesModel.ImageBean imageBean = activityImageList.getImageList().get(currentPosition);
                        // Without a source URL there is nothing to download, so the request only
                        // logs and returns.
                        if (TextUtils.isEmpty(imageBean.getBigUrl())) {
                            executorProvider.getUiExecutor().execute(new Runnable() {
                                @Override
                                public void run() {
                                    LogUtils.eTag("EChat_UI", "no sourceImage BUG");
                                }
                            });
                            return;
                        }
                        List<FilesData> filesDataList = SdkCore.getInstance().getFileRepository().getFilesDataBySync(null, imageBean.getClienFileId(), imageBean.getIdentityKey(), null, null);
                        // An empty lookup, or a record whose file is gone, starts a fresh
                        // download. The download also updates the browser and hides the button
                        // when it succeeds.
                        if (filesDataList == null || filesDataList.size() <= 0) {
                            downloadImage(imageBean, currentPosition, tvLookPic, btnLookPic, null);
                        } else {
                            final String path = filesDataList.get(0).getFilePath();
                            File tempFile = new File(path);
                            if (tempFile.exists()) {
                                executorProvider.getUiExecutor().execute(new Runnable() {
                                    @Override
                                    public void run() {
                                        ImageBrowser.updateShowImageUrl(currentPosition, path);
                                        btnLookPic.setVisibility(View.GONE);
                                        tvLookPic.setVisibility(View.GONE);
                                    }
                                });
                            } else {
                                downloadImage(imageBean, currentPosition, tvLookPic, btnLookPic, null);
                            }

                        }
                    }
                });


            }
        });

        ivDownload.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    // The rendered bitmap of the current view is preferred. The file-based path is
                    // used only when the browser returns no view.
                    ImageView currentImageView = ImageBrowser.getCurrentImageView();
                    if (currentImageView != null) {
                        saveImageView(currentImageView);
                    } else {
                        // This reads the activity fields set by showPreviewImages and
                        // onPageSelected, so it depends on currentImageModel already being
                        // assigned.
                        ImagesModel.ImageBean bean = currentImageModel.getImageList().get(currentImagePosition);
                        if (bean != null && bean.isOriginImage()) {
                            saveImageFile(bean.getCurrentUrl());
                        } else {
                            executorProvider.getIoExecutor().execute(new Runnable() {
                                @Override
                                public void run() {
                                    try {
                                        List<FilesData> filesDataList = SdkCore.getInstance().getFileRepository().getFilesDataBySync(null, bean.getClienFileId(), bean.getIdentityKey(), null, null);
                                        if (filesDataList == null || filesDataList.size() <= 0) {
                                            // The callback only shows the save toast. The
                                            // downloaded file itself goes to the download
                                            // directory chosen in downloadImage, not to the public
                                            // gallery.
                                            downloadImage(bean, currentImagePosition, tvLookPic, btnLookPic, new JsCallback() {
                                                @Override
                                                public void onSuccess(String path) {
                                                    ToastUtils.showShort(I18nUtils.getInstance(getBaseContext()).getString("saveSuccess"));
                                                }

                                                @Override
                                                public void onFailure(String message) {
                                                    ToastUtils.showShort(I18nUtils.getInstance(getBaseContext()).getString("saveFail"));
                                                }
                                            });
                                        } else {
                                            String tempPath = filesDataList.get(0).getFilePath();
                                            saveImageFile(tempPath);
                                        }
                                    } catch (Exception e) {
                                        LogUtils.eTag("EChat_UI", e);
                                    }
                                }
                            });
                        }
                    }
                } catch (Exception e) {
                    LogUtils.eTag("EChat_UI", e);
                }
            }
        });


        ImageBrowser.with(EChatChatActivity.this)
                .setIndicatorHide(true)
                .setCustomShadeView(customView)
                .setCurrentPosition(imagePosition < 0 ? 0 : imagePosition)
                .setImageEngine(new EChatEngine())
                .setScreenOrientationType(ImageBrowserConfig.ScreenOrientationType.ScreenOrientation_Portrait)
                .setOnPageChangeListener(new OnPageChangeListener() {
                    @Override
                    public void onPageSelected(int position) {
                        // Keeping currentImagePosition in step with the page lets the download
                        // button fall back to the right bean.
                        currentImagePosition = position;
                        ImagesModel.ImageBean currentImageBean = ImageBrowser.getActivityImageList().getImageList().get(position);
                        // The "full image" button is shown only for pages that are still showing a
                        // thumbnail.
                        if (currentImageBean.isOriginImage()) {
                            btnLookPic.setVisibility(View.GONE);
                            tvLookPic.setVisibility(View.GONE);
                        } else {
                            btnLookPic.setVisibility(View.VISIBLE);
                            tvLookPic.setVisibility(View.VISIBLE);
                            tvLookPic.setText(I18nUtils.getInstance(EChatChatActivity.this).getString("full_image"));
                        }
                    }
                })
                .setImagesModel(model)
                .show(getWebView());
    }

    /**
     * Both save paths call this. They retry themselves on grant and open the app settings on
     * denial.
     */
    private void requestStoragePermission(PermissionUtils.PermissionCallback callback) {
        PermissionUtils.permission("android.permission-group.STORAGE")
                .rationale(new PermissionUtils.RationaleListener() {
                    @Override
                    public void onRationale(PermissionUtils.RationaleListener.RationaleRequest request) {
                        PermissionHelper.requestRationale(request, EChatChatActivity.this);
                    }
                })
                .callback(callback)
                .request();
    }

    /**
     * 保存图片
     */
    private void saveImageView(final ImageView imageView) {
        if (PermissionUtils.isGranted(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            Bitmap bitmap = null;
            // Casting to BitmapDrawable fails for other drawable types. In that case the bitmap
            // stays null and the save helpers receive null.
            imageView.buildDrawingCache(true);
            imageView.buildDrawingCache();

            Drawable drawable = imageView.getDrawable();
            try {
                bitmap = ((BitmapDrawable) drawable).getBitmap();
            } catch (Exception e) {
                LogUtils.eTag("EChat_UI", e);
            }
            boolean bSave = false;
            // Below Lollipop the bitmap is written to an app directory and then copied to the
            // public Pictures folder. From Lollipop on, it is written through a content Uri.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {

                String path = null;
                if (TextUtils.isEmpty(PathUtils.getExternalAppPicturesPath())) {
                    path = PathUtils.getExternalAppPicturesPath();
                } else {
                    path = PathUtils.getInternalAppFilesPath() + File.separator + "Images";
                }

                if (TextUtils.isEmpty(path)) {
                    path = PathUtils.getExternalPicturesPath() + File.separator + "EChat";
                }
                // The timestamp is taken again for the copy, so the source name and the
                // destination name can differ by a few milliseconds.
                path += File.separator + "Picture_" + System.currentTimeMillis() + ".jpg";
                bSave = ImageUtils.save(bitmap, path, Bitmap.CompressFormat.JPEG);
                if (bSave) {
                    bSave = FileUtils.copyFile(path, PathUtils.getExternalPicturesPath() + File.separator + "Picture_" + System.currentTimeMillis() + ".jpg");
                }

            } else {
                Uri fileUri = EChatUtils.makeImageFileUri(getBaseContext(), "EChat", "Picture_" + System.currentTimeMillis() + ".jpg");
                bSave = EChatUtils.savetBitmapToUri(getBaseContext(), bitmap, fileUri);
            }
            // This turns off the drawing cache that was enabled before the bitmap was read.
            imageView.buildDrawingCache(false);
            if (bSave) {
                ToastUtils.showShort(I18nUtils.getInstance(EChatChatActivity.this).getString("saveSuccess"));
            } else {
                ToastUtils.showShort(I18nUtils.getInstance(EChatChatActivity.this).getString("saveFail"));
            }
        } else {
            requestStoragePermission(new PermissionUtils.PermissionCallback() {
                @Override
                public void onGranted() {
                    saveImageView(imageView);
                }

                @Override
                public void onDenied() {
                    PermissionHelper.openAppSettings(EChatChatActivity.this);
                }
            });
        }
    }

    /**
     * 保存图片文件
     */
    private void saveImageFile(final String path) {
        // The file is copied on the IO executor because the copy can be slow. The toast is shown
        // from that same thread.
        if (PermissionUtils.isGranted(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            executorProvider.getIoExecutor().execute(new Runnable() {
                @Override
                public void run() {
                    boolean bSave = false;
                    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
                        String dstPath = PathUtils.getExternalPicturesPath() + File.separator + System.currentTimeMillis() + ".jpg";
                        bSave = FileUtils.copyFile(path, dstPath);
                    } else {
                        Uri fileUri = EChatUtils.makeImageFileUri(getBaseContext(), "EChat", "Picture_" + System.currentTimeMillis() + ".jpg");
                        bSave = EChatUtils.saveFileToUri(EChatChatActivity.this, path, fileUri);
                    }
                    if (bSave) {
                        ToastUtils.showShort(I18nUtils.getInstance(getBaseContext()).getString("saveSuccess"));
                    } else {
                        ToastUtils.showShort(I18nUtils.getInstance(getBaseContext()).getString("saveFail"));
                    }
                }
            });
        } else {
            requestStoragePermission(new PermissionUtils.PermissionCallback() {
                @Override
                public void onGranted() {
                    saveImageFile(path);
                }

                @Override
                public void onDenied() {
                    PermissionHelper.openAppSettings(EChatChatActivity.this);
                }
            });
        }
    }

    private void downloadImage(final ImagesModel.ImageBean imagesBean, final int position, final TextView tvLookPic, final LinearLayout btnLookPic, final JsCallback callback) {
        String path;
        // The same directory-selection logic appears in saveImageView. Keep both in step if it
        // changes. The external Pictures/EChat folder is used only when the selected path is
        // empty.
        if (TextUtils.isEmpty(PathUtils.getExternalAppPicturesPath())) {
            path = PathUtils.getExternalAppPicturesPath();
        } else {
            path = PathUtils.getInternalAppFilesPath() + File.separator + "Images";
        }

        if (TextUtils.isEmpty(path)) {
            path = PathUtils.getExternalPicturesPath() + File.separator + "EChat";
        }

        final String finalPath = path;
        // The file name comes from the bean when one is present. Otherwise it is the MD5 hex of
        // the source URL, so repeated downloads of the same URL map to one name.
        String imgFileName = TextUtils.isEmpty(imagesBean.getFileName()) ? EncryptUtils.encryptMD5ToString(imagesBean.getBigUrl()) : ChatGroupIds.formatFileName(imagesBean.getFileName());
        FileDownloader.getInstance(EChatChatActivity.this).download(imagesBean.getBigUrl(), imgFileName, finalPath, new FileDownloader.DownloadCallback<File>() {

            // This timestamp throttles progress updates to at most one per second. Because it
            // starts at creation time, the first percentage appears only after one second.
            long lastUpdateTime = System.currentTimeMillis();

            @Override
            public void onProgress(long total, long finished) {
                // An unknown total (zero or less) shows a loading text instead of a percentage,
                // which avoids dividing by zero.
                if (total <= 0) {
                    executorProvider.getUiExecutor().execute(new Runnable() {
                        @Override
                        public void run() {
                            tvLookPic.setText("正在加载");
                        }
                    });
                } else {
                    long currentTime = System.currentTimeMillis();
                    if ((currentTime - lastUpdateTime) > 1000) {
                        // For example, finished = 512 and total = 2048 give 25.0, which is shown
                        // as "25%".
                        final float progress = finished / (float) total * 100;
                        LogUtils.wTag("download image progress: " + progress);

                        executorProvider.getUiExecutor().execute(new Runnable() {
                            @Override
                            public void run() {
                                tvLookPic.setText((int) progress + "%");
                            }
                        });
                        lastUpdateTime = currentTime;
                    }
                }
            }

            @Override
            public void onSuccess(final File file) {
                FilesData filesData = new FilesData();
                filesData.setClientFileId(imagesBean.getClienFileId());
                filesData.setIdentityKey(imagesBean.getIdentityKey());
                filesData.setFilePath(file.getAbsolutePath());
                filesData.setUrlPath(imagesBean.getBigUrl());
                // The result is recorded in the file repository, so the next preview or "full
                // image" tap finds it through getFilesDataBySync.
                SdkCore.getInstance().getFileRepository().save(filesData, null);
                if (callback != null) {
                    // The callback runs on the downloader's thread, not the UI thread.
                    callback.onSuccess(file.getAbsolutePath());
                }
                executorProvider.getUiExecutor().execute(new Runnable() {
                    @Override
                    public void run() {
                        ImageBrowser.updateShowImageUrl(position, file.getAbsolutePath());
                        btnLookPic.setVisibility(View.GONE);
                        tvLookPic.setVisibility(View.GONE);
                    }
                });
            }

            @Override
            public void onFailure(String error) {
                if (callback != null) {
                    callback.onFailure(error);
                }
                executorProvider.getUiExecutor().execute(new Runnable() {
                    @Override
                    public void run() {
                        // On failure the button label is reset so the user can try again. The
                        // button stays visible.
                        tvLookPic.setText(I18nUtils.getInstance(EChatChatActivity.this).getString("full_image"));
                    }
                });
            }
        });

    }


    private interface JsCallback {
        void onSuccess(String path);

        void onFailure(String message);
    }


    private class DownloadCompleteReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            // Only system download-complete broadcasts are handled. The id defaults to -1 when the
            // extra is missing.
            if (intent != null && "android.intent.action.DOWNLOAD_COMPLETE".equals(intent.getAction())) {
                long downloadId = intent.getLongExtra("extra_download_id", -1L);
                // Ids started by this activity get a success toast and are removed. Other ids are
                // passed on only when downloadMode is 2.
                if (downloadIds.contains(downloadId)) {
                    downloadIds.remove(Long.valueOf(downloadId));
                    ToastUtils.showShort(I18nUtils.getInstance(getBaseContext()).getString("saveSuccess"));
                } else if (EChatChatActivity.downloadMode == 2) {
                    handleDownloadComplete(getBaseContext(), downloadId);
                }
            }
        }
    }


    class VideoDownloadReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            // The bundle is not checked for null. This broadcast must carry its extras or the
            // lookups below throw.
            Bundle bundle = intent.getExtras();
            if ("com.echat.chat.action.DOWNLOAD_VIDEO".equals(action)) {
                String videoUrl = bundle.getString("extra_video_url");
                String videoFileName = bundle.getString("extra_video_file_name");
                downloadVideo(EChatChatActivity.this, videoUrl, videoFileName);
            }
        }
    }

}

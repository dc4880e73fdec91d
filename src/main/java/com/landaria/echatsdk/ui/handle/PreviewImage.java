/*
 * Shows a page's image list in a full-screen image browser, with a custom overlay holding close
 * and download buttons. handleCall parses the message, showPreview maps each source URL to an
 * image bean, and showImageBrowser builds the overlay and opens the browser on the activity's
 * window. The download button saves the bitmap currently shown, asking for storage permission
 * first and retrying once it is granted. Before Lollipop the image goes to file paths; from
 * Lollipop on it goes through a content URI.
 */
package com.landaria.echatsdk.ui.handle;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.landaria.echatsdk.R;
import com.landaria.echatsdk.model.PreViewImageMesage;
import com.landaria.echatsdk.ui.webview.AgentWeb;
import com.landaria.echatsdk.utils.EChatUtils;
import com.landaria.echatsdk.utils.FileUtils;
import com.landaria.echatsdk.utils.ImageUtils;
import com.landaria.echatsdk.utils.JsonUtil;
import com.landaria.echatsdk.utils.LogUtils;
import com.landaria.echatsdk.utils.PathUtils;
import com.landaria.echatsdk.utils.PermissionUtils;
import com.landaria.echatsdk.core.utils.ToastUtils;
import com.landaria.echatsdk.utils.helper.PermissionHelper;
import com.landaria.echatsdk.utils.privacy.I18nUtils;
import com.landaria.imagebrowser.ImageBrowser;
import com.landaria.imagebrowser.engine.EChatEngine;
import com.landaria.imagebrowser.listeners.OnPageChangeListener;
import com.landaria.imagebrowser.model.ImageBrowserConfig;
import com.landaria.imagebrowser.model.ImagesModel;

import java.io.File;
import java.util.ArrayList;

public class PreviewImage extends BaseHandle {

    public final static String NAME = "previewImage";
    public final static int HANDLE_TYPE = 2;
    private volatile boolean inProgress = false;

    public PreviewImage(Activity activity, AgentWeb agentWeb) {
        super(activity, agentWeb);
    }

    @Override
    public String handleCall(String value) {
        try {
            // Any parse or display failure is logged, and the page still gets null back.
            PreViewImageMesage message = PreViewImageMesage.parseObject(value);
            showPreview(message);
        } catch (Exception e) {
            LogUtils.eTag(TAG, e);
        }
        return null;
    }

    /**
     * Messages with no URLs return before anything is logged. Because the method is synchronized,
     * calls on one handler run one at a time.
     */
    private synchronized void showPreview(final PreViewImageMesage message) {
        if(message == null || message.urls == null || message.urls.size() == 0) {
            return;
        }
        LogUtils.wTag(TAG,"handlePreviewImage: " + JsonUtil.toJSON(message));
        if(inProgress) {
            return;
        }
        inProgress = true;
        int current = message.current;
        ImagesModel imagesModel = new ImagesModel();
        ArrayList<ImagesModel.ImageBean> imageBeanList = new ArrayList<>();
        for(int i = 0;i < message.urls.size();i++) {
            PreViewImageMesage.ImageUrls surl = message.urls.get(i);
            ImagesModel.ImageBean imageBean = new ImagesModel.ImageBean();
            // Each image is marked as the original and loaded from its sourceImg URL; nothing else
            // from the URL entry is used.
            imageBean.setOriginImage(true);
            imageBean.setCurrentUrl(surl.sourceImg);
            imageBeanList.add(imageBean);
        }
        imagesModel.setImageList(imageBeanList);
        showImageBrowser(current, imagesModel);
        inProgress = false;
    }

    public void showImageBrowser(int currentIndex, ImagesModel imagesModel) {
        // Inflated without a parent; the image browser receives it as the shade view drawn over
        // the pictures.
        View customView = LayoutInflater.from(getActivity()).inflate(R.layout.echat_layout_image_custom_view, null);
        ImageView backImage = customView.findViewById(R.id.iv_close);
        final LinearLayout lookPic = customView.findViewById(R.id.btn_look_pic);
        final TextView lookTv = customView.findViewById(R.id.tv_look_pic);
        ImageView downImg = customView.findViewById(R.id.iv_download);
        // The look-picture button starts hidden, and it is hidden again, with its label, on every
        // page change.
        lookPic.setVisibility(View.GONE);
        backImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ImageBrowser.finishImageBrowser();
            }
        });
        downImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    // The download acts on whichever image view the browser currently shows. A
                    // missing view is turned into an exception so it is logged like any other
                    // failure.
                    ImageView imageView = ImageBrowser.getCurrentImageView();
                    if (imageView == null) {
                        throw new IllegalStateException("get imageview is null");
                    }
                    saveImage(imageView);
                } catch (Exception e) {
                    LogUtils.eTag(TAG, e);
                }
            }
        });
        // The page's current index counts from 1, so the position is current − 1 clamped at 0. For
        // example, current 3 opens position 2, and 0 or 1 both open position 0. The browser is
        // locked to portrait and shown over the activity's decor view.
        ImageBrowser.with(getActivity2())
                .setIndicatorHide(true)
                .setCustomShadeView(customView)
                .setCurrentPosition(currentIndex - 1 >= 0 ? currentIndex - 1 : 0)
                .setImageEngine(new EChatEngine())
                .setScreenOrientationType(ImageBrowserConfig.ScreenOrientationType.ScreenOrientation_Portrait)
                .setOnPageChangeListener(new OnPageChangeListener() {
                    @Override
                    public void onPageSelected(int i) {
                        lookPic.setVisibility(View.GONE);
                        lookTv.setVisibility(View.GONE);
                    }
                })
                .setImagesModel(imagesModel)
                .show(getActivity().getWindow().getDecorView());
    }

    private void saveImage(final ImageView imageView) {
        // Read and write storage must both already be granted. Otherwise permission is requested
        // and, on grant, this method runs again with the same view.
        if (PermissionUtils.isGranted(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            imageView.buildDrawingCache(true);
            imageView.buildDrawingCache();
            Drawable drawable = imageView.getDrawable();
            Bitmap bitmap = null;
            try {
                // Only a BitmapDrawable yields a bitmap; any other drawable leaves bitmap null
                // after the failed cast is logged.
                bitmap = ((BitmapDrawable) drawable).getBitmap();
            } catch (Exception e) {
                LogUtils.eTag(TAG, e);
            }
            boolean saved;
            // Before Lollipop the image is written as a JPEG under the app's external pictures
            // folder, falling back to internal files/Images, and is then copied into the public
            // pictures folder. saved is true only if both steps succeed.
            if(Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
                String basePath;
                if(!TextUtils.isEmpty(PathUtils.getExternalAppPicturesPath())) {
                    basePath = PathUtils.getExternalAppPicturesPath();
                } else {
                    basePath = PathUtils.getInternalAppFilesPath() + File.separator + "Images";
                }
                if(TextUtils.isEmpty(basePath)) {
                    basePath = PathUtils.getExternalPicturesPath() + File.separator + "EChat";
                }

                // File names are Picture_ followed by the millisecond clock and .jpg, so repeated
                // saves do not reuse a name.
                String path = basePath + File.separator + "Picture_" + System.currentTimeMillis() + ".jpg";
                saved = ImageUtils.save(bitmap, path, Bitmap.CompressFormat.JPEG);
                if(saved) {
                    String filePath = PathUtils.getExternalPicturesPath() + File.separator + "Picture_" + System.currentTimeMillis() + ".jpg";
                    saved = FileUtils.copyFile(path, filePath);
                }
            } else {
                // From Lollipop on, a content URI for an EChat image entry is created and the
                // bitmap is written through it, with no direct file path.
                String path = "Picture_" + System.currentTimeMillis() + ".jpg";
                Uri uri = EChatUtils.makeImageFileUri(getActivity2(), "EChat", path);
                saved = EChatUtils.savetBitmapToUri(getActivity2(), bitmap, uri);
            }
            imageView.buildDrawingCache(false);

            // The outcome is reported with a localized toast.
            if(saved) {
                ToastUtils.showShort(I18nUtils.getInstance(getActivity2()).getString("saveSuccess"));
            } else {
                ToastUtils.showShort(I18nUtils.getInstance(getActivity2()).getString("saveFail"));
            }
        } else {
            requestStoragePermission(new PermissionUtils.PermissionCallback() {
                @Override
                public void onGranted() {
                    saveImage(imageView);
                }

                @Override
                public void onDenied() {
                    PermissionHelper.showDeniedTip(getActivity2());
                }
            });
        }
    }

    private void requestStoragePermission(PermissionUtils.PermissionCallback callback) {
        // Requests the storage permission group. When a rationale is asked for, it is shown
        // through PermissionHelper, and the given callback receives the grant or denial.
        PermissionUtils.permission("android.permission-group.STORAGE")
            .rationale(new PermissionUtils.RationaleListener() {

                @Override
                public void onRationale(PermissionUtils.RationaleListener.RationaleRequest r) {
                    PermissionHelper.showRationale(r, getActivity2());
                }
            }).callback(callback).request();
    }

    private Activity getActivity2() {
        return getActivity();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {}

    @Override
    public int getHandleType() {
        // Type 2 runs only when bit 2 is set in the bridge mode, for example under mode 2 or 6 but
        // not under 1 or 4.
        return HANDLE_TYPE;
    }
}

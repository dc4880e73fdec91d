/*
 * Builds and submits a new community post with a title, a body and attached images. Tapping add
 * runs checkPermissions, which requests storage and camera access if needed, then shows a dialog
 * to pick gallery (request 10) or camera (request 11). onActivityResult decodes a down-sampled,
 * EXIF-rotated bitmap, adds a 50dp-wide preview tile, and starts uploading the full bitmap.
 * imageIndex is the shared counter: it keys imageItems, names the camera file, and goes up only
 * after an image is added. submitPosting sends the post only once every entry in imageItems has
 * both pictureUrl and attachId.
 */
package com.telvatia.pelsavel.bbs.activity;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.BitmapFactory.Options;
import android.graphics.Matrix;
import android.media.ExifInterface;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.c.a.ai;
import com.c.a.x;
import com.telvatia.pelsavel.R;
import com.telvatia.pelsavel.utils.DisplayUtils;
import com.telvatia.pelsavel.utils.LogUtils;
import com.telvatia.pelsavel.utils.NetworkUtils;
import com.telvatia.pelsavel.utils.PriceUtils;
import com.telvatia.pelsavel.utils.ToastUtils;
import com.telvatia.pelsavel.bbs.utils.PostingUtils;
import com.telvatia.pelsavel.bbs.utils.UploadingImageUtils;
import com.telvatia.pelsavel.grobal.BaseSwipeBackActivity;
import com.telvatia.pelsavel.login.utils.LoginUtils;
import com.tendcloud.tenddata.TCAgent;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Set;

/**
 * <span style='color:#536dfb'>发帖页</span>
 */
public class PostingActivity extends BaseSwipeBackActivity {

    TextView titleView;
    TextView commitButton;
    LinearLayout successLayout, imageContainer, imageLayout;
    private EditText titleEdit, contentEdit;
    /**
     * Starts at 1 and is incremented only after an image has been added and its upload started.
     * createImageUri and the camera branch of onActivityResult both build the file name from it,
     * so it must not change between taking the photo and reading the result.
     */
    private int imageIndex = 1; // 序号
    /**
     * Maps an image number to its state. submitPosting reads pictureUrl and attachId from these
     * entries.
     */
    HashMap<Integer, PostingImage> imageItems = new HashMap<>();

    /**
     * Holds one attached image: its preview bitmap, its source (a gallery uri or a camera
     * localPath), its loading and fail overlay views, and the upload results pictureUrl and
     * attachId.
     */
    class PostingImage {
        Bitmap bitmap;
        ImageView loadingView, failView;

        Uri uri;
        String localPath;
        String pictureUrl, attachId;

        private PostingImage() {}
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_posting);
        initViews();
    }

    /**
     * <span style='color:#536dfb'>计算合适的 sampleSize 值</span>
     * @return sampleSize 的合适值
     */
    private int calcSampleSize(double ratio) {
        // Rounds ratio down to a power of two for BitmapFactory.inSampleSize. For example, 3.7
        // floors to 3 and highestOneBit gives 2; 4.0 gives 4; a ratio below 1 floors to 0, which
        // is turned into 1 (no down-sampling).
        int sampleSize = Integer.highestOneBit((int) Math.floor(ratio));
        if (sampleSize == 0) return 1;
        return sampleSize;
    }

    /**
     * <span style='color:#536dfb'>读取图片 Exif 信息中的旋转角度</span>
     * @param filePath 图片路径
     * @return 读取得到的旋转角度
     */
    private int readExifRotation(String filePath) {
        int degree = 0;
        // 读取EXIF信息
        try {
            ExifInterface exif = new ExifInterface(filePath);
            // A missing orientation tag defaults to ORIENTATION_NORMAL. Flipped or transposed
            // orientations also fall to default and give 0.
            int orientation = exif.getAttributeInt(ExifInterface.TAG_ORIENTATION,
                    ExifInterface.ORIENTATION_NORMAL);
            switch (orientation) {
                case ExifInterface.ORIENTATION_ROTATE_90://旋转90度
                    degree = 90;
                    break;
                case ExifInterface.ORIENTATION_ROTATE_180://旋转180度
                    degree = 180;
                    break;
                case ExifInterface.ORIENTATION_ROTATE_270://旋转270度
                    degree = 270;
                    break;
                default://不旋转
                    break;
            }
        } catch (IOException e1) {
            // An unreadable file is only logged, and the image is treated as unrotated.
            e1.printStackTrace();
        }

        return degree;
    }

    /**
     * <span style='color:#536dfb'>根据URI获取图片，进行本地压缩</span>
     * @return 本地压缩后的bitmap
     */
    private Bitmap loadBitmapFromUri(Uri uri, int maxSize) throws IOException {
        Cursor cursor = getContentResolver().query(uri, new String[]{MediaStore.Images.ImageColumns.DATA}, null, null, null);
        Bitmap bm = null;
        // 这里处理直接获取的ContentProvider获取的URI, 需要使用它来获取来真实的文件路径
        if (cursor != null) {
            String imagePath = null;
            try {
                int column_index = cursor.getColumnIndex(MediaStore.Images.Media.DATA);
                // If there is no DATA column or no row, imagePath stays null and the method
                // returns null. The caller reports that as a load failure.
                if (column_index != -1 && cursor.moveToFirst()) {
                    imagePath = cursor.getString(column_index);
                }
            } finally {
                // The cursor is closed before decoding so it is released even if reading the
                // column throws.
                cursor.close();
            }

            if (imagePath != null) {
                bm = loadScaledBitmap(new File(imagePath), maxSize);
            }
        } else { // 查询不到时直接按路径读取文件
            // A null cursor is treated as a plain file uri, and its path is read directly.
            File imageFile = new File(uri.getPath());
            bm = loadScaledBitmap(imageFile, maxSize);
        }
        return bm;
    }
    /**
     * <span style='color:#536dfb'>加载缩放过的图片</span>
     * @param file 原图路径
     * @param maxSize 最大尺寸
     * @return 缩放过的Bitmap对象
     * @throws IOException InputStream#close()
     */
    private Bitmap loadScaledBitmap(File file, int maxSize) throws IOException {
        InputStream is = new FileInputStream(file);
        Options options = new Options();
        // First pass: only the image dimensions are decoded, with no pixel memory used. The stream
        // is then used up, which is why a new stream is opened for the real decode.
        options.inJustDecodeBounds = true;
        options.inDither = true;
        options.inPreferredConfig = Bitmap.Config.ARGB_8888;
        BitmapFactory.decodeStream(is, null, options);
        is.close();
        int rotation = readExifRotation(file.getAbsolutePath());
        int imageWidth = options.outWidth;
        int imageHeight = options.outHeight;
        Bitmap bitmap = null;

        // outWidth and outHeight stay -1 when the bounds pass cannot decode the file. In that case
        // null is returned.
        if (imageWidth != -1 && imageHeight != -1) {
            int maxWH = (imageHeight > imageWidth) ? imageHeight : imageWidth;

            // maxWH / maxSize is integer division before widening. For example, 3000 / 1080 gives
            // 2, so ratio is 2.0 and inSampleSize is 2, decoding to 1500 on the long side.
            double ratio = (maxWH > maxSize) ? (maxWH / maxSize) : 1.0;

            Options newOpts = new Options();
            newOpts.inSampleSize = calcSampleSize(ratio);
            newOpts.inDither = true;
            newOpts.inPreferredConfig = Bitmap.Config.ARGB_8888;

            is = new FileInputStream(file);
            bitmap = BitmapFactory.decodeStream(is, null, newOpts);
            is.close();

            // 把图片旋转为正的方向
            if (rotation != 0) {
                Matrix matrix = new Matrix();
                matrix.postRotate(rotation);
                Bitmap destination = null;
                try {
                    // Rotates by the EXIF angle, with filtering on.
                    destination = Bitmap.createBitmap(
                            bitmap,
                            0,
                            0,
                            bitmap.getWidth(),
                            bitmap.getHeight(),
                            matrix, true);
                } catch (OutOfMemoryError localOutOfMemoryError) {

                }
                // If rotation ran out of memory, the unrotated bitmap is kept.
                if (destination == null) destination = bitmap;
                // The source is recycled only when createBitmap returned a different object, so
                // the bitmap that is returned is never recycled.
                if (bitmap != destination) bitmap.recycle();
                bitmap = destination;
            }
        }
        return bitmap;
    }

    /**
     * <span style='color:#536dfb'>初始化界面</span>
     */
    private void initViews() {
        // 返回按钮
        this.findViewById(R.id.img_back).setOnClickListener(new PostingBackListener(this));
        this.findViewById(R.id.posting_success_back).setOnClickListener(new PostingSuccessBackListener(this));
        // 容器
        imageContainer = (LinearLayout) this.findViewById(R.id.posting_lin_posting);
        successLayout = (LinearLayout) this.findViewById(R.id.posting_lin_success);
        // 标题
        titleView = (TextView)this.findViewById(R.id.text_title);
        titleView.setText(R.string.new_topic);
        // 输入框
        titleEdit = (EditText) this.findViewById(R.id.posting_edit_title);
        contentEdit = (EditText) this.findViewById(R.id.posting_edit_content);
        // 图片容器
        imageLayout = (LinearLayout) this.findViewById(R.id.posting_lin);
        this.findViewById(R.id.posting_img_add).setOnClickListener(new AddImageListener(this));
        // 提交按钮
        commitButton = (TextView) this.findViewById(R.id.posting_text_commit);
        commitButton.setOnClickListener(new CommitListener(this));
        // From API 21 the commit button is right-aligned and pushed down by the status-bar height.
        if (Build.VERSION.SDK_INT >= 21) {
            int statusHeight = DisplayUtils.getStatusHeight(this);
            RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.MATCH_PARENT);
            lp.setMargins(0, statusHeight, 0, 0);
            lp.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
            commitButton.setLayoutParams(lp);
        }
    }

    /**
     * <span style='color:#536dfb'>上传图片</span>
     * @param index 图片序号
     * @param bitmap Bitmap 对象
     */
    private void uploadImage(int index, Bitmap bitmap) {
        // Uploads the full-size decoded bitmap (not the 50dp preview) under the current user ID.
        // UploadCallback gets the same index so the result can be matched to its imageItems entry.
        new UploadingImageUtils(PostingActivity.this,
                LoginUtils.getUserID(PostingActivity.this),
                index, bitmap,
                new UploadCallback(this, index));
    }

    /**
     * <span style='color:#536dfb'>从uri中加载一张图片</span>
     */
    private void addImageFromUri(int index, Bitmap bitmap, Uri uri) {
        // 设置数据，需要：bitmap, uri
        View imageParent = getLayoutInflater().inflate(R.layout.item_show_package, imageLayout, false);
        ImageView imageHead = (ImageView) imageParent.findViewById(R.id.item_show_package_img);
        ImageView imageDelete = (ImageView) imageParent.findViewById(R.id.item_show_package_img_delete);
        ImageView imageLoading = (ImageView) imageParent.findViewById(R.id.item_show_package_img_loading);
        ImageView imageFail = (ImageView) imageParent.findViewById(R.id.item_show_package_img_fail);
        imageHead.setImageBitmap(bitmap);
        // Gallery images get the Preview* listeners; camera images get the Image* listeners in
        // addImageFromPath.
        imageHead.setOnClickListener(new PreviewImageListener(this, index));
        imageDelete.setOnClickListener(new PreviewDeleteListener(this, imageParent, index));
        imageFail.setOnClickListener(new PreviewRetryListener(this, index));

        PostingImage image = new PostingImage();
        image.bitmap = bitmap;
        image.uri = uri;
        image.loadingView = imageLoading;
        image.failView = imageFail;
        // The entry is stored under the field imageIndex, not the index parameter. The two are
        // equal for every call from onActivityResult.
        imageItems.put(imageIndex, image);
        int index_ = imageLayout.getChildCount();
        // Inserting at childCount - 1 keeps the layout's current last child at the end. For
        // example, with 2 children the new tile goes to position 1.
        imageLayout.addView(imageParent, index_ - 1);
    }

    /**
     * <span style='color:#536dfb'>从路径中加载一张图片</span>
     */
    private void addImageFromPath(int index, Bitmap bitmap, String localPath) {
        // 设置数据，需要：bitmap, 本地路径
        View imageParent = getLayoutInflater().inflate(R.layout.item_show_package, imageLayout, false);
        ImageView imageHead = (ImageView) imageParent.findViewById(R.id.item_show_package_img);
        ImageView imageDelete = (ImageView) imageParent.findViewById(R.id.item_show_package_img_delete);
        ImageView imageLoading = (ImageView) imageParent.findViewById(R.id.item_show_package_img_loading);
        ImageView imageFail = (ImageView) imageParent.findViewById(R.id.item_show_package_img_fail);
        imageHead.setImageBitmap(bitmap);
        imageHead.setOnClickListener(new ImageClickListener(this, index));
        imageDelete.setOnClickListener(new ImageDeleteListener(this, imageParent, index));
        imageFail.setOnClickListener(new ImageRetryListener(this, index));

        PostingImage image = new PostingImage();
        image.bitmap = bitmap;
        image.localPath = localPath;
        image.loadingView = imageLoading;
        image.failView = imageFail;

        // Stored under the imageIndex field, the same key uploadImage receives from
        // onActivityResult.
        imageItems.put(imageIndex, image);
        int index_ = imageLayout.getChildCount();
        imageLayout.addView(imageParent, index_ - 1);
    }

    /**
     * <span style='color:#536dfb'>验证帖子内容（字数限制）</span>
     * @return 是否验证成功
     */
    final boolean validateContent() {
        boolean result = false;
        // Trimmed text is checked: empty gives one toast, and 1 to 7 characters give the
        // length-limit toast. Only 8 or more characters pass.
        String content = contentEdit.getText().toString().trim();
        if ("".equals(content)) {
            ToastUtils.showToast(PostingActivity.this, R.string.content_enter);
        } else if (content.length() < 8) {
            ToastUtils.showToast(PostingActivity.this, R.string.content_limit);
        } else result = true;
        return result;
    }

    /**
     * <span style='color:#536dfb'>检查权限</span>
     */
    final void checkPermissions() {
        List<String> needPermissions = new ArrayList<>();
        // 读写权限
        if (ContextCompat.checkSelfPermission(PostingActivity.this, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                != PackageManager.PERMISSION_GRANTED) {
            needPermissions.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        }
        // 照相权限
        if (ContextCompat.checkSelfPermission(PostingActivity.this, Manifest.permission.CAMERA)
                != PackageManager.PERMISSION_GRANTED) {
            needPermissions.add(Manifest.permission.CAMERA);
        }
        // If both permissions are already granted, the dialog opens at once. Otherwise request
        // code 5 is sent, and onRequestPermissionsResult checks for that code.
        if (needPermissions.size() > 0) {
            ActivityCompat.requestPermissions(PostingActivity.this, needPermissions.toArray(new String[needPermissions.size()]), 5);
        } else {
            showImageSourceDialog();
        }
    }

    /**
     * <span style='color:#536dfb'>提交帖子</span>
     */
    final void submitPosting() {
        Set<Integer> sets = imageItems.keySet();
        String title = titleEdit.getText().toString().trim();
        String content = contentEdit.getText().toString().trim();
        // An empty title becomes the first 8 characters of the content. substring(0, 8) needs
        // content of at least 8 characters, which validateContent checks.
        if ("".equals(title)) title = content.substring(0, 8);
        String pictures = "", attacheIds = "";
        // Urls and attach IDs are joined with "|" in the same loop, so their positions line up.
        // For example, two images give "u1|u2" and "a1|a2". The order follows the HashMap key
        // iteration.
        for (int id : sets) {
            // 网络图片路径
            PostingImage image = imageItems.get(id);
            // If any image still lacks an upload result, nothing is sent and the uploading toast
            // is shown.
            if (image.pictureUrl == null || image.attachId == null) {
                ToastUtils.showToast(PostingActivity.this, R.string.image_uploading);
                return;
            }
            if ("".equals(pictures)) pictures = image.pictureUrl;
            else pictures = pictures + "|" + image.pictureUrl;
            if ("".equals(attacheIds)) attacheIds = image.attachId;
            else attacheIds = attacheIds + "|" + image.attachId;
        }
        // 标题，内容，图片路径
        ai body = new x()
                .add("subject", title)
                .add("message", content)
                .add("fid", "42")
                .add("picturesUrl", pictures)
                .add("attachAid", attacheIds)
                .build();

        LogUtils.i(title);
        LogUtils.i(content);
        LogUtils.i(pictures);
        LogUtils.i(attacheIds);
        // Without a network the post is not sent. The form stays as it is for another try.
        if (NetworkUtils.isNetworkAvailable(PostingActivity.this)) {
            new PostingUtils(PostingActivity.this, body, new PostingCallback(this));
        } else ToastUtils.showToast(PostingActivity.this, R.string.net_error);
    }

    /**
     * <span style='color:#536dfb'>弹出图片来源选择框</span>
     */
    private void showImageSourceDialog() {
        new AlertDialog.Builder(this)
                .setTitle(R.string.image_select)
                .setItems(new String[]{getResources().getString(R.string.gallery_local),
                                getResources().getString(R.string.camera)},
                        new ImageSourceListener(this))
                .setNegativeButton(R.string.cancel, new PermissionCancelListener(this))
                .show();
    }

    /**
     * <span style='color:#536dfb'>创建图片来源方式为照相机时保存图片的uri</span>
     */
    final Uri createImageUri() {
        // The camera file is <external storage>/shopapp/img_posting<imageIndex>.jpg. mkdir creates
        // only that one directory level.
        String path = Environment.getExternalStorageDirectory().getAbsolutePath() + "/shopapp/";
        File newdir = new File(path);
        if (!newdir.exists()) newdir.mkdir();
        File file = new File(newdir, "img_posting" + imageIndex + ".jpg");
        return Uri.fromFile(file);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode == RESULT_OK) {
            // Gallery results give a uri. A null uri, an unreadable image or an IOException all
            // show the load-failure toast, and imageIndex stays the same.
            if (requestCode == 10) { // 来自图库
                if (data != null) {
                    Uri uri = data.getData();
                    try {
                        if (uri != null) {
                            // 压缩
                            Bitmap original = loadBitmapFromUri(uri, DisplayUtils.getScreenWidth(PostingActivity.this));
                            if (original!= null) {
                                // 按宽度缩放至50dp
                                Bitmap bitmap = PriceUtils.compByWidth(PostingActivity.this, original,
                                        DisplayUtils.dip2px(PostingActivity.this, 50.0F));
                                // 添加
                                addImageFromUri(imageIndex, bitmap, uri);
                                // 上传
                                uploadImage(imageIndex, original); imageIndex++;
                            } else ToastUtils.showToast(PostingActivity.this, R.string.image_loading_fail);
                        } else ToastUtils.showToast(PostingActivity.this, R.string.image_loading_fail);
                    } catch (IOException e) {
                        e.printStackTrace();
                        ToastUtils.showToast(PostingActivity.this, R.string.image_loading_fail);
                    }
                }
            } else if (requestCode == 11) { // 来自相机
                String path = Environment.getExternalStorageDirectory().getAbsolutePath() + "/shopapp/";
                try {
                    File imageFile = new File(path, "img_posting" + imageIndex + ".jpg");
                    Bitmap original = loadScaledBitmap(imageFile, DisplayUtils.getScreenWidth(PostingActivity.this));
                    if (original != null) {
                        Bitmap bitmap = PriceUtils.compByWidth(PostingActivity.this, original,
                                DisplayUtils.dip2px(PostingActivity.this, 50.0F));
                        // 添加
                        addImageFromPath(imageIndex, bitmap, new File(path, "img_posting" + imageIndex + ".jpg").getAbsolutePath());
                        // 上传
                        uploadImage(imageIndex, original); imageIndex++;
                    } else ToastUtils.showToast(PostingActivity.this, R.string.image_loading_fail);
                } catch (IOException e) {
                    // In this branch an IOException is only logged, with no toast, and imageIndex
                    // stays the same.
                    e.printStackTrace();
                }
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (5 == requestCode) {
            boolean grant = true;
            // Any denied storage or camera permission keeps the dialog closed. If the permissions
            // array is empty, grant stays true and the dialog is shown.
            for (int i = 0; i < permissions.length; i++) {
                switch (permissions[i]) {
                    case Manifest.permission.WRITE_EXTERNAL_STORAGE:
                        if (grantResults[i] == PackageManager.PERMISSION_DENIED) grant = false;
                        break;
                    case Manifest.permission.CAMERA:
                        if (grantResults[i] == PackageManager.PERMISSION_DENIED) grant = false;
                        break;
                }
            }
            if (grant) showImageSourceDialog();
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        LogUtils.i("posting-------onConfigurationChanged");
        super.onConfigurationChanged(newConfig);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Starts the analytics page timer; onPause ends it under the same name.
        TCAgent.onPageStart(this, "社区发帖");
    }

    @Override
    protected void onPause() {
        super.onPause();
        TCAgent.onPageEnd(this, "社区发帖");
    }
}

/*
 * Lets a user post a review of a delivered package with text and photos. onCreate reads the
 * package id, an optional JSON list of goods and a source tag from the intent, then loads the
 * package details and shows them beside up to three goods. The user adds photos from the gallery
 * or camera after the storage and camera permission check. Each photo is decoded, downsampled and
 * rotated, shown as a thumbnail, and uploaded at once. imageMap ties each slot number to its
 * upload state. Submit checks the text and photos, then sends the content with each image's
 * returned URLs.
 */
package com.telvatia.pelsavel.mine.mypackage.activity;

import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.ExifInterface;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.telvatia.pelsavel.R;
import com.telvatia.pelsavel.utils.DisplayUtils;
import com.telvatia.pelsavel.utils.ImageUtils;
import com.telvatia.pelsavel.utils.LoadingUtils;
import com.telvatia.pelsavel.utils.NetworkUtils;
import com.telvatia.pelsavel.utils.PriceUtils;
import com.telvatia.pelsavel.utils.ToastUtils;
import com.telvatia.pelsavel.grobal.BaseSwipeBackActivity;
import com.telvatia.pelsavel.login.utils.LoginUtils;
import com.telvatia.pelsavel.mine.mypackage.bean.PackageInfo;
import com.telvatia.pelsavel.mine.mypackage.bean.ShowOrderBean;
import com.telvatia.pelsavel.mine.mypackage.bean.ShowOrderBean.ShowOrderImage;
import com.telvatia.pelsavel.mine.mypackage.utils.ShowPackageInfoUtils;
import com.telvatia.pelsavel.mine.mypackage.utils.ShowPackageUtils;
import com.telvatia.pelsavel.mine.mypackage.utils.UploadingImageUtils;
import com.telvatia.pelsavel.mine.transport.bean.TransportBean;
import com.facebook.drawee.view.SimpleDraweeView;
import com.tendcloud.tenddata.TCAgent;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Set;

/**
 * 晒单页面
 */
public class ShowPackageActivity extends BaseSwipeBackActivity {

    /**
     * Shown instead of the scroll view when there is no network at load time; its click listener
     * is set in initViews.
     */
    LinearLayout netErrorLayout; // 无网络提示
    ImageView loadingImage;

    /**
     * Hidden together with showing netErrorLayout when loading finds no network.
     */
    ScrollView showingScroll; // 滚动容器（上层控件）
    LinearLayout successLayout; // 成功提示（底层控件）

    // 页面头
    TextView titleText;

    private EditText editText; // 输入框
    LinearLayout imageContainer; // 图片容器
    private ImageView addImageButton; // 添加图片按钮

    private CheckBox showCheckBox; // 公开显示

    private RelativeLayout goodLayout1; // 包裹中商品
    private RelativeLayout goodLayout2;
    private RelativeLayout goodLayout3;
    private SimpleDraweeView goodImage1;
    private SimpleDraweeView goodImage2;
    private SimpleDraweeView goodImage3;
    private TextView goodText1;
    private TextView goodText2;
    private TextView goodText3;
    private TextView goodNumText; // 总包裹商品个数
    private TextView addressText; // 目的地
    private TextView deliverText; // 配送方式
    private TextView dateText; // 首次入库到配送
    private TextView timeText; // 天数

    /**
     * Required; onCreate finishes the activity when the intent gives none or an empty one.
     */
    private String packageId;
    /**
     * Passed through unchanged to ShowPackageUtils when the review is submitted.
     */
    private String from;
    /**
     * Never null after onCreate; a failed or missing parse becomes an empty list.
     */
    private List<TransportBean> goods;
    /**
     * Created once on the first networked load and reused by later retries; onDestroy detaches it.
     */
    private ShowPackageInfoUtils infoUtils;
    /**
     * Number of the next photo slot and part of the camera file name; it is raised only after a
     * photo decodes, so a failed capture reuses the same file name.
     */
    private int imageIndex = 1;
    /**
     * Holds one entry per photo still on the page, keyed by slot number; submission needs it
     * non-empty and every entry's URLs filled.
     */
    HashMap<Integer, PendingImage> imageMap = new HashMap<Integer, PendingImage>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_show_package);
        // 初始化界面布局控件
        initViews();
        // 获取相关数据
        packageId = getIntent().getStringExtra("PackageId");
        from = getIntent().getStringExtra("from");
        String s = getIntent().getStringExtra("data");
        // finish() does not return from onCreate, so onCreate returns explicitly when packageId
        // is empty.
        if (packageId == null || "".equals(packageId)) {
            ToastUtils.showToast(ShowPackageActivity.this, R.string.net_data_error);
            finish();
            return;
        }
        // A null result from the parse is replaced below, so showPackageInfo can call goods.size()
        // without a null check.
        goods = JSON.parseArray(s, TransportBean.class);
        if (goods == null) {
            goods = new ArrayList<TransportBean>();
        }
        // 加载运单信息
        loadPackageInfo();
    }

    @Override
    protected void onResume() {
        super.onResume();
        TCAgent.onPageStart(this,"我的包裹晒单");
    }

    @Override
    protected void onPause() {
        super.onPause();
        TCAgent.onPageEnd(this,"我的包裹晒单");
    }

    @Override
    protected void onDestroy() {
        // Clears the handler and running flag on the loader before the activity is destroyed, so
        // its work is not delivered to this instance.
        if (infoUtils != null) {
            infoUtils.setmHandler(null);
            infoUtils.setIsThreadRunning(false);
        }
        // Stops the loading animation on the shared loading image.
        LoadingUtils.loadingFinish(loadingImage);
        super.onDestroy();
    }

    /**
     * 初始化布局控件
     */
    private void initViews() {
        // initViews must run right after setContentView, because every later method uses these
        // fields.
        findViewById(R.id.img_back).setOnClickListener(new BackClickListener(this));
        netErrorLayout = (LinearLayout) findViewById(R.id.layout_net_error);
        netErrorLayout.setOnClickListener(new NetErrorRetryListener(this));
        loadingImage = (ImageView) findViewById(R.id.layout_loading_img);

        showingScroll = (ScrollView) findViewById(R.id.show_package_scrollview_showing);
        successLayout = (LinearLayout) findViewById(R.id.show_package_lin_show_success);

        titleText = (TextView) findViewById(R.id.text_title);
        titleText.setText(R.string.show_package);

        editText = (EditText) findViewById(R.id.show_package_edit);
        imageContainer = (LinearLayout) findViewById(R.id.show_package_lin);
        addImageButton = (ImageView) findViewById(R.id.show_package_img_add);
        addImageButton.setOnClickListener(new AddImageListener(this));
        findViewById(R.id.show_package_btn_commit).setOnClickListener(new SubmitListener(this));

        showCheckBox = (CheckBox) findViewById(R.id.show_package_checkbox);

        goodLayout1 = (RelativeLayout) findViewById(R.id.show_package_good_rel_1);
        goodLayout2 = (RelativeLayout) findViewById(R.id.show_package_good_rel_2);
        goodLayout3 = (RelativeLayout) findViewById(R.id.show_package_good_rel_3);
        goodImage1 = (SimpleDraweeView) findViewById(R.id.show_package_good_img_1);
        goodImage2 = (SimpleDraweeView) findViewById(R.id.show_package_good_img_2);
        goodImage3 = (SimpleDraweeView) findViewById(R.id.show_package_good_img_3);
        goodText1 = (TextView) findViewById(R.id.show_package_good_text_1);
        goodText2 = (TextView) findViewById(R.id.show_package_good_text_2);
        goodText3 = (TextView) findViewById(R.id.show_package_good_text_3);
        goodNumText = (TextView) findViewById(R.id.show_package_good_text_num);
        addressText = (TextView) findViewById(R.id.show_package_good_text_address);
        deliverText = (TextView) findViewById(R.id.show_package_good_text_deliver);
        dateText = (TextView) findViewById(R.id.show_package_good_text_date);
        timeText = (TextView) findViewById(R.id.show_package_good_text_time);
    }

    /**
     * Static bridge so code outside this class can call the private showPackageInfo.
     */
    static void showPackageInfoFor(ShowPackageActivity activity, PackageInfo packageInfo) {
        activity.showPackageInfo(packageInfo);
    }

    /**
     * 显示运单信息
     * 
     * @param packageInfo
     *            运单信息
     */
    private void showPackageInfo(PackageInfo packageInfo) {

        // Shows one row per good for one to three goods. With more than three, no rows are shown,
        // only the total count. Zero goods leaves all rows and the count hidden.
        int goodCount = goods.size();
        // All rows are hidden first, so a repeated call never leaves rows from an earlier count
        // visible.
        goodLayout1.setVisibility(View.GONE);
        goodLayout2.setVisibility(View.GONE);
        goodLayout3.setVisibility(View.GONE);
        goodNumText.setVisibility(View.GONE);
        if (goodCount == 1) {
            goodLayout1.setVisibility(View.VISIBLE);
            TransportBean sb = goods.get(0);
            ImageUtils.initDraweeView(goodImage1, sb.getPicUrl(), R.drawable.default_iv_details_s);
            goodText1.setText(sb.getGoodsName());
        } else if (goodCount == 2) {
            goodLayout1.setVisibility(View.VISIBLE);
            goodLayout2.setVisibility(View.VISIBLE);
            TransportBean sb = goods.get(0);
            TransportBean sb2 = goods.get(1);
            ImageUtils.initDraweeView(goodImage1, sb.getPicUrl(), R.drawable.default_iv_details_s);
            goodText1.setText(sb.getGoodsName());
            ImageUtils.initDraweeView(goodImage2, sb2.getPicUrl(), R.drawable.default_iv_details_s);
            goodText2.setText(sb2.getGoodsName());
        } else if (goodCount == 3) {
            goodLayout1.setVisibility(View.VISIBLE);
            goodLayout2.setVisibility(View.VISIBLE);
            goodLayout3.setVisibility(View.VISIBLE);
            TransportBean sb = goods.get(0);
            TransportBean sb2 = goods.get(1);
            TransportBean sb3 = goods.get(2);
            ImageUtils.initDraweeView(goodImage1, sb.getPicUrl(), R.drawable.default_iv_details_s);
            goodText1.setText(sb.getGoodsName());
            ImageUtils.initDraweeView(goodImage2, sb2.getPicUrl(), R.drawable.default_iv_details_s);
            goodText2.setText(sb2.getGoodsName());
            ImageUtils.initDraweeView(goodImage3, sb3.getPicUrl(), R.drawable.default_iv_details_s);
            goodText3.setText(sb3.getGoodsName());
        }
        if (goodCount > 3) {
            goodNumText.setVisibility(View.VISIBLE);
            // For example, 5 goods gives the total label, then 5, then the piece label.
            String ams = getString(R.string.total) + goodCount + getString(R.string.piece_of_good);
            goodNumText.setText(ams);
        }

        String addr = getString(R.string.destination) + getString(R.string.colon) + packageInfo.getArea();
        addressText.setText(addr);

        String deliver = getString(R.string.way_of_delivery) + getString(R.string.colon) + packageInfo.getDelivery_name();
        deliverText.setText(deliver);

        SimpleDateFormat sdf = new SimpleDateFormat("yyyy/MM/dd", Locale.getDefault());
        // The package times are in seconds; multiplying by 1000L turns them into milliseconds in
        // long arithmetic before formatting.
        String startTime = sdf.format(packageInfo.getSend_time() * 1000L);
        String endTime = sdf.format(packageInfo.getReceive_time() * 1000L);
        String date = getString(R.string.receiving_delivery_good) + getString(R.string.colon) + startTime + "-" + endTime;
        dateText.setText(date);

        // Rounds the elapsed seconds to whole days. For example, 216000 s is 2.5 days, plus 0.5
        // gives 3.0, so 3. 129600 s is 1.5 days and also rounds up, to 2.
        int time = (int) ((packageInfo.getReceive_time() - packageInfo.getSend_time()) / 86400.0d + 0.5d);

        String timeStr = getString(R.string.delivery_time) + getString(R.string.colon) + time + getString(R.string.day);
        timeText.setText(timeStr);
    }

    /**
     * 请求授权
     */
    final void checkPermissions() {
        // Collects only the permissions not yet granted, so the request shows prompts just for
        // those.
        List<String> permissionList = new ArrayList<String>();
        if (ContextCompat.checkSelfPermission(this, android.Manifest.permission.WRITE_EXTERNAL_STORAGE)
                != PackageManager.PERMISSION_GRANTED) {
            permissionList.add(android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
        }
        if (ContextCompat.checkSelfPermission(this, android.Manifest.permission.CAMERA)
                != PackageManager.PERMISSION_GRANTED) {
            permissionList.add(android.Manifest.permission.CAMERA);
        }

        if (permissionList.size() > 0) {
            // Request code 5 must match the case in onRequestPermissionsResult, which opens the
            // picker once both permissions are granted.
            ActivityCompat.requestPermissions(this,
                    permissionList.toArray(new String[permissionList.size()]), 5);
        } else {
            // With both permissions already granted, the picker opens at once with no prompt.
            showPickDialog();
        }
    }

    /**
     * 加载运单信息
     */
    final void loadPackageInfo() {
        // The network is checked at call time; the retry listener on netErrorLayout can call this
        // method again.
        if (NetworkUtils.isNetworkAvailable(ShowPackageActivity.this)) {
            if (infoUtils == null) {
                infoUtils = new ShowPackageInfoUtils(LoginUtils.getUserID(this), packageId, new ShowPackageInfoCallback(this));
            }
            infoUtils.startHttp();
        } else {
            ToastUtils.showToast(ShowPackageActivity.this, R.string.net_error);
            showingScroll.setVisibility(View.GONE);
            netErrorLayout.setVisibility(View.VISIBLE);
        }
    }

    final boolean checkInput() {
        // The text is trimmed, so spaces alone count as empty, and length is counted after
        // trimming.
        String evaluate = editText.getText().toString().trim();
        if ("".equals(evaluate)) {
            ToastUtils.showToast(ShowPackageActivity.this, R.string.evaluate_input_remind);
        } else if (evaluate.length() < 5) {
            ToastUtils.showToast(ShowPackageActivity.this, R.string.evaluate_limit_remind);
        } else if (imageMap.size() == 0) {
            ToastUtils.showToast(ShowPackageActivity.this, R.string.image_upload_remind);
        } else {
            return true;
        }
        return false;
    }

    /**
     * 提交评论内容
     */
    final void submitEvaluation() {
        // Images are gathered in HashMap key order.
        Set<Integer> set = imageMap.keySet();

        ShowOrderBean showBean = new ShowOrderBean();
        showBean.setContent(editText.getText().toString().trim());
        // The checkbox becomes the isshow flag: 1 when checked, 0 when not.
        if (showCheckBox.isChecked()) {
            showBean.setIsshow(1);
        } else {
            showBean.setIsshow(0);
        }
        List<ShowOrderImage> img = new ArrayList<ShowOrderImage>();
        for (Integer key : set) {
            PendingImage pi = imageMap.get(key);
            // A photo without both URLs has not finished uploading. The whole submission stops,
            // with nothing sent, until every photo has both.
            if (pi.bigImg == null || pi.thumbImg == null) {
                ToastUtils.showToast(ShowPackageActivity.this, R.string.image_uploading);
                return;
            }
            ShowOrderBean.ShowOrderImage image = new ShowOrderImage();
            image.setBigImg(pi.bigImg);
            image.setThumbImg(pi.thumbImg);
            img.add(image);
        }
        showBean.setImgs(img);

        if (NetworkUtils.isNetworkAvailable(ShowPackageActivity.this)) {
            // The review goes as JSON with the user id, package id and source tag; SubmitCallback
            // receives the result.
            new ShowPackageUtils(this,
                    LoginUtils.getUserID(this),
                    packageId,
                    JSON.toJSONString(showBean),
                    from,
                    new SubmitCallback(this));
        } else {
            ToastUtils.showToast(ShowPackageActivity.this, R.string.net_error);
        }
    }

    /**
     * 弹出图片选择对话框
     */
    private void showPickDialog() {
        // Item order matters to PickItemListener: position 0 is the gallery and position 1 is the
        // camera.
        String[] dialogMenu = { getString(R.string.gallery_local), getString(R.string.camera) };
        new AlertDialog.Builder(this).setTitle(R.string.image_select)
                .setItems(dialogMenu, new PickItemListener(this))
                .setNegativeButton(R.string.cancel, new PickCancelListener(this))
                .show();
    }

    /**
     * 创建临时图片文件的路径
     * 
     * @return 临时路径的Uri
     */
    final Uri createTempImageUri() {
        // This folder and the name below must match the path onActivityResult rebuilds for request
        // 11, so imageIndex must not change between taking the photo and getting the result.
        String saveDir = Environment.getExternalStorageDirectory().getAbsolutePath() + "/pelsavel/";
        File dir = new File(saveDir);
        if (!dir.exists()) {
            // mkdir creates only the last folder level, which is enough here because the storage
            // root already exists.
            dir.mkdir();
        }
        // The name changes with imageIndex, so each captured photo gets its own file, such as
        // show_package3.jpg for slot 3.
        File imgFile = new File(dir, "show_package" + imageIndex + ".jpg");
        return Uri.fromFile(imgFile);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // -1 is Activity.RESULT_OK; a cancelled pick or capture does nothing.
        if (resultCode == -1) {
            if (requestCode == 10) {
                // 图库选取图片
                if (data != null) {
                    Uri uri = data.getData();
                    try {
                        // The full bitmap's longer side is limited by the screen width; it is the
                        // copy that is uploaded.
                        Bitmap bm = decodeBitmapFromUri(uri, DisplayUtils.getScreenWidth(this));
                        if (bm != null) {
                            // The thumbnail is derived from the decoded bitmap with a 50dp width;
                            // the slot keeps the picked URI.
                            addImageView(imageIndex, PriceUtils.compByWidth(ShowPackageActivity.this, bm, DisplayUtils.dip2px(ShowPackageActivity.this, 50)), uri);
                            // The upload starts at once, under the same slot number as the view
                            // just added.
                            uploadImage(imageIndex, bm);
                            imageIndex++;
                        } else {
                            ToastUtils.showToast(ShowPackageActivity.this, R.string.image_loading_fail);
                        }
                    } catch (FileNotFoundException e) {
                        e.printStackTrace();
                        ToastUtils.showToast(ShowPackageActivity.this, R.string.image_loading_fail);
                    } catch (IOException e) {
                        e.printStackTrace();
                        ToastUtils.showToast(ShowPackageActivity.this, R.string.image_loading_fail);
                    }
                }
            } else if (requestCode == 11) {
                // 拍照取得图片
                String saveDir = Environment.getExternalStorageDirectory().getAbsolutePath() + "/pelsavel/";

                try {
                    Bitmap bm = decodeBitmapFromFile(new File(saveDir, "show_package" + imageIndex + ".jpg"), DisplayUtils.getScreenWidth(this));
                    if (bm != null) {
                        addImageViewWithPath(imageIndex, PriceUtils.compByWidth(ShowPackageActivity.this, bm, DisplayUtils.dip2px(ShowPackageActivity.this, 50)), new File(saveDir, "show_package" + imageIndex + ".jpg").getAbsolutePath());
                        uploadImage(imageIndex, bm);
                        imageIndex++;
                    } else {
                        ToastUtils.showToast(ShowPackageActivity.this, R.string.image_loading_fail);
                    }
                } catch (IOException e) {
                    // A read failure here only logs; unlike the gallery branch, no toast is shown.
                    e.printStackTrace();
                }
            }
        }

    }

    /**
     * Resolves the URI to a file path through the media DATA column. When the resolver returns no
     * cursor, the URI's own path is used, as for a file URI.
     */
    private Bitmap decodeBitmapFromUri(Uri uri, int reqheight) throws IOException {
        Bitmap bm = null;
        Cursor mCursor = getContentResolver().query(uri, new String[] { MediaStore.Images.Media.DATA }, null, null, null);
        if (mCursor != null) {
            // An empty result means the image could not be found, so null goes back and the caller
            // shows the load-failure toast.
            if (!mCursor.moveToFirst()) {
                mCursor.close();
                return null;
            }
            int columnIndex = mCursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
            mCursor.moveToFirst();
            String pathimg = mCursor.getString(columnIndex);
            mCursor.close();
            // A null path in the column also gives null.
            if (pathimg != null) {
                bm = decodeBitmapFromFile(new File(pathimg), reqheight);
            }
        } else {
            bm = decodeBitmapFromFile(new File(uri.getPath()), reqheight);
        }

        return bm;
    }

    /**
     * Static bridges so code outside this class can reach the private decoders.
     */
    static Bitmap decodeUriBitmap(ShowPackageActivity activity, Uri uri, int reqheight) throws IOException {
        return activity.decodeBitmapFromUri(uri, reqheight);
    }

    static Bitmap decodeFileBitmap(ShowPackageActivity activity, File originFile, int reqheight) throws IOException {
        return activity.decodeBitmapFromFile(originFile, reqheight);
    }

    /**
     * Decodes in two passes. The first reads only the dimensions, then a sample size is chosen so
     * the longer side comes near reqheight, then the bitmap is decoded and turned to match its
     * EXIF orientation.
     */
    private Bitmap decodeBitmapFromFile(File originFile, int reqheight) throws IOException {
        InputStream is = new FileInputStream(originFile);
        BitmapFactory.Options opts = new BitmapFactory.Options();
        opts.inJustDecodeBounds = true;
        opts.inDither = true;
        opts.inPreferredConfig = Bitmap.Config.ARGB_8888;
        // With inJustDecodeBounds set, only outWidth and outHeight are filled; no pixels are
        // loaded. The stream is spent, so a second stream is opened below.
        BitmapFactory.decodeStream(is, null, opts);
        is.close();
        int angle = getExifRotation(originFile.getAbsolutePath());
        int maxSize = 1;
        // A dimension of -1 means the file could not be read as an image, so null is returned.
        if (opts.outWidth == -1 || opts.outHeight == -1) {
            return null;
        } else {
            maxSize = opts.outHeight > opts.outWidth ? opts.outHeight : opts.outWidth;
            // Integer ratio of the longer side to the limit. For example, 4000x3000 with a limit
            // of 1080 gives 4000/1080 = 3; an image no larger than the limit gives 1.
            maxSize = maxSize > reqheight ? maxSize / reqheight : 1;
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        // The ratio is rounded down to a power of two, so 3 becomes 2 and the 4000x3000 photo
        // decodes at 2000x1500.
        options.inSampleSize = calculateSampleSize(maxSize);
        options.inDither = true;
        options.inPreferredConfig = Bitmap.Config.ARGB_8888;
        InputStream is2 = new FileInputStream(originFile);
        Bitmap bm = BitmapFactory.decodeStream(is2, null, options);
        is2.close();
        if (angle != 0) {
            Matrix m = new Matrix();
            m.postRotate(angle);
            Bitmap bm2 = null;
            try {
                // Rotating makes a second full-size bitmap. If memory runs out, the unrotated
                // bitmap is kept instead.
                bm2 = Bitmap.createBitmap(bm, 0, 0, bm.getWidth(), bm.getHeight(), m, true);
            } catch (OutOfMemoryError e) {
            }
            if (bm2 == null) {
                bm2 = bm;
            }
            // The source is recycled only when a new rotated copy exists, so the returned bitmap
            // is never one that was recycled.
            if (bm != bm2) {
                bm.recycle();
            }
            bm = bm2;
        }
        return bm;
    }

    /**
     * Integer.highestOneBit rounds down to a power of two: 5 gives 4, 8 gives 8. A value under 1
     * floors to 0, which becomes 1, meaning no downsampling.
     */
    private int calculateSampleSize(double maxNumOfPixels) {
        int qrroot = Integer.highestOneBit((int) Math.floor(maxNumOfPixels));
        return qrroot == 0 ? 1 : qrroot;
    }

    /**
     * Maps the EXIF orientation to clockwise degrees for the three plain rotations. Any other
     * value, including the mirrored ones, and any read error give 0, so no rotation is applied.
     */
    private int getExifRotation(String path) {
        int rotation = 0;
        ExifInterface exif;
        try {
            exif = new ExifInterface(path);
            int exifRotation = exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);
            switch (exifRotation) {
            case ExifInterface.ORIENTATION_ROTATE_90:
                rotation = 90;
                break;
            case ExifInterface.ORIENTATION_ROTATE_180:
                rotation = 180;
                break;
            case ExifInterface.ORIENTATION_ROTATE_270:
                rotation = 270;
                break;
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return rotation;
    }

    /**
     * State of one photo slot. thumb is the preview; exactly one of uri (gallery) or path (camera)
     * is set by the add methods. bigImg and thumbImg stay null until the upload gives them, and
     * submitEvaluation refuses to send while either is null. loadingView and failView are that
     * slot's status overlays.
     */
    class PendingImage {
        Bitmap thumb;
        String bigImg;
        String thumbImg;
        Uri uri;
        String path;
        ImageView loadingView;
        ImageView failView;

        private PendingImage() {
        }
    }

    /**
     * Static bridge so the retry listeners can restart an upload for a slot.
     */
    static void uploadImageFor(ShowPackageActivity activity, int index, Bitmap bm) {
        activity.uploadImage(index, bm);
    }

    /**
     * The slot index goes to both the uploader and UploadCallback, so the result finds its
     * imageMap entry.
     */
    private void uploadImage(int index, Bitmap bm) {
        new UploadingImageUtils(this, LoginUtils.getUserID(this), index, bm, new UploadCallback(this,index));
    }

    /**
     * 追加图像显示区
     * 
     * @param index
     *            图像数据在暂存区的索引
     * @param thumb
     *            图像的缩略数据
     * @param uri
     *            图像的路径
     */
    private void addImageView(int index, Bitmap thumb, Uri uri) {
        // Each photo gets its own item view. The delete, tap and retry listeners carry the slot
        // index, and delete also carries the view so it can be removed from the container.
        View v = getLayoutInflater().inflate(R.layout.item_show_package, imageContainer, false);
        ImageView image = (ImageView) v.findViewById(R.id.item_show_package_img);
        ImageView delete = (ImageView) v.findViewById(R.id.item_show_package_img_delete);
        ImageView loading = (ImageView) v.findViewById(R.id.item_show_package_img_loading);
        ImageView fail = (ImageView) v.findViewById(R.id.item_show_package_img_fail);
        image.setImageBitmap(thumb);
        image.setOnClickListener(new ImageTapListener(this, index));
        delete.setOnClickListener(new ImageDeleteListener(this, v, index));
        fail.setOnClickListener(new ImageRetryListener(this, index));

        PendingImage pi = new PendingImage();
        pi.thumb = thumb;
        pi.uri = uri;
        pi.loadingView = loading;
        pi.failView = fail;
        // Keyed by imageIndex, which is the same number callers pass as index.
        imageMap.put(imageIndex, pi);
        int count = imageContainer.getChildCount();
        // Inserts before the container's current last child, so that child stays at the end. In an
        // empty container the index is -1, which appends.
        imageContainer.addView(v, count - 1);
    }

    /**
     * Same as addImageView, but for a camera photo: the slot keeps the file path instead of a URI,
     * and the path variants of the listeners are used.
     */
    private void addImageViewWithPath(int index, Bitmap thumb, String path) {
        View v = getLayoutInflater().inflate(R.layout.item_show_package, imageContainer, false);
        ImageView image = (ImageView) v.findViewById(R.id.item_show_package_img);
        ImageView delete = (ImageView) v.findViewById(R.id.item_show_package_img_delete);
        ImageView loading = (ImageView) v.findViewById(R.id.item_show_package_img_loading);
        ImageView fail = (ImageView) v.findViewById(R.id.item_show_package_img_fail);
        image.setImageBitmap(thumb);
        image.setOnClickListener(new ImagePathTapListener(this, index));
        delete.setOnClickListener(new ImagePathDeleteListener(this, v, index));
        fail.setOnClickListener(new ImagePathRetryListener(this, index));

        PendingImage pi = new PendingImage();
        pi.thumb = thumb;
        pi.path = path;
        pi.loadingView = loading;
        pi.failView = fail;
        imageMap.put(imageIndex, pi);
        int count = imageContainer.getChildCount();
        imageContainer.addView(v, count - 1);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Handles only request code 5, from checkPermissions; other codes are ignored.
        switch (requestCode) {
        case 5:
            boolean flag = true;
            // Denying either permission clears flag, and then the picker does not open.
            // Permissions not in this result leave flag unchanged.
            for (int i = 0; i < permissions.length; i++) {
                switch (permissions[i]) {
                case android.Manifest.permission.WRITE_EXTERNAL_STORAGE:
                    if (grantResults[i] == PackageManager.PERMISSION_DENIED) {
                        flag = false;
                    }
                    break;
                case android.Manifest.permission.CAMERA:
                    if (grantResults[i] == PackageManager.PERMISSION_DENIED) {
                        flag = false;
                    }
                    break;
                }
            }
            if (flag) {
                showPickDialog();
            }
            break;
        }
    }

}

/*
 * Collects feedback text, an optional contact and images, uploads each image as soon as it is
 * added, and posts the feedback only once every image has its URLs. Images arrive in
 * onActivityResult: request 10 is a gallery pick and request 11 a camera shot. decodeUriBitmap and
 * decodeFileBitmap downsample and EXIF-rotate each image, which is then shown as a thumbnail in
 * imageContainer and registered in imageItems under the current imageIndex. That index ties
 * together the thumbnail's listeners, the upload callback and, for camera shots, the file name
 * img_feedback<index>.jpg.
 */
package com.telvatia.pelsavel.mine.other;

import android.Manifest;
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
import android.provider.MediaStore;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.alibaba.fastjson.JSON;
import com.telvatia.pelsavel.R;
import com.telvatia.pelsavel.utils.DisplayUtils;
import com.telvatia.pelsavel.utils.LoadingDialog;
import com.telvatia.pelsavel.utils.NetworkUtils;
import com.telvatia.pelsavel.utils.PriceUtils;
import com.telvatia.pelsavel.utils.ToastUtils;
import com.telvatia.pelsavel.grobal.BaseSwipeBackActivity;
import com.telvatia.pelsavel.login.utils.LoginUtils;
import com.telvatia.pelsavel.mine.mypackage.utils.UploadingImageUtils;
import com.telvatia.pelsavel.mine.other.bean.FeedbackData;
import com.telvatia.pelsavel.mine.other.utils.FeedbackHttpUtils;
import com.tendcloud.tenddata.TCAgent;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class FeedbackActivity extends BaseSwipeBackActivity {



	/**
	 * Next key for imageItems and suffix of the camera file name. It starts at 1 and is
	 * incremented in onActivityResult only after an image has been decoded and added, so a failed
	 * or cancelled shot reuses the same number.
	 */
	private int imageIndex = 1;

	/**
	 * Images added so far, keyed by the imageIndex they were added under. imageIndex only
	 * increases here, so keys are not reused, and submitFeedback walks this map to collect the
	 * upload URLs.
	 */
	HashMap<Integer, PictureItem> imageItems = new HashMap<Integer, PictureItem>();

	/**
	 * State of one attached image: the decoded bitmap, its source (imageUri for a gallery pick,
	 * localPath for a camera file), the two URLs from the upload, and the overlay views that show
	 * loading or failure on its thumbnail.
	 */
	class PictureItem {

		Bitmap bitmap;

		Uri imageUri;

		String localPath;

		/**
		 * uploadedUrl and remoteUrl stay null until the upload has answered. submitFeedback treats
		 * either one being null as still uploading.
		 */
		String uploadedUrl;

		String remoteUrl;

		ImageView loadingView;

		ImageView failView;

		private PictureItem() {
		}

	}

	EditText contentEdit;
	EditText contactEdit;

	LinearLayout imageContainer;
    LoadingDialog baseHelper;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_feedback);
		initViews();
		baseHelper = new LoadingDialog(this);
	}

	private void initViews() {
		findViewById(R.id.img_back).setOnClickListener(new BackClickListener(this));

		contentEdit = (EditText) findViewById(R.id.feedback_edit_content);
		contactEdit = (EditText) findViewById(R.id.feedback_edit_contact);

		imageContainer = (LinearLayout) findViewById(R.id.feedback_lin);

		findViewById(R.id.feedback_img_add).setOnClickListener(new ImagePickListener(this));

		findViewById(R.id.feedback_btn_commit).setOnClickListener(new SubmitListener(this));
	}

	/**
	 * Asks, in one request with code 5, for whichever of storage write and camera is not yet
	 * granted; both picker routes read or write files under external storage. When both are
	 * already granted it opens the picker directly; otherwise onRequestPermissionsResult opens it
	 * once the user answers.
	 */
	final void checkPermissions() {
		List<String> permissionList = new ArrayList<String>();
		if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
			permissionList.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
		}

		if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
			permissionList.add(Manifest.permission.CAMERA);
		}
		if (permissionList.size() > 0) {
			ActivityCompat.requestPermissions(this, permissionList.toArray(new String[permissionList.size()]), 5);
		} else {
			showImagePicker();
		}
	}

    /**
     * Returns true only when the trimmed content has at least 8 characters, with different toasts
     * for empty and short input. For example, "  hello  " trims to 5 characters and is rejected.
     * The contact field is not checked.
     */
    final boolean validateInput() {
        boolean canCommit = false;
        String feedback = contentEdit.getText().toString().trim();
        if ("".equals(feedback)) {
            ToastUtils.showToast(this, R.string.user_feedback_toast);
        } else if (feedback.length() < 8) {
            ToastUtils.showToast(this, R.string.user_feedback_toast_2);
        } else {
            canCommit = true;
        }
        return canCommit;
    }

    /**
     * Builds the request body and sends it. It stops early with a toast, sending nothing, when any
     * image has not finished uploading or the network is down, so pressing submit again later
     * retries from scratch.
     */
    final void submitFeedback() {
        FeedbackData data = new FeedbackData();
        if (imageItems.size() > 0) {
            // HashMap iteration order is not insertion order, so setPicture receives the URLs in
            // an unspecified order. One unfinished image aborts the whole submit, even after other
            // URLs were already set.
            for (int index : imageItems.keySet()) {
                PictureItem item = imageItems.get(index);
                if (item.uploadedUrl == null || item.remoteUrl == null) {
                    ToastUtils.showToast(this, R.string.image_uploading);
                    return;
                } else {
                    data.setPicture(item.uploadedUrl);
                }
            }
        } else {
            // With no images the picture field is set explicitly to an empty string.
            data.setPicture("");
        }
        data.setContent(contentEdit.getText().toString().trim());
        data.setContact(contactEdit.getText().toString().trim());

        if (NetworkUtils.isNetworkAvailable(this)) {

            // The request object is created once and reused. Its constructor only sees the JSON of
            // the first attempt, so setJsonData below refreshes the body on every submit.
            if (feedbackHttp == null) {
                feedbackHttp = new FeedbackHttpUtils(LoginUtils.getUserID(this), JSON.toJSONString(data), new FeedbackResultCallback(this));
            }
            feedbackHttp.setJsonData(JSON.toJSONString(data));
            feedbackHttp.startHttp();
        } else {
            ToastUtils.showToast(this, R.string.net_error);
        }
    }

    /**
     * Offers two choices in this order, gallery then camera; PickerListener receives the position
     * of the chosen item.
     */
    private void showImagePicker() {
        new AlertDialog.Builder(this).setTitle(R.string.image_select).setItems(new String[]{getString(R.string.gallery_local), getString(R.string.camera)}, new PickerListener(this)).setNegativeButton(R.string.cancel, new CancelListener(this)).show();
    }

    /**
     * Builds the file URI for the next camera shot under <external storage>/pelsavel/, named after
     * the current imageIndex, e.g. img_feedback3.jpg for index 3. onActivityResult for request 11
     * rebuilds this exact path, so imageIndex must not change between launching the camera and
     * receiving its result. mkdir creates only the last directory level.
     */
    final Uri createImageFileUri() {

        String diskPath = android.os.Environment.getExternalStorageDirectory().getAbsolutePath() + "/pelsavel/";
        File fileDir = new File(diskPath);
        if (!fileDir.exists()) {
            fileDir.mkdir();
        }
        return Uri.fromFile(new File(fileDir, "img_feedback" + imageIndex + ".jpg"));
    }

    /**
     * Turns a downscale ratio into the power of two that BitmapFactory uses for inSampleSize by
     * keeping the highest set bit of the floored ratio: 3.0 gives 2, 5.0 gives 4 and 8.0 gives 8.
     * A ratio below 1 floors to 0, so 1 (no scaling) is returned instead.
     */
    private int calcSampleSize(double targetSize) {
        int result = 1;
        result = Integer.highestOneBit((int) Math.floor(targetSize));
        if (result == 0) {
            result = 1;
        }
        return result;
    }

    /**
     * Maps the EXIF orientation tag to degrees for the Matrix in decodeFileBitmap. Only the three
     * pure rotations count, so normal, missing or mirrored orientations give 0, as does a file
     * ExifInterface cannot read.
     */
    private int readExifRotation(String filepath) {
        int rotation = 0;
        try {
            ExifInterface exif = new ExifInterface(filepath);
            int orientation = exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);
            switch (orientation) {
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
            rotation = 0;
        }
        return rotation;
    }

    /**
     * Resolves a URI to a file path through the MediaStore DATA column and decodes that file. A
     * null cursor falls back to treating the URI path as a file path. A cursor without the column,
     * or without rows, yields null, which the caller reports as a load failure.
     */
    private Bitmap decodeUriBitmap(Uri selectedImage, int screenWidth) throws IOException {
        Bitmap smallBm = null;
        String[] projection = {MediaStore.Images.Media.DATA};
        Cursor cursor = getContentResolver().query(selectedImage, projection, null, null, null);
        if (cursor != null) {
            String filepath = null;
            try {
                int columnIndex = cursor.getColumnIndex(MediaStore.Images.Media.DATA);
                if (columnIndex >= 0 && cursor.moveToFirst()) {
                    filepath = cursor.getString(columnIndex);
                }
            } finally {
                // Closed in finally so the cursor is released even if reading the column throws.
                cursor.close();
            }
            if (filepath != null) {
                smallBm = decodeFileBitmap(new File(filepath), screenWidth);
            }
        } else {
            smallBm = decodeFileBitmap(new File(selectedImage.getPath()), screenWidth);
        }
        return smallBm;
    }

    /**
     * Decodes in two passes: the first reads only the dimensions, and the second decodes with a
     * sample size based on the longer side against screenWidth, then rotates by the EXIF angle.
     * Returns null when the bounds pass cannot read the image (outWidth or outHeight is -1). A
     * missing file throws FileNotFoundException to the caller.
     */
    private Bitmap decodeFileBitmap(File file, int screenWidth) throws IOException {
        Bitmap smallBm = null;
        InputStream stream = new FileInputStream(file);
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        options.inDither = true;
        options.inPreferredConfig = Bitmap.Config.ARGB_8888;
        // With inJustDecodeBounds set, no pixels are allocated and only outWidth and outHeight are
        // filled. The stream is consumed, so a fresh stream is opened for the second pass.
        BitmapFactory.decodeStream(stream, null, options);
        stream.close();
        int rotation = readExifRotation(file.getAbsolutePath());
        if (options.outWidth != -1 && options.outHeight != -1) {
            // 能得到则开始做缩小处理
            int selectWidth = options.outHeight > options.outWidth ? options.outHeight : options.outWidth;
            // selectWidth and screenWidth are ints, so the division truncates before widening to
            // double. For example, a 4000 px image on a 1080 px screen gives 3; calcSampleSize
            // turns that into 2, and the bitmap decodes at 2000 px on its long side.
            double ratio = selectWidth > screenWidth ? selectWidth / screenWidth : 1;
            // New options so the bounds-only flag and the out fields of the first pass do not
            // carry over.
            options = new BitmapFactory.Options();
            // 下面是职位把位图大小按比例缩小
            options.inSampleSize = calcSampleSize(ratio);
            options.inDither = true;
            options.inPreferredConfig = Bitmap.Config.ARGB_8888;
            options.inJustDecodeBounds = false;
            stream = new FileInputStream(file);
            smallBm = BitmapFactory.decodeStream(stream, null, options);
            stream.close();
            // Exif旋转处理
            if (rotation != 0) {
                Bitmap rotateBm = null;
                Matrix m = new Matrix();
                m.postRotate(rotation);
                try {
                    // createBitmap can throw OutOfMemoryError for a large bitmap. That error is
                    // swallowed and the unrotated bitmap is kept.
                    rotateBm = Bitmap.createBitmap(smallBm, 0, 0, smallBm.getWidth(), smallBm.getHeight(), m, true);
                } catch (OutOfMemoryError err) {
                }
                if (rotateBm == null) {
                    rotateBm = smallBm;
                }
                // After the out-of-memory fallback, rotateBm is the same object as smallBm, so the
                // original is recycled only when a separate rotated copy was made.
                if (smallBm != rotateBm) {
                    smallBm.recycle();
                    smallBm = rotateBm;
                }
            }
        }
        return smallBm;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only successful results are handled; a cancelled pick or shot leaves imageIndex and
        // imageItems unchanged.
        if (resultCode == RESULT_OK) {
            // Request 10 carries the picked content URI in the Intent. Request 11 reads the file
            // that createImageFileUri named, not the Intent.
            if (requestCode == 10) {
                if (data != null) {
                    Uri imageUri = data.getData();
                    try {
                        Bitmap smallBm = decodeUriBitmap(imageUri, DisplayUtils.getScreenWidth(this));
                        if (smallBm != null) {
                            // The list shows a thumbnail from PriceUtils.compByWidth measured
                            // against 50dp in pixels, while uploadImage gets the full decoded
                            // bitmap. Both use imageIndex before it is incremented.
                            addImageFromUri(imageIndex, PriceUtils.compByWidth(this, smallBm, DisplayUtils.dip2px(this, 50.0F)), imageUri);
                            uploadImage(imageIndex, smallBm);
                            imageIndex++;
                        } else {
                            ToastUtils.showToast(this, R.string.image_loading_fail);
                        }
                    } catch (FileNotFoundException e) {
                        e.printStackTrace();
                        ToastUtils.showToast(this, R.string.image_loading_fail);
                    } catch (IOException e) {
                        e.printStackTrace();
                        ToastUtils.showToast(this, R.string.image_loading_fail);
                    }
                }
            } else if (requestCode == 11) {
                String diskPath = android.os.Environment.getExternalStorageDirectory().getAbsolutePath() + "/pelsavel/";
                try {
                    // Rebuilds the same path that createImageFileUri produced for this imageIndex.
                    Bitmap smallBm = decodeFileBitmap(new File(diskPath, "img_feedback" + imageIndex + ".jpg"), DisplayUtils.getScreenWidth(this));
                    if (smallBm != null) {
                        addImageFromPath(imageIndex, PriceUtils.compByWidth(this, smallBm, DisplayUtils.dip2px(this, 50.0F)), new File(diskPath, "img_feedback" + imageIndex + ".jpg").getAbsolutePath());
                        uploadImage(imageIndex, smallBm);
                        imageIndex++;
                    } else {
                        ToastUtils.showToast(this, R.string.image_loading_fail);
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                    ToastUtils.showToast(this, R.string.image_loading_fail);
                }
            }
        }
    }


    /**
     * Inflates one thumbnail cell with image, delete, loading and failure views, and wires
     * preview, delete and retry listeners to the given index. It records a PictureItem holding the
     * gallery URI and inserts the cell at childCount - 1, just before the container's last child,
     * which therefore stays at the end.
     */
    private void addImageFromUri(int index, Bitmap smallBm, Uri imageUri) {
        View items = getLayoutInflater().inflate(R.layout.item_show_package, imageContainer, false);
        ImageView imageViews = (ImageView) items.findViewById(R.id.item_show_package_img);
        ImageView deleteViews = (ImageView) items.findViewById(R.id.item_show_package_img_delete);
        ImageView loadingViews = (ImageView) items.findViewById(R.id.item_show_package_img_loading);
        ImageView failViews = (ImageView) items.findViewById(R.id.item_show_package_img_fail);
        imageViews.setImageBitmap(smallBm);
        imageViews.setOnClickListener(new PreviewListener(this, index));
        deleteViews.setOnClickListener(new DeleteListener(this, items, index));
        failViews.setOnClickListener(new RetryListener(this,index));
        PictureItem item = new PictureItem();
        item.bitmap = smallBm;
        item.imageUri = imageUri;
        item.loadingView = loadingViews;
        item.failView = failViews;
        // The key is the imageIndex field, which equals index at the call site because
        // onActivityResult passes imageIndex and increments it only afterwards.
        imageItems.put(imageIndex, item);
        int childCount = imageContainer.getChildCount();
        imageContainer.addView(items, childCount - 1);
    }

    /**
     * Same cell construction as addImageFromUri but for a camera file: the item keeps localPath
     * instead of imageUri, and the cell uses the Image* listener classes.
     */
    private void addImageFromPath(int index, Bitmap smallBm, String localPath) {
        View items = getLayoutInflater().inflate(R.layout.item_show_package, imageContainer, false);
        ImageView imageViews = (ImageView) items.findViewById(R.id.item_show_package_img);
        ImageView deleteViews = (ImageView) items.findViewById(R.id.item_show_package_img_delete);
        ImageView loadingViews = (ImageView) items.findViewById(R.id.item_show_package_img_loading);
        ImageView failViews = (ImageView) items.findViewById(R.id.item_show_package_img_fail);
        imageViews.setImageBitmap(smallBm);
        imageViews.setOnClickListener(new ImageItemClickListener(this, index));
        deleteViews.setOnClickListener(new ImageDeleteListener(this, items, index));
        failViews.setOnClickListener(new ImageRetryListener(this,index));
        PictureItem pictureItem = new PictureItem();
        pictureItem.bitmap = smallBm;
        pictureItem.localPath = localPath;
        pictureItem.loadingView = loadingViews;
        pictureItem.failView = failViews;
        imageItems.put(imageIndex, pictureItem);
        int childCount = imageContainer.getChildCount();
        imageContainer.addView(items, childCount - 1);
    }

    /**
     * Hands the full bitmap to UploadingImageUtils together with an UploadCallback bound to the
     * same index as the imageItems entry. Nothing keeps the instance, so the callback is the only
     * link back to imageItems.
     */
    private void uploadImage(int index, Bitmap bitmap) {
        new UploadingImageUtils(this, LoginUtils.getUserID(this), index, bitmap, new UploadCallback(this, index));
    }

    /**
     * Created lazily by submitFeedback and reused across submits; onDestroy detaches it.
     */
    private FeedbackHttpUtils feedbackHttp;

    @Override
    protected void onPause() {
        super.onPause();
        // Pairs with onPageStart in onResume so TCAgent tracks this page between resume and pause.
        TCAgent.onPageEnd(this, "用户反馈");
    }

    @Override
    protected void onDestroy() {

        // Detaches the handler and clears the running flag of any request started by
        // submitFeedback before the activity is destroyed.
        if (feedbackHttp != null) {
            feedbackHttp.setmHandler(null);
            feedbackHttp.setThreadRunning(false);
        }

        super.onDestroy();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        boolean hasPermissions = true;
        // Code 5 matches checkPermissions. The picker opens only if neither storage nor camera was
        // denied. Permissions other than these two are ignored, and empty result arrays leave
        // hasPermissions true.
        if (5 == requestCode) {
            for (int i = 0; i < permissions.length; i++) {
                switch (permissions[i]) {
                    case Manifest.permission.WRITE_EXTERNAL_STORAGE:
                        if (grantResults[i] == PackageManager.PERMISSION_DENIED) {
                            hasPermissions = false;
                        }
                        break;
                    case Manifest.permission.CAMERA:
                        if (grantResults[i] == PackageManager.PERMISSION_DENIED) {
                            hasPermissions = false;
                        }
                        break;
                }
            }
            if (hasPermissions) {
                showImagePicker();
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        TCAgent.onPageStart(this, "用户反馈");
    }
}

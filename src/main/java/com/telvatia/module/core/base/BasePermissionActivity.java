/*
 * Base activity that combines phone dialling, the camera-or-gallery image flow, share-SDK result
 * forwarding and tagging of launched intents. checkCallPermission stores the number, and
 * onRequestPermissionsResult dials it whether or not CALL_PHONE was granted. Storage and camera
 * results then pass through PermissionUtils and the handlePermissionResult hook before the local
 * switch. Image paths reach onSDPictureResult or onTakeCameraResult by the same route as in
 * BaseBaseFragment. The overridden start methods store the launching page's class name under
 * ana_key_page_from unless a value is already set.
 */
package com.telvatia.module.core.base;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Fragment;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.telvatia.pelsavel.core.R;
import com.telvatia.pelsavel.logs.PridalixLog;
import com.telvatia.pelsavel.util.FileUtil;
import com.telvatia.pelsavel.util.PermissionUtil;
import com.telvatia.pelsavel.util.UriUtil;
import com.telvatia.pelsavel.util.toast.ToastUtil;
import com.telvatia.module.core.share.ShareIml;
import com.telvatia.module.core.share.presenter.WeiBoPresenter;
import com.telvatia.module.core.ui.activity.WebViewActivity;
import com.telvatia.module.core.utils.CaptureImgUtils;
import com.telvatia.module.core.utils.PermissionUtils;

import java.io.File;

public class BasePermissionActivity extends AppCompatActivity {
    /**
     * These are the same values as in BaseBaseFragment. 8502 is used both as the gallery activity
     * code and as the READ_EXTERNAL_STORAGE permission code; the two arrive in different
     * callbacks.
     */
    protected static final int REQUEST_CODE_PERMISSION_TAKE_CAMERA = 9501;
    protected static final int REQUEST_CODE_TAKE_CAMERA = 8501;
    protected static final int REQUEST_CODE_PERMISSION_WRITE_EXTERNAL_STORAGE = 9502;
    protected static final int REQUEST_CODE_PERMISSION_WRITE_EXTERNAL_STORAGE_EXTRA = 9503;
    protected static final int REQUEST_CODE_GET_LOCAL_PHOTO = 8502;
    /**
     * Permission code for CALL_PHONE, handled in onRequestPermissionsResult before the shared
     * switch.
     */
    private static final int REQUEST_CALL_PHONE_PERMISSION = 111;
    /**
     * Extra key that the start overrides at the end of the class fill with the name of the
     * launching page.
     */
    private final String ANA_KEY_PAGE_FROME = "ana_key_page_from";
    private static final String IMAGE_FILE_NAME = "temp";//头像文件名称
    /**
     * Time of the previous printGapTime call in milliseconds; it is zero before the first call.
     */
    private long lastGapTime = 0;
    /**
     * Holds the number across the CALL_PHONE prompt so the permission result can dial it; each
     * checkCallPermission call overwrites it.
     */
    private String phoneNumber;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * ACTION_DIAL only fills the number into the dialer; no call is placed from here.
     */
    private void dialPhoneNumber(String phoneNumber) {
        Intent intent = new Intent(Intent.ACTION_DIAL); // 创建Intent
        Uri data = Uri.parse("tel:" + phoneNumber); // 设置数据
        intent.setData(data);
        startActivity(intent);
    }

    /**
     * 检查呼叫权限
     */
    public void checkCallPermission(String phoneNumber) {

        // 存储电话号码
        this.phoneNumber = phoneNumber;

        // 检查是否已经授予 CALL_PHONE 权限
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
            // 如果没有权限，请求权限
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CALL_PHONE}, REQUEST_CALL_PHONE_PERMISSION);
        } else {
            // 如果已经有权限，执行呼叫操作
            dialPhoneNumber(phoneNumber);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // 处理权限结果
        if (requestCode == REQUEST_CALL_PHONE_PERMISSION) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                // 权限被授予，执行呼叫操作
                dialPhoneNumber(phoneNumber);
            } else {
                // 权限被拒绝，可以在这里提示用户
                ToastUtil.show(getResources().getString(R.string.permission_denied));
                // 拨号界面无需权限，仍然打开
                dialPhoneNumber(phoneNumber);
            }
        }

        // 处理储存权限
        PermissionUtils.handlePermissionResult(requestCode, permissions, grantResults);

        // Runs after the CALL_PHONE branch and PermissionUtils.handlePermissionResult, which both
        // see every code. A subclass returning true here skips only the switch below.
        if (handlePermissionResult(requestCode, permissions, grantResults)) {
            return;
        }

        switch (requestCode) {
            case REQUEST_CODE_PERMISSION_WRITE_EXTERNAL_STORAGE:
                // Reports whether READ and WRITE storage are both held now, through
                // hasStoragePermission, rather than reading grantResults.
                onStoregePermissionResult(hasStoragePermission());
                break;

            case REQUEST_CODE_PERMISSION_TAKE_CAMERA:
                if (PermissionUtil.hasCameraPermission()) {
                    getCameraPicture();
                }

                break;
            // Reached when getSDPicture asked for READ_EXTERNAL_STORAGE below Android 13,
            // including a request a BaseBaseFragment made through this activity; only the first
            // grant result is read.
            case REQUEST_CODE_GET_LOCAL_PHOTO:
                // 检查请求权限结果
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    // 权限已授予，继续执行操作
                    openImagePicker();
                } else {
                    // 权限被拒绝，可以提示用户无法访问相册
                    ToastUtil.show(getResources().getString(R.string.storage_tip));
                }
                break;

            case REQUEST_CODE_PERMISSION_WRITE_EXTERNAL_STORAGE_EXTRA:
                if (hasStoragePermission()) {
                    getSDPicture();
                }
                break;
            default:
                break;
        }
    }

    /**
     * Subclasses return true to consume a permission result before the built-in switch; the
     * default lets every code through.
     */
    protected boolean handlePermissionResult(int i, String[] strings, int[] ints) {
        return false;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // One try covers both the switch and the share forwarding, so an exception in the camera
        // or gallery case also skips the Weibo and Facebook calls.
        try {
            switch (requestCode) {
                // The path comes from CaptureImgUtils, not from data, and resultCode is not
                // checked; onTakeCameraResult fires only when the reported size exceeds 10.
                case REQUEST_CODE_TAKE_CAMERA:
                    String cameraPath = CaptureImgUtils.getCurrentPhotoPath();
                    if (FileUtil.getFileSize(cameraPath) > 10) {
                        onTakeCameraResult(cameraPath);
                    }
                    break;
                case REQUEST_CODE_GET_LOCAL_PHOTO:
                    if (data != null) {
                        Uri uri = data.getData();
                        String photoPath = UriUtil.getPath(this, uri);
                        if (FileUtil.getFileSize(photoPath) > 10) {
                            onSDPictureResult(photoPath);
                        }
                    }
                    break;

                case 10103: // Tencent share callback
                    ShareIml.onTencentCallBack(requestCode, resultCode, data);
                    break;
            }

            // Runs for every request code after the switch. Weibo gets the intent only when both
            // its presenter and ShareIml.mShareIml exist, and Facebook is then given the raw
            // result too.
            WeiBoPresenter wbPresenter = WeiBoPresenter.getWeiBoPresenter();
            if (wbPresenter != null && ShareIml.mShareIml != null) {
                wbPresenter.getIWBAPI().doResultIntent(data, ShareIml.mShareIml.mWeiBoCallBack);
            }
            ShareIml.onFacebookCallBack(requestCode, resultCode, data);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Receives the storage state after a 9502 request; it is empty by default.
     */
    protected void onStoregePermissionResult(boolean b) {
    }

    protected void onTakeCameraResult(String photoPath) {

    }

    protected void onSDPictureResult(String photoPath) {

    }

    /**
     * Turns PermissionUtils grants into the gallery or camera flow. A write-storage grant, as from
     * getStoragePermission, stops here with nothing more done, and both kinds of denial show the
     * permanent-denial dialog.
     */
    private class PermissionCallback implements PermissionUtils.PermissionCallback {
        @Override
        public void onPermissionGranted(int requestCode) {
            switch (requestCode) {
                case PermissionUtils.REQUEST_STORAGE_READ: // Gallery
                    getSDPicture();
                    break;
                case PermissionUtils.REQUEST_STORAGE_WRITE: // write storage
                    break;
                case PermissionUtils.REQUEST_CAMERA: // camera
                    getCameraPicture();
                    break;
            }
        }

        @Override
        public void onPermissionDenied() {
            PermissionUtils.showPermanentDenyDialog(BasePermissionActivity.this);
        }

        @Override
        public void onPermissionPermanentlyDenied() {
            PermissionUtils.showPermanentDenyDialog(BasePermissionActivity.this);
        }
    }

    /**
     * Requests write storage through PermissionUtils with the shared callback, whose write-storage
     * grant case takes no further action.
     */
    public void getStoragePermission() {
        PermissionUtils.requestWriteStoragePermission(this, new PermissionCallback());
    }

    /**
     * Makes the same request with the same callback as getStoragePermission.
     */
    public void getStoragePermissionNoHandle() {
        PermissionUtils.requestWriteStoragePermission(this, new PermissionCallback());
    }

    private void getStoragePermissionRequest(String... permissions) {
        PermissionUtils.requestWriteStoragePermission(this, new PermissionCallback());
    }

    /**
     * True only when WRITE_EXTERNAL_STORAGE and READ_EXTERNAL_STORAGE are both granted; the 9502
     * and 9503 cases rely on it.
     */
    public boolean hasStoragePermission() {
        return ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED
                && ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * Android 13 and later open the picker directly. Earlier versions ask for
     * READ_EXTERNAL_STORAGE with code 8502 when it is missing, and the 8502 permission case opens
     * the picker once it is granted.
     */
    protected void getSDPicture() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            openImagePicker();
        } else if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(
                    this, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, REQUEST_CODE_GET_LOCAL_PHOTO
            );
        } else {
            openImagePicker();
        }
    }

    /**
     * Starts the CaptureImgUtils capture intent with code 8501; a null intent shows the no-camera
     * toast instead.
     */
    protected void getCameraPicture() {
        Intent intent = CaptureImgUtils.getImagCaptureIntent(this);
        if (intent != null) {
            startActivityForResult(intent, REQUEST_CODE_TAKE_CAMERA);
        } else {
            ToastUtil.show(R.string.without_usable_camera);
        }
    }

    /**
     * Starts ACTION_PICK for images with code 8502 and passes the temp.jpg Uri as EXTRA_OUTPUT.
     * The chosen image is still read from the returned Uri, and a failure to start is printed and
     * swallowed.
     */
    private void openImagePicker() {
        try {
            Intent intent = new Intent(Intent.ACTION_PICK);
            intent.setType("image/*");
            intent.putExtra(MediaStore.EXTRA_OUTPUT, getImageUri());
            startActivityForResult(intent, REQUEST_CODE_GET_LOCAL_PHOTO);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Offers the gallery (item 0) or the camera (item 1), each through PermissionUtils with a new
     * PermissionCallback. For a WebViewActivity the dialog ignores back and outside touches, so it
     * closes only through an item or Cancel, and Cancel clears the web view's file path first.
     */
    protected void getSDOrCameraPicture() {
        new AlertDialog.Builder(this)
                .setTitle(R.string.update_user_header)
                .setItems(new String[]{getString(R.string.gallery_local), getString(R.string.camera)}, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        switch (which) {
                            case 0:// Local gallery
                                PermissionUtils.requestReadStoragePermission(BasePermissionActivity.this, new PermissionCallback());
                                break;
                            case 1:// Take camera
                                PermissionUtils.requestCameraPermission(BasePermissionActivity.this, new PermissionCallback());
                                break;
                            default:
                                break;
                        }
                    }
                })
                .setCancelable(!(BasePermissionActivity.this instanceof WebViewActivity))
                .setNegativeButton(R.string.cancel, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        if (BasePermissionActivity.this instanceof WebViewActivity) {
                            ((WebViewActivity) BasePermissionActivity.this).setEmptyFilePath();
                        }
                        dialog.dismiss();
                    }
                })
                .show();
    }


    /**
     * Uri for pelsavel/temp.jpg on external storage; only the last folder is created, and the
     * mkdir result is not checked.
     */
    private Uri getImageUri() {
        String path = Environment.getExternalStorageDirectory().getAbsolutePath() + "/pelsavel/";
        File dir = new File(path);
        if (!dir.exists()) {
            dir.mkdir();
        }
        File image = new File(dir, IMAGE_FILE_NAME + ".jpg");
        return Uri.fromFile(image);
    }

    /**
     * Sets the text of the view with that id, and does nothing when the view is missing or is not
     * a TextView.
     */
    public void setTextViewString(int textID, String content) {
        View view = findViewById(textID);
        if (view != null && view instanceof TextView) {
            ((TextView) view).setText(content);
        }
    }

    @Override
    public void startActivity(Intent intent) {
        // A null intent is dropped without starting anything. A non-empty tag already on the
        // intent is kept, so a caller can set its own.
        if (intent != null) {
            if (TextUtils.isEmpty(intent.getStringExtra(ANA_KEY_PAGE_FROME))) {
                intent.putExtra(ANA_KEY_PAGE_FROME, getClass().getSimpleName());
            }
            super.startActivity(intent);
        }
    }

    @Override
    public void startActivityForResult(Intent intent, int requestCode) {
        if (intent != null) {
            if (TextUtils.isEmpty(intent.getStringExtra(ANA_KEY_PAGE_FROME))) {
                intent.putExtra(ANA_KEY_PAGE_FROME, getClass().getSimpleName());
            }
            super.startActivityForResult(intent, requestCode);
        }
    }

    @Override
    public void startActivityFromFragment(Fragment fragment, Intent intent, int requestCode) {
        // The fragment variants take the platform android.app.Fragment and store
        // Activity:Fragment, for example HostActivity:ListFragment.
        if (intent != null) {
            if (TextUtils.isEmpty(intent.getStringExtra(ANA_KEY_PAGE_FROME))) {
                intent.putExtra(ANA_KEY_PAGE_FROME, getClass().getSimpleName() + ":" + fragment.getClass().getSimpleName());
            }
            super.startActivityFromFragment(fragment, intent, requestCode);
        }
    }

    @Override
    public void startActivityFromChild(@NonNull Activity child, Intent intent, int requestCode) {
        if (intent != null) {
            if (TextUtils.isEmpty(intent.getStringExtra(ANA_KEY_PAGE_FROME))) {
                intent.putExtra(ANA_KEY_PAGE_FROME, getClass().getSimpleName());
            }
            super.startActivityFromChild(child, intent, requestCode);
        }
    }

    @Override
    public void startActivityFromChild(@NonNull Activity child, Intent intent, int requestCode, Bundle options) {
        if (intent != null) {
            if (TextUtils.isEmpty(intent.getStringExtra(ANA_KEY_PAGE_FROME))) {
                intent.putExtra(ANA_KEY_PAGE_FROME, getClass().getSimpleName());
            }
            super.startActivityFromChild(child, intent, requestCode, options);
        }
    }

    @Override
    public void startActivityFromFragment(@NonNull Fragment fragment, Intent intent, int requestCode, Bundle options) {
        if (intent != null) {
            if (TextUtils.isEmpty(intent.getStringExtra(ANA_KEY_PAGE_FROME))) {
                intent.putExtra(ANA_KEY_PAGE_FROME, getClass().getSimpleName() + ":" + fragment.getClass().getSimpleName());
            }
            super.startActivityFromFragment(fragment, intent, requestCode, options);
        }
    }

    /**
     * 打印间隔耗时
     */
    protected void printGapTime(String tag) {
        // Logs the milliseconds since the previous call: calls at 1000 and 1250 log 250. The first
        // call measures from 0, so it logs the whole current time.
        long time = System.currentTimeMillis();
        long gap = time - lastGapTime;
        lastGapTime = time;
        PridalixLog.e(getClass().getSimpleName() + " " + tag + " : " + gap);
    }
}

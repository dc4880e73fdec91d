/*
 * Base fragment that adds page tracking, a camera-or-gallery image flow, optional EventBus
 * registration and request cancellation on destroy. A nested fragment with a nonzero
 * getFragmentSpecialId shifts its request codes by a multiple of RESULT_OFFSET when it starts an
 * activity through a BaseFragment_2 parent. That parent's onActivityResult and
 * onRequestPermissionsResult then pass each result to every such child, with that child's own
 * offset taken off. The image flow goes from getSDOrCameraPicture through PermissionUtils and
 * PermissionCallback to getSDPicture or getCameraPicture. It ends in onActivityResult, which hands
 * a file path to onSDPictureResult or onTakeCameraResult for subclasses to override. Subclasses
 * build their view in onCreateView2 rather than onCreateView.
 */
package com.telvatia.module.core.base;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.telvatia.pelsavel.core.R;
import com.telvatia.pelsavel.http.HttpUtil;
import com.telvatia.pelsavel.logs.PridalixLog;
import com.telvatia.pelsavel.logs.TCEventManager;
import com.telvatia.pelsavel.util.FileUtil;
import com.telvatia.pelsavel.util.PermissionUtil;
import com.telvatia.pelsavel.util.UriUtil;
import com.telvatia.pelsavel.util.toast.ToastUtil;
import com.telvatia.module.core.utils.CaptureImgUtils;
import com.telvatia.module.core.utils.PermissionUtils;

import java.io.File;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class BaseBaseFragment extends Fragment {

    /**
     * 9501 and 9503 are matched in onRequestPermissionsResult, and 8501 and 8502 in
     * onActivityResult; BasePermissionActivity declares the same values, so a fragment and its
     * host share these numbers.
     */
    protected static final int REQUEST_CODE_PERMISSION_TAKE_CAMERA = 9501;
    protected static final int REQUEST_CODE_TAKE_CAMERA = 8501;

    protected static final int REQUEST_CODE_PERMISSION_WRITE_EXTERNAL_STORAGE = 9502;
    protected static final int REQUEST_CODE_PERMISSION_WRITE_EXTERNAL_STORAGE_EXTRA = 9503;

    protected static final int REQUEST_CODE_GET_LOCAL_PHOTO = 8502;

    // 子 Fragment 的请求码偏移量，按 getFragmentSpecialId() 倍数叠加
    private final int RESULT_OFFSET = 12;
    /**
     * Base name of the file built by getImageUri, giving header.jpg in the pelsavel folder; the
     * activity uses temp instead.
     */
    private static final String IMAGE_FILE_NAME = "header";

    /**
     * Holds whatever onCreateView2 returned, so it stays null until onCreateView has run, and also
     * when onCreateView2 returns null.
     */
    protected View mRootView;
    @Override
    public void onResume() {
        super.onResume();
        TCEventManager.onPageStart(getTCEventString());
    }

    @Override
    public void onPause() {
        super.onPause();
        TCEventManager.onPageEnd(getTCEventString());
    }

    /**
     * Zero keeps the fragment out of request-code offsetting, and a nonzero id k shifts codes by k
     * * 12. Two children with the same id would both receive the same adjusted code.
     */
    public int getFragmentSpecialId() {
        return 0;
    }

    public String getTCEventString(){
        return null;
    };

    @Override
    public void startActivityForResult(Intent intent, int requestCode) {
        Fragment fragment = getParentFragment();
        // A child with a nonzero special id forwards only when its parent is a BaseFragment_2, so
        // that parent's onActivityResult can subtract the offset again. A child with id 0 starts
        // the activity itself and gets its own result.
        if (fragment != null && fragment instanceof BaseFragment_2 && getFragmentSpecialId() != 0) {
            // Example: a child with id 2 starting the camera sends 8501 + 2 * 12 = 8525 to its
            // parent. The parent's onActivityResult hands 8525 - 24 = 8501 back to this child,
            // while a sibling with id 1 receives 8513, which matches no case.
            fragment.startActivityForResult(intent, requestCode + (getFragmentSpecialId() * RESULT_OFFSET));
        } else {
            super.startActivityForResult(intent, requestCode);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Children are served before this fragment's own switch, which still sees the unadjusted
        // code. Each child runs the same loop for its own children, so deeper nesting is unwound
        // one level at a time.
        List<Fragment> fragments = getChildFragmentManager().getFragments();
        if (fragments != null) {
            for (Fragment fragment : fragments) {
                if (fragment instanceof BaseBaseFragment) {
                    BaseBaseFragment baseFragment = (BaseBaseFragment) fragment;
                    if (baseFragment.getFragmentSpecialId() != 0) {
                        baseFragment.onActivityResult(requestCode - (baseFragment.getFragmentSpecialId() * RESULT_OFFSET), resultCode, data);
                    }
                }
            }
        }

        switch (requestCode) {
            case REQUEST_CODE_TAKE_CAMERA:
                try {
                    // The path comes from CaptureImgUtils rather than from the result intent, and
                    // resultCode is not checked; only the size test above 10 decides whether
                    // onTakeCameraResult runs. Any exception is printed and the callback is
                    // skipped.
                    String cameraPath = CaptureImgUtils.getCurrentPhotoPath();
                    if (FileUtil.getFileSize(cameraPath) > 10) {
                        onTakeCameraResult(cameraPath);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;

            case REQUEST_CODE_GET_LOCAL_PHOTO:
                // The picked Uri is turned into a file path by UriUtil.getPath. A null intent, a
                // failing lookup or a reported size of 10 or less leaves onSDPictureResult
                // uncalled.
                if (data != null) {
                    try {
                        Uri uri = data.getData();
                        String photoPath = UriUtil.getPath(getActivity(), uri);
                        if (FileUtil.getFileSize(photoPath) > 10) {
                            onSDPictureResult(photoPath);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                break;
            default:
                break;
        }
    }

    protected boolean handlePermissionResult(int i, String[] strings, int[] ints) {
        return false;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] ints) {
        super.onRequestPermissionsResult(requestCode, permissions, ints);
        List<Fragment> fragments = getChildFragmentManager().getFragments();
        if (fragments != null) {
            for (Fragment fragment : fragments) {
                // As with activity results, only a child with a nonzero special id sees the result,
                // with its own offset taken off; a child gets its own requests directly.
                if (fragment instanceof BaseBaseFragment) {
                    BaseBaseFragment baseFragment = (BaseBaseFragment) fragment;
                    if (baseFragment.getFragmentSpecialId() != 0) {
                        baseFragment.onRequestPermissionsResult(requestCode - (baseFragment.getFragmentSpecialId() * RESULT_OFFSET), permissions, ints);
                    }
                }
            }
        }
        // Both cases re-check the permission instead of reading the grant array, and restart the
        // camera or gallery flow only when the permission is now held; a refusal does nothing
        // here.
        switch (requestCode) {
            case REQUEST_CODE_PERMISSION_TAKE_CAMERA:
                if (PermissionUtil.hasCameraPermission()) {
                    getCameraPicture();
                }

                break;

            case REQUEST_CODE_PERMISSION_WRITE_EXTERNAL_STORAGE_EXTRA:
                if (PermissionUtil.hasStoragePermission()) {
                    getSDPicture();
                }

                break;
        }
    }

    /**
     * Overridden by subclasses to receive the captured photo's file path; it is called only from
     * onActivityResult after the size check passes.
     */
    protected void onTakeCameraResult(String photoPath) {

    }

    /**
     * Overridden by subclasses to receive the gallery image's file path once UriUtil has resolved
     * it and the size check has passed.
     */
    protected void onSDPictureResult(String photoPath) {

    }

    protected void getCameraPicture() {
        // Returns early while the fragment is not added, because getActivity may then be null when
        // the capture intent is built.
        if (!isAdded()) {
            return;
        }
        Intent intent = CaptureImgUtils.getImagCaptureIntent(getActivity());
        if (intent != null) {
            startActivityForResult(intent, REQUEST_CODE_TAKE_CAMERA);
        } else {
            ToastUtil.show(R.string.without_usable_camera);
        }
    }

    protected void getSDPicture() {
        // From Android 13 (TIRAMISU) the picker opens with no storage check. Below that,
        // READ_EXTERNAL_STORAGE is requested if missing, and otherwise the picker opens at once.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // 使用 Photo Picker
            openImagePicker();
        } else if (ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            // The request goes through the host activity with code 8502, so Android delivers the
            // answer to the activity's onRequestPermissionsResult and not to this fragment. A host
            // based on BasePermissionActivity handles 8502 there by opening its own picker.
            ActivityCompat.requestPermissions(
                    getActivity(), new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, REQUEST_CODE_GET_LOCAL_PHOTO
            );
        } else {
            openImagePicker();
        }
    }

    private void openImagePicker() {
        // Any exception while building or starting the intent, for example when no app handles
        // ACTION_PICK, is printed and swallowed.
        try {
            Intent intent = new Intent(Intent.ACTION_PICK);
            intent.setType("image/*");
            // EXTRA_OUTPUT points at header.jpg from getImageUri, but onActivityResult still reads
            // the image from the returned Uri.
            intent.putExtra(MediaStore.EXTRA_OUTPUT, getImageUri());
            // This is this class's startActivityForResult override, so a child with a nonzero id
            // sends the code through its parent.
            startActivityForResult(intent, REQUEST_CODE_GET_LOCAL_PHOTO);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    protected void getSDOrCameraPicture() {
        if (isAdded() || !getActivity().isFinishing()) {
            new AlertDialog.Builder(getActivity())
                    .setTitle(R.string.image_select)
                    .setItems(new String[]{getString(R.string.gallery_local), getString(R.string.camera)}, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // Item 0 starts the gallery flow and item 1 the camera flow, both
                            // through PermissionUtils, whose callback then calls getSDPicture or
                            // getCameraPicture. The casts need the host to be an
                            // AppCompatActivity.
                            switch (which) {
                                case 0:// Local gallery
                                    PermissionUtils.requestReadStoragePermission((AppCompatActivity) getContext(), new PermissionCallback());
                                    break;
                                case 1:// Take camera
                                    PermissionUtils.requestCameraPermission((AppCompatActivity) getContext(), new PermissionCallback());
                                    break;
                                default:
                                    break;
                            }
                        }
                    })
                    .setNegativeButton(R.string.cancel, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    })
                    .show();
        }
    }

    /**
     * Resumes the matching flow after a PermissionUtils grant; a write-storage grant starts
     * nothing. Both kinds of denial show the same permanent-denial dialog, which needs getContext
     * to be an Activity at that point.
     */
    private class PermissionCallback implements PermissionUtils.PermissionCallback {
        @Override
        public void onPermissionGranted(int requestCode) {
            switch (requestCode) {
                case PermissionUtils.REQUEST_STORAGE_READ: // read storage
                    getSDPicture();
                    break;
                case PermissionUtils.REQUEST_STORAGE_WRITE: // write storage
                    break;
                case PermissionUtils.REQUEST_CAMERA: // camera
                    getCameraPicture();
                    break;
                default:
                    break;
            }
        }

        @Override
        public void onPermissionDenied() {
            PermissionUtils.showPermanentDenyDialog((Activity) getContext());
        }

        @Override
        public void onPermissionPermanentlyDenied() {
            PermissionUtils.showPermanentDenyDialog((Activity) getContext());
        }
    }

    /**
     * Builds a file Uri for pelsavel/header.jpg under external storage. mkdir creates only the
     * last folder and its result is not checked, so the Uri is returned whether or not the folder
     * exists.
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

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        PridalixLog.e("fragment create : " + getClass().getSimpleName());
        // Registration here pairs with unregistration in onDestroy. openEventBus must return the
        // same value at both points. A view recreated from the back stack finds it registered.
        if (openEventBus() && !EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        // The default onCreateView2 falls back to Fragment.onCreateView, which returns null unless
        // a layout id was given to the Fragment constructor.
        mRootView = onCreateView2(inflater, container, savedInstanceState);

        return mRootView;
    }

    @Override
    public void onDestroy() {
        if (openEventBus()) {
            EventBus.getDefault().unregister(this);
        }
        HttpUtil.cancel(this);
        HttpUtil.cancel(getClass());
        super.onDestroy();
    }

    /**
     * Returns false by default, so a fragment is registered with the default EventBus only when a
     * subclass overrides this.
     */
    public boolean openEventBus() {
        return false;
    }

    public View onCreateView2(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }
}

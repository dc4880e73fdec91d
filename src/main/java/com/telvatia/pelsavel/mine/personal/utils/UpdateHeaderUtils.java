/*
 * Creating an instance starts the whole avatar update. It shows a loading dialog, then on the
 * network thread pool writes the bitmap as a JPEG named after the user id in the cache directory
 * and uploads it with SingleFileUploadManager. Back on the main thread it stores the returned URL
 * as avatar through updateUserInfo. Every outcome dismisses the dialog: success passes the URL to
 * onSuccess, while a write exception, an upload failure or an update error all go through fail.
 * There is no public method besides the constructor.
 */
package com.telvatia.pelsavel.mine.personal.utils;

import android.content.Context;
import android.graphics.Bitmap;

import com.alibaba.fastjson.JSONObject;
import com.telvatia.pelsavel.R;
import com.telvatia.pelsavel.base.BaseApplication;
import com.telvatia.pelsavel.http.api.UserApi;
import com.telvatia.pelsavel.http.callback.HttpBaseResponseCallback;
import com.telvatia.pelsavel.oss.upload.OssUploadCallback;
import com.telvatia.pelsavel.oss.upload.SingleFileUploadManager;
import com.telvatia.pelsavel.util.ThreadUtil;
import com.telvatia.pelsavel.util.toast.ToastUtil;
import com.telvatia.module.core.ui.dialog.LoadingDialog;
import com.alibaba.sdk.android.oss.ServiceException;

import java.io.File;
import java.io.FileOutputStream;

/**
 * 上传头像：图片压成 jpg 存到缓存目录，上传到 OSS，再把图片地址写入用户资料（avatar），成功后回调图片地址
 */
public class UpdateHeaderUtils {

    public interface SuccessGetData {
        void onSuccess(String imgStr);

        void onError();
    }

    private final Context mContext;
    private final String mUserId;
    private final SuccessGetData mCallBack;
    private final LoadingDialog mLoadingDialog;

    public UpdateHeaderUtils(Context context, String userId, Bitmap bitmap, SuccessGetData callBack) {
        this.mContext = context;
        this.mUserId = userId;
        this.mCallBack = callBack;
        // The dialog is shown before any work starts, and both the success and the fail paths
        // dismiss it.
        mLoadingDialog = new LoadingDialog(context);
        mLoadingDialog.show();
        upload(bitmap);
    }

    private void upload(final Bitmap bitmap) {
        BaseApplication.getInstance().getThreadPoolProvider().getNetThreadPool().execute(() -> {
            try {
                // The file name depends only on the user id, so each upload overwrites that user's
                // previous local file.
                File file = new File(BaseApplication.getInstance().getCachePath(), "header_" + mUserId + ".jpg");
                try (FileOutputStream out = new FileOutputStream(file)) {
                    // 80 is the JPEG quality on the 0–100 scale that Bitmap.compress takes.
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 80, out);
                }
                new SingleFileUploadManager().upload(file.getAbsolutePath(), file.getAbsolutePath(), new OssUploadCallback() {
                    @Override
                    public void onSuccess(String filepath, String url) {
                        // Upload callbacks are moved to the main thread because saveAvatar and
                        // fail touch the dialog and show a toast.
                        ThreadUtil.postMain(() -> saveAvatar(url));
                    }

                    @Override
                    public void onFail(String filepath, Exception e, ServiceException se) {
                        ThreadUtil.postMain(() -> fail());
                    }

                    @Override
                    public void onProgress(String filepath, int progress) {
                    }
                });
            } catch (Exception e) {
                // Catches failures while writing the file and exceptions thrown while starting the
                // upload, and reports them through the same fail path.
                ThreadUtil.postMain(this::fail);
            }
        });
    }

    private void saveAvatar(final String url) {
        JSONObject body = new JSONObject();
        body.put("avatar", url);
        UserApi.updateUserInfo(body.toJSONString(), new HttpBaseResponseCallback<Object>() {
            @Override
            public void onSuccess(Object response) {
                // The dialog is dismissed before the callback runs, so the caller's next screen is
                // not covered by it.
                mLoadingDialog.dismiss();
                mCallBack.onSuccess(url);
            }

            @Override
            public void onError(String error, int code) {
                fail();
            }
        }, mContext);
    }

    /**
     * Shared by three failure paths (write or start exception, upload failure, profile update
     * error), so each one dismisses the dialog, toasts and calls onError exactly once.
     */
    private void fail() {
        mLoadingDialog.dismiss();
        ToastUtil.show(R.string.update_user_header_fail);
        mCallBack.onError();
    }
}

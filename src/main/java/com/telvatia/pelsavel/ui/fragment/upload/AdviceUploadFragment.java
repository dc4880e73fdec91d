/*
 * Photo picker fragment that passes its upload events to a callback set by the host, rather than
 * drawing its own photo list. Tapping the select image opens the base class's picker only when the
 * callback allows it. Each newly picked path goes to onPhotoAdd, and each status update from the
 * base class is routed to fail, success or progress by the upload's status. From
 * BaseSimpleUploadFragment it inherits a refreshUI that does nothing and an unbounded photo count,
 * and it lets the same photo be picked again. Until setCallback is called, taps do nothing and
 * events are dropped.
 */
package com.telvatia.pelsavel.ui.fragment.upload;

import android.view.View;
import android.widget.ImageView;

import com.telvatia.pelsavel.R;
import com.telvatia.module.core.ui.fragment.upload.bean.UploadFileBean;

public class AdviceUploadFragment extends BaseSimpleUploadFragment {

    /**
     * Every hook is keyed by the local file path, so the host can match progress, success and
     * failure back to the path it received in onPhotoAdd.
     */
    public interface Callback {
        boolean canSelect();
        void onPhotoAdd(String localFilePath);
        void onPhotoFail(String localFilePath);
        void onPhotoSuccess(String localFilePath, String netFileUrl);
        void onPhotoProgress(String localFilePath, int progress);
    }

    private ImageView imgSelect;
    private Callback mCallback;

    @Override
    protected int getLayoutId() {
        return R.layout.layout_advice_select_photo;
    }

    @Override
    protected void refreshUpload(UploadFileBean uploadFileBean) {
        if (mCallback != null) {
            // status 2: failed, 3: succeeded, anything else: still uploading
            if (uploadFileBean.status == 2) {
                mCallback.onPhotoFail(uploadFileBean.localFilePath);
            } else if (uploadFileBean.status == 3) {
                mCallback.onPhotoSuccess(uploadFileBean.localFilePath, uploadFileBean.netFileUrl);
            } else {
                mCallback.onPhotoProgress(uploadFileBean.localFilePath, uploadFileBean.progress);
            }
        }
    }

    @Override
    protected boolean canRepeatedPhoto() {
        return true;
    }

    @Override
    protected void initViews() {
        imgSelect = (ImageView) findViewById(R.id.img_select);
        imgSelect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both checks gate the picker: with no callback it never opens, and canSelect
                // returning false lets the host refuse a selection.
                if (mCallback != null && mCallback.canSelect()) {
                    getPhoto();
                }
            }
        });
    }

    @Override
    protected void onAddPhoto(String path) {
        if (mCallback != null) {
            mCallback.onPhotoAdd(path);
        }
    }

    /**
     * The null check covers calls made before initViews has looked up the view.
     */
    public void setImgSelectVisibility(int visibility) {
        if (imgSelect != null) {
            imgSelect.setVisibility(visibility);
        }
    }
    public void setCallback(Callback callback) {
        mCallback = callback;
    }
}

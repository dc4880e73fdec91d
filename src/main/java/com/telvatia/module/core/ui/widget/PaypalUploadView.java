/*
 * Shows one picked picture with overlays for its upload state. setData stores the file bean, loads
 * its local image and calls refreshProgress, which maps the bean's status to the loading and error
 * overlays. setCallBack wires up the error overlay and the delete icon. Both read the bean stored
 * at click time and report it to the callback, so retry and delete act on whatever was last passed
 * to setData.
 */
package com.telvatia.module.core.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.telvatia.pelsavel.core.R;
import com.telvatia.pelsavel.imageloader.DdtImageLoader;
import com.telvatia.module.core.ui.fragment.upload.bean.UploadFileBean;

public class PaypalUploadView extends RelativeLayout {

    private ImageView mImgDelete;
    private ImageView mImageView;
    private View mLoadingView;
    private RelativeLayout mErrorRL;
    private UploadFileBean mFileBean;
    private CallBack mCallBack;

    /**
     * Click handling is installed only here; until this is called, the error overlay and the
     * delete icon have no listeners.
     */
    public void setCallBack(CallBack callBack) {
        mCallBack = callBack;
        mErrorRL.setOnClickListener((view) -> {
            // 上传失败时点击重新上传
            if (mFileBean.status == 2) {
                // Status is set back to 0 and the view refreshed before the callback runs, so the
                // loading overlay shows at once and the error overlay hides.
                mFileBean.status = 0;
                refreshProgress();
                if (mCallBack != null) {
                    mCallBack.reUploadPhoto(mFileBean);
                }
            }
        });
        mImgDelete.setOnClickListener((view) -> {
            if (mCallBack != null) {
                mCallBack.deletePhoto(mFileBean);
            }
        });
    }

    public interface CallBack {
        void reUploadPhoto(UploadFileBean fileBean);
        void deletePhoto(UploadFileBean fileBean);
    }

    public PaypalUploadView(Context context) {
        this(context, null);
    }

    public PaypalUploadView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PaypalUploadView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        inflate(getContext(), R.layout.view_upload_picture_state, this);
        mImageView = (ImageView) findViewById(R.id.iv);
        mLoadingView = findViewById(R.id.rl_loading_view);
        mErrorRL = (RelativeLayout) findViewById(R.id.rl_error);
        mImgDelete = (ImageView) findViewById(R.id.img_delete);
    }

    public void setData(UploadFileBean fileBean) {
        mFileBean = fileBean;
        if (mFileBean != null) {
            DdtImageLoader.loadImage(mImageView, mFileBean.localFilePath, 200, 200, R.drawable.default_square_back);
        }
        refreshProgress();
    }

    public void setLastImage(int resId){
        mImageView.setImageResource(resId);
    }

    public UploadFileBean getData() {
        return mFileBean;
    }

    /**
     * With a null bean nothing changes. Status 3 hides both overlays, and any status other than 0,
     * 2 and 3 (for example 1) shows the same loading state as 0.
     */
    public void refreshProgress() {
        if (mFileBean == null) { return; }
        // 状态: 0 开始, 2 失败, 3 完成, 其余为上传中
        if (mFileBean.status == 0) {
            mErrorRL.setVisibility(GONE);
            mLoadingView.setVisibility(VISIBLE);
        } else if (mFileBean.status == 2) {
            mErrorRL.setVisibility(VISIBLE);
            mLoadingView.setVisibility(GONE);
        } else if (mFileBean.status == 3) {
            mErrorRL.setVisibility(GONE);
            mLoadingView.setVisibility(GONE);
        } else {
            mErrorRL.setVisibility(GONE);
            mLoadingView.setVisibility(VISIBLE);
        }
    }

    /**
     * Sets the loading overlay directly; the next refreshProgress call replaces this with the
     * state derived from status.
     */
    public void setProgressRlVisible(int visibility) {
        mLoadingView.setVisibility(visibility);
    }
}

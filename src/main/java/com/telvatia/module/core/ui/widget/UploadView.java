/*
 * Displays one upload item. setData stores the file bean, loads its local image and calls
 * refreshProgress, which turns the bean's status and progress into the progress and error
 * overlays. The bean is only read here, never changed, and this view has no click handling.
 * Callers drive updates by changing the bean and calling refreshProgress again.
 */
package com.telvatia.module.core.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.telvatia.pelsavel.core.R;
import com.telvatia.pelsavel.imageloader.DdtImageLoader;
import com.telvatia.module.core.ui.fragment.upload.bean.UploadFileBean;

/**
 * <p>
 *     图片上传组件
 * </p>
 *
 */
public class UploadView extends RelativeLayout {

    private ImageView mImageView;
    private RelativeLayout mProgressRL;
    private RelativeLayout mErrorRL;
    private TextView mProgressTV;

    private UploadFileBean mFileBean;

    public UploadView(Context context) {
        this(context, null);
    }

    public UploadView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public UploadView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init(){
        inflate(getContext(), R.layout.item_upload_img, this);
        mImageView = (ImageView) findViewById(R.id.iv);
        mProgressRL = (RelativeLayout) findViewById(R.id.rl_progress);
        mErrorRL = (RelativeLayout) findViewById(R.id.rl_error);
        mProgressTV = (TextView) findViewById(R.id.tv_progress);
    }

    public void setData(UploadFileBean fileBean){
        mFileBean = fileBean;
        if(mFileBean != null){
            DdtImageLoader.loadImage(mImageView, mFileBean.localFilePath,200,200,R.drawable.default_square_back);
        }
        refreshProgress();
    }

    /**
     * Replaces only the picture; the stored bean keeps its path, and a later setData loads that
     * path again.
     */
    public void setLastImage(int resId){
        mImageView.setImageResource(resId);
    }

    public UploadFileBean getData(){
        return mFileBean;
    }

    /**
     * Status 0 always shows "0%". Statuses other than 0, 2 and 3 show the bean's progress with a
     * percent sign, so progress 45 gives "45%". A null bean leaves the views untouched.
     */
    public void refreshProgress(){
        if(mFileBean==null){
            return;
        }
        // 状态: 0 开始, 2 失败, 3 完成, 其余为上传中
        if(mFileBean.status == 0){
            mErrorRL.setVisibility(GONE);
            mProgressRL.setVisibility(VISIBLE);
            mProgressTV.setText("0%");
        }else if(mFileBean.status == 2){
            mErrorRL.setVisibility(VISIBLE);
            mProgressRL.setVisibility(GONE);
        }else if (mFileBean.status == 3) {
            mErrorRL.setVisibility(GONE);
            mProgressRL.setVisibility(GONE);
        }
        else {
            mErrorRL.setVisibility(GONE);
            mProgressRL.setVisibility(VISIBLE);
            mProgressTV.setText(mFileBean.progress + "%");
        }
    }

    /**
     * Overrides the progress overlay directly, and the change lasts until the next refreshProgress
     * call.
     */
    public void setProgressRlVisible(int visible){
        mProgressRL.setVisibility(visible);
    }
}

/*
 * Upload fragment that shows one square tile per entry in a linear container, with an add button
 * that opens the picker and a tip shown only while the list is empty. refreshUI rebuilds every
 * tile, while refreshUpload redraws only the tile bound to the changed entry.
 */
package com.telvatia.module.core.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.telvatia.pelsavel.core.R;
import com.telvatia.module.core.ui.fragment.upload.bean.UploadFileBean;
import com.telvatia.module.core.ui.widget.UploadView;

public class LinearUploadFragment extends BaseUploadFragment {
    private ImageView mAddIV;
    private LinearLayout mContentLL;
    protected TextView mTipTV;
    /**
     * Default limit of 8; setMaxCount takes effect at the next getPhoto check and does not trim
     * existing entries.
     */
    private int mMaxCount = 8;

    public void setMaxCount(int maxCount) {
        mMaxCount = maxCount;
    }

    @Override
    protected int getMaxPhoto() {
        return mMaxCount;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_linear_upload;
    }

    /**
     * 显示说明
     */
    public void showTip() {
        mTipTV.setVisibility(mUploadFileList.size() > 0 ? View.GONE : View.VISIBLE);
    }

    @Override
    protected void refreshUI() {
        // All tiles are discarded and rebuilt, so the click listeners always capture the current
        // entry objects.
        mContentLL.removeAllViews();
        showTip();
        for (int i = 0; i < mUploadFileList.size(); i++) {
            UploadFileBean uploadFileBean = mUploadFileList.get(i);
            UploadView uploadView = new UploadView(getActivity());
            uploadView.setData(uploadFileBean);
            // Tiles are square with a right margin of one eighth of the side; e.g. a 160 px side
            // gives a 20 px gap.
            int width = getResources().getDimensionPixelSize(R.dimen.dm160);
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(width, width);
            layoutParams.rightMargin = width / 8;
            uploadView.setLayoutParams(layoutParams);

            uploadView.findViewById(R.id.rl_error_content).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Only failed entries retry: the status goes back to waiting and the tile is
                    // redrawn before the upload is queued again.
                    if (uploadFileBean.status == UploadFileBean.STATUS_FAIL) {
                        uploadFileBean.status = UploadFileBean.STATUS_WAIT;
                        uploadView.refreshProgress();
                        reUploadImage(uploadFileBean.localFilePath);
                    }
                }
            });
            uploadView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    goScan(uploadFileBean.localFilePath);
                }
            });
            mContentLL.addView(uploadView);
        }
    }

    @Override
    protected void refreshUpload(UploadFileBean uploadFileBean) {
        for (int i = 0; i < mContentLL.getChildCount(); i++) {
            UploadView uploadView = (UploadView) mContentLL.getChildAt(i);
            // Matches by object identity, so only the tile built from that same entry is
            // refreshed. Every child is cast to UploadView, so the container must hold nothing
            // else.
            if(uploadView.getData()==uploadFileBean){
                uploadView.refreshProgress();
                return;
            }
        }
    }

    @Override
    protected void initViews() {
        mContentLL = (LinearLayout) findViewById(R.id.ll_content);
        mTipTV = (TextView) findViewById(R.id.tv_tip);
        mAddIV = (ImageView) findViewById(R.id.iv_add);
        mAddIV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getPhoto();
            }
        });
    }

    @Override
    protected void init() {
        showTip();
    }
}

/*
 * Linear upload fragment limited to five photos that shows a count tip like "3/5" and inherits its
 * special id from the base class.
 */
package com.telvatia.pelsavel.ui.fragment.upload;

import android.view.View;

import com.telvatia.module.core.ui.fragment.LinearUploadFragment;

/**
 * 售后服务的上传
 */

public class SaleafterUploadFragment extends LinearUploadFragment {

    @Override
    public void showTip() {
        mTipTV.setText(getImageCount() + "/5");
        mTipTV.setVisibility(View.VISIBLE);
    }

    @Override
    protected int getMaxPhoto() {
        return 5;
    }
}

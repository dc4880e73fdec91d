/*
 * Linear upload fragment limited to three photos that shows a tip such as "1/3" and reports
 * special id 1; the tip's "/3" must match getMaxPhoto.
 */
package com.telvatia.pelsavel.ui.fragment.upload;

import android.view.View;

import com.telvatia.module.core.ui.fragment.LinearUploadFragment;

public class LinearUpload_3_Fragment extends LinearUploadFragment {


    @Override
    protected int getMaxPhoto() {
        return 3;
    }

    @Override
    public void showTip() {
        mTipTV.setText(getImageCount() + "/3");
        mTipTV.setVisibility(View.VISIBLE);
    }

    @Override
    public int getFragmentSpecialId() {
        return 1;
    }
}

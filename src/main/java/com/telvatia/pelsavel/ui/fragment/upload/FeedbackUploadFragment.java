/*
 * Linear upload fragment that allows a single photo. It always hides the count tip and reports
 * special id 1.
 */
package com.telvatia.pelsavel.ui.fragment.upload;

import android.view.View;

import com.telvatia.module.core.ui.fragment.LinearUploadFragment;

/**
 * 意见反馈（希望网站增加）的上传
 */

public class FeedbackUploadFragment extends LinearUploadFragment {

    @Override
    public void showTip() {
        mTipTV.setVisibility(View.GONE);
    }

    @Override
    protected int getMaxPhoto() {
        return 1;
    }

    @Override
    public int getFragmentSpecialId() {
        return 1;
    }
}

/*
 * Linear upload fragment capped at ten photos, with a counter tip such as "4/10" built from the
 * current image count and special id 1.
 */
package com.telvatia.pelsavel.ui.fragment.upload;

import android.view.View;

import com.telvatia.module.core.ui.fragment.LinearUploadFragment;

public class BBSPostUploadFragment extends LinearUploadFragment {


    @Override
    public void showTip() {
        mTipTV.setText(getImageCount() + "/10");
        mTipTV.setVisibility(View.VISIBLE);
    }

    @Override
    public int getFragmentSpecialId() {
        return 1;
    }

    @Override
    protected int getMaxPhoto() {
        return 10;
    }
}

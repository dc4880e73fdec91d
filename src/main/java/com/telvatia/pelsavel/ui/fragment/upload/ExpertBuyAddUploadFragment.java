/*
 * Linear upload fragment limited to five photos. Its count tip is always shown, for example "2/5",
 * and the "/5" text must stay in step with getMaxPhoto.
 */
package com.telvatia.pelsavel.ui.fragment.upload;

import android.view.View;

import com.telvatia.module.core.ui.fragment.LinearUploadFragment;

public class ExpertBuyAddUploadFragment extends LinearUploadFragment {


    @Override
    protected int getMaxPhoto() {
        return 5;
    }

    @Override
    public void showTip() {
        mTipTV.setText(getImageCount() + "/5");
        mTipTV.setVisibility(View.VISIBLE);
    }
}

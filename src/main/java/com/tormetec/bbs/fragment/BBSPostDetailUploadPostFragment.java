/*
 * Adapts the linear upload fragment to a post detail screen that holds at most three images. It
 * shows a count tip and opens a multi-select image picker. Picked paths passed to
 * onSDMorePictureResult go one at a time into the inherited single-path handler.
 */
package com.tormetec.bbs.fragment;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.telvatia.pelsavel.bbs.R;
import com.telvatia.pelsavel.imageloader.DdtImageLoader;
import com.telvatia.module.core.ui.fragment.LinearUploadFragment;
import com.pridalix.widget.imageselector.ImageConfig;
import com.pridalix.widget.imageselector.ImageLoader;
import com.pridalix.widget.imageselector.ImageSelector;

import java.util.List;

public class BBSPostDetailUploadPostFragment extends LinearUploadFragment {

    /**
     * 选择图片的请求码
     */
    public static final int REQUEST_CODE = 1000;

    @Override
    public void showTip() {
        // Tip reads held images over the cap, e.g. "2/3" when two images are held.
        mTipTV.setText(getImageCount() + "/" + getMaxPhoto());
        mTipTV.setVisibility(View.VISIBLE);
    }

    @Override
    protected int getMaxPhoto() {
        return 3;
    }

    @Override
    public void getSDPicture() {
        // Picker allows multiple selection up to getMaxPhoto, so one opening yields at most three
        // paths, and it uses REQUEST_CODE as its request code.
        ImageConfig imageConfig = new ImageConfig.Builder(new ImageLoader() {
            @Override
            public void displayImage(Context context, String path, ImageView imageView) {
                DdtImageLoader.loadThumbImage(imageView, path, R.drawable.bg_pridalix_272);
            }
        })
                .steepToolBarColor(getResources().getColor(R.color.btn_blue_normal))
                .titleBgColor(getResources().getColor(R.color.btn_blue_normal))
                .titleSubmitTextColor(getResources().getColor(R.color.white))
                .titleTextColor(getResources().getColor(R.color.white))
                .mutiSelect()
                .mutiSelectMaxSize(getMaxPhoto())
                .filePath("/ImageSelector/Pictures")
                .requestCode(REQUEST_CODE)
                .build();
        ImageSelector.open(getActivity(), imageConfig);
    }

    /**
     * Paths are handled in list order; an empty list changes nothing and a null list throws
     * NullPointerException.
     */
    public void onSDMorePictureResult(List<String> pathList) {
        for (String path : pathList) {
            onSDPictureResult(path);
        }
    }

    /**
     * The inherited upload list is emptied first and the view redrawn afterwards, so the display
     * matches the now empty list.
     */
    public void clearAllPictrue(){
        mUploadFileList.clear();
        refreshUI();
    }

    @Override
    public int getFragmentSpecialId() {
        return 1;
    }
}

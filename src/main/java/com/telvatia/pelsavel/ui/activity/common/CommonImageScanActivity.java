/*
 * Full-screen pager over a list of image paths. onCreate reads the extras and wires up the action
 * bar, showImages builds a fresh adapter and jumps to a page, and refreshTitle writes the position
 * counter. Deleting removes the current path from the shared list and stores that list as the
 * result at once. It then rebuilds the pager, or closes the screen when no images remain.
 */
package com.telvatia.pelsavel.ui.activity.common;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.telvatia.pelsavel.R;
import com.telvatia.pelsavel.ui.adapter.common.ImageScanAdapter;
import com.telvatia.pelsavel.util.ArrayUtil;
import com.telvatia.module.core.base.DdbBaseActivity;
import com.telvatia.module.core.ui.widget.CommonActionBar;
import com.lzy.widget.CircleIndicator;
import com.pridalix.common.photoview.PhotoImageView;

import java.util.ArrayList;

/**
 * 通用大图浏览：左右滑动查看，点击图片关闭；可删除时右上角删除当前图片，返回剩余的图片列表
 * extra: key_path_list (ArrayList&lt;String&gt;), key_current_path, key_is_original, key_can_delete
 */
public class CommonImageScanActivity extends DdbBaseActivity {

    public static final String KEY_PATH_LIST = "key_path_list";

    private ArrayList<String> mPathList;
    private ViewPager mViewPager;
    private CommonActionBar mActionBar;
    private boolean mIsOriginal;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_common_image_scan);
        mPathList = getIntent().getStringArrayListExtra(KEY_PATH_LIST);
        // With nothing to show, the screen closes before any view is set up.
        if (!ArrayUtil.hasData(mPathList)) {
            finish();
            return;
        }
        mIsOriginal = getIntent().getBooleanExtra("key_is_original", false);
        mActionBar = findViewById(R.id.common_action_bar);
        setFinishView(mActionBar.getBackView());
        findViewById(R.id.rel_share_photo).setVisibility(View.GONE);
        // The delete action appears only when the caller passes key_can_delete as true.
        if (getIntent().getBooleanExtra("key_can_delete", false)) {
            mActionBar.setRightText(getString(R.string.delete));
            mActionBar.setRightOnclickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    deleteCurrent();
                }
            });
        }
        mViewPager = findViewById(R.id.view_pager);
        mViewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                refreshTitle();
            }
        });
        // indexOf returns -1 for a missing or null current path, and Math.max turns that into the
        // first page.
        showImages(Math.max(0, mPathList.indexOf(getIntent().getStringExtra("key_current_path"))));
    }

    private void showImages(int position) {
        // A new adapter is built each time, so after a delete the pager reflects the shortened
        // list. A tap on an image closes the screen.
        mViewPager.setAdapter(new ImageScanAdapter(this, mPathList, mIsOriginal, new PhotoImageView.OnScaleChangeListener() {
            @Override
            public void onScaleChange(float scaleFactor) {
            }
        }, new PhotoImageView.OnPhotoImageViewTouchListener() {
            @Override
            public void onClick() {
                finish();
            }

            @Override
            public void onLongClick() {
            }
        }));
        ((CircleIndicator) findViewById(R.id.circle_indicator)).setViewPager(mViewPager);
        mViewPager.setCurrentItem(position);
        // Called directly because setCurrentItem fires no page-selected event when the page does
        // not change.
        refreshTitle();
    }

    private void refreshTitle() {
        // Pages are zero-based, so page 0 of 3 shows "1/3".
        mActionBar.setTitle((mViewPager.getCurrentItem() + 1) + "/" + mPathList.size());
    }

    private void deleteCurrent() {
        int position = mViewPager.getCurrentItem();
        mPathList.remove(position);
        // The result is set on every delete, so the caller gets the shortened list however the
        // screen is left; if all images are deleted, an empty list is returned.
        setResult(RESULT_OK, new Intent().putStringArrayListExtra(KEY_PATH_LIST, mPathList));
        if (mPathList.isEmpty()) {
            finish();
            return;
        }
        // Keeps the same index unless the last page was removed: deleting page 2 of 3 leaves 2
        // images and shows page 1.
        showImages(Math.min(position, mPathList.size() - 1));
    }
}

/*
 * Keeps the parent's two tabs, titles and hot-topic fetch but fills each tab with the
 * picture-style fragment. That fragment gets the same four arguments under its own key constants.
 */
package com.tormetec.bbs.activities;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.tormetec.bbs.fragment.BbsCommonListTwoPictrueFragment;

/**
 * 图片样式的版块帖子列表（如晒单），标签与 BbsCommonListTwoActivity 相同
 */
public class BbsCommonListTwoPictureActivity extends BbsCommonListTwoActivity {

    /**
     * Called by the parent's pager adapter for each tab, with the same board id, sort type and
     * title the parent would use.
     */
    @Override
    protected Fragment createFragment(String fid, String type, String title) {
        Bundle args = new Bundle();
        args.putString(BbsCommonListTwoPictrueFragment.FID, fid);
        args.putString(BbsCommonListTwoPictrueFragment.TYPE, type);
        args.putString(BbsCommonListTwoPictrueFragment.TITLE, title);
        args.putBoolean(BbsCommonListTwoPictrueFragment.ISLOAD, true);
        Fragment fragment = new BbsCommonListTwoPictrueFragment();
        fragment.setArguments(args);
        return fragment;
    }
}

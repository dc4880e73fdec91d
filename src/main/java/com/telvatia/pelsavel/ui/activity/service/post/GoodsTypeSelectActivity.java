/*
 * Lets the user pick up to three goods type names from a server-loaded page and returns them to
 * the caller as the key_selected extra. mSelectedList is the only selection state. The callback
 * methods at the bottom read and change it, and the three header slots show it by index. Each
 * slot's close view removes the entry at its index, and refreshSelected redraws slots, counter and
 * tip after every change. The OK button returns the list as it stands, even when it is empty.
 */
package com.telvatia.pelsavel.ui.activity.service.post;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.telvatia.pelsavel.R;
import com.telvatia.pelsavel.http.api.PostApi;
import com.telvatia.pelsavel.http.bean.post.PostGoodsResponse;
import com.telvatia.pelsavel.http.callback.HttpBaseResponseCallback;
import com.telvatia.pelsavel.ui.adapter.CommonTitleViewPagerAdapter;
import com.telvatia.pelsavel.view.GoodsTypeSelectView;
import com.telvatia.pelsavel.view.viewpager.ContrabandAllView;
import com.telvatia.module.core.base.DdbBaseActivity;
import com.telvatia.module.core.ui.widget.CommonActionBar;
import com.telvatia.module.core.views.AbstractTitleRelativeLayout;
import com.pridalix.widget.LoadingLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 运费估算：选择商品类型，最多选 3 个；确定后返回 key_selected (ArrayList&lt;String&gt;)
 */
public class GoodsTypeSelectActivity extends DdbBaseActivity implements GoodsTypeSelectView.OnGoodsItemSelectCallback {

    /**
     * The cap checked in onGoodsItemSelect and shown as the denominator of the "n/3" counter.
     */
    private static final int MAX_SELECT = 3;

    /**
     * Parallel arrays: index i of each names the slot row, its text and its close view for
     * mSelectedList.get(i). Each holds three entries, one per allowed pick.
     */
    private final int[] SELECT_ITEM_IDS = new int[]{R.id.rl_select_1, R.id.rl_select_2, R.id.rl_select_3};
    private final int[] SELECT_TEXT_IDS = new int[]{R.id.tv_select_1, R.id.tv_select_2, R.id.tv_select_3};
    private final int[] SELECT_CLOSE_IDS = new int[]{R.id.v_close_1, R.id.v_close_2, R.id.v_close_3};

    private LoadingLayout mLoadingLayout;
    /**
     * Insertion order is display order: the first pick fills slot 1, the second slot 2, and so on.
     */
    private final ArrayList<String> mSelectedList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_goods_type_select);
        CommonActionBar actionBar = findViewById(R.id.common_action_bar);
        setFinishView(actionBar.getBackView());
        mLoadingLayout = findViewById(R.id.loading_layout);
        for (int i = 0; i < SELECT_CLOSE_IDS.length; i++) {
            // Copied into a final local so each listener keeps its own slot index. The size check
            // ignores taps on a slot with no entry. Example: with two picks, closing slot 0
            // removes the first, and after the refresh the second pick moves into slot 0.
            final int index = i;
            findViewById(SELECT_CLOSE_IDS[i]).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (index < mSelectedList.size()) {
                        mSelectedList.remove(index);
                        refreshSelected();
                    }
                }
            });
        }
        findViewById(R.id.tv_ok).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setResult(RESULT_OK, new Intent().putExtra("key_selected", mSelectedList));
                finish();
            }
        });
        mLoadingLayout.setReloadingClick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getData();
            }
        });
        // Draws the empty state (no slots, "0/3", tip visible) before the request starts.
        refreshSelected();
        getData();
    }

    private void getData() {
        mLoadingLayout.showLoading();
        PostApi.getPostQueryGoodsType(new HttpBaseResponseCallback<PostGoodsResponse>() {
            @Override
            public void onSuccess(PostGoodsResponse data) {
                // A null body shows the no-data view. Otherwise a single "all" page is built from
                // the response and set on the pager.
                if (data == null) {
                    mLoadingLayout.showNoData();
                    return;
                }
                mLoadingLayout.showSuccess();
                List<AbstractTitleRelativeLayout> pages = new ArrayList<>();
                pages.add(new ContrabandAllView(GoodsTypeSelectActivity.this, getString(R.string.all), data));
                ((ViewPager) findViewById(R.id.view_pager)).setAdapter(new CommonTitleViewPagerAdapter(pages));
            }

            @Override
            public void onError(String errorMsg, int errorCode) {
                mLoadingLayout.showNetError();
            }
        }, GoodsTypeSelectActivity.class);
    }

    private void refreshSelected() {
        for (int i = 0; i < SELECT_ITEM_IDS.length; i++) {
            // Example: with one pick, slot 0 is visible with its text, and slots 1 and 2 are
            // INVISIBLE with empty text, so the row keeps its layout space.
            boolean has = i < mSelectedList.size();
            findViewById(SELECT_ITEM_IDS[i]).setVisibility(has ? View.VISIBLE : View.INVISIBLE);
            ((TextView) findViewById(SELECT_TEXT_IDS[i])).setText(has ? mSelectedList.get(i) : "");
        }
        ((TextView) findViewById(R.id.tv_goods_selected_number)).setText(mSelectedList.size() + "/" + MAX_SELECT);
        // The tip shows only while nothing is picked.
        findViewById(R.id.ll_select_tip).setVisibility(mSelectedList.isEmpty() ? View.VISIBLE : View.GONE);
    }

    @Override
    public boolean onGoodsItemSelect(String item, int position) {
        // Acts as a toggle. It returns true only when the item is added. It returns false both
        // when an already-picked item is removed and when a fourth new item is refused at the cap,
        // which leaves the list unchanged.
        if (mSelectedList.contains(item)) {
            mSelectedList.remove(item);
            refreshSelected();
            return false;
        }
        if (mSelectedList.size() >= MAX_SELECT) {
            return false;
        }
        mSelectedList.add(item);
        refreshSelected();
        return true;
    }

    @Override
    public boolean isGoodsTypeSelected(String item) {
        return mSelectedList.contains(item);
    }

    @Override
    public void onRefreshSelect(boolean isSelected, int position) {
        refreshSelected();
    }

    @Override
    public void onInitGoodsSelect(String item, int position) {
    }
}

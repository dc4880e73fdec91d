/*
 * Lets the user pick goods attributes for a shipping estimate. Top-level attribute groups are
 * fetched into mAttributeList and listed, and tapping one opens ContrabandAttributeSelectDialog
 * for that group. The activity itself implements OnGoodsItemSelectCallback, whose methods test and
 * toggle children in mSelectedList and redraw the chosen-items row. The uncertain entry is a child
 * with no id that replaces every other choice, and choosing any real attribute removes it again.
 * The list passed in under key_selected seeds the selection, and OK returns mSelectedList under
 * the same key with RESULT_OK.
 */
package com.telvatia.pelsavel.ui.activity.service.post;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.telvatia.pelsavel.R;
import com.telvatia.pelsavel.http.api.PostApi;
import com.telvatia.pelsavel.http.bean.post.PostAttributeBean;
import com.telvatia.pelsavel.http.callback.HttpBaseResponseCallback;
import com.telvatia.pelsavel.ui.dialog.ContrabandAttributeSelectDialog;
import com.telvatia.pelsavel.util.ArrayUtil;
import com.telvatia.pelsavel.view.GoodsAttributeSelectView;
import com.telvatia.module.core.LanguageManager;
import com.telvatia.module.core.base.DdbBaseActivity;
import com.telvatia.module.core.ui.widget.CommonActionBar;
import com.pridalix.widget.LoadingLayout;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 运费估算：选择商品属性；按大类列出，点击一类在弹窗中多选；“不确定”为单独选项
 * extra: key_selected (List&lt;PostAttributeBean.Children&gt;)，确定后原样返回所选
 */
public class GoodsAttributeSelectActivity extends DdbBaseActivity implements GoodsAttributeSelectView.OnGoodsItemSelectCallback {

    private LoadingLayout mLoadingLayout;
    private LinearLayout mSelectedLL;
    /**
     * Replaced as a whole on each successful fetch. The adapter reads it directly, so every change
     * must be followed by notifyDataSetChanged.
     */
    private final List<PostAttributeBean> mAttributeList = new ArrayList<>();
    /**
     * Kept in the order of choice; refreshSelected displays it and OK returns it in that order.
     */
    private final List<PostAttributeBean.Children> mSelectedList = new ArrayList<>();
    private RecyclerView.Adapter<RecyclerView.ViewHolder> mAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_post_attribute_select);
        setFinishView(((CommonActionBar) findViewById(R.id.common_action_bar)).getBackView());
        // Unchecked cast: the caller must put a list of Children under key_selected. A missing
        // extra leaves the selection empty.
        List<PostAttributeBean.Children> selected = (List<PostAttributeBean.Children>) getIntent().getSerializableExtra("key_selected");
        if (selected != null) {
            mSelectedList.addAll(selected);
        }
        mLoadingLayout = findViewById(R.id.loading_layout);
        mSelectedLL = findViewById(R.id.ll_post_selected_attribute);
        RecyclerView recyclerView = findViewById(R.id.ry_attribute_goods);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @NonNull
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                return new RecyclerView.ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_contraband_all_goods, parent, false)) {
                };
            }

            @Override
            public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
                final PostAttributeBean bean = mAttributeList.get(position);
                ((TextView) holder.itemView.findViewById(R.id.tv_choose_contraban_goods_title)).setText(bean.name);
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The dialog receives this activity and the group's position; the activity
                        // is the object that implements the selection callbacks.
                        new ContrabandAttributeSelectDialog(GoodsAttributeSelectActivity.this, bean, position).show();
                    }
                });
            }

            @Override
            public int getItemCount() {
                return mAttributeList.size();
            }
        };
        recyclerView.setAdapter(mAdapter);
        View.OnClickListener uncertainListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The uncertain entry has no id, which is how onGoodsItemSelect recognises it and
                // removes it later.
                PostAttributeBean.Children uncertain = new PostAttributeBean.Children();
                uncertain.name = getString(R.string.goods_uncertain_Select);
                // Clearing first makes uncertain exclusive: it replaces all earlier choices at
                // once.
                mSelectedList.clear();
                mSelectedList.add(uncertain);
                refreshSelected();
            }
        };
        findViewById(R.id.ll_atrribute_uncertain_cn).setOnClickListener(uncertainListener);
        findViewById(R.id.ll_atrribute_uncertain_en).setOnClickListener(uncertainListener);
        // The Chinese and non-Chinese layouts share one listener, and LanguageManager.isChinese
        // decides which one is visible.
        findViewById(R.id.ll_atrribute_uncertain_cn).setVisibility(LanguageManager.isChinese() ? View.VISIBLE : View.GONE);
        findViewById(R.id.ll_atrribute_uncertain_en).setVisibility(LanguageManager.isChinese() ? View.GONE : View.VISIBLE);
        findViewById(R.id.tv_ok).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The list goes out as a Serializable extra, so its elements must be serializable
                // too.
                setResult(RESULT_OK, new Intent().putExtra("key_selected", (Serializable) mSelectedList));
                finish();
            }
        });
        mLoadingLayout.setReloadingClick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getData();
            }
        });
        // Shows any preselected entries, or the empty tip, before the fetch completes.
        refreshSelected();
        getData();
    }

    private void getData() {
        mLoadingLayout.showLoading();
        PostApi.getPostQueryGoodsAttribute(new HttpBaseResponseCallback<List<PostAttributeBean>>() {
            @Override
            public void onSuccess(List<PostAttributeBean> data) {
                // Cleared before the data is checked, so a later empty response removes the old
                // groups instead of keeping them.
                mAttributeList.clear();
                if (ArrayUtil.hasData(data)) {
                    mAttributeList.addAll(data);
                    mLoadingLayout.showSuccess();
                } else {
                    mLoadingLayout.showNoData();
                }
                // Called on both branches, so the list always redraws against the current contents
                // of mAttributeList.
                mAdapter.notifyDataSetChanged();
            }

            @Override
            public void onError(String errorMsg, int errorCode) {
                mLoadingLayout.showNetError();
            }
        }, GoodsAttributeSelectActivity.class);
    }

    /**
     * Matches by id only. Entries with a null id never match, so the uncertain entry is never
     * found here, and an argument with a null id matches nothing.
     */
    private int indexOf(PostAttributeBean.Children children) {
        for (int i = 0; i < mSelectedList.size(); i++) {
            PostAttributeBean.Children item = mSelectedList.get(i);
            if (item.id != null && item.id.equals(children.id)) {
                return i;
            }
        }
        return -1;
    }

    private void refreshSelected() {
        // Rebuilt from scratch each time, so the row always mirrors mSelectedList exactly.
        mSelectedLL.removeAllViews();
        for (PostAttributeBean.Children children : mSelectedList) {
            TextView tv = new TextView(this);
            tv.setText(children.name);
            mSelectedLL.addView(tv);
        }
        // The tip shows only when nothing is selected.
        findViewById(R.id.tv_select_tip).setVisibility(mSelectedList.isEmpty() ? View.VISIBLE : View.GONE);
    }

    @Override
    public boolean isGoodsTypeSelected(PostAttributeBean.Children children) {
        return indexOf(children) >= 0;
    }

    @Override
    public void onInitGoodsSelect(PostAttributeBean.Children children, int position) {
    }

    /**
     * Returns whether the item ended up selected: true after adding it, false after removing it.
     */
    @Override
    public boolean onGoodsItemSelect(PostAttributeBean.Children item, int position) {
        int index = indexOf(item);
        // Tapping an already selected item toggles it off.
        if (index >= 0) {
            mSelectedList.remove(index);
            refreshSelected();
            return false;
        }
        // 选择具体属性时去掉“不确定”
        for (int i = mSelectedList.size() - 1; i >= 0; i--) {
            // The loop runs from the end, so removals do not shift indexes still to be visited.
            // Every null-id entry, meaning the uncertain one, is dropped.
            if (mSelectedList.get(i).id == null) {
                mSelectedList.remove(i);
            }
        }
        // Example: with [uncertain] selected, picking an attribute with id 5 leaves only that
        // attribute. Picking it again removes it and leaves an empty list, which shows the tip.
        mSelectedList.add(item);
        refreshSelected();
        return true;
    }

    /**
     * Only redraws the chosen-items row and leaves mSelectedList unchanged.
     */
    @Override
    public void onRefreshSelect(boolean isAdded, int position) {
        refreshSelected();
    }
}

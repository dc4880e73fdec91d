/*
 * Shows every restricted-mail item from the server as a checkbox and returns the checked ones as
 * the key_limit_selected_retrun extra. The key_limit_selected extra seeds mSelectedList, so
 * earlier choices show as checked, and each checkbox then edits that list directly. Items are
 * matched by id, not by object. A seeded bean that the server no longer lists stays in the list
 * and is returned as well.
 */
package com.telvatia.pelsavel.ui.activity.service.post;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;

import com.telvatia.pelsavel.R;
import com.telvatia.pelsavel.http.api.DaigouApi;
import com.telvatia.pelsavel.http.bean.daigou.RestricedGoodBean;
import com.telvatia.pelsavel.http.callback.HttpBaseResponseCallback;
import com.telvatia.pelsavel.util.ArrayUtil;
import com.telvatia.module.core.LanguageManager;
import com.telvatia.module.core.base.DdbBaseActivity;
import com.telvatia.module.core.ui.widget.CommonActionBar;
import com.pridalix.widget.LoadingLayout;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 运费估算：选择限邮（敏感）物品，可多选；确定后返回 key_limit_selected_retrun
 * extra: key_limit_selected (List&lt;RestricedGoodBean&gt;) 已选的物品
 */
public class PostLimitMailSelectActivity extends DdbBaseActivity {

    private LoadingLayout mLoadingLayout;
    private LinearLayout mRootLL;
    private final List<RestricedGoodBean> mSelectedList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_post_limit_mail_select_page);
        setFinishView(((CommonActionBar) findViewById(R.id.common_action_bar)).getBackView());
        // Unchecked cast of the caller's list. It is null when the extra is absent, and then the
        // page starts with nothing selected.
        List<RestricedGoodBean> selected = (List<RestricedGoodBean>) getIntent().getSerializableExtra("key_limit_selected");
        if (selected != null) {
            mSelectedList.addAll(selected);
        }
        mLoadingLayout = findViewById(R.id.loading_layout);
        mRootLL = findViewById(R.id.ll_post_limit_mail_root);
        mLoadingLayout.setReloadingClick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getData();
            }
        });
        findViewById(R.id.tv_sure).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setResult(RESULT_OK, new Intent().putExtra("key_limit_selected_retrun", (Serializable) mSelectedList));
                finish();
            }
        });
        getData();
    }

    private void getData() {
        mLoadingLayout.showLoading();
        DaigouApi.getRestrictedGoods(new HttpBaseResponseCallback<List<RestricedGoodBean>>() {
            @Override
            public void onSuccess(List<RestricedGoodBean> data) {
                // An empty or null list shows the no-data view.
                if (!ArrayUtil.hasData(data)) {
                    mLoadingLayout.showNoData();
                    return;
                }
                mLoadingLayout.showSuccess();
                // Clears earlier checkboxes so a reload through the retry click does not add a
                // second set.
                mRootLL.removeAllViews();
                for (final RestricedGoodBean bean : data) {
                    CheckBox checkBox = new CheckBox(PostLimitMailSelectActivity.this);
                    // The label is the Chinese or English name, chosen by the current app
                    // language.
                    checkBox.setText(LanguageManager.isChinese() ? bean.name : bean.enName);
                    // Set before the listener is attached, so setting the initial state does not
                    // fire onCheckedChanged or change the list.
                    checkBox.setChecked(isSelected(bean));
                    checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                        @Override
                        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                            // Removes the bean by id and then adds it back only when checked. This
                            // keeps one entry per id however often the box is toggled, and
                            // unchecking just removes it.
                            removeSelected(bean);
                            if (isChecked) {
                                mSelectedList.add(bean);
                            }
                        }
                    });
                    mRootLL.addView(checkBox);
                }
            }

            @Override
            public void onError(String errorMsg, int errorCode) {
                mLoadingLayout.showNetError();
            }
        }, PostLimitMailSelectActivity.class);
    }

    /**
     * Compares ids only. An entry with a null id never matches, so such a bean is never shown as
     * checked.
     */
    private boolean isSelected(RestricedGoodBean bean) {
        for (RestricedGoodBean item : mSelectedList) {
            if (item.id != null && item.id.equals(bean.id)) {
                return true;
            }
        }
        return false;
    }

    private void removeSelected(RestricedGoodBean bean) {
        // Walks backwards so that removing index i does not shift entries still to be checked.
        // Every entry with the same id is removed, not just the first.
        for (int i = mSelectedList.size() - 1; i >= 0; i--) {
            if (mSelectedList.get(i).id != null && mSelectedList.get(i).id.equals(bean.id)) {
                mSelectedList.remove(i);
            }
        }
    }
}

/*
 * Search screen. A search starts from the button or from the keyboard's search action; empty input
 * gets a toast. Otherwise the keyword is saved to history through DaigouSearchManager and the
 * result page opens with it. History is kept in CachePrefer under "search" as one string joined by
 * SPLIT. showHistory rebuilds the list on every onResume, so a keyword saved by a search appears
 * when the user comes back. Clear-all removes the key and redraws.
 */
package com.telvatia.pelsavel.home.activity;

import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.telvatia.pelsavel.R;
import com.telvatia.pelsavel.model.manager.DaigouSearchManager;
import com.telvatia.pelsavel.model.manager.jump.JumpManager;
import com.telvatia.pelsavel.storage.prefer.CachePrefer;
import com.telvatia.pelsavel.ui.activity.daigou.DaigouSearchResultActivity;
import com.telvatia.pelsavel.util.StringUtil;
import com.telvatia.pelsavel.util.toast.ToastUtil;

import com.telvatia.module.core.base.PridaLixBaseActivity;
import com.telvatia.module.core.utils.ClickUtils;
import com.pridalix.widget.ClearEditText;

/**
 * 首页代购搜索：输入关键字或商品链接后进入代购搜索结果页，下方显示搜索历史（最新的在前）
 */
public class HomeSearchActivity extends PridaLixBaseActivity implements View.OnClickListener {

    /**
     * The history string is split on this value. split reads it as a regular expression, but none
     * of these characters is special there, so it matches literally.
     */
    private static final String SPLIT = "@#23";

    private ClearEditText mSearchEdit;
    private LinearLayout mLinHistory;
    private LinearLayout mLinHistoryContainer;

    @Override
    protected int setView() {
        return R.layout.activity_home_search;
    }

    @Override
    protected void initView() {
        mSearchEdit = findViewById(R.id.home_search_edit);
        mLinHistory = findViewById(R.id.home_search_lin_history);
        mLinHistoryContainer = findViewById(R.id.home_search_lin_history_container);
    }

    @Override
    protected void initEvent() {
        findViewById(R.id.home_search_text_search).setOnClickListener(this);
        findViewById(R.id.home_search_text_clear_all).setOnClickListener(this);
        findViewById(R.id.home_search_rel_to_expert).setOnClickListener(this);
        mSearchEdit.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the search action is consumed; returning false leaves every other action to
                // the default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    // Trimming makes " shoes " and "shoes" the same search and makes all-space
                    // input count as empty.
                    search(mSearchEdit.getText().toString().trim());
                    return true;
                }
                return false;
            }
        });
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Refreshing on resume instead of in initData picks up history written while the result
        // page was open.
        showHistory();
    }

    @Override
    public void onClick(View v) {
        // A second tap inside the ClickUtils window is ignored, so a quick double tap does not
        // start two searches.
        if (ClickUtils.isFastDoubleClick()) {
            return;
        }
        int id = v.getId();
        if (id == R.id.home_search_text_search) {
            search(mSearchEdit.getText().toString().trim());
        } else if (id == R.id.home_search_text_clear_all) {
            // With the key removed, getString returns null, so showHistory hides the whole history
            // section.
            CachePrefer.getInstance().remove("search");
            showHistory();
        } else if (id == R.id.home_search_rel_to_expert) {
            JumpManager.goExpertBuy(this);
        }
    }

    private void search(String keyWords) {
        if (StringUtil.isEmpty(keyWords)) {
            ToastUtil.show(R.string.search_input_remind);
            return;
        }
        DaigouSearchManager.saveToHistory(keyWords);
        Intent intent = new Intent(this, DaigouSearchResultActivity.class);
        intent.putExtra(DaigouSearchResultActivity.KEY_WORDS, keyWords);
        startActivity(intent);
    }

    /**
     * 历史按保存顺序存成一个字符串，这里倒序显示
     */
    private void showHistory() {
        // Old rows are removed first so that repeated calls do not duplicate entries.
        mLinHistoryContainer.removeAllViews();
        String history = CachePrefer.getInstance().getString("search", null);
        if (StringUtil.isEmpty(history)) {
            mLinHistory.setVisibility(View.GONE);
            return;
        }
        mLinHistory.setVisibility(View.VISIBLE);
        // For example, "a@#23b@#23c" splits into a, b and c, and the loop below adds them as c, b,
        // a.
        String[] records = history.split(SPLIT);
        for (int i = records.length - 1; i >= 0; i--) {
            final String key = records[i];
            // Empty pieces are skipped, such as the one a leading separator produces: "@#23a"
            // splits into "" and "a".
            if (StringUtil.isEmpty(key)) {
                continue;
            }
            View item = View.inflate(this, R.layout.item_search_history, null);
            TextView tvKeywords = item.findViewById(R.id.tv_keywords);
            tvKeywords.setText(key);
            item.setOnClickListener(v -> {
                // Putting the keyword in the edit box keeps it visible when the user returns from
                // the result page.
                mSearchEdit.setText(key);
                search(key);
            });
            mLinHistoryContainer.addView(item);
        }
    }
}

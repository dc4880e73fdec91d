/*
 * Searches community posts by keyword and pages the results into a list. Before a search it shows
 * saved history entries that can be tapped or cleared. search validates and saves the keyword,
 * then getData(1) fetches the first page, and the scroll listener asks for the next page when the
 * list rests at its end. A request sequence number lets only the newest request's answer change
 * the screen.
 */
package com.tormetec.bbs.activities;

import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.telvatia.pelsavel.bbs.R;
import com.telvatia.pelsavel.http.api.CommunityApi;
import com.telvatia.pelsavel.http.bean.bbs.BbsSearchResult;
import com.telvatia.pelsavel.http.callback.HttpBaseResponseCallback;
import com.telvatia.pelsavel.util.ArrayUtil;
import com.telvatia.pelsavel.util.StringUtil;
import com.telvatia.pelsavel.util.toast.ToastUtil;
import com.telvatia.module.core.base.PridaLixBaseActivity;
import com.tormetec.bbs.adapter.BbsSearchAdapter;
import com.tormetec.bbs.manager.BbsSearchHistoryManager;
import com.pridalix.widget.LoadingLayout;

import java.util.List;

/**
 * 社区搜索：按关键字搜索帖子，滑到底部加载下一页；搜索前显示搜索历史，点击再搜，可清空
 */
public class BbsSearchActivity extends PridaLixBaseActivity {

    /**
     * Page size requested from the server. A page shorter than this marks the end of results.
     */
    private static final int PAGE_SIZE = 15;

    private EditText mEtSearch;
    private LoadingLayout mLoadingLayout;
    private RecyclerView mRecyclerView;
    private BbsSearchAdapter mAdapter;
    private LinearLayout mLlHistory;
    private LinearLayout mLlHistoryContainer;
    /**
     * Last searched keyword. Retry and next-page loads reuse it.
     */
    private String mKeyword;
    private int currentPage = 1;
    private boolean isRequesting = false;
    /**
     * Set once a page comes back short or empty, and it stops further next-page requests. The next
     * successful first page resets it.
     */
    private boolean isLoadingOver = false;
    /**
     * Incremented by each request. A callback whose captured number no longer matches is dropped:
     * if "a" is sent as 1 and then "b" as 2, the answer for 1 arrives with 1 ≠ 2 and is ignored.
     */
    private int mRequestSeq = 0;

    @Override
    protected int setView() {
        return R.layout.module_bbs_activity_search;
    }

    @Override
    public int statusBarColor() {
        return R.color.white;
    }

    @Override
    protected void initView() {
        mEtSearch = findViewById(R.id.et_search);
        mLoadingLayout = findViewById(R.id.loading_layout);
        mRecyclerView = findViewById(R.id.recycler_view);
        mLlHistory = findViewById(R.id.ll_history);
        mLlHistoryContainer = findViewById(R.id.ll_history_container);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new BbsSearchAdapter(this);
        mRecyclerView.setAdapter(mAdapter);
    }

    @Override
    protected void initEvent() {
        findViewById(R.id.tv_cancel).setOnClickListener(v -> scrollToFinishActivity());
        findViewById(R.id.tv_clear_history).setOnClickListener(v -> {
            // After clearing, showHistory finds no entries and hides the history block.
            BbsSearchHistoryManager.clear();
            showHistory();
        });
        mEtSearch.setOnEditorActionListener((v, actionId, event) -> {
            // Triggers on the keyboard's search action or an Enter key event. The event is null
            // for plain IME actions, hence the null check.
            if (actionId == EditorInfo.IME_ACTION_SEARCH
                    || (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) {
                search(mEtSearch.getText().toString().trim());
                return true;
            }
            return false;
        });
        // Retry repeats the last keyword from page 1.
        mLoadingLayout.setReloadingClick(v -> search(mKeyword));
        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                LinearLayoutManager manager = (LinearLayoutManager) recyclerView.getLayoutManager();
                // Loads more only when scrolling has stopped, no request is in flight, more pages
                // may exist, and the last item is visible. For example, with 15 rows the last
                // visible position 14 gives 14 + 1 == 15.
                if (newState == RecyclerView.SCROLL_STATE_IDLE && !isRequesting && !isLoadingOver
                        && manager.findLastVisibleItemPosition() + 1 == manager.getItemCount()) {
                    getData(currentPage + 1);
                }
            }
        });
    }

    @Override
    protected void initData() {
        showHistory();
    }

    /**
     * 搜索历史，新的在前
     */
    private void showHistory() {
        mLlHistoryContainer.removeAllViews();
        List<String> history = BbsSearchHistoryManager.getHistory();
        if (!ArrayUtil.hasData(history)) {
            mLlHistory.setVisibility(View.GONE);
            return;
        }
        mLlHistory.setVisibility(View.VISIBLE);
        // Entries are added in the order the history manager returns them.
        for (final String key : history) {
            View item = View.inflate(this, R.layout.item_search_history, null);
            ((TextView) item.findViewById(R.id.tv_keywords)).setText(key);
            // Tapping an entry puts it in the box and searches it, which also saves it again to
            // history.
            item.setOnClickListener(v -> {
                mEtSearch.setText(key);
                search(key);
            });
            mLlHistoryContainer.addView(item);
        }
    }

    private void search(String keyword) {
        // Blank input only shows a prompt; nothing is saved or requested.
        if (StringUtil.isEmpty(keyword)) {
            ToastUtil.show(R.string.search_input_remind);
            return;
        }
        mKeyword = keyword;
        BbsSearchHistoryManager.saveKeys(keyword);
        // History is hidden once a search starts, and it is not shown again on this screen except
        // through the clear action.
        mLlHistory.setVisibility(View.GONE);
        mLoadingLayout.showLoading();
        getData(1);
    }

    private void getData(final int page) {
        final int seq = ++mRequestSeq;
        isRequesting = true;
        CommunityApi.search(mKeyword, page, PAGE_SIZE, new HttpBaseResponseCallback<BbsSearchResult>() {
            @Override
            public void onSuccess(BbsSearchResult response) {
                // A stale callback returns before touching isRequesting; the newer request already
                // set it true.
                if (seq != mRequestSeq) return;
                isRequesting = false;
                if (isFinishing()) return;
                boolean hasData = response != null && ArrayUtil.hasData(response.list);
                // An empty first page shows the no-data view. An empty later page falls through
                // and just ends paging.
                if (page == 1 && !hasData) {
                    mLoadingLayout.showNoData();
                    return;
                }
                mLoadingLayout.showSuccess();
                currentPage = page;
                // A full page of 15 may have more after it; 7 items, or none, ends paging.
                isLoadingOver = !hasData || response.list.size() < PAGE_SIZE;
                // The second argument appends for pages after the first and replaces for page 1.
                // The keyword is passed along with the data.
                mAdapter.setData(hasData ? response.list : null, page > 1, mKeyword);
            }

            @Override
            public void onError(String error, int code) {
                if (seq != mRequestSeq) return;
                isRequesting = false;
                if (isFinishing()) return;
                // A first-page failure shows the error view with retry. A later-page failure only
                // toasts and keeps currentPage, so the next scroll to the end asks for the same
                // page again.
                if (page == 1) {
                    mLoadingLayout.showNetError();
                } else {
                    ToastUtil.show(error);
                }
            }
        }, this);
    }
}

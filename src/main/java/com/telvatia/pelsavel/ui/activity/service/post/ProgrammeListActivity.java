/*
 * Lists transport programmes page by page, filtered by the country id and goods name taken from
 * the intent. The page field starts at 1 and advances after every successful response. Each
 * response is appended to allData, which is cleared when the request was for page 1, and the whole
 * accumulated list is handed to the adapter. A page shorter than pageSize switches load-more off.
 * Load-more requests continue from the current page, while the refresh callback first resets page
 * to 1.
 */
package com.telvatia.pelsavel.ui.activity.service.post;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.telvatia.pelsavel.R;
import com.telvatia.pelsavel.http.api.PostApi;
import com.telvatia.pelsavel.http.bean.post.ProgrammeItemBean;
import com.telvatia.pelsavel.http.callback.HttpBaseResponseCallback;
import com.telvatia.pelsavel.ui.adapter.post.ProgrammeAdapter;
import com.telvatia.pelsavel.util.ArrayUtil;
import com.telvatia.pelsavel.util.toast.ToastUtil;
import com.telvatia.module.core.base.PridaLixBaseActivity;
import com.telvatia.module.core.ui.dialog.LoadingDialog;
import com.pridalix.widget.refresh.PridaLixRefreshListView;

import java.util.ArrayList;
import java.util.List;

/**
 * 查看货代结果列表
 */
public class ProgrammeListActivity extends PridaLixBaseActivity {
    /**
     * Extra holding the country id as a string; it is passed straight to the query.
     */
    public static final String PROGRAMME_COUNTRY_KEY = "programme_country_key";
    /**
     * Localized country name, used only by the adapter for display.
     */
    public static final String PROGRAMME_COUNTRY_NAME = "programme_country_name";
    public static final String PROGRAMME_GOOD_NAME_KEY = "programme_good_name_key";
    private LoadingDialog mLoadingDialog;
    private PridaLixRefreshListView mRecyclerView;
    /**
     * Next page to request, counting from 1; it advances only on success, so a failed load-more
     * asks for the same page again.
     */
    private int page = 1;
    /**
     * Both the request size and the last-page threshold.
     */
    private final int pageSize = 20;
    private String countryId;
    private String goodName;
    private ProgrammeAdapter programmeAdapter;
    /**
     * Holds every page loaded so far; the adapter receives this same list after each response.
     */
    private List<ProgrammeItemBean.DataBean> allData = new ArrayList<>();


    @Override
    protected int setView() {
        return R.layout.activity_programme_list;
    }

    @Override
    protected void initView() {
        showTitleBar();
        mTitleBar.setTitleText(getResources().getString(R.string.send_type_result));
        mLoadingDialog = new LoadingDialog(this);
        mRecyclerView = findViewById(R.id.ry_programme_list);
    }

    @Override
    protected void initEvent() {
        mRecyclerView.setRefreshListener(new PridaLixRefreshListView.RefreshListListener() {
            @Override
            public void refresh() {
                // Must be reset before the request so that onSuccess clears the old rows.
                page = 1;
                getProgrammeDatas(false);
            }

            @Override
            public void loadMoer() {
                // Uses page as it was advanced by the previous success.
                getProgrammeDatas(true);
            }
        });
    }

    @Override
    protected void initData() {
        countryId = getIntent().getStringExtra(PROGRAMME_COUNTRY_KEY);
        String countryName = getIntent().getStringExtra(PROGRAMME_COUNTRY_NAME);
        goodName = getIntent().getStringExtra(PROGRAMME_GOOD_NAME_KEY);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        programmeAdapter = new ProgrammeAdapter(this, countryName, goodName);
        mRecyclerView.setAdapter(programmeAdapter);
        // initData turns refresh off here, so the first load comes from the direct call below.
        mRecyclerView.setCanRefresh(false);
        getProgrammeDatas(false);
    }

    /**
     * isLoadMore only decides whether the blocking dialog is shown; the page to load comes from
     * the page field.
     */
    private void getProgrammeDatas(boolean isLoadMore) {
        if (!isLoadMore) {
            mLoadingDialog.show();
        }
        PostApi.queryProgrammeList(countryId, goodName, page, pageSize,
                new HttpBaseResponseCallback<ProgrammeItemBean>() {
                    @Override
                    public void onSuccess(ProgrammeItemBean data) {
                        mRecyclerView.compeletRefresh();
                        mLoadingDialog.cancel();
                        // Page 1 means a first load or a refresh, so old rows are dropped before
                        // new ones are appended.
                        if (page == 1) {
                            allData.clear();
                        }

                        // Example with pageSize 20: 13 items, or null data counting as 0, marks
                        // the last page; exactly 20 items keeps load-more on, even if the next
                        // page turns out empty.
                        if (ArrayUtil.size(data.data) < pageSize) {
                            mRecyclerView.setCanLoadMore(false);
                            mRecyclerView.showNoMoreData();
                        } else {
                            mRecyclerView.setCanLoadMore(true);
                        }
                        // Advanced even on a short page, but load-more is already off in that
                        // case.
                        page += 1;
                        // data.data may be null when nothing matches, so it is added only when
                        // present; ArrayUtil.size above also tolerates null.
                        if (data.data != null) {
                            allData.addAll(data.data);
                        }
                        programmeAdapter.setDatas(allData);
                        mRecyclerView.notifyDataSetChanged();
                    }

                    @Override
                    public void onError(String message, int code) {
                        // On failure, both page and allData stay unchanged and the server message
                        // is shown.
                        mRecyclerView.compeletRefresh();
                        mLoadingDialog.cancel();
                        ToastUtil.show(message);
                    }
                }, ProgrammeListActivity.class);
    }
}

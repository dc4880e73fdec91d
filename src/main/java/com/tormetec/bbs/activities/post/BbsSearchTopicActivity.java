/*
 * Lets the user pick a forum topic and returns it to the caller. On start it pages through the
 * "digest" topic list, shown as the hot list. Pressing search on the keyboard runs a keyword
 * search, and its results replace that list in the same adapter along with the keyword. Both
 * loaders share currPage and pageSize, keep their rows apart in allDatas and searchDatas, and pick
 * the next page and the footer state from those sizes. Refresh, load-more and reload choose a
 * loader from the search text and whether the hot title is visible. Tapping a row finishes with
 * RESULT_OK and the row in the "data" extra.
 */
package com.tormetec.bbs.activities.post;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.telvatia.pelsavel.bbs.R;
import com.telvatia.pelsavel.http.api.CommunityApi;
import com.telvatia.pelsavel.http.bean.bbs.BbsTopicListBean;
import com.telvatia.pelsavel.http.callback.HttpBaseResponseCallback;
import com.telvatia.pelsavel.util.ArrayUtil;
import com.telvatia.pelsavel.util.StringUtil;
import com.telvatia.pelsavel.util.resource.ResourceUtil;
import com.telvatia.pelsavel.util.toast.ToastUtil;
import com.telvatia.module.core.base.PridaLixBaseActivity;
import com.telvatia.module.core.utils.ClickUtils;
import com.tormetec.bbs.adapter.BbsSearchTopicAdapter;
import com.pridalix.widget.LoadingLayout;
import com.pridalix.widget.refresh.PridaLixRefreshListView;

import java.util.List;

public class BbsSearchTopicActivity extends PridaLixBaseActivity {
    private PridaLixRefreshListView mRecyclerView;
    private EditText mEtSearch;
    private ImageView mIvClearEditext;
    private LoadingLayout mLoadingLayout;
    private BbsSearchTopicAdapter mBbsSearchTopicAdapter;
    private TextView mTvHotTopiNoData, mTvHotTopititle;
    /**
     * 1-based page number sent with the next request; both loaders overwrite it before each call.
     */
    private int currPage = 1;
    /**
     * Rows asked for per request, and also the count that marks a page as full.
     */
    private final int pageSize = 20;
    /**
     * Hot-list rows and search rows are kept apart, so an empty search can fall back to the hot
     * list without fetching it again; both start null.
     */
    private List<BbsTopicListBean.ListBean> allDatas,searchDatas;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Asks for dark status-bar icons, set on the decor view before the base activity's
        // onCreate runs.
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected int setView() {
        return R.layout.module_bbs_activity_search_topic;
    }

    @Override
    protected void initView() {
        mRecyclerView = findViewById(R.id.bbs_recyclerview_search_topic);
        mLoadingLayout = findViewById(R.id.longding_layout_all_topic);
        mEtSearch = findViewById(R.id.et_search_title);
        mTvHotTopiNoData = findViewById(R.id.bbs_tv_search_nodata_tip);
        mTvHotTopititle=findViewById(R.id.bbs_tv_hot_title);
        mIvClearEditext = findViewById(R.id.bbs_iv_clear);
    }

    @Override
    protected void initEvent() {
        mIvClearEditext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ClickUtils.isFastDoubleClick()) {
                    return;
                }
                // Clearing the text fires onTextChanged below, which hides this button again.
                mEtSearch.setText("");
            }
        });
        mEtSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Reads the field instead of s; both hold the same text here, so the clear button
                // is visible exactly while there is text.
                if (StringUtil.isEmpty(mEtSearch.getText())) {
                    mIvClearEditext.setVisibility(View.GONE);
                } else {
                    mIvClearEditext.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        mEtSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search action starts a query, and a blank or whitespace-only
                // text is ignored; the method always returns true, so the editor treats every
                // action as handled.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    String content = mEtSearch.getText().toString().trim();
                    if (!StringUtil.isEmpty(content)) {
                        getSearchData(content, true);
                    }
                }
                return true;
            }
        });

        findViewById(R.id.bbs_tv_search_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ClickUtils.isFastDoubleClick()) {
                    return;
                }
                BbsSearchTopicActivity.this.finish();
            }
        });

        // Retry from the error view searches again if there is text and otherwise reloads the hot
        // list; unlike the paging below, it does not check the hot title.
        mLoadingLayout.setReloadingClick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String content = mEtSearch.getText().toString().trim();
                if (!StringUtil.isEmpty(content)) {
                    getSearchData(content, true);
                }else{
                    getHotData(true);
                }
            }
        });

        mRecyclerView.setRefreshListener(new PridaLixRefreshListView.RefreshListListener() {
            @Override
            public void refresh() {
                String content = mEtSearch.getText().toString().trim();
                // Only a search that returned rows hides the hot title, and an empty search shows
                // it again. Paging therefore continues the search only while its results are on
                // screen. Any other case, including text typed but not yet searched, pages the hot
                // list.
                if (!StringUtil.isEmpty(content)&&mTvHotTopititle.getVisibility()==View.GONE) {
                    getSearchData(content, true);
                }else{
                    getHotData(true);
                }
            }

            @Override
            public void loadMoer() {
                String content = mEtSearch.getText().toString().trim();
                if (!StringUtil.isEmpty(content)&&mTvHotTopititle.getVisibility()==View.GONE) {
                    getSearchData(content, false);
                }else{
                    getHotData(false);
                }
            }
        });
    }

    @Override
    protected void initData() {
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mBbsSearchTopicAdapter = new BbsSearchTopicAdapter(this);
        mRecyclerView.setAdapter(mBbsSearchTopicAdapter);
        // allDatas is still null at this point; rows arrive when getHotData succeeds.
        mBbsSearchTopicAdapter.setDatas(allDatas,"");
        mBbsSearchTopicAdapter.setSelectCallback(new BbsSearchTopicAdapter.Callback() {
            @Override
            public void selectTopic(BbsTopicListBean.ListBean data) {
                Intent intent = new Intent();
                // The row travels as an Intent extra, so the caller reads it back under the key
                // "data".
                intent.putExtra("data", data);
                BbsSearchTopicActivity.this.setResult(RESULT_OK,intent);
                BbsSearchTopicActivity.this.finish();
            }
        });
        getHotData(true);
    }


    /**
     * Fetches one page of the "digest" topic list. A refresh asks for page 1 and replaces
     * allDatas; a load-more works out the next page from the rows held and appends to them.
     */
    private void getHotData(final boolean isRefresh) {
        // The full-screen loader covers the list only while nothing is cached, so later pages load
        // behind the rows already shown.
        if (!ArrayUtil.hasData(allDatas)) {
            mLoadingLayout.showLoading();
        }
        if (isRefresh) {
            currPage = 1;
        } else {
            // Next page from the rows already held, e.g. 40 rows with pageSize 20 gives 40 / 20 +
            // 1 = 3.
            currPage = ArrayUtil.size(allDatas) / pageSize + 1;
        }
        CommunityApi.getBbsTopicListDatas("digest",String.valueOf(currPage),String.valueOf(pageSize), new HttpBaseResponseCallback<BbsTopicListBean>() {
            @Override
            public void onSuccess(BbsTopicListBean response) {
                mLoadingLayout.showSuccess();
                mRecyclerView.compeletRefresh();
                if (response != null) {
                    if (ArrayUtil.hasData(response.getList())) {
                        if (isRefresh) {
                            allDatas = response.getList();
                        } else {
                            // Appends to the list object taken from an earlier response.
                            allDatas.addAll(response.getList());
                        }
                        mBbsSearchTopicAdapter.setDatas(allDatas, "");
                        mRecyclerView.notifyDataSetChanged();
                        int currentlyGotCount = ArrayUtil.size(response.getList());
                        // A short page ends paging: e.g. 13 rows gives 13 % 20 = 13, not 0. A full
                        // page of 20 leaves the footer in place, and the next load-more then lands
                        // in the empty branch below.
                        if (currentlyGotCount % pageSize != 0) {
                            // With more than 10 rows the footer shows a no-more-data label on
                            // white; shorter lists hide the footer instead.
                            if (ArrayUtil.size(allDatas) > 10) {
                                mRecyclerView.showNoMoreData();
                                mRecyclerView.setFooterNoDataBac(ResourceUtil.getColor(R.color.white));
                            } else {
                                mRecyclerView.isShowFooter(false);
                            }
                        }
                    } else {
                        // An empty first page shows the no-data view; an empty later page only
                        // ends paging.
                        if (isRefresh) {
                            mLoadingLayout.showNoData();
                        } else {
                            if (ArrayUtil.size(allDatas) > 10) {
                                mRecyclerView.showNoMoreData();
                                mRecyclerView.setFooterNoDataBac(ResourceUtil.getColor(R.color.white));
                            } else {
                                mRecyclerView.isShowFooter(false);
                            }
                        }
                    }
                } else {
                    mLoadingLayout.showNoData();
                }
            }

            @Override
            public void onError(String e, int errorCode) {
                mRecyclerView.compeletRefresh();
                ToastUtil.show(e);
                // With no rows yet, the whole screen shows the network error. Otherwise only a
                // failed load-more marks the footer, and a failed refresh keeps the old rows with
                // just the toast.
                if (!ArrayUtil.hasData(allDatas)) {
                    mLoadingLayout.showNetError();
                } else {
                    if (!isRefresh) {
                        mRecyclerView.showErroNet();
                    }
                }
            }
        },BbsSearchTopicActivity.class);
    }

    /**
     * Same paging scheme as getHotData, but over searchDatas and the keyword search call.
     */
    private void getSearchData(String content, final boolean isRefresh) {
        if (!ArrayUtil.hasData(searchDatas)) {
            mLoadingLayout.showLoading();
        }
        if (isRefresh) {
            currPage = 1;
        } else {
            currPage = ArrayUtil.size(searchDatas) / pageSize + 1;
        }
        CommunityApi.getBbsSearchTopicListDatas(content,String.valueOf(currPage),String.valueOf(pageSize), new HttpBaseResponseCallback<BbsTopicListBean>() {
            @Override
            public void onSuccess(BbsTopicListBean response) {
                mLoadingLayout.showSuccess();
                mRecyclerView.compeletRefresh();
                if (response != null) {
                    if (ArrayUtil.hasData(response.getList())) {
                        // Hiding the hot title here is what makes refresh and load-more keep
                        // following the search.
                        mTvHotTopititle.setVisibility(View.GONE);
                        mTvHotTopiNoData.setVisibility(View.GONE);
                        if (isRefresh) {
                            searchDatas = response.getList();
                        } else {
                            searchDatas.addAll(response.getList());
                        }
                        // The keyword given to the adapter is read from the field, trimmed, when
                        // the response arrives.
                        mBbsSearchTopicAdapter.setDatas(searchDatas, mEtSearch.getText().toString().trim());
                        mRecyclerView.notifyDataSetChanged();
                        int currentlyGotCount = ArrayUtil.size(response.getList());
                        if (currentlyGotCount % pageSize != 0) {
                            if (ArrayUtil.size(searchDatas) > 10) {
                                mRecyclerView.showNoMoreData();
                                mRecyclerView.setFooterNoDataBac(ResourceUtil.getColor(R.color.white));
                            } else {
                                mRecyclerView.isShowFooter(false);
                            }
                        }
                    } else {
                        // A search with no hits on its first page falls back to the cached hot
                        // list, with the hot title and the no-match tip shown; searchDatas keeps
                        // any earlier results.
                        if (isRefresh) {
                            mTvHotTopititle.setVisibility(View.VISIBLE);
                            mTvHotTopiNoData.setVisibility(View.VISIBLE);
                            mTvHotTopititle.setText(ResourceUtil.getString(R.string.bbs_select_hot_topic));
                            mBbsSearchTopicAdapter.setDatas(allDatas, "");
                        } else {
                            if (ArrayUtil.size(searchDatas) > 10) {
                                mRecyclerView.showNoMoreData();
                                mRecyclerView.setFooterNoDataBac(ResourceUtil.getColor(R.color.white));
                            } else {
                                mRecyclerView.isShowFooter(false);
                            }
                        }
                    }
                } else {
                    // A null response is handled like a search with no hits.
                    mTvHotTopititle.setVisibility(View.VISIBLE);
                    mTvHotTopiNoData.setVisibility(View.VISIBLE);
                    mTvHotTopititle.setText(ResourceUtil.getString(R.string.bbs_select_hot_topic));
                    mBbsSearchTopicAdapter.setDatas(allDatas, "");
                }
            }

            @Override
            public void onError(String e, int errorCode) {
                mRecyclerView.compeletRefresh();
                ToastUtil.show(e);
                // Mirrors the hot-list error handling, keyed on searchDatas instead.
                if (!ArrayUtil.hasData(searchDatas)) {
                    mLoadingLayout.showNetError();
                } else {
                    if (!isRefresh) {
                        mRecyclerView.showErroNet();
                    }
                }
            }
        },BbsSearchTopicActivity.class);
    }

    @Override
    public int statusBarColor() {
        return R.color.white_fc;
    }
}

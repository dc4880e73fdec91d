/*
 * Search entry page for shopping transport. Keywords come from the input box, a server list of top
 * searches or the saved history, and all three go through search. search saves the word with
 * TransportSearchManager, redraws the history and opens the result page. loadHistory rebuilds
 * mHistoryList from the stored keys each time, newest first and capped at MAX_HISTORY. The
 * top-search list is held in mTopSearchList and drawn by an inline RecyclerView adapter.
 */
package com.telvatia.pelsavel.ui.activity.transport;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.telvatia.pelsavel.R;
import com.telvatia.pelsavel.http.api.ZyApi;
import com.telvatia.pelsavel.http.bean.zy.ZyKeywordsBean;
import com.telvatia.pelsavel.http.callback.HttpBaseResponseCallback;
import com.telvatia.pelsavel.model.manager.search.TransportSearchManager;
import com.telvatia.pelsavel.storage.prefer.CommonPrefer;
import com.telvatia.pelsavel.util.ArrayUtil;
import com.telvatia.pelsavel.util.StringUtil;
import com.telvatia.module.core.LanguageManager;
import com.telvatia.module.core.base.DdbBaseActivity;
import com.pridalix.widget.flowlayout.FlowLayout;
import com.pridalix.widget.flowlayout.TagAdapter;
import com.pridalix.widget.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 购物转运搜索：输入关键词或点热门词、历史记录，进入搜索结果页；历史记录最多保存 10 条
 */
public class SearchActivity extends DdbBaseActivity implements View.OnClickListener {

    /**
     * Only the display is capped. loadHistory shows at most this many entries, whatever
     * TransportSearchManager holds.
     */
    private static final int MAX_HISTORY = 10;

    private EditText mSearchET;
    private TagFlowLayout mHistoryLayout;
    /**
     * Rebuilt from scratch by every loadHistory call.
     */
    private final List<String> mHistoryList = new ArrayList<>();
    /**
     * Backs mKeywordAdapter and is replaced on each successful keyword response.
     */
    private final List<ZyKeywordsBean.TopSearchBean> mTopSearchList = new ArrayList<>();
    private RecyclerView.Adapter<RecyclerView.ViewHolder> mKeywordAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search);
        mSearchET = findViewById(R.id.edit_search);
        mHistoryLayout = findViewById(R.id.tagFlowLayout_history);
        findViewById(R.id.tv_text_search).setOnClickListener(this);
        findViewById(R.id.search_img_clear).setOnClickListener(this);
        findViewById(R.id.search_img_clear_all).setOnClickListener(this);
        mSearchET.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard search action triggers a search. Other editor actions return
                // false and keep their default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    search(mSearchET.getText().toString().trim());
                    return true;
                }
                return false;
            }
        });

        RecyclerView keywordRV = findViewById(R.id.rv_keywords_list);
        keywordRV.setLayoutManager(new LinearLayoutManager(this));
        mKeywordAdapter = new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @NonNull
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                // Reuses the history item layout for top-search rows through an anonymous
                // ViewHolder with no extra fields.
                return new RecyclerView.ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_search_history, parent, false)) {
                };
            }

            @Override
            public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
                ZyKeywordsBean.TopSearchBean bean = mTopSearchList.get(position);
                // The Chinese or English word, by app language. That same word is what gets
                // searched and saved.
                final String keyword = LanguageManager.isChinese() ? bean.cnWordsName : bean.enWordsName;
                ((TextView) holder.itemView.findViewById(R.id.tv_keywords)).setText(keyword);
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        search(keyword);
                    }
                });
            }

            @Override
            public int getItemCount() {
                return mTopSearchList.size();
            }
        };
        keywordRV.setAdapter(mKeywordAdapter);

        loadHistory();
        getKeywords();
    }

    private void getKeywords() {
        ZyApi.getChannelKeywords(new HttpBaseResponseCallback<ZyKeywordsBean>() {
            @Override
            public void onSuccess(ZyKeywordsBean data) {
                // Cleared even when the body is null or has no topSearch, so the list then shows
                // empty.
                mTopSearchList.clear();
                if (data != null && ArrayUtil.hasData(data.topSearch)) {
                    mTopSearchList.addAll(data.topSearch);
                }
                mKeywordAdapter.notifyDataSetChanged();
            }

            @Override
            public void onError(String errorMsg, int errorCode) {
            }
        }, SearchActivity.class);
    }

    private void loadHistory() {
        mHistoryList.clear();
        // 历史记录由 TransportSearchManager 保存（结果页再搜也写这里），最新的在最后
        String[] keys = TransportSearchManager.getHistoryKeys();
        // Reads from the end backwards to get newest first. Example: with 12 stored keys, keys[11]
        // down to keys[2] are shown and the oldest two are skipped. A null array starts at -1, so
        // nothing is added.
        for (int i = keys == null ? -1 : keys.length - 1; i >= 0 && mHistoryList.size() < MAX_HISTORY; i--) {
            mHistoryList.add(keys[i]);
        }
        // The history section is hidden when there is nothing to show.
        findViewById(R.id.search_ll_container).setVisibility(mHistoryList.isEmpty() ? View.GONE : View.VISIBLE);
        mHistoryLayout.setAdapter(new TagAdapter<String>(mHistoryList) {
            @Override
            public View getView(FlowLayout parent, int position, final String keyword) {
                View view = LayoutInflater.from(SearchActivity.this).inflate(R.layout.item_search_history, parent, false);
                ((TextView) view.findViewById(R.id.tv_keywords)).setText(keyword);
                view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        search(keyword);
                    }
                });
                return view;
            }
        });
    }

    private void search(String keyword) {
        // Blank input is ignored. The box text is trimmed first, so a string of spaces also does
        // nothing.
        if (StringUtil.isEmpty(keyword)) {
            return;
        }
        // Saved before loadHistory so the new word already heads the list when the user comes
        // back.
        TransportSearchManager.saveSearchKey(keyword);
        loadHistory();
        // Opened for result with request code 1000.
        startActivityForResult(new Intent(this, SearchResultActivity.class).putExtra(SearchResultActivity.KEYWORD, keyword), 1000);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any other result leaves the history as last drawn.
        if (resultCode == 1000) { // 结果页又搜了别的词
            loadHistory();
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.tv_text_search) {
            search(mSearchET.getText().toString().trim());
        } else if (id == R.id.search_img_clear) {
            mSearchET.setText("");
        } else if (id == R.id.search_img_clear_all) {
            // Removes the "search" entry from CommonPrefer, then rebuilds the list from
            // TransportSearchManager.
            CommonPrefer.getInstance().remove("search");
            loadHistory();
        }
    }
}

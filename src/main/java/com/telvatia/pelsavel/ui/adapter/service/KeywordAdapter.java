/*
 * Shows restricted-goods keywords as tags in a FlowLayout. The list is handed to setData once in
 * the constructor, and each tag picks its label by the current language.
 */
package com.telvatia.pelsavel.ui.adapter.service;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import com.telvatia.pelsavel.R;
import com.telvatia.pelsavel.http.bean.daigou.RestricedGoodBean;
import com.telvatia.module.core.LanguageManager;
import com.pridalix.widget.flowlayout.FlowLayout;
import com.pridalix.widget.flowlayout.TagAdapter;
import com.pridalix.widget.pridalix.PridalixTextView;

import java.util.ArrayList;

/**
 * 关键字
 */
public class KeywordAdapter extends TagAdapter<RestricedGoodBean> {

    private Context mContext;

    public KeywordAdapter(Context context, ArrayList<RestricedGoodBean> keywordList) {
        mContext = context;
        setData(keywordList);
    }

    @Override
    public View getView(FlowLayout parent, int position, RestricedGoodBean keyword) {
        // A new view is inflated for every tag with no reuse. The label is the Chinese name when
        // LanguageManager.isChinese() and the English name otherwise.
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_delivery_limit_result_keyword, null);
        PridalixTextView tvKeyword = view.findViewById(R.id.tv_keywords);
        if (LanguageManager.isChinese()) {
            tvKeyword.setText(keyword.name);
        } else {
            tvKeyword.setText(keyword.enName);
        }
        return view;
    }
}

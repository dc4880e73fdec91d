/*
 * Builds a titled page that lists goods types in a vertical RecyclerView, filled once by a
 * ContrabandAllAdapter from the response given to the constructor. The title comes back through
 * getTitle, while selection views and the uncertain-option background are delegated to the
 * adapter, so the list state lives only in the adapter.
 */
package com.telvatia.pelsavel.view.viewpager;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.telvatia.pelsavel.R;
import com.telvatia.pelsavel.http.bean.post.PostGoodsResponse;
import com.telvatia.pelsavel.ui.adapter.post.ContrabandAllAdapter;
import com.telvatia.pelsavel.view.GoodsTypeSelectView;
import com.telvatia.module.core.views.AbstractTitleRelativeLayout;

import java.util.List;

public class ContrabandAllView extends AbstractTitleRelativeLayout {
    private String mTitle;
    private int mPadding;
    private int mTextHeight;
    private ContrabandAllAdapter allAdapter;

    /**
     * typeList must be non-null, because its goodsTypeList is read directly to fill the adapter.
     */
    public ContrabandAllView(Context context, String title, final PostGoodsResponse typeList) {
        super(context);
        this.mTitle = title;
        //边距
        mPadding = context.getResources().getDimensionPixelOffset(R.dimen.dm14);

        mTextHeight = context.getResources().getDimensionPixelOffset(R.dimen.dm60);

        View view = inflate(getContext(), R.layout.view_goods_type_all_contraban, this);
        RecyclerView ry_goods_type_all = view.findViewById(R.id.ry_goods_type_all);
        ry_goods_type_all.setLayoutManager(new LinearLayoutManager(context));
        allAdapter = new ContrabandAllAdapter(context);

        ry_goods_type_all.setAdapter(allAdapter);
        allAdapter.setDatas(typeList.goodsTypeList);
    }

    @Override
    public String getTitle() {
        return mTitle;
    }

    /**
     * Returns whatever list the adapter holds, and the view keeps no list of its own.
     */
    public List<GoodsTypeSelectView> getSelectViews() {
        return allAdapter.getSelectViews();
    }

    /**
     * 设置不确定选项item的背景
     */
    public void setUncertainSelectBac(int position) {
        allAdapter.setUncertainSelectBac(position);
    }

}

/*
 * Shows grouped pledge entries as one flat list. The constructor turns each group into a synthetic
 * title row followed by that group's entries. Each row's view type depends on whether its content
 * is empty, so title rows and content rows share the ListBean type. Title rows pass the title and
 * the group's titleColor value to SpanUtil along with a yellow color resource. Content rows show a
 * title, content text and an icon.
 */
package com.telvatia.pelsavel.ui.adapter.daigou;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.telvatia.pelsavel.R;
import com.telvatia.pelsavel.http.bean.daigou.PledgeTo1688Bean;
import com.telvatia.pelsavel.imageloader.DdtImageLoader;
import com.telvatia.pelsavel.util.ArrayUtil;
import com.telvatia.pelsavel.util.SpanUtil;
import com.telvatia.pelsavel.util.StringUtil;
import com.telvatia.pelsavel.util.resource.ResourceUtil;

import java.util.ArrayList;
import java.util.List;

public class PledgeTo1688Adapter extends RecyclerView.Adapter {
    private final int TYPE_TITLE = 1;
    private final int TYPE_CONTENT = 2;
    private Context mContent;
    private List<PledgeTo1688Bean> datas;
    private List<PledgeTo1688Bean.ListBean> mItemDatas;//包括title和ListBean

    public PledgeTo1688Adapter(Context context, List<PledgeTo1688Bean> data) {
        this.mContent = context;
        this.datas = data;
        mItemDatas = new ArrayList<>();
        // The flat list is built once here and is not replaced later. A group with an empty entry
        // list still contributes its title row.
        for (PledgeTo1688Bean bean : datas) {
            // The synthetic title row carries only title and titleColor. Its content stays empty,
            // which getItemViewType relies on to type it as a title.
            PledgeTo1688Bean.ListBean titleBean = new PledgeTo1688Bean.ListBean();
            titleBean.setTitle(bean.getTitle());
            titleBean.setTitleColor(bean.getTitleColor());

            mItemDatas.add(titleBean);
            mItemDatas.addAll(bean.getList());
        }
    }

    @Override
    public int getItemCount() {
        return ArrayUtil.size(mItemDatas);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder viewHolder = null;

        View inflate;
        switch (viewType) {
            case TYPE_TITLE:
                inflate = LayoutInflater.from(mContent).inflate(R.layout.item_title_1688_pledge, parent, false);
                viewHolder = new TitleHolder(inflate);
                break;
            case TYPE_CONTENT:
                inflate = LayoutInflater.from(mContent).inflate(R.layout.item_1688_pledge, parent, false);
                viewHolder = new ContentHolder(inflate);
                break;
        }
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The same flattened index serves both row kinds.
        PledgeTo1688Bean.ListBean listBean = mItemDatas.get(position);

        if (holder instanceof TitleHolder) {
            List<String> s = new ArrayList<>();
            s.add(listBean.getTitleColor());
            ((TitleHolder) holder).title.setText(SpanUtil.getPannable(listBean.getTitle(), s, ResourceUtil.getColor(R.color.yellow_6)));
        }

        if (holder instanceof ContentHolder) {
            ContentHolder contentHolder = (ContentHolder) holder;
            contentHolder.tvTitle.setText(listBean.getTitle());
            contentHolder.tvContent.setText(listBean.getContent());
            // The icon loads at 46 by 46 with a placeholder drawable.
            DdtImageLoader.loadImage(contentHolder.icon, listBean.getImg(), 46, 46, R.drawable.icon_pro_osse_01xxhdpi);
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Any entry with empty content is typed as a title row, including a real entry. For
        // example, groups of 2 and 3 entries put titles at positions 0 and 3.
        return StringUtil.isEmpty(mItemDatas.get(position).getContent()) ? TYPE_TITLE : TYPE_CONTENT;
    }

    class TitleHolder extends RecyclerView.ViewHolder {
        private TextView title;

        public TitleHolder(View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.tv_big_title);
        }
    }

    class ContentHolder extends RecyclerView.ViewHolder {
        private ImageView icon;
        private final TextView tvTitle;
        private final TextView tvContent;

        public ContentHolder(View itemView) {
            super(itemView);

            icon = itemView.findViewById(R.id.iv_icon);
            tvTitle = itemView.findViewById(R.id.tv_title);
            tvContent = itemView.findViewById(R.id.tv_content);
        }
    }
}

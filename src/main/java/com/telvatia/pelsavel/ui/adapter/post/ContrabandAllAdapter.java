/*
 * Lists the goods categories of the contraband query, followed by one extra final row for the
 * uncertain option. Each category row opens a ContrabandSelectDialog for that category and keeps
 * the dialog's select view in mSelectViews, so the caller can read selections from every category
 * opened so far. The selected highlight comes from a single stored position that the caller sets.
 */
package com.telvatia.pelsavel.ui.adapter.post;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.telvatia.pelsavel.R;
import com.telvatia.pelsavel.http.bean.post.PostGoodsResponse;
import com.telvatia.pelsavel.ui.dialog.ContrabandSelectDialog;
import com.telvatia.pelsavel.util.ArrayUtil;
import com.telvatia.pelsavel.view.GoodsTypeSelectView;

import java.util.ArrayList;
import java.util.List;

/**
 * 违禁品查询：全部商品类型列表，点击一类弹出该类的商品选择；最后一行为“不确定”
 */
public class ContrabandAllAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private static final int TYPE_GOODS = 0;
    private static final int TYPE_UNCERTAIN = 1;

    private final Context mContext;
    private List<PostGoodsResponse.PostGoodsType> mDatas = new ArrayList<>();
    private final List<GoodsTypeSelectView> mSelectViews = new ArrayList<>();
    /**
     * -1 matches no position, so nothing is highlighted until setUncertainSelectBac is called.
     */
    private int mUncertainSelectPosition = -1;

    public ContrabandAllAdapter(Context context) {
        mContext = context;
    }

    public void setDatas(List<PostGoodsResponse.PostGoodsType> datas) {
        // A null list becomes empty, which leaves just the uncertain row.
        mDatas = datas == null ? new ArrayList<PostGoodsResponse.PostGoodsType>() : datas;
        notifyDataSetChanged();
    }

    /**
     * 已打开过的各类商品选择视图
     */
    public List<GoodsTypeSelectView> getSelectViews() {
        return mSelectViews;
    }

    /**
     * 设置不确定选项item的背景
     */
    public void setUncertainSelectBac(int position) {
        mUncertainSelectPosition = position;
        // A full refresh is used so the previously highlighted row is cleared as well.
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        // Only the position just past the data is the uncertain row; e.g. with 3 categories,
        // positions 0 to 2 are goods and 3 is uncertain.
        return position < ArrayUtil.size(mDatas) ? TYPE_GOODS : TYPE_UNCERTAIN;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        int layout = viewType == TYPE_GOODS ? R.layout.item_contraband_all_goods : R.layout.item_contraband_uncertian;
        // An empty anonymous subclass is needed because RecyclerView.ViewHolder is abstract.
        return new RecyclerView.ViewHolder(LayoutInflater.from(mContext).inflate(layout, parent, false)) {
        };
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        // The selected state is applied before the type check, so it reaches both row types.
        holder.itemView.setSelected(position == mUncertainSelectPosition);
        if (getItemViewType(position) != TYPE_GOODS) {
            return;
        }
        final PostGoodsResponse.PostGoodsType type = mDatas.get(position);
        ((TextView) holder.itemView.findViewById(R.id.tv_choose_contraban_goods_title)).setText(type.name);
        holder.itemView.findViewById(R.id.rl_choose_contraban_goods).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ContrabandSelectDialog dialog = new ContrabandSelectDialog(mContext, type, position);
                // Each tap builds a new dialog and adds its select view, so opening the same
                // category twice adds two entries.
                mSelectViews.add(dialog.getSelectView());
                dialog.show();
            }
        });
    }

    @Override
    public int getItemCount() {
        // One more than the data for the trailing uncertain row.
        return ArrayUtil.size(mDatas) + 1;
    }
}

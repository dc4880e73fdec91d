/*
 * Lists search results from one of two sources, chosen by the isSecond flag: IDaigouSearch items
 * or SecondSearchBean.DatasBean items. The flag decides the item count and which binder runs. The
 * holder's click handler reads the same flag at click time to pick the detail page. setIsSecond
 * only flips the flag without notifying, while setDatas replaces both lists and refreshes.
 */
package com.telvatia.pelsavel.ui.adapter.daigou;

import android.content.Context;
import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.telvatia.pelsavel.R;
import com.telvatia.pelsavel.http.bean.second.SecondSearchBean;
import com.telvatia.pelsavel.http.beantransfer.IDaigouSearch;
import com.telvatia.pelsavel.imageloader.DdtImageLoader;
import com.telvatia.pelsavel.logs.pridalix.PridalixAnalysis;
import com.telvatia.pelsavel.model.manager.GoodsDetailManager;
import com.telvatia.pelsavel.model.manager.IconManager;
import com.telvatia.pelsavel.model.manager.jump.JumpManager;
import com.telvatia.pelsavel.util.ArrayUtil;

import java.util.List;

public class DaigouSearchAdapter extends RecyclerView.Adapter<DaigouSearchAdapter.Holder> {
    private Context mContext;
    private List<IDaigouSearch> mDataList;
    private List<SecondSearchBean.DatasBean> allSecondDatas;
    /**
     * Shared by count, bind and click handling: true means allSecondDatas drives the list, false
     * means mDataList.
     */
    private boolean isSecond;

    public DaigouSearchAdapter(Context context, List<IDaigouSearch> dataList, List<SecondSearchBean.DatasBean> datas, boolean isSecond) {
        this.mContext = context;
        this.mDataList = dataList;
        allSecondDatas = datas;
        this.isSecond = isSecond;
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(mContext).inflate(R.layout.item_daigou_search, parent, false));
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        if (holder instanceof Holder) {
            // Position indexes whichever list the current flag selects, matching getItemCount.
            if (isSecond) {
                holder.setSecondData(allSecondDatas.get(position));
            } else {
                holder.setData(mDataList.get(position));
            }
        }
    }

    @Override
    public int getItemCount() {
        if (isSecond) {
            // A null second list counts as zero through ArrayUtil.size.
            return ArrayUtil.size(allSecondDatas);
        }
        return mDataList == null ? 0 : mDataList.size();
    }

    public void setIsSecond(boolean isSecond) {
        this.isSecond = isSecond;
    }

    public void setDatas(List<IDaigouSearch> dataList, List<SecondSearchBean.DatasBean> datas) {
        this.mDataList = dataList;
        this.allSecondDatas = datas;
        notifyDataSetChanged();
    }

    class Holder extends RecyclerView.ViewHolder {
        private ImageView imageView;
        private TextView nameTV;
        private TextView priceTV;
        private TextView originalPriceTV;
        private TextView commentTV;
        private IDaigouSearch data;
        private SecondSearchBean.DatasBean datasBean;

        public Holder(View itemView) {
            super(itemView);
            imageView = (ImageView) itemView.findViewById(R.id.iv);
            nameTV = (TextView) itemView.findViewById(R.id.tv_name);
            priceTV = (TextView) itemView.findViewById(R.id.tv_price);
            originalPriceTV = (TextView) itemView.findViewById(R.id.tv_price_original);
            // The strike-through is set once per holder, so the original price is crossed out for
            // both sources.
            originalPriceTV.setPaintFlags(originalPriceTV.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            commentTV = (TextView) itemView.findViewById(R.id.tv_comment);

            //关联埋点
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Reads the adapter's current isSecond rather than the mode at bind time. Only
                    // the first-source path records an analytics tag.
                    if (isSecond) {
                        JumpManager.goCooperativieGoodsdetail(mContext, datasBean.getGoodsId());
                    } else {
                        GoodsDetailManager.goDaigouSearchGoodsDetail(mContext, data.getType(), data.getDetailBusinessType(), data.getDaigouGoodsUrl(), data.getSpuCode());
                        PridalixAnalysis.setNtag("Search-list-app");
                    }
                }
            });
        }

        /**
         * 设置数据
         */
        public void setData(IDaigouSearch data) {
            // Stored so the click handler opens this item's detail page.
            this.data = data;

            DdtImageLoader.loadThumbImage(imageView, data.getDaigouGoodsImgUrl(), R.drawable.default_square_back);

            //处理代购type
            String from = data.getDaigouGoodsFrom();
            // For type 5 items, the detail business type overrides the source tag: 2 gives
            // from_self and 4 gives from_recommend. Any other value keeps getDaigouGoodsFrom.
            if (data.getType() == 5) {
                if (data.getDetailBusinessType() == 2) {
                    from = "from_self";
                } else if (data.getDetailBusinessType() == 4) {
                    from = "from_recommend";
                }
            }

            // The name view gets the source-dependent icon together with the goods name.
            IconManager.setIcon(nameTV, from, data.getDaigouGoodsName());

            priceTV.setText(this.data.getDaigouGoodsPrice());
            originalPriceTV.setText(this.data.getDaigouGoodsOriginalPrice());
            // Comment text is cleared so recycled views never keep an old value.
            commentTV.setText("");
        }

        public void setSecondData(SecondSearchBean.DatasBean data) {
            this.datasBean = data;
            DdtImageLoader.loadThumbImage(imageView, data.getImgUrl(), R.drawable.default_square_back);
            nameTV.setText(datasBean.getTitle());
            // Both prices share the same currency symbol prefix; getPriceTemp fills the
            // struck-through original price.
            String symbol = datasBean.getCurrencySymbol();
            priceTV.setText(symbol + datasBean.getPrice());
            originalPriceTV.setText(symbol + datasBean.getPriceTemp());
            commentTV.setText("");
        }
    }
}

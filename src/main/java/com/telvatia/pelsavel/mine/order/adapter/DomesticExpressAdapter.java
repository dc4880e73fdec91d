/*
 * Lays out a parcel's tracking screen as one list: an optional header row describing the shipment
 * and its goods, one row per tracking entry, then a no-logistics footer and a tip row.
 * getItemCount and getItemViewType derive every row's role from only two inputs: whether the
 * header bean is present and how many entries the list holds. onBindViewHolder then turns a
 * content position back into a list index using the same header offset. setChina switches entry
 * text between the Chinese and English fields and redraws every row. The header also builds a
 * nested goods-image list with DomesticExpressGoodsItemAdapter.
 */
package com.telvatia.pelsavel.mine.order.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.telvatia.pelsavel.R;
import com.telvatia.pelsavel.http.bean.daigou.DomesticExpressCompanyBean;
import com.telvatia.pelsavel.http.bean.express.InternationExpressItem;
import com.telvatia.pelsavel.util.ArrayUtil;
import com.telvatia.pelsavel.util.StringUtil;
import com.telvatia.pelsavel.util.resource.ResourceUtil;
import com.telvatia.pelsavel.util.toast.ToastUtil;
import com.telvatia.module.core.utils.ClipBoardUtil;

import java.util.List;

public class DomesticExpressAdapter extends RecyclerView.Adapter {
    /**
     * View-type codes that tie getItemViewType to onCreateViewHolder; each must stay distinct, and
     * any code not matched there falls through to a content row.
     */
    private int HEADER_TYPE = 0;
    private int CONTENT_TYPE = 1;
    private int FOOTER_TYPE = 2;

    /**
     * View type for the last row, which shows a static tip layout and is never bound.
     */
    private int FOOTER_TIP = 3;
    private Context context;
    /**
     * Tracking entries in display order; index 0 is treated as the newest entry. May be null, in
     * which case only the header and the two footers are counted.
     */
    private List<InternationExpressItem> dataBeanList;//全部数据
    /**
     * When null, no header row is counted and content rows start at position 0.
     */
    private DomesticExpressCompanyBean.DataBean expressGoodBean;//头部
    //是否显示中文内容  false 时优先显示英文内容
    private boolean isChina;

    public DomesticExpressAdapter(DomesticExpressCompanyBean.DataBean expressGoodBean, List<InternationExpressItem> dataBeanList, Context context) {
        this.expressGoodBean = expressGoodBean;
        this.dataBeanList = dataBeanList;
        this.context = context;
    }

    /**
     * The header check comes first, so if the header counts but the list is empty, header, footer
     * and tip still fill positions 0, 1 and 2. If the header bean is null, there is no header row
     * and content starts at position 0.
     */
    @Override
    public int getItemViewType(int position) {
        if (position == 0 && expressGoodBean != null) {
            return HEADER_TYPE;
        } else if (position == getItemCount() - 2) {
            return FOOTER_TYPE;
        } else if (position == getItemCount() - 1) {
            return FOOTER_TIP;
        } else {
            return CONTENT_TYPE;
        }
    }


    /**
     * Calls notifyDataSetChanged because the language choice is read only while binding, so rows
     * already on screen keep their old text until they are rebound.
     */
    public void setChina(boolean china) {
        isChina = china;
        notifyDataSetChanged();
    }

    /**
     * The layout is picked by the type code from getItemViewType; any unmatched code gets the
     * content layout.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == HEADER_TYPE) {
            return new HeaderViewHolder(LayoutInflater.from(context).inflate(R.layout.header_express_list, parent, false));
        } else if (viewType == FOOTER_TYPE) {
            return new FooterViewHolder(LayoutInflater.from(context).inflate(R.layout.layout_express_no_logistics_footer, parent, false));
        } else if (viewType == FOOTER_TIP) {
            return new TipViewHolder(LayoutInflater.from(context).inflate(R.layout.activity_express_query_tip, parent, false));
        } else {
            return new ContentViewHolder(LayoutInflater.from(context).inflate(R.layout.item_domestic_express_query, parent, false));
        }

    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof ContentViewHolder) {
            ContentViewHolder viewHolder = (ContentViewHolder) holder;
            // When a header is shown it takes position 0, so content position 1 maps to list
            // index 0; without a header, positions map directly to list indices.
            int index = expressGoodBean != null ? position - 1 : position;
            InternationExpressItem dataBean = dataBeanList.get(index);
            // Index 0 is the newest entry and gets the highlighted look. Every attribute set
            // here is also reset in the else branch, because recycled holders keep earlier
            // margins, colours and icons.
            if (index == 0) {
                final LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) viewHolder.linLeft.getLayoutParams();
                params.setMargins(context.getResources().getDimensionPixelOffset(R.dimen.dm32), 0, 0, 0);
                viewHolder.linLeft.setLayoutParams(params);
                viewHolder.viewTop.setVisibility(View.INVISIBLE);
                viewHolder.imgPoint.setImageResource(R.drawable.icon_map_hotxxhdpi);
                viewHolder.textContent.setTextColor(ResourceUtil.getColor(R.color.txt_blue));
                viewHolder.textTime.setTextColor(ResourceUtil.getColor(R.color.txt_blue));
            } else {
                final LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) viewHolder.linLeft.getLayoutParams();
                params.setMargins(context.getResources().getDimensionPixelOffset(R.dimen.dm42), 0, 0, 0);
                viewHolder.linLeft.setLayoutParams(params);
                viewHolder.viewTop.setVisibility(View.VISIBLE);
                viewHolder.imgPoint.setImageResource(R.drawable.point);
                viewHolder.textContent.setTextColor(ResourceUtil.getColor(R.color.txt_black_2));
                viewHolder.textTime.setTextColor(ResourceUtil.getColor(R.color.txt_gray_3));
            }

            // The local String hides the Context field for the rest of this branch. It defaults to
            // the Chinese text, and the English text replaces it only when English is preferred
            // and actually present, so a missing translation still shows the Chinese text.
            String context = dataBean.context;
            if (!isChina && !StringUtil.isEmpty(dataBean.enContext)) {
                context = dataBean.enContext;
            }
            viewHolder.textContent.setText(context);
            viewHolder.textTime.setText(dataBean.time);
        } else if (holder instanceof HeaderViewHolder) {
            // Header binding reads the shared header bean, which is set only in the constructor.
            HeaderViewHolder headerViewHolder = (HeaderViewHolder) holder;
            DomesticExpressCompanyBean.DataBean infoBean = expressGoodBean;
            if (infoBean == null) {
                return;
            }

            // All header fields are filled only when the goods list has entries; with no goods the
            // recycled header keeps whatever it showed before.
            if (ArrayUtil.hasData(infoBean.Items)) {
                //物流商品信息-商品图片
                headerViewHolder.recyclerViewGoodsItem.setAdapter(new DomesticExpressGoodsItemAdapter(expressGoodBean.Items, context));
                //物流商品信息-物流公司名称
                headerViewHolder.textExpressName.setText(expressGoodBean.DeliveryCompanyName);
                //物流商品信息-单号
                String expressNo = context.getString(R.string.express_no) + context.getString(R.string.colon) + expressGoodBean.WaybillNum;
                headerViewHolder.textExpressNo.setText(expressNo);
                //点击单号复制
                headerViewHolder.tvCopyNo.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The waybill number is read from the field when the tap happens, not when
                        // the row was bound.
                        ClipBoardUtil.setClipBoardContent(expressGoodBean.WaybillNum);
                        ToastUtil.show(R.string.copy_order_no_success);
                    }
                });
                //商品名称
                headerViewHolder.mTvGoodsName.setText(expressGoodBean.Items.get(0).GoodsName);
                //商品种类
                headerViewHolder.mTvGoodsCount.setText(String.format(ResourceUtil.getString(R.string.express_goods_num_2), ArrayUtil.size(expressGoodBean.Items)));
                // When ItemsCount is below deliveryCount, neither branch runs, so title and count
                // views are left unchanged. Example: ItemsCount 5, deliveryCount 3 gives a
                // difference of 2, so express_text2 is used and the delivery count 3 is shown;
                // ItemsCount 3, deliveryCount 3 gives express_text1 with the delivery count
                // hidden.
                if (expressGoodBean.ItemsCount >= expressGoodBean.deliveryCount) {
                    //ItemsCount - deliveryCount = 0  - 隐藏 deliveryCount
                    //ItemsCount - deliveryCount > 0  - 显示 deliveryCount
                    if (expressGoodBean.ItemsCount - expressGoodBean.deliveryCount > 0) {
                        headerViewHolder.mTvTitle.setText(R.string.express_text2);
                        headerViewHolder.mTvDeliveryCount.setVisibility(View.VISIBLE);
                        headerViewHolder.mTvDeliveryCount.setText(String.format(ResourceUtil.getString(R.string.express_text3), expressGoodBean.deliveryCount));
                        headerViewHolder.mTvItemsCount.setText(String.format(ResourceUtil.getString(R.string.express_text_keyword), expressGoodBean.pcsNum));
                    } else {
                        headerViewHolder.mTvTitle.setText(R.string.express_text1);
                        headerViewHolder.mTvDeliveryCount.setVisibility(View.GONE);
                        headerViewHolder.mTvItemsCount.setText(String.format(ResourceUtil.getString(R.string.express_text_keyword), expressGoodBean.pcsNum));
                    }
                }
            }
        } else if (holder instanceof FooterViewHolder) {
            // The footer row is always present; only its no-logistics message changes.
            FooterViewHolder footerViewHolder = (FooterViewHolder) holder;
            //没有物流数据时显示提示
            footerViewHolder.tvNoLogistics.setVisibility(ArrayUtil.hasData(dataBeanList) ? View.GONE : View.VISIBLE);
        }
    }

    /**
     * The row count must match the position rules in getItemViewType and the index mapping in
     * onBindViewHolder. Example: a header plus 3 entries gives 1 + 3 + 2 = 6 rows: header at 0,
     * entries at 1 to 3, footer at 4 and tip at 5. With no header and no entries, the count is 2,
     * so the footer and the tip are the only rows.
     */
    @Override
    public int getItemCount() {
        int count = 0;

        if (expressGoodBean != null) {
            count += 1;
        }

        if (dataBeanList != null) {
            count += dataBeanList.size();
        }

        return count + 1 + 1;//包含两个尾部
    }

    /**
     * Holds one tracking entry's timeline views. linLeft's margins are changed in place during
     * binding.
     */
    private class ContentViewHolder extends RecyclerView.ViewHolder {
        View viewTop;
        ImageView imgPoint;
        TextView textContent;
        TextView textTime;
        private final LinearLayout linLeft;

        public ContentViewHolder(View itemView) {
            super(itemView);

            viewTop = itemView.findViewById(R.id.item_tranship_express_view_top);
            linLeft = itemView.findViewById(R.id.lin_left);
            imgPoint = itemView.findViewById(R.id.item_tranship_express_view_img);
            textContent = itemView.findViewById(R.id.item_tranship_express_text_context);
            textTime = itemView.findViewById(R.id.item_tranship_express_text_time);
        }
    }

    private class HeaderViewHolder extends RecyclerView.ViewHolder {
        private final TextView mTvTitle;
        private TextView textExpressName;
        private TextView tvCopyNo;
        private TextView textExpressNo;
        private TextView mTvGoodsCount;
        private RecyclerView recyclerViewGoodsItem;
        private TextView mTvGoodsName;
        private final TextView mTvItemsCount;
        private final TextView mTvDeliveryCount;

        public HeaderViewHolder(View itemView) {
            super(itemView);
            recyclerViewGoodsItem = (RecyclerView) itemView.findViewById(R.id.recyclerView_goods_item);
            // Sets up the nested goods list to scroll horizontally once per holder, so binding
            // only needs to swap its adapter.
            LinearLayoutManager linearLayoutParams = new LinearLayoutManager(context);
            linearLayoutParams.setOrientation(LinearLayoutManager.HORIZONTAL);
            recyclerViewGoodsItem.setLayoutManager(linearLayoutParams);
            textExpressName = (TextView) itemView.findViewById(R.id.header_express_text_name);
            textExpressNo = (TextView) itemView.findViewById(R.id.header_express_text_no);
            tvCopyNo = (TextView) itemView.findViewById(R.id.header_express_tv_copy_no);
            mTvGoodsName = (TextView) itemView.findViewById(R.id.tv_goods_name);
            mTvGoodsCount = (TextView) itemView.findViewById(R.id.tv_goods_count);
            mTvTitle = (TextView) itemView.findViewById(R.id.tv_title);
            mTvDeliveryCount = (TextView) itemView.findViewById(R.id.tv_delivery_count);
            mTvItemsCount = (TextView) itemView.findViewById(R.id.tv_items_count);
        }
    }

    private class FooterViewHolder extends RecyclerView.ViewHolder {
        private final TextView tvNoLogistics;

        public FooterViewHolder(View itemView) {
            super(itemView);
            tvNoLogistics = (TextView) itemView.findViewById(R.id.tv_no_logistics);
        }
    }

    private class TipViewHolder extends RecyclerView.ViewHolder {
        public TipViewHolder(View itemView) {
            super(itemView);
        }
    }
}

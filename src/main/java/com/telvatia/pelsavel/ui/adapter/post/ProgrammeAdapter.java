/*
 * Fills a RecyclerView list of shipping route options. Row 0 is a fixed header that shows the
 * chosen country and goods name, with a button that finishes the hosting Activity; every later row
 * shows one DataBean from the list given to setDatas. Rows after the header are offset by one, so
 * getItemCount adds one and onBindViewHolder reads datas.get(position - 1). getItemViewType picks
 * the layout by position alone. Tapping a data row opens ProgrammeDetailActivity with that bean as
 * an extra.
 */
package com.telvatia.pelsavel.ui.adapter.post;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.telvatia.pelsavel.R;
import com.telvatia.pelsavel.http.bean.post.ProgrammeItemBean;
import com.telvatia.pelsavel.imageloader.DdtImageLoader;
import com.telvatia.pelsavel.ui.activity.service.post.ProgrammeDetailActivity;
import com.telvatia.pelsavel.util.ArrayUtil;
import com.telvatia.pelsavel.util.StringUtil;
import com.telvatia.pelsavel.util.resource.ResourceUtil;
import com.telvatia.module.core.utils.ClickUtils;
import com.telvatia.module.core.utils.TimeUtils;
import com.pridalix.widget.flowlayout.TagFlowLayout;

import java.util.List;

public class ProgrammeAdapter extends RecyclerView.Adapter {

    /**
     * View type codes: getItemViewType returns them and onCreateViewHolder switches on them to
     * choose a layout.
     */
    private final int INPUT_DATA = 1;
    private final int ITEM_DATA = 2;
    private Activity mContext;
    /**
     * Stays unset until setDatas is called; getItemCount counts it through ArrayUtil.size.
     */
    private List<ProgrammeItemBean.DataBean> datas;
    private String mCountryName;
    private String mGoodName;

    public ProgrammeAdapter(Activity context, String countryName, String goodName) {
        this.mContext = context;
        this.mCountryName = countryName;
        this.mGoodName = goodName;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Stays null for any other viewType, but getItemViewType only returns the two codes above.
        RecyclerView.ViewHolder holder = null;
        switch (viewType) {
            case INPUT_DATA:
                holder = new ProgrammeInputHolder(LayoutInflater.from(mContext).inflate(R.layout.item_programme_input, parent, false));
                break;
            case ITEM_DATA:
                holder = new ProgrammeHolder(LayoutInflater.from(mContext).inflate(R.layout.item_programme_type, parent, false));
                break;
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The header row is filled once in its holder constructor, so there is nothing to bind
        // here.
        if (position == 0) {
            return;
        }
        if (holder instanceof ProgrammeHolder) {
            // Subtracts one to skip the header, so position 1 reads the first bean.
            ProgrammeItemBean.DataBean bean = datas.get(position - 1);
            ProgrammeHolder programmeHolder = (ProgrammeHolder) holder;
            DdtImageLoader.loadImage(programmeHolder.mIvRouterIcon, bean.delivery_logo, 100, 100, R.drawable.default_square_back);

            // Builds the flag image address from the bean's area code.
            String url = "https://assets.example/app/shop/national_flag/" + bean.area_code + ".png";

            DdtImageLoader.loadImage(programmeHolder.mIvRouterCountry, url, 50, 30, R.drawable.default_square_back);
            programmeHolder.mTvRouteNanme.setText(bean.delivery_name);
            programmeHolder.mTvRouteItemCount.setText(String.format(ResourceUtil.getString(R.string.settlement_goods_num), ArrayUtil.size(bean.package_items)));
            programmeHolder.mTvRouteTotal.setText(bean.currencySign + bean.real_package_price);
            // The times are in seconds and are multiplied by 1000L to get milliseconds; the long
            // literal makes the product a long.
            programmeHolder.mTvRouteTime.setText(String.format(mContext.getResources().getString(R.string.programme_send_out), TimeUtils.getDateToString(bean.delivery_time * 1000L, "yyyy.MM.dd")));

            // The receive date and its icon show only for a positive receive time; otherwise both
            // are cleared, because a recycled holder may still show an earlier row's values.
            if (bean.receive_time > 0) {
                programmeHolder.mTvRouteReceiveTime.setText(String.format(mContext.getResources().getString(R.string.programme_send_receive), TimeUtils.getDateToString(bean.receive_time * 1000L, "yyyy.MM.dd")));
                programmeHolder.mIvRouteReceiveTime.setVisibility(View.VISIBLE);
            } else {
                programmeHolder.mTvRouteReceiveTime.setText("");
                programmeHolder.mIvRouteReceiveTime.setVisibility(View.GONE);
            }
            //拼接描述
            String receiveTime = "";
            // Divides the seconds between delivery and receive by 86400 to get days, e.g. a gap of
            // 200000 s gives 2. A result of zero or less leaves the segment out.
            if ((bean.receive_time - bean.delivery_time) / (24 * 60 * 60) > 0) {
                receiveTime = "  |  " + (bean.receive_time - bean.delivery_time) / (24 * 60 * 60) + mContext.getResources().getString(R.string.programme_item_recive_time);
            }
            // Joins weight, the size as length x width x height in cm, and the optional day count
            // with "  |  " separators.
            String decText = mContext.getResources().getString(R.string.programme_item_weight) + bean.final_weight + "  |  " + mContext.getResources().getString(R.string.programme_item_volume) + bean.length + "x" + bean.width + "x" + bean.height + "cm" + receiveTime;

            // Joins service names with "  |  ", with one separator before the first name. Services
            // A, B, C give "  |  A  |  B  |  C", a single A gives "  |  A", and an empty list adds
            // nothing.
            String desName = "";
            for (int i = 0; i < ArrayUtil.size(bean.pack_services); i++) {
                if (i == 0) {
                    if (ArrayUtil.size(bean.pack_services) > 1) {
                        desName = "  |  " + bean.pack_services.get(i).service_name + "  |  ";
                    } else {
                        desName = "  |  " + bean.pack_services.get(i).service_name;
                    }
                } else if (i == bean.pack_services.size() - 1) {
                    desName += bean.pack_services.get(i).service_name;
                } else {
                    desName += bean.pack_services.get(i).service_name + "  |  ";
                }
            }
            programmeHolder.mTvRouteDec.setText(decText + desName);

            // Builds a new tag adapter for this bean's declarations on every bind.
            ProgrammeTagAdapter adapter = new ProgrammeTagAdapter(mContext, bean.declarations);
            programmeHolder.mTagDeliveryTime.setAdapter(adapter);

            // The listener captures this row's bean; a later bind replaces the listener with one
            // for the new bean.
            programmeHolder.itemView.setOnClickListener(v -> {
                Intent it = new Intent(mContext, ProgrammeDetailActivity.class);
                it.putExtra("send_item_bean_result", bean);
                mContext.startActivity(it);
            });
            // Clears thumbnails added by an earlier bind of this recycled view before adding new
            // ones.
            programmeHolder.mLlImgList.removeAllViews();
            if(ArrayUtil.hasData(bean.package_items)){
                // Shows at most three goods thumbnails, so five items give three images and two
                // items give two.
                int length = ArrayUtil.size(bean.package_items) > 3 ? 3 : ArrayUtil.size(bean.package_items);
                for (int i = 0; i < length; i++) {
                    ImageView imageView = new ImageView(mContext);
                    LinearLayout.LayoutParams params=new LinearLayout.LayoutParams(ResourceUtil.getDimen(R.dimen.dm160), ResourceUtil.getDimen(R.dimen.dm160));
                    params.rightMargin = ResourceUtil.getDimen(R.dimen.dm20);
                    imageView.setLayoutParams(params);
                    DdtImageLoader.loadImage(imageView, bean.package_items.get(i).goods_pic, 160, 160, R.drawable.icon_goods_default);
                    programmeHolder.mLlImgList.addView(imageView);
                }
                programmeHolder.mLlImgList.invalidate();
            }
        }
    }

    @Override
    public int getItemCount() {
        // The extra one is the header, so the header still shows when there is no data.
        return ArrayUtil.size(datas) + 1;
    }

    /**
     * Replaces the list reference and rebinds every row, the header included.
     */
    public void setDatas(List<ProgrammeItemBean.DataBean> datas) {
        this.datas = datas;
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        if (position == 0) {
            return INPUT_DATA;
        } else {
            return ITEM_DATA;
        }
    }

    /**
     * The header's text and click handler are set once, when the holder is created, from the
     * values given to the constructor.
     */
    class ProgrammeInputHolder extends RecyclerView.ViewHolder {
        public ProgrammeInputHolder(View itemView) {
            super(itemView);
            TextView tv_info = itemView.findViewById(R.id.tv_info_dec);
            // Adds " | " and the goods name only when the goods name is not empty.
            tv_info.setText(mCountryName + (StringUtil.isEmpty(mGoodName) ? "" : (" | " + mGoodName)));
            itemView.findViewById(R.id.tv_modify_change).setOnClickListener(view -> {
                // Ignores rapid repeat taps before it finishes the Activity.
                if (!ClickUtils.isFastDoubleClick()) {
                    mContext.finish();
                }
            });
        }
    }

    /**
     * Looks up each view of a data row once per holder, so binds reuse these references.
     */
    class ProgrammeHolder extends RecyclerView.ViewHolder {
        TextView mTvRouteNanme;
        TextView mTvRouteTotal;
        TextView mTvRouteTime;
        TextView mTvRouteItemCount;
        TextView mTvRouteDec;
        TextView mTvRouteReceiveTime;
        ImageView mIvRouteReceiveTime;
        ImageView mIvRouterIcon;
        ImageView mIvRouterCountry;
        TagFlowLayout mTagDeliveryTime;
        LinearLayout mLlImgList;

        public ProgrammeHolder(View itemView) {
            super(itemView);
            this.mTvRouteNanme = itemView.findViewById(R.id.tv_programme_route_name);
            this.mTvRouteTotal = itemView.findViewById(R.id.tv_programme_route_total);
            this.mTvRouteTime = itemView.findViewById(R.id.tv_programme_route_time);
            this.mTvRouteItemCount = itemView.findViewById(R.id.tv_programme_item_count);
            this.mTvRouteDec = itemView.findViewById(R.id.tv_programme_route_dec);
            this.mTagDeliveryTime = itemView.findViewById(R.id.tag_item_programme);
            this.mTvRouteReceiveTime = itemView.findViewById(R.id.tv_programme_route_recive_time);
            this.mIvRouteReceiveTime = itemView.findViewById(R.id.iv_programme_route_recive_time);
            this.mIvRouterIcon = itemView.findViewById(R.id.iv_circle);
            this.mIvRouterCountry = itemView.findViewById(R.id.tv_programme_route_country);
            this.mLlImgList = itemView.findViewById(R.id.ll_img_list);
        }
    }
}

/*
 * Shows a search box followed by buyable services in a RecyclerView. Position 0 is always the
 * header, and position n shows service n-1. Typing in the header filters the original list by a
 * case-insensitive substring match on the service name and swaps the result in as mData; clearing
 * the box restores the original list. Tapping a service row passes its bean to CallBack.
 */
package com.telvatia.pelsavel.mine.order.adapter;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.telvatia.pelsavel.R;
import com.telvatia.pelsavel.http.bean.parcels.BuyableServiceExtBean;
import com.telvatia.pelsavel.imageloader.DdtImageLoader;
import com.telvatia.pelsavel.util.ArrayUtil;
import com.telvatia.pelsavel.util.StringUtil;
import com.telvatia.pelsavel.util.resource.ResourceUtil;

import java.util.ArrayList;

public class AddServiceItemAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context mContext;
    private ArrayList<BuyableServiceExtBean> mData;
    /**
     * The unfiltered list; each filter starts from this list, not from the current filtered one.
     */
    private ArrayList<BuyableServiceExtBean> mOlderData;
    private CallBack mCallBack;

    /**
     * View types: HEADER only at position 0, COMMON at every other position.
     */
    private final int HEADER = 1;
    private final int COMMON = 2;

    public AddServiceItemAdapter(Context mContext, ArrayList<BuyableServiceExtBean> datas, CallBack callBack){
        this.mContext= mContext;
        this.mData = datas;
        this.mOlderData = datas;
        this.mCallBack = callBack;
        // Ids come from getItemId below, which returns the position.
        setHasStableIds(true);
    }

    private void setData( ArrayList<BuyableServiceExtBean> datas){
        this.mData = datas;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        switch (viewType) {
            case HEADER:
                return new HeaderViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_service_header, parent, false));
            case COMMON:
                return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_add_service, parent, false));
        }
        // Reached only for a view type other than the two that getItemViewType returns.
        return null;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        if (  holder instanceof ViewHolder){
            ViewHolder viewHolder = (ViewHolder) holder;

            // Shifted by one for the header, so position 1 shows mData[0].
            BuyableServiceExtBean buyableServiceExtBean = mData.get(position - 1);
            viewHolder.mTvServiceName.setText(buyableServiceExtBean.serviceName);

            // The tips and the max width are reset first so a recycled row never keeps the
            // previous service's state.
            viewHolder.greeTip.setVisibility(View.GONE);
            viewHolder.yellowTip.setVisibility(View.GONE);
            viewHolder.mTvServiceName.setMaxWidth(viewHolder.mDefaultMaxWidth);
            if(!StringUtil.isEmpty(buyableServiceExtBean.serviceTag)){

                // serviceTag is matched by substring. "1" shows the green tip and "2" the yellow
                // one, so "1,2" shows both; either tip narrows the name to dm350.
                if(buyableServiceExtBean.serviceTag.contains("1")){
                    viewHolder.greeTip.setVisibility(View.VISIBLE);
                    // The narrowed max width is reset to the layout's value above for every
                    // bind, so a recycled view does not keep it.
                    viewHolder.mTvServiceName.setMaxWidth(ResourceUtil.getDimen(R.dimen.dm350));
                }else {
                    viewHolder.greeTip.setVisibility(View.GONE);
                }

                if(buyableServiceExtBean.serviceTag.contains("2")){
                    viewHolder.yellowTip.setVisibility(View.VISIBLE);
                    viewHolder.mTvServiceName.setMaxWidth(ResourceUtil.getDimen(R.dimen.dm350));
                }else {
                    viewHolder.yellowTip.setVisibility(View.GONE);
                }

            }
            // The icon is requested at 100x100 with a square placeholder.
            DdtImageLoader.loadImage(viewHolder.mImgIcon, buyableServiceExtBean.buyIcon, 100, 100, R.drawable.default_square_back);
            // The listener captures this bean, so after filtering it reports the service that is
            // actually shown.
            viewHolder.itemView.setOnClickListener(view -> {
                if (mCallBack!=null){
                    mCallBack.onClickItemListener(buyableServiceExtBean);
                }
            });

        }else if (holder instanceof HeaderViewHolder){
            HeaderViewHolder headerViewHolder = (HeaderViewHolder) holder;
        }

    }

    @Override
    public int getItemCount() {
        // One extra row is added for the header, so an empty list still yields one row and the
        // search box stays visible.
        return ArrayUtil.size(mData)+1;
    }


    @Override
    public long getItemId(int position)
    {
        return  position;
    }


    @Override
    public int getItemViewType(int position) {
        if (position == 0) {
            return HEADER;
        } else {
            return COMMON;
        }
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        private final TextView mTvServiceName;
        private final ImageView mImgIcon;
        private TextView greeTip,yellowTip;
        private final int mDefaultMaxWidth;

        public ViewHolder(View itemView) {
            super(itemView);
            mTvServiceName = itemView.findViewById(R.id.tv_service_name);
            // Reads the layout's max width once so onBindViewHolder can restore it on every bind.
            mDefaultMaxWidth = mTvServiceName.getMaxWidth();
            mImgIcon = itemView.findViewById(R.id.img_icon);
            greeTip = itemView.findViewById(R.id.tv_service_tip);
            yellowTip = itemView.findViewById(R.id.tv_service_tip_yellow);
        }
    }

    public class HeaderViewHolder extends RecyclerView.ViewHolder {

        public HeaderViewHolder(View itemView) {
            super(itemView);

            final EditText editText = itemView.findViewById(R.id.et_service_search);
            // The watcher is attached once per header holder. It filters on every edit and then
            // calls notifyDataSetChanged for the whole list.
            editText.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    String input = editText.getText().toString();
                    if (StringUtil.isEmpty(input)){
                        // Empty input restores the original list.
                        setData(mOlderData);
                    }else {
                        ArrayList<BuyableServiceExtBean> newData = new ArrayList<>();
                        for (BuyableServiceExtBean buyableServiceExtBean : mOlderData) {
                            // Both sides are upper-cased, so "box" matches "Gift Box".
                            if (buyableServiceExtBean.serviceName.toUpperCase().contains(input.toUpperCase())){
                                newData.add(buyableServiceExtBean);
                            }
                        }
                        setData(newData);
                    }
                    notifyDataSetChanged();
                }
            });

        }
    }

    /**
     * Receives the bean of the tapped service row; the header never calls it.
     */
    public interface CallBack {
        void onClickItemListener(BuyableServiceExtBean buyableServiceExtBean);
    }
}

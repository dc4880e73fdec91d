/*
 * Binds a list of IOSS countries into rows showing each country's name, with an optional rate
 * suffix, and a check icon on the preselected country. The constructor takes the list and the
 * preselected country. setType and setOnclick configure display and clicks; both are read when a
 * row is bound or tapped rather than when they are called. A tapped row hands its country to the
 * registered IossCountryClick and leaves the selection state alone, so the caller decides how to
 * update the selection.
 */
package com.telvatia.pelsavel.ui.adapter.warehouse;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.telvatia.pelsavel.R;
import com.telvatia.pelsavel.http.bean.transport.DeliveryListResBean;
import com.telvatia.pelsavel.util.ArrayUtil;
import com.telvatia.pelsavel.util.StringUtil;
import com.telvatia.module.core.utils.ClickUtils;

import java.util.ArrayList;

/**
 * Each row uses a single IossHolder; mList is held by reference, so changes to it show up only
 * after the caller notifies the adapter.
 */
public class IossCountryAdapter extends RecyclerView.Adapter {

    private ArrayList<DeliveryListResBean.DeliveryListBean.IossData.IossCountry> mList;
    private Context mContext;
    private DeliveryListResBean.DeliveryListBean.IossData.IossCountry mSelectCountry;
    /**
     * 1 makes rows append the rate as a percentage; any other value, including the default 0,
     * shows the name only.
     */
    private int intoType;
    private IossCountryClick mOnclick;

    public IossCountryAdapter(Context context, ArrayList<DeliveryListResBean.DeliveryListBean.IossData.IossCountry> list, DeliveryListResBean.DeliveryListBean.IossData.IossCountry ioss) {
        this.mContext = context;
        this.mList = list;
        this.mSelectCountry = ioss;
    }

    public void setOnclick(IossCountryClick mOnclick) {
        this.mOnclick = mOnclick;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View itemView = LayoutInflater.from(mContext).inflate(R.layout.item_ioss_taxt_country, viewGroup, false);
        IossHolder holder = new IossHolder(itemView);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof IossHolder) {
            ((IossHolder) holder).setData(mList.get(position));
        }
    }

    @Override
    public int getItemCount() {
        // Delegates to ArrayUtil.size so the count comes from that helper rather than calling
        // mList.size() directly.
        return ArrayUtil.size(mList);
    }

    class IossHolder extends RecyclerView.ViewHolder {

        TextView mName;
        ImageView mImageView;

        public IossHolder(@NonNull View itemView) {
            super(itemView);
            mName = itemView.findViewById(R.id.ioss_countrycountry_name);
            mImageView = itemView.findViewById(R.id.img_ioss_country);
        }

        /**
         * Called on every bind, so the text, icon visibility and click listener are set again for
         * whichever country a recycled holder now shows.
         */
        private void setData(DeliveryListResBean.DeliveryListBean.IossData.IossCountry country) {
            if (intoType == 1) {
                // The rate is scaled by 100 and printed as a double with a percent sign, so a rate
                // of 0.25 gives "25.0%". That text is appended straight after the name with no
                // separator.
                String rats = Double.valueOf(country.rate) * 100 + "%";
                mName.setText(country.name + rats);
            } else {
                mName.setText(country.name);
            }
            // The check icon is only changed when the preselected country has both a non-empty
            // code and a non-empty id; otherwise the visibility from the layout or an earlier bind
            // is kept.
            if (!(null == mSelectCountry) && !StringUtil.isEmpty(mSelectCountry.code) && !StringUtil.isEmpty(mSelectCountry.id)) {
                // A row counts as selected only when both code and id match, so two entries
                // sharing a code but with different ids are told apart.
                if (mSelectCountry.code.equals(country.code) && mSelectCountry.id.equals(country.id)) {
                    mImageView.setVisibility(View.VISIBLE);
                } else {
                    mImageView.setVisibility(View.GONE);
                }
            }
            itemView.setOnClickListener(v -> {
                // Taps that ClickUtils judges too close to the previous one are dropped, so a
                // quick double tap reports the country only once.
                if (ClickUtils.isFastDoubleClick())
                    return;
                if (null != mOnclick) {
                    mOnclick.onClick(country);
                }
            });
        }
    }

    /**
     * Call this before the rows are bound; rows already on screen pick up the new type only when
     * they are bound again.
     */
    public void setType(int type) {
        this.intoType = type;
    }

    public interface IossCountryClick {
        void onClick(DeliveryListResBean.DeliveryListBean.IossData.IossCountry country);
    }
}

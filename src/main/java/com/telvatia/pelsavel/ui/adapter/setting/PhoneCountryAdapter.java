/*
 * Shows a list of phone country entries, each with a flag image, country code, name and dialing
 * prefix, and hands the tapped entry back to the calling screen. Rows are bound straight from the
 * list passed in. A tap puts the whole bean into a result Intent, sets RESULT_OK and finishes the
 * screen. The Context given to the constructor must be an Activity, because the click handler
 * casts it to one.
 */
package com.telvatia.pelsavel.ui.adapter.setting;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.telvatia.pelsavel.R;
import com.telvatia.pelsavel.http.bean.user.PhoneCountryDataBean;
import com.telvatia.pelsavel.imageloader.DdtImageLoader;
import com.telvatia.pelsavel.util.ArrayUtil;
import com.telvatia.module.core.utils.ClickUtils;

import java.util.List;

public class PhoneCountryAdapter extends RecyclerView.Adapter {
    private Context mContext;
    private List<PhoneCountryDataBean> dataList;

    public PhoneCountryAdapter(Context context, List<PhoneCountryDataBean> dataList) {
        this.mContext = context;
        this.dataList = dataList;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_phone_country_select, parent, false);
        return new ItemViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof ItemViewHolder) {
            // This row's bean is captured by the click lambda below, so each row returns its own
            // entry even after the holder is reused.
            PhoneCountryDataBean data = dataList.get(position);
            ItemViewHolder itemHolder = (ItemViewHolder) holder;
            // The flag address is the fixed base path followed by the country code and ".png", so
            // a code of "FR" loads ".../FR.png".
            String imgUrl = "https://static-assets.example/app/shop/national_flag/" + data.countryCode + ".png";
            DdtImageLoader.loadImage(itemHolder.imageView, imgUrl, 54, 30, com.telvatia.pelsavel.core.R.drawable.default_img);
            itemHolder.countryCode.setText(data.countryCode);
            itemHolder.countryName.setText(data.name);
            itemHolder.countryPrefix.setText(data.code);
            itemHolder.rootView.setOnClickListener(view -> {
                // Repeated fast taps are dropped, so the screen is not asked to set a result and
                // finish twice.
                if (ClickUtils.isFastDoubleClick()) {
                    return;
                }
                Intent intent = new Intent();
                // The whole bean travels as the extra, so the receiver reads
                // "selected_country_result_key" to get the code, name and prefix back together.
                intent.putExtra("selected_country_result_key", data);
                ((Activity)mContext).setResult(Activity.RESULT_OK, intent);
                ((Activity)mContext).finish();
            });
        }
    }

    @Override
    public int getItemCount() {
        return ArrayUtil.size(dataList);
    }

    /**
     * Caches the row root, which takes the clicks, and the four child views found once at
     * inflation.
     */
    private class ItemViewHolder extends RecyclerView.ViewHolder {
        View rootView;
        ImageView imageView;
        TextView countryCode;
        TextView countryName;
        TextView countryPrefix;

        public ItemViewHolder(View itemView) {
            super(itemView);
            rootView = itemView;
            imageView = (ImageView) itemView.findViewById(R.id.iv_country_flag);
            countryCode = (TextView) itemView.findViewById(R.id.tv_country_code);
            countryName = (TextView) itemView.findViewById(R.id.tv_country_name);
            countryPrefix = (TextView) itemView.findViewById(R.id.tv_country_prefix);
        }
    }
}

/*
 * Binds a list row for the banner key app_flea_banner_2: one featured banner with an image and
 * caption, plus a tag layout of further banners. The constructor finds the views, attaches a
 * Floor2BannerAdapter and starts the request. A response with data is stored and passed to
 * setData, which trims the list to five items, fills the header and featured banner from the first
 * item, then removes that item so the adapter gets only the rest.
 */
package com.telvatia.pelsavel.secondhand.holder;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.telvatia.pelsavel.R;
import com.telvatia.pelsavel.http.api.SecondMarketApi;
import com.telvatia.pelsavel.http.bean.second.SecondRulesBean;
import com.telvatia.pelsavel.http.callback.HttpBaseResponseCallback;
import com.telvatia.pelsavel.imageloader.DdtImageLoader;
import com.telvatia.pelsavel.secondhand.adapter.Floor2BannerAdapter;
import com.telvatia.pelsavel.util.ArrayUtil;
import com.pridalix.widget.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.List;

public class Floor2BannerViewHolder extends RecyclerView.ViewHolder {

    private Context mContext;

    private TextView tvTitle;
    private TextView tvSubTitle;
    private TagFlowLayout mTagFlowLayout;

    private ImageView imgBanner1;
    private TextView tvBanner1;

    private List<SecondRulesBean> bannerList;

    private Floor2BannerAdapter mAdapter;

    public Floor2BannerViewHolder(@NonNull View itemView, Context context) {
        super(itemView);
        this.mContext = context;

        tvTitle = itemView.findViewById(R.id.tv_title);
        tvSubTitle = itemView.findViewById(R.id.tv_sub_title);
        imgBanner1 = itemView.findViewById(R.id.img_floor_2_banner_no1);
        tvBanner1 = itemView.findViewById(R.id.tv_banner1_text);
        mTagFlowLayout = itemView.findViewById(R.id.tag_flow_layout_banner);
        mAdapter = new Floor2BannerAdapter(mContext);
        mTagFlowLayout.setAdapter(mAdapter);

        getData();
    }

    public void getData() {
        SecondMarketApi.getSecondBannerData("app_flea_banner_2", new HttpBaseResponseCallback<List<SecondRulesBean>>() {
            @Override
            public void onSuccess(List<SecondRulesBean> result) {
                if (ArrayUtil.hasData(result)) {
                    bannerList = result;
                    setData();
                }
            }

            // Errors are ignored; the row keeps whatever it already showed.
            @Override
            public void onError(String msg, int code) {

            }
        },mContext.getClass());
    }

    private void setData(){
        if (!ArrayUtil.hasData(bannerList)) {
            return;
        }

        // keep at most five banners; the first is shown on its own, the rest go to the flow layout
        if (ArrayUtil.size(bannerList) > 5) {
            // For example, 8 items become the first 5. The list is rewritten in place because the
            // later steps keep reading bannerList.
            List<SecondRulesBean> temp = new ArrayList<>();
            for (int i = 0; i < 5; i ++) {
                temp.add(bannerList.get(i));
            }
            bannerList.clear();
            bannerList.addAll(temp);
        }

        SecondRulesBean bannerHeader = bannerList.get(0);

        tvTitle.setText(bannerHeader.getTitle());
        tvSubTitle.setText(bannerHeader.getSubTitle());
        // The image view's current width and height go to the loader; before the view has been
        // laid out, getWidth and getHeight return 0.
        DdtImageLoader.loadImage(imgBanner1,bannerHeader.getImg(),imgBanner1.getWidth(),imgBanner1.getHeight(),R.drawable.bg_pridalix_long);
        tvBanner1.setText(bannerHeader.getTitle());

        // Dropping the header leaves the adapter at most four items: 5 trimmed items leave 4, and
        // a single item leaves an empty list. This changes the same list object that the server
        // callback delivered.
        bannerList.remove(0);

        mAdapter.setData(bannerList);

    }

}

/*
 * Shows each goods item of a package order as a RecyclerView row with its image, name, property
 * text and a count prefixed by "X", plus a photo-viewing entry that ImageScanUtils sets up. The
 * constructor takes the item list, a Context and a measuring flag, and every bind reads all three.
 * Rows whose goods link is set open the screen for that link when tapped. The last row hides its
 * bottom divider.
 */
package com.telvatia.pelsavel.mine.order.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.telvatia.pelsavel.R;
import com.telvatia.pelsavel.http.bean.package2.PackageOrderDetailBean;
import com.telvatia.pelsavel.imageloader.DdtImageLoader;
import com.telvatia.pelsavel.util.ArrayUtil;
import com.telvatia.pelsavel.util.StringUtil;
import com.telvatia.pelsavel.utils.business.ImageScanUtils;
import com.telvatia.pelsavel.utils.business.IntentFactory;
import com.telvatia.module.core.base.GlobalApplication;

import java.util.List;

public class PackageOrderGoodsDetailAdapter extends RecyclerView.Adapter<PackageOrderGoodsDetailAdapter.GoodsViewHolder> {

    /**
     * The list is not copied: the adapter reads the caller's list directly, so caller changes show
     * only after a notify call.
     */
    private List<PackageOrderDetailBean.ItemsBean> items;
    private Context context;
    /**
     * This class never reads the flag itself; each bind passes it unchanged to
     * ImageScanUtils.handlePicture.
     */
    private int isMeasuringDistance;

    public PackageOrderGoodsDetailAdapter(List<PackageOrderDetailBean.ItemsBean> items, Context context,
                                          int isMeasuringDistance) {
        this.items = items;
        this.context = context;
        this.isMeasuringDistance = isMeasuringDistance;
    }

    @Override
    public GoodsViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The row is inflated from the application Context with parent given and attachToRoot
        // false, so it gets the RecyclerView's layout params but is not added to the parent here.
        View view = LayoutInflater.from(GlobalApplication.getContext()).inflate(R.layout.item_pkg_order_detail_goods, parent, false);
        return new GoodsViewHolder(view);
    }

    @Override
    public void onBindViewHolder(GoodsViewHolder holder, int position) {
        // Assumes position is inside items; getItemCount reports 0 unless the list has data, so no
        // bind happens for an empty adapter.
        PackageOrderDetailBean.ItemsBean itemsBean = items.get(position);
        DdtImageLoader.loadImage(holder.imgGoods, itemsBean.GoodsPic, 200, 200, R.drawable.default_img);
        holder.tvGoodsName.setText(itemsBean.GoodsName);
        holder.tvProperty.setText(itemsBean.Property);
        // The count is shown as "X" followed by RealCount, e.g. RealCount 3 gives "X3".
        holder.tvGoodsCount.setText("X".concat(itemsBean.RealCount + ""));
        // 处理图片查看功能
        ImageScanUtils.handlePicture(context, holder.tvViewPics, itemsBean.hdQcPhotoList, itemsBean.ArrivalPicList,
                itemsBean.additionalAllPhotoList, null, itemsBean.ItemBarcode, isMeasuringDistance);
        // Only the final row hides the divider. The else branch makes it visible again because a
        // recycled holder keeps whatever visibility it was last given.
        if (position == getItemCount() - 1) {
            holder.viewBottomLine.setVisibility(View.GONE);
        } else
            holder.viewBottomLine.setVisibility(View.VISIBLE);

        // A click is wired only when the link is non-empty and is not the "#diy_pkg" marker.
        if (!StringUtil.isEmpty(itemsBean.GoodsLink) && !itemsBean.GoodsLink.equals("#diy_pkg")) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The listener captures itemsBean, so each row opens the link of the item it
                    // was bound with and not that of a later bind.
                    Intent homeIntent = IntentFactory.getDaigouHomeIntent(context, itemsBean.GoodsLink);
                    context.startActivity(homeIntent);
                }
            });
        } else {
            // Clears any listener left from an earlier bind of this recycled holder, so a row
            // without a link cannot open a stale item.
            holder.itemView.setOnClickListener(null);
        }
    }

    @Override
    public int getItemCount() {

        // Returns items.size() only when ArrayUtil.hasData accepts the list, and 0 otherwise.
        if (ArrayUtil.hasData(items))
            return items.size();
        else
            return 0;
    }

    /**
     * Looks up the row's views once when the holder is created, so binding does no findViewById
     * calls.
     */
    class GoodsViewHolder extends RecyclerView.ViewHolder {
        private final ImageView imgGoods;
        private final TextView tvGoodsName;
        private final TextView tvProperty;
        private final TextView tvGoodsCount;
        private final TextView tvViewPics;
        private final View viewBottomLine;

        public GoodsViewHolder(View view) {
            super(view);
            imgGoods = (ImageView) view.findViewById(R.id.img_goods);
            tvGoodsName = (TextView) view.findViewById(R.id.tv_goods_name);
            tvProperty = (TextView) view.findViewById(R.id.tv_property);
            tvGoodsCount = (TextView) view.findViewById(R.id.tv_goods_count);
            tvViewPics = (TextView) view.findViewById(R.id.tv_view_pics);
            viewBottomLine = view.findViewById(R.id.view_line_bottom);
        }
    }
}

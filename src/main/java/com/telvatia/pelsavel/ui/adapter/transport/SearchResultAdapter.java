/*
 * Shows search results as rows of product cards followed by one footer row whose text reads either
 * loading or no more data, depending on isEnd. Each card gets an image, a title led by an inline
 * label icon, optional coupon text and current and struck-through original prices. Tapping a card
 * sends a logged-out user to login, and otherwise logs an event and opens the goods details screen
 * with the item's goods URL. The setters only swap the list or flag, so callers must notify the
 * adapter for the rows to change.
 */
package com.telvatia.pelsavel.ui.adapter.transport;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.text.SpannableString;
import android.text.style.ImageSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.telvatia.pelsavel.R;
import com.telvatia.pelsavel.http.bean.transport.SearchResultBean;
import com.telvatia.pelsavel.imageloader.DdtImageLoader;
import com.telvatia.pelsavel.login.activity.LoginNewActivity;
import com.telvatia.pelsavel.logs.talkingdata.TCEvent;
import com.telvatia.pelsavel.ui.activity.transport.TransportGoodsDetailsActivity;
import com.telvatia.pelsavel.util.ArrayUtil;
import com.telvatia.pelsavel.util.NumberUtil;
import com.telvatia.pelsavel.util.StringUtil;
import com.telvatia.module.core.utils.LoginUtils;

import java.util.List;

public class SearchResultAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private static final int TYPE_ITEM = 0;
    private static final int TYPE_FOOTER = 1;
    /**
     * The list reference is stored as given and not copied; each item row maps one-to-one to an
     * index in it.
     */
    private List<SearchResultBean.DatasBean.IntResultsBean> intResultsBeanList;
    /**
     * Chooses the footer text: true means no more data, false means loading.
     */
    private boolean isEnd;
    private Activity activity;

    /**
     * The activity supplies the item inflater, the resources for the label icons, and the context
     * for starting screens.
     */
    public SearchResultAdapter(Activity activity, List<SearchResultBean.DatasBean.IntResultsBean> intResultsBeanList, boolean isEnd) {
        this.activity = activity;
        this.intResultsBeanList = intResultsBeanList;
        this.isEnd = isEnd;
    }

    public void setIntResultsBeanList(List<SearchResultBean.DatasBean.IntResultsBean> intResultsBeanList) {
        this.intResultsBeanList = intResultsBeanList;
    }

    public void setEnd(boolean end) {
        isEnd = end;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == TYPE_FOOTER) {
            View footerView = LayoutInflater.from(parent.getContext()).inflate(R.layout.footer_public_loading_more, parent, false);
            return new FooterViewHolder(footerView);
        }
        // Any view type other than the footer becomes a product card inflated with the activity's
        // inflater.
        return new MyViewHolder(activity.getLayoutInflater().inflate(R.layout.item_transport_search_result, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof MyViewHolder) {
            MyViewHolder myViewHolder = (MyViewHolder) holder;
            // The item position matches the list index, because the footer is always the last
            // position and never reaches this branch.
            final SearchResultBean.DatasBean.IntResultsBean intResultsBean = intResultsBeanList.get(position);
            if (intResultsBean != null) {
                DdtImageLoader.loadImage((myViewHolder).sdvGooosPic, intResultsBean.getImgUrl(), 390, 390, R.drawable.default_square_back);
                Drawable drawable;
                // A userType of 0 picks one label icon, and any other value picks the other.
                if (intResultsBean.userType == 0) {
                    drawable = activity.getResources().getDrawable(R.drawable.transport_label_tb_normal);
                } else {
                    drawable = activity.getResources().getDrawable(R.drawable.transport_label_tm_normal);
                }
                // The bounds must be set before the span uses them: they give the drawable its
                // size, and CenterAlignImageSpan reads bounds.bottom as the icon height.
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                // The leading "c" is a placeholder character that the image span covers, so the
                // icon appears in front of the title.
                SpannableString spb = new SpannableString("c " + intResultsBean.getTitle());
                CenterAlignImageSpan span = new CenterAlignImageSpan(drawable);
                spb.setSpan(span, 0, 1, 1);
                myViewHolder.tvGoodsTitle.setText(spb);
                String couponInfo = intResultsBean.getCouponInfo();
                // A non-empty coupon text is shown, and the view is hidden in the empty case.
                if (!StringUtil.isEmpty(couponInfo)) {
                    myViewHolder.tvGoodsCoupon.setVisibility(View.VISIBLE);
                    myViewHolder.tvGoodsCoupon.setText(intResultsBean.getCouponInfo());

                } else {
                    myViewHolder.tvGoodsCoupon.setVisibility(View.GONE);
                }
                // This check runs after the visibility branch above, so a coupon text equal to
                // this fixed marker is hidden even though it is non-empty.
                if ("无".equals(couponInfo)) {

                    myViewHolder.tvGoodsCoupon.setVisibility(View.GONE);

                }
                // When the formatted price is empty, the text is cleared.
                String price = NumberUtil.toCeilStringWith2Point(intResultsBean.getPrice());
                if (!StringUtil.isEmpty(price)) {
                    myViewHolder.tvGoodsPrice.setText("￥" + price);
                } else {
                    myViewHolder.tvGoodsPrice.setText("");
                }
                String reservePrice = NumberUtil.toCeilStringWith2Point(intResultsBean.getReservePrice());
                if (!StringUtil.isEmpty(reservePrice)) {
                    // Strike-through is added to the paint's existing flags, keeping others such
                    // as anti-aliasing.
                    myViewHolder.tvGoodsOriginPrice.setPaintFlags(myViewHolder.tvGoodsOriginPrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                    myViewHolder.tvGoodsOriginPrice.setText("￥" + reservePrice);
                } else {
                    myViewHolder.tvGoodsOriginPrice.setText("");
                }


                // The listener is set again on every bind, so a recycled card opens the item now
                // bound to it and not an earlier one.
                myViewHolder.rootView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The login check runs at click time, so a user who logs in after binding
                        // goes straight to the details screen.
                        if (!LoginUtils.isLogin(activity)) {
                            activity.startActivity(new Intent(activity, LoginNewActivity.class));
                        } else {
                            TCEvent.postEvent("购物转运-：", "点击搜索结果商品");
                            Intent intent = new Intent(activity, TransportGoodsDetailsActivity.class);
                            intent.putExtra("mCurrentUrl", intResultsBean.getGoodsUrl());
                            activity.startActivity(intent);
                        }
                    }
                });

            }
        } else if (holder instanceof FooterViewHolder) {

            FooterViewHolder footerViewHolder = (FooterViewHolder) holder;

            if (isEnd) {

                footerViewHolder.text.setText(R.string.no_more_data);
            } else {
                footerViewHolder.text.setText(R.string.loading);
            }

        }
    }

    @Override
    public int getItemCount() {
        // One extra row is added for the footer. With 3 results the count is 4 and position 3 is
        // the footer; with an empty list the footer is the only row.
        return ArrayUtil.size(intResultsBeanList) + 1;
    }


    @Override
    public int getItemViewType(int position) {
        // Only the last position gets the footer type, so onCreateViewHolder and onBindViewHolder
        // agree on which holder kind each row uses.
        int viewType = position == getItemCount() - 1 ? TYPE_FOOTER : TYPE_ITEM;
        return viewType;
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        private final RelativeLayout rootView;
        private final ImageView sdvGooosPic;
        private final TextView tvGoodsTitle;
        private final TextView tvGoodsCoupon;
        private final ImageView imgFreeShipment;
        private final TextView tvGoodsPrice;
        private final TextView tvGoodsOriginPrice;

        public MyViewHolder(View itemView) {
            super(itemView);
            rootView = itemView.findViewById(R.id.rel_rootView);
            sdvGooosPic = itemView.findViewById(R.id.sdv_goods_pic);
            tvGoodsTitle = itemView.findViewById(R.id.tv_goods_title);
            tvGoodsCoupon = itemView.findViewById(R.id.tv_goods_coupon);
            imgFreeShipment = itemView.findViewById(R.id.img_free_shipment);
            tvGoodsPrice = itemView.findViewById(R.id.tv_goods_price);
            tvGoodsOriginPrice = itemView.findViewById(R.id.tv_goods_origin_price);

        }
    }

    class FooterViewHolder extends RecyclerView.ViewHolder {
        TextView text;
        public FooterViewHolder(View footerView) {
            super(footerView);
            text = footerView.findViewById(R.id.footer_public_loading_more_text);


        }
    }

    /**
     * An image span that is drawn so the icon sits at the vertical middle of the text glyphs
     * instead of on the baseline.
     */
    private class CenterAlignImageSpan extends ImageSpan {
        public CenterAlignImageSpan(Drawable b) {
            super(b);
        }

        // Draws the image vertically centered on the text line.
        @Override
        public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, Paint paint) {
            Drawable drawable = getDrawable();
            Paint.FontMetricsInt metricsInt = paint.getFontMetricsInt();
            // This takes the midpoint of the glyph box (baseline plus ascent, baseline plus
            // descent) and moves up by half the icon height. For example, with y=100, ascent=-40,
            // descent=10 and an icon height of 20, (200+10-40)/2 = 85, and 85-10 = 75, so the icon
            // spans 75 to 95 and is centred on 85.
            int transY = ((y + y + metricsInt.descent + metricsInt.ascent) / 2) - drawable.getBounds().bottom / 2;
            // The save and restore pair undoes the translate, so text drawn after the icon keeps
            // its own position.
            canvas.save();
            canvas.translate(x, transY);
            drawable.draw(canvas);
            canvas.restore();
        }
    }
}

/*
 * Shows a full-width drop-down list of sort choices and reports the tapped row to a Callback with
 * its code, its display string and the pop itself. The constructor inflates the layout, wires
 * three rows to the codes 0, 1 and 2, and then calls setCurrentSort so the check mark matches the
 * sort the caller passed in. showPopupWindow opens or shuts the window. The row listeners neither
 * dismiss it nor move the mark, so both are left to whoever receives the callback.
 */
package com.telvatia.pelsavel.ui.popWindow;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;

import com.telvatia.pelsavel.R;

/**
 * 商品推广联盟 排序
 */

public class UnionCommodityPromotionSortPop  extends PopupWindow {

    private View contentView;

    public interface Callback{
        void setSort(int sortType,String sortName,UnionCommodityPromotionSortPop sortPop);
    }

    /**
     * Sort codes passed to Callback.setSort and accepted by setCurrentSort. Only the first three
     * have a row and a check mark, so SORT_RATESORT falls into setCurrentSort's default branch and
     * hides every mark.
     */
    public static final int SORT_COMPREHENSIVE = 0;
    public static final int SORT_PRICE_LOW_TO_HIGH = 1;
    public static final int SORT_PRICE_HIGH_TO_LOW = 2;
    public static final int SORT_RATESORT = 3;

    //综合排序
    private final RelativeLayout relComprehensive;
    //价格从低到高排序
    private final RelativeLayout relPriceLowToHigh;
    //价格从高到低排序
    private final RelativeLayout relPriceHighToLow;

    private final ImageView imgComprehensive;
    private final ImageView imgLowToHigh;
    private final ImageView imgPriceHighToLow;

    /**
     * callback must not be null: the row listeners call it without a check, so a null value fails
     * only when a row is tapped.
     */
    public UnionCommodityPromotionSortPop(Context context, final Callback callback, int currentSortType) {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        contentView = inflater.inflate(R.layout.dialog_union_goods_promotion_sort,null);

        setContentView(contentView);

        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);

        setFocusable(true);
        setOutsideTouchable(true);

        update();

        // Fully transparent background. On older Android versions, a non-null background is what
        // lets an outside touch close the pop, and the layout's own colours still show through.
        ColorDrawable dw = new ColorDrawable(0x00000000);

        setBackgroundDrawable(dw);
        setAnimationStyle(R.style.animation_slide_top);

        relComprehensive = (RelativeLayout) contentView.findViewById(R.id.rel_comprehensive);
        relComprehensive.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                // Hands over this pop instead of closing it here, so the receiver can dismiss it
                // or call setCurrentSort with the new code.
                callback.setSort(SORT_COMPREHENSIVE,context.getString(R.string.transhipment_sort_comprehensive),UnionCommodityPromotionSortPop.this);
            }
        });
        relPriceLowToHigh = (RelativeLayout) contentView.findViewById(R.id.rel_price_low_to_high);
        relPriceLowToHigh.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                callback.setSort(SORT_PRICE_LOW_TO_HIGH,context.getString(R.string.transhipment_sort_price_low_to_high),UnionCommodityPromotionSortPop.this);
            }
        });
        relPriceHighToLow = (RelativeLayout) contentView.findViewById(R.id.rel_price_high_to_low);
        relPriceHighToLow.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                callback.setSort(SORT_PRICE_HIGH_TO_LOW,context.getString(R.string.transhipment_sort_price_high_to_low),UnionCommodityPromotionSortPop.this);
            }
        });

        imgComprehensive = (ImageView) contentView.findViewById(R.id.img_comprehensive);
        imgLowToHigh = (ImageView) contentView.findViewById(R.id.img_price_low_to_high);
        imgPriceHighToLow = (ImageView) contentView.findViewById(R.id.img_price_high_to_low);



        // Must run after the three image fields are assigned above, because setCurrentSort uses
        // all of them.
        setCurrentSort(currentSortType);
    }

    /**
     * The first call shows the list below view with no offset. A second call while it is still
     * showing dismisses it.
     */
    public void showPopupWindow(View view) {
        if (!this.isShowing()) {
            this.showAsDropDown(view,0,0);
        } else {
            dismiss();
        }
    }

    /**
     * Example: sortType 2 makes only imgPriceHighToLow visible, while 3 or any unknown value hides
     * all three marks, so no row looks selected.
     */
    public void setCurrentSort(int sortType){
        switch (sortType){
            case SORT_COMPREHENSIVE:
                imgComprehensive.setVisibility(View.VISIBLE);
                imgLowToHigh.setVisibility(View.GONE);
                imgPriceHighToLow.setVisibility(View.GONE);
                break;
            case SORT_PRICE_LOW_TO_HIGH:
                imgLowToHigh.setVisibility(View.VISIBLE);
                imgComprehensive.setVisibility(View.GONE);
                imgPriceHighToLow.setVisibility(View.GONE);
                break;
            case SORT_PRICE_HIGH_TO_LOW:
                imgPriceHighToLow.setVisibility(View.VISIBLE);
                imgComprehensive.setVisibility(View.GONE);
                imgLowToHigh.setVisibility(View.GONE);
                break;
            default:
                imgComprehensive.setVisibility(View.GONE);
                imgLowToHigh.setVisibility(View.GONE);
                imgPriceHighToLow.setVisibility(View.GONE);
                break;
        }
    }

}

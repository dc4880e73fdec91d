/*
 * Three-row drop-down sort picker offering comprehensive, and price in each direction. Each row
 * passes its id and localized label to the Callback and then dismisses the popup itself, so the
 * callback needs no popup reference. The id passed to the constructor marks the current row.
 * showPopupWindow toggles between showing under an anchor and dismissing.
 */
package com.telvatia.module.core.utils;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;

import com.telvatia.pelsavel.core.R;

/**
 * 搜索结果二次排序pop
 */
public class SearchSecondResultSortPop extends PopupWindow {
    private View contentView;
    //综合排序
    public static final int SECOND_SORT_COMPREHENSIVE = 0;
    //价格由高到低
    public static final int SECOND_SORT_PRICE_HIGH_TO_LOW = 3;
    //价格由低到高
    public static final int SECOND_SORT_PRICE_LOW_TO_HIGH = 4;
    /**
     * These ids share the values 0, 3 and 4 with the matching ids in SearchResultSortPop, but
     * there is no popularity row here.
     */
    private final RelativeLayout relComprehensive;
    private final ImageView imgComprehensive;
    private final RelativeLayout relPriceHighToLow;
    private final RelativeLayout relPriceLowToHigh;
    private final ImageView imgLowToHigh;
    private final ImageView imgPriceHighToLow;

    public interface Callback {
        /**
         * Called before dismiss, so the callback runs while the popup is still showing.
         */
        public void setSort(int sort, String name);
    }

    public SearchSecondResultSortPop(final Context mContext, final Callback mCallback, int currentSort) {
        LayoutInflater inflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        contentView = inflater.inflate(R.layout.dialog_search_result_second_sort, null);
        setContentView(contentView);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(WindowManager.LayoutParams.WRAP_CONTENT);
        // Focusable and outside-touchable, with a background set, so outside touches and the back
        // key close the window.
        setFocusable(true);
        setOutsideTouchable(true);
        update();
        setBackgroundDrawable(new ColorDrawable(0x00000000));
        setAnimationStyle(R.style.animation_slide_top);
        relComprehensive = contentView.findViewById(R.id.rel_comprehensive);
        relComprehensive.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mCallback.setSort(SECOND_SORT_COMPREHENSIVE,mContext.getString(R.string.transhipment_sort_comprehensive));
                // Each row closes the popup right after reporting, unlike SearchResultSortPop,
                // where closing is left to the callback.
                dismiss();
            }
        });
        relPriceLowToHigh = contentView.findViewById(R.id.rel_price_low_to_high);
        relPriceLowToHigh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mCallback.setSort(SECOND_SORT_PRICE_LOW_TO_HIGH,mContext.getString(R.string.transhipment_sort_price_low_to_high));
                dismiss();
            }
        });
        relPriceHighToLow = contentView.findViewById(R.id.rel_price_high_to_low);
        relPriceHighToLow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mCallback.setSort(SECOND_SORT_PRICE_HIGH_TO_LOW,mContext.getString(R.string.transhipment_sort_price_high_to_low));
                dismiss();
            }
        });
        imgComprehensive = contentView.findViewById(R.id.img_comprehensive);
        imgLowToHigh = contentView.findViewById(R.id.img_price_low_to_high);
        imgPriceHighToLow = contentView.findViewById(R.id.img_price_high_to_low);
        // Runs after all three image views are found, since setCurrentSort uses each of them.
        setCurrentSort(currentSort);
    }

    /**
     * Toggle: dismisses if already showing, otherwise drops down flush under the anchor.
     */
    public void showPopupWindow(View anchorView) {
        if (!isShowing()) {
            showAsDropDown(anchorView,0,0);
        } else {
            dismiss();
        }
    }

    //设置当前选中的排序条件
    public void setCurrentSort(int sortId){
        // A known id shows exactly one mark; any other value hides all three.
        switch (sortId){
            case SearchSecondResultSortPop.SECOND_SORT_COMPREHENSIVE:
                imgComprehensive.setVisibility(View.VISIBLE);
                imgLowToHigh.setVisibility(View.GONE);
                imgPriceHighToLow.setVisibility(View.GONE);
                break;
            case SearchSecondResultSortPop.SECOND_SORT_PRICE_LOW_TO_HIGH:
                imgComprehensive.setVisibility(View.GONE);
                imgLowToHigh.setVisibility(View.VISIBLE);
                imgPriceHighToLow.setVisibility(View.GONE);
                break;
            case SearchSecondResultSortPop.SECOND_SORT_PRICE_HIGH_TO_LOW:
                imgComprehensive.setVisibility(View.GONE);
                imgPriceHighToLow.setVisibility(View.VISIBLE);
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

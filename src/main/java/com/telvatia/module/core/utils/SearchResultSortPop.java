/*
 * Drop-down sort picker with four rows: comprehensive, popularity, and price in each direction.
 * The constructor inflates the layout and wires each row to pass its sort id, its localized label
 * and this popup to the Callback. It then marks the initial choice. Rows never dismiss the popup
 * themselves, so the callback gets the instance to dismiss or re-mark it through setCurrentSort.
 * showPopupWindow toggles between showing below an anchor and dismissing.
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

public class SearchResultSortPop extends PopupWindow {
    private View contentView;
    //综合排序
    public static final int SORT_COMPREHENSIVE = 0;
    //销量排序
    public static final int SORT_SALES = 9;
    //热度
    public static final int SORT_POPULARITY = 2;
    //价格由高到低
    public static final int SORT_PRICE_HIGH_TO_LOW = 3;
    //价格由低到高
    public static final int SORT_PRICE_LOW_TO_HIGH = 4;
    /**
     * The sort ids above are not consecutive (sales is 9 and there is no 1), so they act as codes
     * rather than list positions. SORT_SALES has no row here.
     */
    private final RelativeLayout relComprehensive;
    private final RelativeLayout relPopulariry;
    private final ImageView imgComprehensive;
    private final ImageView imgPopularity;
    private final RelativeLayout relPriceHighToLow;
    private final RelativeLayout relPriceLowToHigh;
    private final ImageView imgLowToHigh;
    private final ImageView imgPriceHighToLow;

    /**
     * setSort gets the id, the row's label and this popup; because rows leave the popup open,
     * closing it is up to the implementer.
     */
    public interface Callback {
        public void setSort(int sort, String name,SearchResultSortPop sortPop);
    }

    public SearchResultSortPop(final Context mContext, final Callback mCallback, int currentSort) {
        LayoutInflater inflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        contentView = inflater.inflate(R.layout.dialog_search_result_sort, null);
        setContentView(contentView);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(WindowManager.LayoutParams.WRAP_CONTENT);
        // Focusable and outside-touchable, with a non-null background, lets a touch outside or the
        // back key close the window.
        setFocusable(true);
        setOutsideTouchable(true);
        update();
        // The background is fully transparent, so the layout's own background is what shows.
        setBackgroundDrawable(new ColorDrawable(0x00000000));
        setAnimationStyle(R.style.animation_slide_top);
        relComprehensive = contentView.findViewById(R.id.rel_comprehensive);
        relComprehensive.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mCallback.setSort(SORT_COMPREHENSIVE,mContext.getString(R.string.transhipment_sort_comprehensive),SearchResultSortPop.this);
            }
        });
        relPopulariry = contentView.findViewById(R.id.rel_popularity);
        relPopulariry.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mCallback.setSort(SORT_POPULARITY,mContext.getString(R.string.transhipment_sort_popularity),SearchResultSortPop.this);
            }
        });
        relPriceLowToHigh = contentView.findViewById(R.id.rel_price_low_to_high);
        relPriceLowToHigh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mCallback.setSort(SORT_PRICE_LOW_TO_HIGH,mContext.getString(R.string.transhipment_sort_price_low_to_high),SearchResultSortPop.this);
            }
        });
        relPriceHighToLow = contentView.findViewById(R.id.rel_price_high_to_low);
        relPriceHighToLow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mCallback.setSort(SORT_PRICE_HIGH_TO_LOW,mContext.getString(R.string.transhipment_sort_price_high_to_low),SearchResultSortPop.this);
            }
        });
        imgComprehensive = contentView.findViewById(R.id.img_comprehensive);
        imgPopularity = contentView.findViewById(R.id.img_popularity);
        imgLowToHigh = contentView.findViewById(R.id.img_price_low_to_high);
        imgPriceHighToLow = contentView.findViewById(R.id.img_price_high_to_low);
        // Must come after the four image lookups above, since setCurrentSort dereferences each of
        // them.
        setCurrentSort(currentSort);

    }

    /**
     * Acts as a toggle: a second call while showing dismisses instead. The drop-down sits directly
     * under the anchor with no offset.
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
        // A known id shows exactly one check mark; any other value, including SORT_SALES, hides
        // all four.
        switch (sortId){
            case SearchResultSortPop.SORT_COMPREHENSIVE:
                imgComprehensive.setVisibility(View.VISIBLE);
                imgPopularity.setVisibility(View.GONE);
                imgLowToHigh.setVisibility(View.GONE);
                imgPriceHighToLow.setVisibility(View.GONE);
                break;
            case SearchResultSortPop.SORT_POPULARITY:
                imgPopularity.setVisibility(View.VISIBLE);
                imgComprehensive.setVisibility(View.GONE);
                imgLowToHigh.setVisibility(View.GONE);
                imgPriceHighToLow.setVisibility(View.GONE);
                break;
            case SearchResultSortPop.SORT_PRICE_LOW_TO_HIGH:
                imgLowToHigh.setVisibility(View.VISIBLE);
                imgPopularity.setVisibility(View.GONE);
                imgComprehensive.setVisibility(View.GONE);
                imgPriceHighToLow.setVisibility(View.GONE);
                break;
            case SearchResultSortPop.SORT_PRICE_HIGH_TO_LOW:
                imgPriceHighToLow.setVisibility(View.VISIBLE);
                imgComprehensive.setVisibility(View.GONE);
                imgPopularity.setVisibility(View.GONE);
                imgLowToHigh.setVisibility(View.GONE);
                break;
            default:
                imgComprehensive.setVisibility(View.GONE);
                imgPopularity.setVisibility(View.GONE);
                imgLowToHigh.setVisibility(View.GONE);
                imgPriceHighToLow.setVisibility(View.GONE);
                break;
        }
    }

}

/*
 * Shows up to three product thumbnails in fixed slots from the inflated layout, plus a "more"
 * marker when the list is longer. The slots' barcode labels are hidden once at construction and
 * never shown here. setData decides each slot's visibility and loads its image.
 */
package com.telvatia.pelsavel.ui.views.warehouse;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.telvatia.pelsavel.R;
import com.telvatia.pelsavel.imageloader.DdtImageLoader;
import com.telvatia.pelsavel.util.ArrayUtil;

import java.util.List;

/**
 * 包裹商品图片条：最多显示 3 张商品图，超过 3 件时显示“更多”
 */
public class PkgGoodsView extends LinearLayout {

    /**
     * The three arrays are parallel: index i names slot i's container, image and barcode label.
     */
    private final int[] ITEM_IDS = new int[]{R.id.rel_first_goods, R.id.rel_second_goods, R.id.rel_third_goods};
    private final int[] IMAGE_IDS = new int[]{R.id.img_first_goods, R.id.img_second_goods, R.id.img_third_goods};
    private final int[] BARCODE_IDS = new int[]{R.id.tv_first_goods_barcode, R.id.tv_second_goods_barcode, R.id.tv_third_goods_barcode};

    public PkgGoodsView(Context context) {
        this(context, null);
    }

    public PkgGoodsView(Context context, AttributeSet attrs) {
        super(context, attrs);
        inflate(context, R.layout.layout_multi_goods, this);
        for (int id : BARCODE_IDS) {
            findViewById(id).setVisibility(GONE);
        }
    }

    /**
     * pictures 为商品图片地址
     */
    public void setData(List<String> pictures) {
        // A null list counts as size 0, which hides every slot and the marker.
        int size = ArrayUtil.size(pictures);
        for (int i = 0; i < ITEM_IDS.length; i++) {
            View itemView = findViewById(ITEM_IDS[i]);
            if (i < size) {
                itemView.setVisibility(VISIBLE);
                // Each picture is requested at 150 by 150, with the default square drawable passed
                // as the placeholder.
                DdtImageLoader.loadImage((ImageView) findViewById(IMAGE_IDS[i]), pictures.get(i), 150, 150, R.drawable.default_square_back);
            } else {
                itemView.setVisibility(GONE);
            }
        }
        // The marker appears only above three items. With exactly 3, all slots show and the marker
        // stays hidden; with 5, three slots show plus the marker.
        findViewById(R.id.img_more_goods).setVisibility(size > ITEM_IDS.length ? VISIBLE : GONE);
    }
}

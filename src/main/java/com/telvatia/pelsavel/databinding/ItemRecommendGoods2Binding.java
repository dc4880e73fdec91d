/*
 * Binds a row that shows two goods side by side, each with an image, a container, a name, a price
 * and an original price. inflate creates the item_recommend_goods_2 tree and hands it to bind.
 * bind must find all ten children before it builds the object, so an instance either has every
 * reference set or is never created. The root LinearLayout is kept privately and exposed only
 * through getRoot.
 */
package com.telvatia.pelsavel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvatia.pelsavel.R;
import com.pridalix.widget.pridalix.PridalixTextView;

public final class ItemRecommendGoods2Binding implements ViewBinding {
    /**
     * The public fields come in pairs with the suffixes 1 and 2, one of each per half of the row,
     * with matching types in each pair. All of them are non-null once bind returns.
     */
    public final ImageView imageView1;
    public final ImageView imageView2;
    public final LinearLayout ll1;
    public final LinearLayout ll2;
    private final LinearLayout rootView;
    public final PridalixTextView tvGoodsName1;
    public final PridalixTextView tvGoodsName2;
    public final PridalixTextView tvPrice1;
    public final PridalixTextView tvPrice2;
    public final PridalixTextView tvPriceOriginal1;
    public final PridalixTextView tvPriceOriginal2;

    /**
     * Receives children that bind has already resolved. Several arguments share a type, so a
     * swapped argument would still compile but would cross the two halves. The argument order must
     * therefore match the order bind passes them in.
     */
    private ItemRecommendGoods2Binding(LinearLayout rootView, ImageView imageView1, ImageView imageView2, LinearLayout ll1, LinearLayout ll2, PridalixTextView tvGoodsName1, PridalixTextView tvGoodsName2, PridalixTextView tvPrice1, PridalixTextView tvPrice2, PridalixTextView tvPriceOriginal1, PridalixTextView tvPriceOriginal2) {
        this.rootView = rootView;
        this.imageView1 = imageView1;
        this.imageView2 = imageView2;
        this.ll1 = ll1;
        this.ll2 = ll2;
        this.tvGoodsName1 = tvGoodsName1;
        this.tvGoodsName2 = tvGoodsName2;
        this.tvPrice1 = tvPrice1;
        this.tvPrice2 = tvPrice2;
        this.tvPriceOriginal1 = tvPriceOriginal1;
        this.tvPriceOriginal2 = tvPriceOriginal2;
    }

    @Override // androidx.viewbinding.ViewBinding
    public LinearLayout getRoot() {
        return this.rootView;
    }

    /**
     * Inflates without a parent, so the root has no container layout params and nothing is
     * attached.
     */
    public static ItemRecommendGoods2Binding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Keeps attach false during inflation and calls addView itself, so the returned view is always
     * the row root. A null parent combined with attachToParent set to true fails at addView.
     */
    public static ItemRecommendGoods2Binding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.item_recommend_goods_2, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    /**
     * Searches the descendants of rootView in field order: images, containers, names, prices,
     * original prices. Each step runs only if the previous one found its view. id is overwritten
     * before each lookup, so it names the step that failed.
     */
    public static ItemRecommendGoods2Binding bind(View rootView) {
        int id = R.id.image_view_1;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
        if (imageView != null) {
            id = R.id.image_view_2;
            ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (imageView2 != null) {
                id = R.id.ll_1;
                LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                if (linearLayout != null) {
                    id = R.id.ll_2;
                    LinearLayout linearLayout2 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                    if (linearLayout2 != null) {
                        id = R.id.tv_goods_name_1;
                        PridalixTextView pridalixTextView = (PridalixTextView) ViewBindings.findChildViewById(rootView, id);
                        if (pridalixTextView != null) {
                            id = R.id.tv_goods_name_2;
                            PridalixTextView pridalixTextView2 = (PridalixTextView) ViewBindings.findChildViewById(rootView, id);
                            if (pridalixTextView2 != null) {
                                id = R.id.tv_price_1;
                                PridalixTextView pridalixTextView3 = (PridalixTextView) ViewBindings.findChildViewById(rootView, id);
                                if (pridalixTextView3 != null) {
                                    id = R.id.tv_price_2;
                                    PridalixTextView pridalixTextView4 = (PridalixTextView) ViewBindings.findChildViewById(rootView, id);
                                    if (pridalixTextView4 != null) {
                                        id = R.id.tv_price_original_1;
                                        PridalixTextView pridalixTextView5 = (PridalixTextView) ViewBindings.findChildViewById(rootView, id);
                                        if (pridalixTextView5 != null) {
                                            id = R.id.tv_price_original_2;
                                            PridalixTextView pridalixTextView6 = (PridalixTextView) ViewBindings.findChildViewById(rootView, id);
                                            if (pridalixTextView6 != null) {
                                                // Reached only when all ten lookups return non-null.
                                                // The root cast requires the layout's top element to
                                                // be a LinearLayout.
                                                return new ItemRecommendGoods2Binding((LinearLayout) rootView, imageView, imageView2, linearLayout, linearLayout2, pridalixTextView, pridalixTextView2, pridalixTextView3, pridalixTextView4, pridalixTextView5, pridalixTextView6);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // At this point id is the lookup that returned null. For example, if tv_price_2 is absent,
        // the message names it, and the two original-price views are never searched.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}

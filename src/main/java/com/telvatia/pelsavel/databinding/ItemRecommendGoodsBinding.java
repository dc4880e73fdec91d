/*
 * Binds a single-goods recommendation item: one image plus text views for the name, the price and
 * the original price. inflate builds the item_recommend_goods tree and hands it to bind. bind
 * resolves the four children in turn and constructs the binding only when every one is present.
 * Otherwise it throws and names the first missing ID.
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

public final class ItemRecommendGoodsBinding implements ViewBinding {
    public final ImageView imageView;
    private final LinearLayout rootView;
    public final PridalixTextView tvGoodsName;
    public final PridalixTextView tvPrice;
    public final PridalixTextView tvPriceOriginal;

    /**
     * Private, so bind is the only way to create an instance, and each reference passed in has
     * already been null-checked.
     */
    private ItemRecommendGoodsBinding(LinearLayout rootView, ImageView imageView, PridalixTextView tvGoodsName, PridalixTextView tvPrice, PridalixTextView tvPriceOriginal) {
        this.rootView = rootView;
        this.imageView = imageView;
        this.tvGoodsName = tvGoodsName;
        this.tvPrice = tvPrice;
        this.tvPriceOriginal = tvPriceOriginal;
    }

    @Override // androidx.viewbinding.ViewBinding
    public LinearLayout getRoot() {
        return this.rootView;
    }

    /**
     * Inflates without a parent, so the root gets no container layout params and is not attached.
     */
    public static ItemRecommendGoodsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates detached and then adds the view when asked. The parent can still shape layout
     * params, and the result is rooted at the item, not the parent. parent must be non-null when
     * attachToParent is true.
     */
    public static ItemRecommendGoodsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.item_recommend_goods, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    /**
     * The lookups run in the order image, name, price, original price. If the price view is
     * missing, id is tv_price at the throw and tv_price_original is never looked up. A child of a
     * different type than its cast causes a ClassCastException rather than the
     * NullPointerException below.
     */
    public static ItemRecommendGoodsBinding bind(View rootView) {
        int id = R.id.image_view;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
        if (imageView != null) {
            id = R.id.tv_goods_name;
            PridalixTextView pridalixTextView = (PridalixTextView) ViewBindings.findChildViewById(rootView, id);
            if (pridalixTextView != null) {
                id = R.id.tv_price;
                PridalixTextView pridalixTextView2 = (PridalixTextView) ViewBindings.findChildViewById(rootView, id);
                if (pridalixTextView2 != null) {
                    id = R.id.tv_price_original;
                    PridalixTextView pridalixTextView3 = (PridalixTextView) ViewBindings.findChildViewById(rootView, id);
                    if (pridalixTextView3 != null) {
                        return new ItemRecommendGoodsBinding((LinearLayout) rootView, imageView, pridalixTextView, pridalixTextView2, pridalixTextView3);
                    }
                }
            }
        }
        // The message carries the resource name of the failed ID, not its numeric value.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}

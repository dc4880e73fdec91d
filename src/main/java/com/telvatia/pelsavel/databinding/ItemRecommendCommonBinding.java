/*
 * Inflates the recommendation item layout and keeps typed references to its image and its two text
 * views, so callers can reach them without repeated lookups. Both inflate overloads build the view
 * tree and pass it to bind. bind resolves each child by ID in a fixed order and only then calls
 * the private constructor. Every field is final and set once, so a binding stays tied to the
 * single tree it was built from.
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

public final class ItemRecommendCommonBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final ImageView ivRecommendRecommon;
    public final PridalixTextView tvRecommendRecommonPrice;
    public final PridalixTextView tvRecommendRecommonTitle;

    private ItemRecommendCommonBinding(LinearLayout rootView, ImageView ivRecommendRecommon, PridalixTextView tvRecommendRecommonPrice, PridalixTextView tvRecommendRecommonTitle) {
        this.rootView = rootView;
        this.ivRecommendRecommon = ivRecommendRecommon;
        this.tvRecommendRecommonPrice = tvRecommendRecommonPrice;
        this.tvRecommendRecommonTitle = tvRecommendRecommonTitle;
    }

    @Override // androidx.viewbinding.ViewBinding
    public LinearLayout getRoot() {
        return this.rootView;
    }

    /**
     * Passes a null parent, so the inflated root gets no layout params from a container and is not
     * attached anywhere.
     */
    public static ItemRecommendCommonBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates with attach set to false and adds the view afterwards, so the parent can still
     * supply layout params while the returned root is the item itself. When attachToParent is
     * true, parent must be non-null or addView throws.
     */
    public static ItemRecommendCommonBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.item_recommend_common, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    /**
     * Looks up the image, then the price, then the title. id always holds the ID of the latest
     * lookup, so a failure names the first missing view. For example, a layout without the price
     * view reports tv_recommend_recommon_price, and the title lookup never runs. The root must be
     * a LinearLayout and each child must be of its cast type, otherwise a ClassCastException is
     * thrown instead.
     */
    public static ItemRecommendCommonBinding bind(View rootView) {
        int id = R.id.iv_recommend_recommon;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
        if (imageView != null) {
            id = R.id.tv_recommend_recommon_price;
            PridalixTextView pridalixTextView = (PridalixTextView) ViewBindings.findChildViewById(rootView, id);
            if (pridalixTextView != null) {
                id = R.id.tv_recommend_recommon_title;
                PridalixTextView pridalixTextView2 = (PridalixTextView) ViewBindings.findChildViewById(rootView, id);
                if (pridalixTextView2 != null) {
                    return new ItemRecommendCommonBinding((LinearLayout) rootView, imageView, pridalixTextView, pridalixTextView2);
                }
            }
        }
        // getResourceName turns the numeric id into its resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}

/*
 * Binds the activity_delivery_goods_list layout and exposes its RecyclerView, two RelativeLayouts,
 * a LinearLayout and a PridalixTextView as final fields. inflate inflates the layout unattached,
 * optionally adds it to a parent, then calls bind. bind checks the five ids in a fixed order and
 * casts the root to RelativeLayout. It either returns the complete binding or throws a
 * NullPointerException for the first id it could not find.
 */
package com.telvatia.pelsavel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvatia.pelsavel.R;
import com.pridalix.widget.pridalix.PridalixTextView;

/**
 * 选择包裹列表
 */
public final class ActivityDeliveryGoodsListBinding implements ViewBinding {
    /**
     * Root handed to bind, which requires it to be a RelativeLayout; getRoot returns this same
     * view.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final LinearLayout linSelectGoods;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final RelativeLayout relBottom;

    @NonNull
    public final RelativeLayout relSelectGoods;

    @NonNull
    public final PridalixTextView tvGoodsItemCount;

    /**
     * Private; bind is the only path in and supplies non-null views.
     */
    private ActivityDeliveryGoodsListBinding(@NonNull RelativeLayout rootView,
                                             @NonNull LinearLayout linSelectGoods, @NonNull RecyclerView recyclerView,
                                             @NonNull RelativeLayout relBottom, @NonNull RelativeLayout relSelectGoods,
                                             @NonNull PridalixTextView tvGoodsItemCount) {
        this.rootView = rootView;
        this.linSelectGoods = linSelectGoods;
        this.recyclerView = recyclerView;
        this.relBottom = relBottom;
        this.relSelectGoods = relSelectGoods;
        this.tvGoodsItemCount = tvGoodsItemCount;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityDeliveryGoodsListBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent, so the caller is responsible for attaching the returned root.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityDeliveryGoodsListBinding inflate(@NonNull LayoutInflater inflater,
                                                           @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so the returned view is the layout root that bind searches, not
        // the parent.
        View root = inflater.inflate(R.layout.activity_delivery_goods_list, parent, false);
        // With the flag set and a null parent, the addView call throws NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityDeliveryGoodsListBinding bind(@NonNull View rootView) {
        // Look up each required child; the first missing one breaks out and is reported by id.
        int id;
        missingId:
        {
            id = R.id.lin_select_goods;
            LinearLayout linSelectGoods = ViewBindings.findChildViewById(rootView, id);
            if (linSelectGoods == null) {
                break missingId;
            }

            // This id is spelled recyclerView rather than in snake case like its neighbours; the
            // layout's element must carry exactly this id or binding stops here.
            id = R.id.recyclerView;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.rel_bottom;
            RelativeLayout relBottom = ViewBindings.findChildViewById(rootView, id);
            if (relBottom == null) {
                break missingId;
            }

            id = R.id.rel_select_goods;
            RelativeLayout relSelectGoods = ViewBindings.findChildViewById(rootView, id);
            if (relSelectGoods == null) {
                break missingId;
            }

            id = R.id.tv_goods_item_count;
            PridalixTextView tvGoodsItemCount = ViewBindings.findChildViewById(rootView, id);
            if (tvGoodsItemCount == null) {
                break missingId;
            }

            return new ActivityDeliveryGoodsListBinding((RelativeLayout) rootView, linSelectGoods,
                    recyclerView, relBottom, relSelectGoods, tvGoodsItemCount);
        }
        // id holds the failed lookup; for example, a missing tv_goods_item_count yields a message
        // ending in id/tv_goods_item_count.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

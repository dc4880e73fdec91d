/*
 * Wraps an inflated tip layout and exposes its seven required child views as public final fields.
 * Both inflate overloads inflate the layout resource and then hand the new view to bind, and bind
 * can also be called on a view inflated elsewhere. bind looks each ID up beneath the root in a
 * fixed order and builds the object only once every lookup returns a view. The first ID that comes
 * back null stops the search and is reported by resource name in a NullPointerException.
 */
package com.telvatia.pelsavel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvatia.pelsavel.R;
import com.pridalix.widget.pridalix.PridalixTextView;

public final class LayoutPkgYellowTipBinding implements ViewBinding {
    /**
     * The view given to bind, cast to LinearLayout. getRoot returns it, so after inflate it is the
     * top view of the inflated layout.
     */
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final ImageView ivPageTipArrow;
    @NonNull
    public final ImageView ivRemindTipArrow;
    @NonNull
    public final LinearLayout linRootView;
    @NonNull
    public final LinearLayout llDeliveryRouteTip;
    @NonNull
    public final PridalixTextView tvLogisticsTip;
    @NonNull
    public final PridalixTextView tvRemindTip;
    @NonNull
    public final PridalixTextView tvTips;

    private LayoutPkgYellowTipBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivPageTipArrow, @NonNull ImageView ivRemindTipArrow, @NonNull LinearLayout linRootView, @NonNull LinearLayout llDeliveryRouteTip, @NonNull PridalixTextView tvLogisticsTip, @NonNull PridalixTextView tvRemindTip, @NonNull PridalixTextView tvTips) {
        this.rootView = rootView;
        this.ivPageTipArrow = ivPageTipArrow;
        this.ivRemindTipArrow = ivRemindTipArrow;
        this.linRootView = linRootView;
        this.llDeliveryRouteTip = llDeliveryRouteTip;
        this.tvLogisticsTip = tvLogisticsTip;
        this.tvRemindTip = tvRemindTip;
        this.tvTips = tvTips;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static LayoutPkgYellowTipBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * attachToRoot is always false here, and attaching is done afterwards with addView. When
     * attachToParent is true, parent must be non-null or addView throws NullPointerException.
     */
    @NonNull
    public static LayoutPkgYellowTipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.layout_pkg_yellow_tip, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static LayoutPkgYellowTipBinding bind(@NonNull View rootView) {
        // id is reassigned just before each lookup, so on failure it still holds the ID that came
        // back null. Lookups stop at the first miss, and later IDs are never checked.
        int id = R.id.iv_page_tip_arrow;
        ImageView ivPageTipArrow = (ImageView) ViewBindings.findChildViewById(rootView, id);
        if (ivPageTipArrow != null) {
            id = R.id.iv_remind_tip_arrow;
            ImageView ivRemindTipArrow = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivRemindTipArrow != null) {
                id = R.id.lin_rootView;
                LinearLayout linRootView = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                if (linRootView != null) {
                    id = R.id.ll_delivery_route_tip;
                    LinearLayout llDeliveryRouteTip = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                    if (llDeliveryRouteTip != null) {
                        id = R.id.tv_logistics_tip;
                        PridalixTextView tvLogisticsTip = (PridalixTextView) ViewBindings.findChildViewById(rootView, id);
                        if (tvLogisticsTip != null) {
                            id = R.id.tv_remind_tip;
                            PridalixTextView tvRemindTip = (PridalixTextView) ViewBindings.findChildViewById(rootView, id);
                            if (tvRemindTip != null) {
                                id = R.id.tv_tips;
                                PridalixTextView tvTips = (PridalixTextView) ViewBindings.findChildViewById(rootView, id);
                                if (tvTips != null) {
                                    // The root is cast only here, after all children were found,
                                    // so a missing child is reported before a non-LinearLayout
                                    // root could throw ClassCastException.
                                    return new LayoutPkgYellowTipBinding((LinearLayout) rootView, ivPageTipArrow, ivRemindTipArrow, linRootView, llDeliveryRouteTip, tvLogisticsTip, tvRemindTip, tvTips);
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName returns the full package:type/entry name, so a missing tv_tips gives a
        // message ending in ":id/tv_tips".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

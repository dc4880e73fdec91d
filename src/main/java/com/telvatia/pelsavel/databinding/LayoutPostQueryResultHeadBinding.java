/*
 * Wraps an inflated result-header layout and exposes nine required child views, found by ID
 * beneath its LinearLayout root: an image, two containers and six text views. The inflate
 * overloads inflate the layout resource, optionally attach it to a parent with addView, and pass
 * the view to bind. bind checks each ID in a fixed order and builds the object only after all
 * succeed. The first missing ID is named in a NullPointerException built from its resource name.
 */
package com.telvatia.pelsavel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvatia.pelsavel.R;
import com.pridalix.widget.pridalix.PridalixTextView;

public final class LayoutPostQueryResultHeadBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final ImageView ivPostQueryTip;
    @NonNull
    public final LinearLayout llPostQueryTip;
    @NonNull
    public final RelativeLayout relMoreService;
    @NonNull
    public final PridalixTextView tvDeliveryRemind;
    @NonNull
    public final PridalixTextView tvInfo;
    @NonNull
    public final PridalixTextView tvInfo2;
    @NonNull
    public final PridalixTextView tvModify;
    @NonNull
    public final PridalixTextView tvMoreService;
    @NonNull
    public final PridalixTextView tvPostQueryTip;

    /**
     * Ten parameters, six of them PridalixTextView. Only bind calls it, and only after all nine
     * child lookups returned non-null views.
     */
    private LayoutPostQueryResultHeadBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivPostQueryTip, @NonNull LinearLayout llPostQueryTip, @NonNull RelativeLayout relMoreService, @NonNull PridalixTextView tvDeliveryRemind, @NonNull PridalixTextView tvInfo, @NonNull PridalixTextView tvInfo2, @NonNull PridalixTextView tvModify, @NonNull PridalixTextView tvMoreService, @NonNull PridalixTextView tvPostQueryTip) {
        this.rootView = rootView;
        this.ivPostQueryTip = ivPostQueryTip;
        this.llPostQueryTip = llPostQueryTip;
        this.relMoreService = relMoreService;
        this.tvDeliveryRemind = tvDeliveryRemind;
        this.tvInfo = tvInfo;
        this.tvInfo2 = tvInfo2;
        this.tvModify = tvModify;
        this.tvMoreService = tvMoreService;
        this.tvPostQueryTip = tvPostQueryTip;
    }

    /**
     * Returns the bind argument cast to LinearLayout. When built through inflate, that is the
     * newly inflated view, with llPostQueryTip a separate view found beneath it.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static LayoutPostQueryResultHeadBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * attachToRoot is always false. Attaching happens only through addView, which needs a non-null
     * parent whenever attachToParent is true. The one-argument overload passes null and false.
     */
    @NonNull
    public static LayoutPostQueryResultHeadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.layout_post_query_result_head, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static LayoutPostQueryResultHeadBinding bind(@NonNull View rootView) {
        // Order of checks: iv_post_query_tip, ll_post_query_tip, rel_more_service,
        // tv_delivery_remind, tv_info, tv_info_2, tv_modify, tv_more_service, tv_post_query_tip.
        // id is reset before each lookup, so when one returns null it holds exactly that ID, and
        // no later ID is searched.
        int id = R.id.iv_post_query_tip;
        ImageView ivPostQueryTip = (ImageView) ViewBindings.findChildViewById(rootView, id);
        if (ivPostQueryTip != null) {
            id = R.id.ll_post_query_tip;
            LinearLayout llPostQueryTip = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (llPostQueryTip != null) {
                id = R.id.rel_more_service;
                // Each result is cast to its field's type at lookup. A view of another class under
                // one of these IDs throws ClassCastException instead of the missing-view error.
                RelativeLayout relMoreService = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
                if (relMoreService != null) {
                    id = R.id.tv_delivery_remind;
                    PridalixTextView tvDeliveryRemind = (PridalixTextView) ViewBindings.findChildViewById(rootView, id);
                    if (tvDeliveryRemind != null) {
                        id = R.id.tv_info;
                        PridalixTextView tvInfo = (PridalixTextView) ViewBindings.findChildViewById(rootView, id);
                        if (tvInfo != null) {
                            id = R.id.tv_info_2;
                            PridalixTextView tvInfo2 = (PridalixTextView) ViewBindings.findChildViewById(rootView, id);
                            if (tvInfo2 != null) {
                                id = R.id.tv_modify;
                                PridalixTextView tvModify = (PridalixTextView) ViewBindings.findChildViewById(rootView, id);
                                if (tvModify != null) {
                                    id = R.id.tv_more_service;
                                    PridalixTextView tvMoreService = (PridalixTextView) ViewBindings.findChildViewById(rootView, id);
                                    if (tvMoreService != null) {
                                        id = R.id.tv_post_query_tip;
                                        PridalixTextView tvPostQueryTip = (PridalixTextView) ViewBindings.findChildViewById(rootView, id);
                                        if (tvPostQueryTip != null) {
                                            // The argument order follows the constructor. Swapping
                                            // any two PridalixTextView arguments would still
                                            // compile but bind the wrong views.
                                            return new LayoutPostQueryResultHeadBinding((LinearLayout) rootView, ivPostQueryTip, llPostQueryTip, relMoreService, tvDeliveryRemind, tvInfo, tvInfo2, tvModify, tvMoreService, tvPostQueryTip);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // For example, if every lookup up to tv_modify succeeds but tv_more_service is absent, id
        // holds R.id.tv_more_service, and the message ends with its ":id/tv_more_service" resource
        // name.
        String missingId = rootView.getResources().getResourceName(id);
        // The root is cast to LinearLayout only on the success path above, so a missing child is
        // always reported before a wrong root type could be.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

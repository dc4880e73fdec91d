/*
 * Holds direct references to the views of the activity_post_query_result_detail layout, so callers
 * can reach them without repeated id lookups. Callers get an instance from one of the two inflate
 * methods, which inflate the layout and pass the root to bind, or they call bind directly on a
 * view that is already inflated. bind looks up each required child by id in a fixed order and
 * builds the binding only when every one is present, so every public field is set once and is
 * never null afterwards. A missing child stops binding with an exception that names that view's
 * resource id.
 */
package com.telvatia.pelsavel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvatia.pelsavel.R;
import com.telvatia.module.core.ui.widget.CommonActionBar;
import com.pridalix.widget.DashLineRelativeLayout;
import com.pridalix.widget.LoadingLayout;
import com.pridalix.widget.pridalix.PridalixTextView;

/**
 * Nothing can change after construction: all references are final and only the private constructor
 * assigns them, so a binding always points into the single view tree it was built from.
 */
public final class ActivityPostQueryResultDetailBinding implements ViewBinding {
    /**
     * The top of the inflated tree. bind casts the view it receives to LinearLayout, so the
     * layout's root must be of that type.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final CommonActionBar commonActionBar;

    @NonNull
    public final LinearLayout llNeedVolumnWeight;

    @NonNull
    public final LinearLayout llNoNeedVolumnWeight;

    @NonNull
    public final LoadingLayout loadingLayout;

    @NonNull
    public final DashLineRelativeLayout rlNeedVolumeTip;

    @NonNull
    public final PridalixTextView tvAdditional;

    @NonNull
    public final PridalixTextView tvAddtionalCost;

    @NonNull
    public final PridalixTextView tvCustoms;

    @NonNull
    public final PridalixTextView tvCustomsCost;

    @NonNull
    public final PridalixTextView tvFirst;

    @NonNull
    public final PridalixTextView tvFirstCost;

    @NonNull
    public final PridalixTextView tvFuelCost;

    @NonNull
    public final PridalixTextView tvOperator;

    /**
     * Typed as RelativeLayout rather than a text view, as is the next field, matching the type
     * bind looks them up as; callers must treat both as containers.
     */
    @NonNull
    public final RelativeLayout tvPostQueryResultContinuedWeight;

    @NonNull
    public final RelativeLayout tvPostQueryResultFirstWeight;

    @NonNull
    public final PridalixTextView tvPostQueryResultTip;

    @NonNull
    public final PridalixTextView tvTotalCost;

    @NonNull
    public final PridalixTextView tvVolumnWeightTip;

    private ActivityPostQueryResultDetailBinding(@NonNull LinearLayout rootView,
            @NonNull CommonActionBar commonActionBar, @NonNull LinearLayout llNeedVolumnWeight,
            @NonNull LinearLayout llNoNeedVolumnWeight, @NonNull LoadingLayout loadingLayout,
            @NonNull DashLineRelativeLayout rlNeedVolumeTip, @NonNull PridalixTextView tvAdditional,
            @NonNull PridalixTextView tvAddtionalCost, @NonNull PridalixTextView tvCustoms,
            @NonNull PridalixTextView tvCustomsCost, @NonNull PridalixTextView tvFirst,
            @NonNull PridalixTextView tvFirstCost, @NonNull PridalixTextView tvFuelCost,
            @NonNull PridalixTextView tvOperator, @NonNull RelativeLayout tvPostQueryResultContinuedWeight,
            @NonNull RelativeLayout tvPostQueryResultFirstWeight,
            @NonNull PridalixTextView tvPostQueryResultTip, @NonNull PridalixTextView tvTotalCost,
            @NonNull PridalixTextView tvVolumnWeightTip) {
        this.rootView = rootView;
        this.commonActionBar = commonActionBar;
        this.llNeedVolumnWeight = llNeedVolumnWeight;
        this.llNoNeedVolumnWeight = llNoNeedVolumnWeight;
        this.loadingLayout = loadingLayout;
        this.rlNeedVolumeTip = rlNeedVolumeTip;
        this.tvAdditional = tvAdditional;
        this.tvAddtionalCost = tvAddtionalCost;
        this.tvCustoms = tvCustoms;
        this.tvCustomsCost = tvCustomsCost;
        this.tvFirst = tvFirst;
        this.tvFirstCost = tvFirstCost;
        this.tvFuelCost = tvFuelCost;
        this.tvOperator = tvOperator;
        this.tvPostQueryResultContinuedWeight = tvPostQueryResultContinuedWeight;
        this.tvPostQueryResultFirstWeight = tvPostQueryResultFirstWeight;
        this.tvPostQueryResultTip = tvPostQueryResultTip;
        this.tvTotalCost = tvTotalCost;
        this.tvVolumnWeightTip = tvVolumnWeightTip;
    }

    /**
     * Returns the same view that bind received, cast to LinearLayout, not a copy or a fresh
     * inflation.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Convenience form with no parent. The root gets no layout parameters from a container and is
     * not attached anywhere, so the caller must add it somewhere itself, for example as an
     * activity's content view.
     */
    @NonNull
    public static ActivityPostQueryResultDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, parent must be non-null, because it is dereferenced directly
     * below.
     */
    @NonNull
    public static ActivityPostQueryResultDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation always passes false for attach, so parent only supplies the root's layout
        // parameters. Attaching, if asked for, happens in the next step with an explicit addView.
        View root = inflater.inflate(R.layout.activity_post_query_result_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Binding runs after any attach, so if a lookup fails, the exception is thrown while the
        // view is already inside the parent.
        return bind(root);
    }

    /**
     * Each lookup searches rootView's descendants through ViewBindings.findChildViewById, and the
     * results become the binding's fields. The labeled block lets any failed check jump past the
     * constructor call to the error path at the end.
     */
    @NonNull
    public static ActivityPostQueryResultDetailBinding bind(@NonNull View rootView) {
        // On the first missing view, break out with its id still in "id".
        int id;
        missingId: {
            // Lookups run in field order, and only the first missing view in this sequence is
            // reported. For example, if both tv_first and tv_total_cost were absent, the message
            // would name tv_first.
            id = R.id.common_action_bar;
            CommonActionBar commonActionBar = ViewBindings.findChildViewById(rootView, id);
            if (commonActionBar == null) {
                break missingId;
            }

            id = R.id.ll_need_volumn_weight;
            LinearLayout llNeedVolumnWeight = ViewBindings.findChildViewById(rootView, id);
            if (llNeedVolumnWeight == null) {
                break missingId;
            }

            id = R.id.ll_no_need_volumn_weight;
            LinearLayout llNoNeedVolumnWeight = ViewBindings.findChildViewById(rootView, id);
            if (llNoNeedVolumnWeight == null) {
                break missingId;
            }

            id = R.id.loading_layout;
            LoadingLayout loadingLayout = ViewBindings.findChildViewById(rootView, id);
            if (loadingLayout == null) {
                break missingId;
            }

            id = R.id.rl_need_volume_tip;
            DashLineRelativeLayout rlNeedVolumeTip = ViewBindings.findChildViewById(rootView, id);
            if (rlNeedVolumeTip == null) {
                break missingId;
            }

            id = R.id.tv_additional;
            PridalixTextView tvAdditional = ViewBindings.findChildViewById(rootView, id);
            if (tvAdditional == null) {
                break missingId;
            }

            id = R.id.tv_addtional_cost;
            PridalixTextView tvAddtionalCost = ViewBindings.findChildViewById(rootView, id);
            if (tvAddtionalCost == null) {
                break missingId;
            }

            id = R.id.tv_customs;
            PridalixTextView tvCustoms = ViewBindings.findChildViewById(rootView, id);
            if (tvCustoms == null) {
                break missingId;
            }

            id = R.id.tv_customs_cost;
            PridalixTextView tvCustomsCost = ViewBindings.findChildViewById(rootView, id);
            if (tvCustomsCost == null) {
                break missingId;
            }

            id = R.id.tv_first;
            PridalixTextView tvFirst = ViewBindings.findChildViewById(rootView, id);
            if (tvFirst == null) {
                break missingId;
            }

            id = R.id.tv_first_cost;
            PridalixTextView tvFirstCost = ViewBindings.findChildViewById(rootView, id);
            if (tvFirstCost == null) {
                break missingId;
            }

            id = R.id.tv_fuel_cost;
            PridalixTextView tvFuelCost = ViewBindings.findChildViewById(rootView, id);
            if (tvFuelCost == null) {
                break missingId;
            }

            id = R.id.tv_operator;
            PridalixTextView tvOperator = ViewBindings.findChildViewById(rootView, id);
            if (tvOperator == null) {
                break missingId;
            }

            id = R.id.tv_post_query_result_continued_weight;
            RelativeLayout tvPostQueryResultContinuedWeight = ViewBindings.findChildViewById(rootView, id);
            if (tvPostQueryResultContinuedWeight == null) {
                break missingId;
            }

            id = R.id.tv_post_query_result_first_weight;
            RelativeLayout tvPostQueryResultFirstWeight = ViewBindings.findChildViewById(rootView, id);
            if (tvPostQueryResultFirstWeight == null) {
                break missingId;
            }

            id = R.id.tv_post_query_result_tip;
            PridalixTextView tvPostQueryResultTip = ViewBindings.findChildViewById(rootView, id);
            if (tvPostQueryResultTip == null) {
                break missingId;
            }

            id = R.id.tv_total_cost;
            PridalixTextView tvTotalCost = ViewBindings.findChildViewById(rootView, id);
            if (tvTotalCost == null) {
                break missingId;
            }

            id = R.id.tv_volumn_weight_tip;
            PridalixTextView tvVolumnWeightTip = ViewBindings.findChildViewById(rootView, id);
            if (tvVolumnWeightTip == null) {
                break missingId;
            }

            // Reached only when all eighteen child lookups succeeded. The cast assumes the layout
            // root is a LinearLayout and throws ClassCastException otherwise.
            return new ActivityPostQueryResultDetailBinding((LinearLayout) rootView, commonActionBar,
                    llNeedVolumnWeight, llNoNeedVolumnWeight, loadingLayout, rlNeedVolumeTip, tvAdditional,
                    tvAddtionalCost, tvCustoms, tvCustomsCost, tvFirst, tvFirstCost, tvFuelCost, tvOperator,
                    tvPostQueryResultContinuedWeight, tvPostQueryResultFirstWeight, tvPostQueryResultTip,
                    tvTotalCost, tvVolumnWeightTip);
        }
        // Reached only through a break, so id still holds the failed lookup's id. getResourceName
        // turns it into a package:type/name string for the message.
        String missingId = rootView.getResources().getResourceName(id);
        // A NullPointerException here means a required view is absent. Nothing in this class
        // catches it, so it propagates to whoever called bind or inflate.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

/*
 * Binds the views of the dialog_pkg_detail_rebate layout to typed fields, so callers can reach
 * fourteen child views without their own lookups. Either inflate overload inflates the layout and
 * passes the root to bind. bind looks up every required child by id and builds an instance only
 * once all of them are found; otherwise it throws and names the first id it could not find. The
 * instance holds no other state, and each field keeps the view it was given for the life of the
 * binding.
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
import com.pridalix.widget.DashLineView;
import com.pridalix.widget.pridalix.PridalixTextView;

/**
 * Implements ViewBinding, so code that knows only the interface can still fetch the root through
 * getRoot.
 */
public final class DialogPkgDetailRebateBinding implements ViewBinding {
    /**
     * The layout's root, reachable only through getRoot; it is the same view bind received, cast
     * to RelativeLayout.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final DashLineView dashLine;

    @NonNull
    public final LinearLayout linModeOfRecording;

    @NonNull
    public final RelativeLayout relEstimateFreight;

    @NonNull
    public final RelativeLayout relEstimateWeight;

    @NonNull
    public final RelativeLayout relRealWeight;

    @NonNull
    public final RelativeLayout relRebate;

    @NonNull
    public final PridalixTextView tvConfirm;

    @NonNull
    public final PridalixTextView tvEstimateFreight;

    @NonNull
    public final PridalixTextView tvEstimateWeight;

    @NonNull
    public final PridalixTextView tvRealFreight;

    @NonNull
    public final PridalixTextView tvRealWeight;

    @NonNull
    public final PridalixTextView tvRebatePrice;

    @NonNull
    public final PridalixTextView tvTip;

    @NonNull
    public final PridalixTextView tvTitle;

    private DialogPkgDetailRebateBinding(@NonNull RelativeLayout rootView, @NonNull DashLineView dashLine,
            @NonNull LinearLayout linModeOfRecording, @NonNull RelativeLayout relEstimateFreight,
            @NonNull RelativeLayout relEstimateWeight, @NonNull RelativeLayout relRealWeight,
            @NonNull RelativeLayout relRebate, @NonNull PridalixTextView tvConfirm,
            @NonNull PridalixTextView tvEstimateFreight, @NonNull PridalixTextView tvEstimateWeight,
            @NonNull PridalixTextView tvRealFreight, @NonNull PridalixTextView tvRealWeight,
            @NonNull PridalixTextView tvRebatePrice, @NonNull PridalixTextView tvTip,
            @NonNull PridalixTextView tvTitle) {
        this.rootView = rootView;
        this.dashLine = dashLine;
        this.linModeOfRecording = linModeOfRecording;
        this.relEstimateFreight = relEstimateFreight;
        this.relEstimateWeight = relEstimateWeight;
        this.relRealWeight = relRealWeight;
        this.relRebate = relRebate;
        this.tvConfirm = tvConfirm;
        this.tvEstimateFreight = tvEstimateFreight;
        this.tvEstimateWeight = tvEstimateWeight;
        this.tvRealFreight = tvRealFreight;
        this.tvRealWeight = tvRealWeight;
        this.tvRebatePrice = tvRebatePrice;
        this.tvTip = tvTip;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        // Returns the root with its concrete RelativeLayout type, narrowing the interface's View
        // return type, so callers can use layout methods without a cast.
        return rootView;
    }

    @NonNull
    public static DialogPkgDetailRebateBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attachment, so root layout attributes that need a
        // parent's layout params are dropped; use the three-argument form when the container is
        // known.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogPkgDetailRebateBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates with attachToRoot false and attaches by hand afterwards; passing parent
        // still lets the inflater build layout params from the root's layout attributes.
        View root = inflater.inflate(R.layout.dialog_pkg_detail_rebate, parent, false);
        if (attachToParent) {
            // Needs a non-null parent whenever attachToParent is true; otherwise this call throws
            // a NullPointerException before any binding exists.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogPkgDetailRebateBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // Any failed lookup below breaks out of this block, skipping the constructor and landing
        // on the throw; on success the block ends in a return, so the throw is never reached.
        missingId: {
            // id is set before each lookup, so after a break it still holds the id that failed: if
            // every view up to tv_tip is found but tv_tip is not, the error names tv_tip and the
            // tv_title lookup never runs.
            id = R.id.dash_line;
            // findChildViewById searches the children of rootView rather than rootView itself, and
            // returns null if nothing matches or rootView is not a ViewGroup.
            DashLineView dashLine = ViewBindings.findChildViewById(rootView, id);
            if (dashLine == null) {
                break missingId;
            }

            id = R.id.lin_mode_of_recording;
            LinearLayout linModeOfRecording = ViewBindings.findChildViewById(rootView, id);
            if (linModeOfRecording == null) {
                break missingId;
            }

            id = R.id.rel_estimate_freight;
            RelativeLayout relEstimateFreight = ViewBindings.findChildViewById(rootView, id);
            if (relEstimateFreight == null) {
                break missingId;
            }

            id = R.id.rel_estimate_weight;
            RelativeLayout relEstimateWeight = ViewBindings.findChildViewById(rootView, id);
            if (relEstimateWeight == null) {
                break missingId;
            }

            id = R.id.rel_real_weight;
            RelativeLayout relRealWeight = ViewBindings.findChildViewById(rootView, id);
            if (relRealWeight == null) {
                break missingId;
            }

            id = R.id.rel_rebate;
            RelativeLayout relRebate = ViewBindings.findChildViewById(rootView, id);
            if (relRebate == null) {
                break missingId;
            }

            id = R.id.tv_confirm;
            PridalixTextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
            if (tvConfirm == null) {
                break missingId;
            }

            id = R.id.tv_estimate_freight;
            PridalixTextView tvEstimateFreight = ViewBindings.findChildViewById(rootView, id);
            if (tvEstimateFreight == null) {
                break missingId;
            }

            id = R.id.tv_estimate_weight;
            PridalixTextView tvEstimateWeight = ViewBindings.findChildViewById(rootView, id);
            if (tvEstimateWeight == null) {
                break missingId;
            }

            id = R.id.tv_real_freight;
            PridalixTextView tvRealFreight = ViewBindings.findChildViewById(rootView, id);
            if (tvRealFreight == null) {
                break missingId;
            }

            id = R.id.tv_real_weight;
            PridalixTextView tvRealWeight = ViewBindings.findChildViewById(rootView, id);
            if (tvRealWeight == null) {
                break missingId;
            }

            id = R.id.tv_rebate_price;
            PridalixTextView tvRebatePrice = ViewBindings.findChildViewById(rootView, id);
            if (tvRebatePrice == null) {
                break missingId;
            }

            id = R.id.tv_tip;
            PridalixTextView tvTip = ViewBindings.findChildViewById(rootView, id);
            if (tvTip == null) {
                break missingId;
            }

            // The last of the fourteen checks; reaching the return below means every lookup
            // succeeded.
            id = R.id.tv_title;
            PridalixTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // The cast throws a ClassCastException if the root passed to bind is not a
            // RelativeLayout, even when every child was found.
            return new DialogPkgDetailRebateBinding((RelativeLayout) rootView, dashLine, linModeOfRecording,
                    relEstimateFreight, relEstimateWeight, relRealWeight, relRebate, tvConfirm, tvEstimateFreight,
                    tvEstimateWeight, tvRealFreight, tvRealWeight, tvRebatePrice, tvTip, tvTitle);
        }
        // getResourceName gives the full package:type/entry form, so the message reads like
        // Missing required view with ID: <package>:id/tv_tip.
        String missingId = rootView.getResources().getResourceName(id);
        // Nothing is partly bound: the throw happens before construction, so no instance escapes
        // with a null field.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

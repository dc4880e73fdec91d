/*
 * Wraps the activity_priority_storage_service layout so its nine required child views, two
 * RelativeLayouts and seven PridalixTextViews, are held as typed final fields. Both inflate
 * overloads inflate the layout without letting the inflater attach it. They optionally add it to a
 * parent themselves and then pass it to bind. bind is also usable on its own for a tree built
 * elsewhere. It checks the IDs one after another and either returns a fully populated instance or
 * throws on the first absent one. The root must be a RelativeLayout, and getRoot returns it
 * unchanged.
 */
package com.telvatia.pelsavel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvatia.pelsavel.R;
import com.pridalix.widget.pridalix.PridalixTextView;

public final class ActivityPriorityStorageServiceBinding implements ViewBinding {
    /**
     * Exposed only through getRoot. It is the same object given to bind, cast to RelativeLayout.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final RelativeLayout relLevel;

    @NonNull
    public final RelativeLayout rlGoPay;

    @NonNull
    public final PridalixTextView tvCheckDetail;

    @NonNull
    public final PridalixTextView tvLevel;

    @NonNull
    public final PridalixTextView tvLevelDiscount;

    @NonNull
    public final PridalixTextView tvQuantity;

    @NonNull
    public final PridalixTextView tvSettlement;

    @NonNull
    public final PridalixTextView tvTotal;

    @NonNull
    public final PridalixTextView tvTotalTitle;

    /**
     * Only bind calls this, after confirming that each view exists, so no field of a constructed
     * instance is ever null.
     */
    private ActivityPriorityStorageServiceBinding(@NonNull RelativeLayout rootView,
            @NonNull RelativeLayout relLevel, @NonNull RelativeLayout rlGoPay,
            @NonNull PridalixTextView tvCheckDetail, @NonNull PridalixTextView tvLevel,
            @NonNull PridalixTextView tvLevelDiscount, @NonNull PridalixTextView tvQuantity,
            @NonNull PridalixTextView tvSettlement, @NonNull PridalixTextView tvTotal,
            @NonNull PridalixTextView tvTotalTitle) {
        this.rootView = rootView;
        this.relLevel = relLevel;
        this.rlGoPay = rlGoPay;
        this.tvCheckDetail = tvCheckDetail;
        this.tvLevel = tvLevel;
        this.tvLevelDiscount = tvLevelDiscount;
        this.tvQuantity = tvQuantity;
        this.tvSettlement = tvSettlement;
        this.tvTotal = tvTotal;
        this.tvTotalTitle = tvTotalTitle;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityPriorityStorageServiceBinding inflate(
            @NonNull LayoutInflater inflater) {
        // Shortcut for the detached case: no parent supplies layout params, and nothing is
        // attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityPriorityStorageServiceBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent while forcing attach to false lets the parent supply layout params
        // without the inflater adding the view. The explicit addView below then decides whether it
        // is attached.
        @NonNull View root = inflater.inflate(R.layout.activity_priority_storage_service, parent, false);
        // parent must not be null when attachToParent is true, since addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityPriorityStorageServiceBinding bind(@NonNull View rootView) {
        // Any missing required view breaks out to the error below.
        int id;
        // The labeled block lets any failed lookup jump straight past the constructor to the error
        // code, with id still holding the ID that failed. For example, if rel_level, rl_go_pay,
        // tv_check_detail and tv_level are found but tv_level_discount is not, id equals
        // R.id.tv_level_discount at the throw, and tv_quantity through tv_total_title are never
        // looked up.
        missingId: {
            id = R.id.rel_level;
            RelativeLayout relLevel = ViewBindings.findChildViewById(rootView, id);
            if (relLevel == null) {
                break missingId;
            }

            id = R.id.rl_go_pay;
            RelativeLayout rlGoPay = ViewBindings.findChildViewById(rootView, id);
            if (rlGoPay == null) {
                break missingId;
            }

            id = R.id.tv_check_detail;
            PridalixTextView tvCheckDetail = ViewBindings.findChildViewById(rootView, id);
            if (tvCheckDetail == null) {
                break missingId;
            }

            id = R.id.tv_level;
            PridalixTextView tvLevel = ViewBindings.findChildViewById(rootView, id);
            if (tvLevel == null) {
                break missingId;
            }

            id = R.id.tv_level_discount;
            PridalixTextView tvLevelDiscount = ViewBindings.findChildViewById(rootView, id);
            if (tvLevelDiscount == null) {
                break missingId;
            }

            id = R.id.tv_quantity;
            PridalixTextView tvQuantity = ViewBindings.findChildViewById(rootView, id);
            if (tvQuantity == null) {
                break missingId;
            }

            id = R.id.tv_settlement;
            PridalixTextView tvSettlement = ViewBindings.findChildViewById(rootView, id);
            if (tvSettlement == null) {
                break missingId;
            }

            id = R.id.tv_total;
            PridalixTextView tvTotal = ViewBindings.findChildViewById(rootView, id);
            if (tvTotal == null) {
                break missingId;
            }

            id = R.id.tv_total_title;
            PridalixTextView tvTotalTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTotalTitle == null) {
                break missingId;
            }

            // Runs only after all nine lookups succeed. The root cast throws ClassCastException if
            // the layout's root is not a RelativeLayout.
            return new ActivityPriorityStorageServiceBinding((RelativeLayout) rootView, relLevel,
                    rlGoPay, tvCheckDetail, tvLevel, tvLevelDiscount, tvQuantity, tvSettlement,
                    tvTotal, tvTotalTitle);
        }
        // getResourceName converts the integer ID into its package:type/entry name, so the
        // exception text shows which layout entry is absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

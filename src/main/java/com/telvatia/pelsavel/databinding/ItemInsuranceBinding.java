/*
 * Binds the item_insurance layout, whose root is a RelativeLayout, to typed fields for a checkbox,
 * a LinearLayout, a nested RelativeLayout and seven text views. bind looks up the children by id
 * in declaration order and throws naming the first id it cannot find; inflate reaches the same
 * path after building the view tree. The root appears twice: getRoot returns it through rootView_,
 * and the public rootView field holds the same object, taken by a cast rather than by a lookup.
 */
package com.telvatia.pelsavel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvatia.pelsavel.R;
import com.pridalix.widget.pridalix.PridalixTextView;

public final class ItemInsuranceBinding implements ViewBinding {
    /**
     * Backs getRoot; it cannot be called rootView because the public field below already uses that
     * name.
     */
    @NonNull
    private final RelativeLayout rootView_;

    @NonNull
    public final CheckBox ck;

    @NonNull
    public final LinearLayout linCk;

    @NonNull
    public final RelativeLayout rootInsuranceItem;

    /**
     * Refers to the same RelativeLayout as rootView_, so code may use either one. bind fills it by
     * casting the root, not by a child search, since such a search only looks below the root.
     */
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final PridalixTextView tvExplain;

    @NonNull
    public final PridalixTextView tvFormula;

    @NonNull
    public final PridalixTextView tvInsuranGiveTip;

    @NonNull
    public final PridalixTextView tvInsuranGiveTipEn;

    @NonNull
    public final PridalixTextView tvInsurance;

    @NonNull
    public final PridalixTextView tvLeast;

    @NonNull
    public final PridalixTextView tvPremium;

    /**
     * The first argument fills rootView_ and rootView2 fills rootView; bind passes the same view
     * for both, so the two fields never differ.
     */
    private ItemInsuranceBinding(@NonNull RelativeLayout rootView, @NonNull CheckBox ck,
            @NonNull LinearLayout linCk, @NonNull RelativeLayout rootInsuranceItem,
            @NonNull RelativeLayout rootView2, @NonNull PridalixTextView tvExplain,
            @NonNull PridalixTextView tvFormula, @NonNull PridalixTextView tvInsuranGiveTip,
            @NonNull PridalixTextView tvInsuranGiveTipEn, @NonNull PridalixTextView tvInsurance,
            @NonNull PridalixTextView tvLeast, @NonNull PridalixTextView tvPremium) {
        this.rootView_ = rootView;
        this.ck = ck;
        this.linCk = linCk;
        this.rootInsuranceItem = rootInsuranceItem;
        this.rootView = rootView2;
        this.tvExplain = tvExplain;
        this.tvFormula = tvFormula;
        this.tvInsuranGiveTip = tvInsuranGiveTip;
        this.tvInsuranGiveTipEn = tvInsuranGiveTipEn;
        this.tvInsurance = tvInsurance;
        this.tvLeast = tvLeast;
        this.tvPremium = tvPremium;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView_;
    }

    @NonNull
    public static ItemInsuranceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemInsuranceBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout parameters here; attachment happens on the next line,
        // which requires a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.item_insurance, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemInsuranceBinding bind(@NonNull View rootView) {
        // Each step keeps the id being looked up so a missing view can be named in the exception.
        int id;
        // Every failed lookup leaves this labeled block early with id still holding the id that
        // failed, and the code after the block turns it into an exception.
        missingId: {
            id = R.id.ck;
            CheckBox ck = ViewBindings.findChildViewById(rootView, id);
            if (ck == null) {
                break missingId;
            }

            id = R.id.lin_ck;
            LinearLayout linCk = ViewBindings.findChildViewById(rootView, id);
            if (linCk == null) {
                break missingId;
            }

            id = R.id.root_insurance_item;
            RelativeLayout rootInsuranceItem = ViewBindings.findChildViewById(rootView, id);
            if (rootInsuranceItem == null) {
                break missingId;
            }

            // The root has no lookup step: it is cast to RelativeLayout directly, so a root of
            // another type throws ClassCastException here, after ck, lin_ck and
            // root_insurance_item were already found.
            RelativeLayout rootView2 = (RelativeLayout) rootView;

            id = R.id.tv_explain;
            PridalixTextView tvExplain = ViewBindings.findChildViewById(rootView, id);
            if (tvExplain == null) {
                break missingId;
            }

            id = R.id.tv_formula;
            PridalixTextView tvFormula = ViewBindings.findChildViewById(rootView, id);
            if (tvFormula == null) {
                break missingId;
            }

            id = R.id.tv_insuran_give_tip;
            PridalixTextView tvInsuranGiveTip = ViewBindings.findChildViewById(rootView, id);
            if (tvInsuranGiveTip == null) {
                break missingId;
            }

            id = R.id.tv_insuran_give_tip_en;
            PridalixTextView tvInsuranGiveTipEn = ViewBindings.findChildViewById(rootView, id);
            if (tvInsuranGiveTipEn == null) {
                break missingId;
            }

            id = R.id.tv_insurance;
            PridalixTextView tvInsurance = ViewBindings.findChildViewById(rootView, id);
            if (tvInsurance == null) {
                break missingId;
            }

            id = R.id.tv_least;
            PridalixTextView tvLeast = ViewBindings.findChildViewById(rootView, id);
            if (tvLeast == null) {
                break missingId;
            }

            id = R.id.tv_premium;
            PridalixTextView tvPremium = ViewBindings.findChildViewById(rootView, id);
            if (tvPremium == null) {
                break missingId;
            }

            return new ItemInsuranceBinding((RelativeLayout) rootView, ck, linCk, rootInsuranceItem,
                    rootView2, tvExplain, tvFormula, tvInsuranGiveTip, tvInsuranGiveTipEn,
                    tvInsurance, tvLeast, tvPremium);
        }
        // getResourceName converts the int id into its full resource name; for example, a missing
        // tv_premium yields a message ending in id/tv_premium.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

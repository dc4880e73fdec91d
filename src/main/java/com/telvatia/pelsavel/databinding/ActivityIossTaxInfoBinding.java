/*
 * Holds typed references to the views of the activity_ioss_tax_info layout, so callers can reach
 * them without their own lookups. An instance comes from either inflate overload or from bind on
 * an already inflated view. Both inflate paths end in bind, which looks up every required child by
 * id and only then calls the private constructor. A missing child stops the whole binding with an
 * exception naming that id, so a returned instance always has every field set. The instance keeps
 * no state beyond these final references.
 */
package com.telvatia.pelsavel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvatia.pelsavel.R;
import com.pridalix.widget.pridalix.PridalixEditText;
import com.pridalix.widget.pridalix.PridalixTextView;

/**
 * Twenty-two public view fields plus the private root, all final and assigned once in the
 * constructor.
 */
public final class ActivityIossTaxInfoBinding implements ViewBinding {
    /**
     * The layout's outermost view. bind casts whatever view it is given to LinearLayout, so the
     * layout root must be of that type.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * The declared type must match the class the layout gives this id. The generic lookup in bind
     * casts on assignment, so a mismatch throws ClassCastException rather than returning null.
     */
    @NonNull
    public final PridalixTextView btIossSubmit;

    @NonNull
    public final CheckBox ckInputIoss;

    @NonNull
    public final CheckBox ckInputPridalix;

    @NonNull
    public final PridalixEditText etIossTaxtInput;

    @NonNull
    public final ImageView ivIossCountryOpen;

    @NonNull
    public final ImageView ivPridalixCountryOpen;

    @NonNull
    public final LinearLayout llAllFreight;

    @NonNull
    public final LinearLayout llInputIoss;

    @NonNull
    public final LinearLayout llInputPridalix;

    /**
     * This field is a RelativeLayout despite its ll prefix, as is llIossTaxtOpenCountry. What must
     * match the layout is the declared type, not the prefix.
     */
    @NonNull
    public final RelativeLayout llIossPridalixCountry;

    @NonNull
    public final LinearLayout llIossTaxtInput;

    @NonNull
    public final RelativeLayout llIossTaxtOpenCountry;

    @NonNull
    public final LinearLayout llIossTaxtTip;

    @NonNull
    public final PridalixTextView tvIossSelectCountry;

    @NonNull
    public final PridalixTextView tvIossSelectCountryTitle;

    @NonNull
    public final PridalixTextView tvIossPridalixCountry;

    @NonNull
    public final PridalixTextView tvIossPridalixCountryTitle;

    @NonNull
    public final PridalixTextView tvIossPridalixFreightRuler;

    @NonNull
    public final PridalixTextView tvIossPridalixFreightTotal;

    @NonNull
    public final PridalixTextView tvIossPridalixNumber;

    @NonNull
    public final PridalixTextView tvPridalixIossTitle;

    @NonNull
    public final PridalixTextView tvTaxRiskTips;

    /**
     * Private, so bind is the only way to build an instance, and bind has already null-checked
     * every argument; the constructor itself checks nothing. Several neighbouring parameters share
     * a type, so reordering the arguments in bind would still compile but would store views in the
     * wrong fields.
     */
    private ActivityIossTaxInfoBinding(@NonNull LinearLayout rootView,
            @NonNull PridalixTextView btIossSubmit, @NonNull CheckBox ckInputIoss,
            @NonNull CheckBox ckInputPridalix, @NonNull PridalixEditText etIossTaxtInput,
            @NonNull ImageView ivIossCountryOpen, @NonNull ImageView ivPridalixCountryOpen,
            @NonNull LinearLayout llAllFreight, @NonNull LinearLayout llInputIoss,
            @NonNull LinearLayout llInputPridalix, @NonNull RelativeLayout llIossPridalixCountry,
            @NonNull LinearLayout llIossTaxtInput, @NonNull RelativeLayout llIossTaxtOpenCountry,
            @NonNull LinearLayout llIossTaxtTip, @NonNull PridalixTextView tvIossSelectCountry,
            @NonNull PridalixTextView tvIossSelectCountryTitle,
            @NonNull PridalixTextView tvIossPridalixCountry,
            @NonNull PridalixTextView tvIossPridalixCountryTitle,
            @NonNull PridalixTextView tvIossPridalixFreightRuler,
            @NonNull PridalixTextView tvIossPridalixFreightTotal,
            @NonNull PridalixTextView tvIossPridalixNumber,
            @NonNull PridalixTextView tvPridalixIossTitle,
            @NonNull PridalixTextView tvTaxRiskTips) {
        this.rootView = rootView;
        this.btIossSubmit = btIossSubmit;
        this.ckInputIoss = ckInputIoss;
        this.ckInputPridalix = ckInputPridalix;
        this.etIossTaxtInput = etIossTaxtInput;
        this.ivIossCountryOpen = ivIossCountryOpen;
        this.ivPridalixCountryOpen = ivPridalixCountryOpen;
        this.llAllFreight = llAllFreight;
        this.llInputIoss = llInputIoss;
        this.llInputPridalix = llInputPridalix;
        this.llIossPridalixCountry = llIossPridalixCountry;
        this.llIossTaxtInput = llIossTaxtInput;
        this.llIossTaxtOpenCountry = llIossTaxtOpenCountry;
        this.llIossTaxtTip = llIossTaxtTip;
        this.tvIossSelectCountry = tvIossSelectCountry;
        this.tvIossSelectCountryTitle = tvIossSelectCountryTitle;
        this.tvIossPridalixCountry = tvIossPridalixCountry;
        this.tvIossPridalixCountryTitle = tvIossPridalixCountryTitle;
        this.tvIossPridalixFreightRuler = tvIossPridalixFreightRuler;
        this.tvIossPridalixFreightTotal = tvIossPridalixFreightTotal;
        this.tvIossPridalixNumber = tvIossPridalixNumber;
        this.tvPridalixIossTitle = tvPridalixIossTitle;
        this.tvTaxRiskTips = tvTaxRiskTips;
    }

    /**
     * Returns the same LinearLayout that bind received, typed narrowly so callers need no cast.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Passing no parent means the inflated root gets no layout params built from its layout_
     * attributes, because the inflater has no parent to build them for.
     */
    @NonNull
    public static ActivityIossTaxInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates with attachToParent fixed to false and adds the root afterwards. This way bind
     * always gets the layout's own root, not the parent that LayoutInflater returns when it
     * attaches. Passing parent still lets the inflater build layout params for the root. If
     * attachToParent is true, parent must be non-null, or addView throws NullPointerException.
     */
    @NonNull
    public static ActivityIossTaxInfoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_ioss_tax_info, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks up each of the 22 children in a fixed order inside a labeled block. Any failed lookup
     * breaks out of the block, which skips the constructor call and falls through to the throw
     * below. Only the first missing view is reported, even when later ones are absent too.
     */
    @NonNull
    public static ActivityIossTaxInfoBinding bind(@NonNull View rootView) {
        // Declared outside the block so that after a break it still holds the id whose lookup
        // failed. Each step overwrites it just before searching.
        int id;
        missingId: {
            id = R.id.bt_ioss_submit;
            // findChildViewById searches the views under rootView and returns null when none has
            // that id. The result is cast to PridalixTextView on assignment.
            PridalixTextView btIossSubmit = ViewBindings.findChildViewById(rootView, id);
            if (btIossSubmit == null) {
                break missingId;
            }

            id = R.id.ck_input_ioss;
            CheckBox ckInputIoss = ViewBindings.findChildViewById(rootView, id);
            if (ckInputIoss == null) {
                break missingId;
            }

            // Example: if ck_input_pridalix is absent, the first two lookups succeed and id is
            // left at R.id.ck_input_pridalix. The exception message then ends with that resource
            // name, for instance "…:id/ck_input_pridalix".
            id = R.id.ck_input_pridalix;
            CheckBox ckInputPridalix = ViewBindings.findChildViewById(rootView, id);
            if (ckInputPridalix == null) {
                break missingId;
            }

            id = R.id.et_ioss_taxt_input;
            PridalixEditText etIossTaxtInput = ViewBindings.findChildViewById(rootView, id);
            if (etIossTaxtInput == null) {
                break missingId;
            }

            id = R.id.iv_ioss_country_open;
            ImageView ivIossCountryOpen = ViewBindings.findChildViewById(rootView, id);
            if (ivIossCountryOpen == null) {
                break missingId;
            }

            id = R.id.iv_pridalix_country_open;
            ImageView ivPridalixCountryOpen = ViewBindings.findChildViewById(rootView, id);
            if (ivPridalixCountryOpen == null) {
                break missingId;
            }

            id = R.id.ll_all_freight;
            LinearLayout llAllFreight = ViewBindings.findChildViewById(rootView, id);
            if (llAllFreight == null) {
                break missingId;
            }

            id = R.id.ll_input_ioss;
            LinearLayout llInputIoss = ViewBindings.findChildViewById(rootView, id);
            if (llInputIoss == null) {
                break missingId;
            }

            id = R.id.ll_input_pridalix;
            LinearLayout llInputPridalix = ViewBindings.findChildViewById(rootView, id);
            if (llInputPridalix == null) {
                break missingId;
            }

            id = R.id.ll_ioss_pridalix_country;
            RelativeLayout llIossPridalixCountry = ViewBindings.findChildViewById(rootView, id);
            if (llIossPridalixCountry == null) {
                break missingId;
            }

            id = R.id.ll_ioss_taxt_input;
            LinearLayout llIossTaxtInput = ViewBindings.findChildViewById(rootView, id);
            if (llIossTaxtInput == null) {
                break missingId;
            }

            id = R.id.ll_ioss_taxt_open_country;
            RelativeLayout llIossTaxtOpenCountry = ViewBindings.findChildViewById(rootView, id);
            if (llIossTaxtOpenCountry == null) {
                break missingId;
            }

            id = R.id.ll_ioss_taxt_tip;
            LinearLayout llIossTaxtTip = ViewBindings.findChildViewById(rootView, id);
            if (llIossTaxtTip == null) {
                break missingId;
            }

            id = R.id.tv_ioss_select_country;
            PridalixTextView tvIossSelectCountry = ViewBindings.findChildViewById(rootView, id);
            if (tvIossSelectCountry == null) {
                break missingId;
            }

            id = R.id.tv_ioss_select_country_title;
            PridalixTextView tvIossSelectCountryTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvIossSelectCountryTitle == null) {
                break missingId;
            }

            id = R.id.tv_ioss_pridalix_country;
            PridalixTextView tvIossPridalixCountry = ViewBindings.findChildViewById(rootView, id);
            if (tvIossPridalixCountry == null) {
                break missingId;
            }

            id = R.id.tv_ioss_pridalix_country_title;
            PridalixTextView tvIossPridalixCountryTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvIossPridalixCountryTitle == null) {
                break missingId;
            }

            id = R.id.tv_ioss_pridalix_freight_ruler;
            PridalixTextView tvIossPridalixFreightRuler = ViewBindings.findChildViewById(rootView, id);
            if (tvIossPridalixFreightRuler == null) {
                break missingId;
            }

            id = R.id.tv_ioss_pridalix_freight_total;
            PridalixTextView tvIossPridalixFreightTotal = ViewBindings.findChildViewById(rootView, id);
            if (tvIossPridalixFreightTotal == null) {
                break missingId;
            }

            id = R.id.tv_ioss_pridalix_number;
            PridalixTextView tvIossPridalixNumber = ViewBindings.findChildViewById(rootView, id);
            if (tvIossPridalixNumber == null) {
                break missingId;
            }

            id = R.id.tv_pridalix_ioss_title;
            PridalixTextView tvPridalixIossTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvPridalixIossTitle == null) {
                break missingId;
            }

            id = R.id.tv_taxRiskTips;
            PridalixTextView tvTaxRiskTips = ViewBindings.findChildViewById(rootView, id);
            if (tvTaxRiskTips == null) {
                break missingId;
            }

            // Reached only when all 22 lookups returned non-null. The cast throws
            // ClassCastException if rootView is not a LinearLayout, and that check happens only
            // after every lookup has already run.
            return new ActivityIossTaxInfoBinding((LinearLayout) rootView, btIossSubmit, ckInputIoss,
                    ckInputPridalix, etIossTaxtInput, ivIossCountryOpen, ivPridalixCountryOpen,
                    llAllFreight, llInputIoss, llInputPridalix, llIossPridalixCountry,
                    llIossTaxtInput, llIossTaxtOpenCountry, llIossTaxtTip, tvIossSelectCountry,
                    tvIossSelectCountryTitle, tvIossPridalixCountry, tvIossPridalixCountryTitle,
                    tvIossPridalixFreightRuler, tvIossPridalixFreightTotal, tvIossPridalixNumber,
                    tvPridalixIossTitle, tvTaxRiskTips);
        }
        // Turns the numeric id into the readable "package:type/entry" form, so the message names
        // the view rather than a number.
        String missingId = rootView.getResources().getResourceName(id);
        // Unchecked, so callers are not forced to catch it. A layout that no longer matches this
        // class fails here, at bind time, rather than later through a null field.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

/*
 * Wraps an inflated rate layout whose LinearLayout root also serves as the llDetailRate field, and
 * exposes 26 child views found by ID beneath it. The children form four sets of six, numbered 1 to
 * 6 (rate texts, titles, vRate views and vRateBac views), plus two Dec texts. Both inflate
 * overloads inflate the layout resource and end in bind, which casts the root first and then
 * checks each ID in a fixed order. Construction succeeds only if every lookup returns a view;
 * otherwise the first missing ID is named in a NullPointerException.
 */
package com.telvatia.pelsavel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvatia.pelsavel.R;
import com.pridalix.widget.pridalix.PridalixTextView;

public final class LayoutPostQueryRateBinding implements ViewBinding {
    /**
     * Holds the same object as llDetailRate. bind casts its argument to LinearLayout for both
     * fields, so the two always refer to one view.
     */
    @NonNull
    private final LinearLayout rootView;
    /**
     * Not looked up by ID: it is the bind argument itself, so it can never be the cause of the
     * missing-view exception.
     */
    @NonNull
    public final LinearLayout llDetailRate;
    /**
     * tvRate1 to tvRate6 are found under tv_rate_1 to tv_rate_6. The same suffixes 1 to 6 recur in
     * the title, vRate and vRateBac fields.
     */
    @NonNull
    public final PridalixTextView tvRate1;
    @NonNull
    public final PridalixTextView tvRate2;
    @NonNull
    public final PridalixTextView tvRate3;
    @NonNull
    public final PridalixTextView tvRate4;
    @NonNull
    public final PridalixTextView tvRate5;
    @NonNull
    public final PridalixTextView tvRate6;
    /**
     * Only two Dec views exist, with suffixes 1 and 2, unlike the six-member sets around them.
     * They are looked up right after the six rate texts.
     */
    @NonNull
    public final PridalixTextView tvRateDec1;
    @NonNull
    public final PridalixTextView tvRateDec2;
    /**
     * tvRateTitle1 to tvRateTitle6 come from tv_rate_title_1 to tv_rate_title_6 and are looked up
     * after the two Dec views.
     */
    @NonNull
    public final PridalixTextView tvRateTitle1;
    @NonNull
    public final PridalixTextView tvRateTitle2;
    @NonNull
    public final PridalixTextView tvRateTitle3;
    @NonNull
    public final PridalixTextView tvRateTitle4;
    @NonNull
    public final PridalixTextView tvRateTitle5;
    @NonNull
    public final PridalixTextView tvRateTitle6;
    /**
     * The vRate and vRateBac fields are typed as plain View. bind stores whatever view it finds
     * under those IDs without a cast, so these twelve lookups can fail only by returning null,
     * never with ClassCastException.
     */
    @NonNull
    public final View vRate1;
    @NonNull
    public final View vRate2;
    @NonNull
    public final View vRate3;
    @NonNull
    public final View vRate4;
    @NonNull
    public final View vRate5;
    @NonNull
    public final View vRate6;
    @NonNull
    public final View vRateBac1;
    @NonNull
    public final View vRateBac2;
    @NonNull
    public final View vRateBac3;
    @NonNull
    public final View vRateBac4;
    @NonNull
    public final View vRateBac5;
    @NonNull
    public final View vRateBac6;

    /**
     * Takes 28 arguments in field declaration order, and bind passes them by position. Adding,
     * removing or reordering a view means changing the field list, this parameter list, the
     * assignments and the call in bind together. Neighbouring arguments share a type, so a swap
     * would still compile and bind the wrong view to a field.
     */
    private LayoutPostQueryRateBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llDetailRate, @NonNull PridalixTextView tvRate1, @NonNull PridalixTextView tvRate2, @NonNull PridalixTextView tvRate3, @NonNull PridalixTextView tvRate4, @NonNull PridalixTextView tvRate5, @NonNull PridalixTextView tvRate6, @NonNull PridalixTextView tvRateDec1, @NonNull PridalixTextView tvRateDec2, @NonNull PridalixTextView tvRateTitle1, @NonNull PridalixTextView tvRateTitle2, @NonNull PridalixTextView tvRateTitle3, @NonNull PridalixTextView tvRateTitle4, @NonNull PridalixTextView tvRateTitle5, @NonNull PridalixTextView tvRateTitle6, @NonNull View vRate1, @NonNull View vRate2, @NonNull View vRate3, @NonNull View vRate4, @NonNull View vRate5, @NonNull View vRate6, @NonNull View vRateBac1, @NonNull View vRateBac2, @NonNull View vRateBac3, @NonNull View vRateBac4, @NonNull View vRateBac5, @NonNull View vRateBac6) {
        this.rootView = rootView;
        this.llDetailRate = llDetailRate;
        this.tvRate1 = tvRate1;
        this.tvRate2 = tvRate2;
        this.tvRate3 = tvRate3;
        this.tvRate4 = tvRate4;
        this.tvRate5 = tvRate5;
        this.tvRate6 = tvRate6;
        this.tvRateDec1 = tvRateDec1;
        this.tvRateDec2 = tvRateDec2;
        this.tvRateTitle1 = tvRateTitle1;
        this.tvRateTitle2 = tvRateTitle2;
        this.tvRateTitle3 = tvRateTitle3;
        this.tvRateTitle4 = tvRateTitle4;
        this.tvRateTitle5 = tvRateTitle5;
        this.tvRateTitle6 = tvRateTitle6;
        this.vRate1 = vRate1;
        this.vRate2 = vRate2;
        this.vRate3 = vRate3;
        this.vRate4 = vRate4;
        this.vRate5 = vRate5;
        this.vRate6 = vRate6;
        this.vRateBac1 = vRateBac1;
        this.vRateBac2 = vRateBac2;
        this.vRateBac3 = vRateBac3;
        this.vRateBac4 = vRateBac4;
        this.vRateBac5 = vRateBac5;
        this.vRateBac6 = vRateBac6;
    }

    /**
     * Returns the same LinearLayout that llDetailRate holds.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    /**
     * Inflates with no parent and no attachment. The root then gets no layout parameters from a
     * parent, and the caller must add it to a view hierarchy.
     */
    @NonNull
    public static LayoutPostQueryRateBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * attachToRoot is always false, and attaching is done afterwards with addView. That throws
     * NullPointerException when attachToParent is true but parent is null. bind runs after any
     * attach, so the lookups search the same subtree either way.
     */
    @NonNull
    public static LayoutPostQueryRateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.layout_post_query_rate, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    /**
     * Checks 26 IDs one at a time in this order: rate texts 1 to 6, Dec 1 and 2, titles 1 to 6,
     * vRate 1 to 6, then vRateBac 1 to 6. A null at any step falls out of every enclosing if and
     * reaches the throw at the end.
     */
    @NonNull
    public static LayoutPostQueryRateBinding bind(@NonNull View rootView) {
        // This cast runs before any lookup. A root that is not a LinearLayout throws
        // ClassCastException here even if all children are present, whereas the other bindings in
        // this package cast the root only after their lookups succeed.
        LinearLayout llDetailRate = (LinearLayout) rootView;
        // id is overwritten just before each lookup and read only on failure. This lets one
        // variable name the failing ID without a separate message for each branch.
        int id = R.id.tv_rate_1;
        PridalixTextView tvRate1 = (PridalixTextView) ViewBindings.findChildViewById(rootView, id);
        if (tvRate1 != null) {
            id = R.id.tv_rate_2;
            PridalixTextView tvRate2 = (PridalixTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvRate2 != null) {
                id = R.id.tv_rate_3;
                PridalixTextView tvRate3 = (PridalixTextView) ViewBindings.findChildViewById(rootView, id);
                if (tvRate3 != null) {
                    id = R.id.tv_rate_4;
                    PridalixTextView tvRate4 = (PridalixTextView) ViewBindings.findChildViewById(rootView, id);
                    if (tvRate4 != null) {
                        id = R.id.tv_rate_5;
                        PridalixTextView tvRate5 = (PridalixTextView) ViewBindings.findChildViewById(rootView, id);
                        if (tvRate5 != null) {
                            id = R.id.tv_rate_6;
                            PridalixTextView tvRate6 = (PridalixTextView) ViewBindings.findChildViewById(rootView, id);
                            if (tvRate6 != null) {
                                id = R.id.tv_rate_dec_1;
                                PridalixTextView tvRateDec1 = (PridalixTextView) ViewBindings.findChildViewById(rootView, id);
                                if (tvRateDec1 != null) {
                                    id = R.id.tv_rate_dec_2;
                                    PridalixTextView tvRateDec2 = (PridalixTextView) ViewBindings.findChildViewById(rootView, id);
                                    if (tvRateDec2 != null) {
                                        id = R.id.tv_rate_title_1;
                                        PridalixTextView tvRateTitle1 = (PridalixTextView) ViewBindings.findChildViewById(rootView, id);
                                        if (tvRateTitle1 != null) {
                                            id = R.id.tv_rate_title_2;
                                            PridalixTextView tvRateTitle2 = (PridalixTextView) ViewBindings.findChildViewById(rootView, id);
                                            if (tvRateTitle2 != null) {
                                                id = R.id.tv_rate_title_3;
                                                PridalixTextView tvRateTitle3 = (PridalixTextView) ViewBindings.findChildViewById(rootView, id);
                                                if (tvRateTitle3 != null) {
                                                    id = R.id.tv_rate_title_4;
                                                    PridalixTextView tvRateTitle4 = (PridalixTextView) ViewBindings.findChildViewById(rootView, id);
                                                    if (tvRateTitle4 != null) {
                                                        id = R.id.tv_rate_title_5;
                                                        PridalixTextView tvRateTitle5 = (PridalixTextView) ViewBindings.findChildViewById(rootView, id);
                                                        if (tvRateTitle5 != null) {
                                                            id = R.id.tv_rate_title_6;
                                                            PridalixTextView tvRateTitle6 = (PridalixTextView) ViewBindings.findChildViewById(rootView, id);
                                                            if (tvRateTitle6 != null) {
                                                                // From here on, results are used without a cast,
                                                                // matching the plain View fields they fill.
                                                                id = R.id.v_rate_1;
                                                                View vRate1 = ViewBindings.findChildViewById(rootView, id);
                                                                if (vRate1 != null) {
                                                                    id = R.id.v_rate_2;
                                                                    View vRate2 = ViewBindings.findChildViewById(rootView, id);
                                                                    if (vRate2 != null) {
                                                                        id = R.id.v_rate_3;
                                                                        View vRate3 = ViewBindings.findChildViewById(rootView, id);
                                                                        if (vRate3 != null) {
                                                                            id = R.id.v_rate_4;
                                                                            View vRate4 = ViewBindings.findChildViewById(rootView, id);
                                                                            if (vRate4 != null) {
                                                                                id = R.id.v_rate_5;
                                                                                View vRate5 = ViewBindings.findChildViewById(rootView, id);
                                                                                if (vRate5 != null) {
                                                                                    id = R.id.v_rate_6;
                                                                                    View vRate6 = ViewBindings.findChildViewById(rootView, id);
                                                                                    if (vRate6 != null) {
                                                                                        id = R.id.v_rate_bac_1;
                                                                                        View vRateBac1 = ViewBindings.findChildViewById(rootView, id);
                                                                                        if (vRateBac1 != null) {
                                                                                            id = R.id.v_rate_bac_2;
                                                                                            View vRateBac2 = ViewBindings.findChildViewById(rootView, id);
                                                                                            if (vRateBac2 != null) {
                                                                                                id = R.id.v_rate_bac_3;
                                                                                                View vRateBac3 = ViewBindings.findChildViewById(rootView, id);
                                                                                                if (vRateBac3 != null) {
                                                                                                    id = R.id.v_rate_bac_4;
                                                                                                    View vRateBac4 = ViewBindings.findChildViewById(rootView, id);
                                                                                                    if (vRateBac4 != null) {
                                                                                                        id = R.id.v_rate_bac_5;
                                                                                                        View vRateBac5 = ViewBindings.findChildViewById(rootView, id);
                                                                                                        if (vRateBac5 != null) {
                                                                                                            id = R.id.v_rate_bac_6;
                                                                                                            View vRateBac6 = ViewBindings.findChildViewById(rootView, id);
                                                                                                            if (vRateBac6 != null) {
                                                                                                                // Reaching this line means all 26 lookups returned
                                                                                                                // non-null. The second cast of rootView cannot fail,
                                                                                                                // because the same cast already succeeded for
                                                                                                                // llDetailRate.
                                                                                                                return new LayoutPostQueryRateBinding((LinearLayout) rootView, llDetailRate, tvRate1, tvRate2, tvRate3, tvRate4, tvRate5, tvRate6, tvRateDec1, tvRateDec2, tvRateTitle1, tvRateTitle2, tvRateTitle3, tvRateTitle4, tvRateTitle5, tvRateTitle6, vRate1, vRate2, vRate3, vRate4, vRate5, vRate6, vRateBac1, vRateBac2, vRateBac3, vRateBac4, vRateBac5, vRateBac6);
                                                                                                            }
                                                                                                        }
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Example: if tv_rate_1 to tv_rate_5 are found and tv_rate_6 returns null, id still holds
        // R.id.tv_rate_6. The message names that ID, and none of the 20 later IDs are checked.
        // Only the first missing ID is ever reported, even when several are absent.
        String missingId = rootView.getResources().getResourceName(id);
        // bind throws rather than returning null, so its @NonNull return, and that of both inflate
        // overloads, holds on every normal exit.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

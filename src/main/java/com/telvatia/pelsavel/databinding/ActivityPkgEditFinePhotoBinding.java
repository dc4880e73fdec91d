/*
 * Binds the activity_pkg_edit_fine_photo layout: inflate produces the view tree, then bind checks
 * ten children by id in alphabetical order of id name and stores them with the root in public
 * final fields. The root must be a LinearLayout. The first absent child ends the checks with a
 * NullPointerException naming its id. Callers then reach the views through the fields instead of
 * searching the tree again.
 */
package com.telvatia.pelsavel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvatia.pelsavel.R;
import com.telvatia.pelsavel.view.PrimeEntryView;
import com.telvatia.module.core.ui.widget.CommonActionBar;
import com.pridalix.widget.pridalix.PridalixTextView;

public final class ActivityPkgEditFinePhotoBinding implements ViewBinding {
    /**
     * Backs getRoot(); it holds the same object as the public rootView field, because bind passes
     * the one root view for both.
     */
    private final LinearLayout rootView_;

    public final CommonActionBar commonActionBar;

    public final RelativeLayout linTopVip;

    public final ListView listView;

    public final PrimeEntryView primeEntryView;

    public final RelativeLayout relBottom;

    /**
     * Public alias of the root, the same object getRoot() returns, not a separate child found by
     * id.
     */
    public final LinearLayout rootView;

    public final PridalixTextView tv1;

    public final PridalixTextView tvDiscount;

    public final PridalixTextView tvPrimeTopVip;

    public final PridalixTextView tvSubmit;

    public final PridalixTextView tvTotalPrice;

    /**
     * Private, so instances come only from bind, which passes every argument after a non-null
     * check; bind's call must match this parameter order, since several neighbours share a type
     * and a swap would still compile.
     */
    private ActivityPkgEditFinePhotoBinding(LinearLayout rootView_, CommonActionBar commonActionBar,
            RelativeLayout linTopVip, ListView listView, PrimeEntryView primeEntryView,
            RelativeLayout relBottom, LinearLayout rootView, PridalixTextView tv1, PridalixTextView tvDiscount,
            PridalixTextView tvPrimeTopVip, PridalixTextView tvSubmit, PridalixTextView tvTotalPrice) {
        this.rootView_ = rootView_;
        this.commonActionBar = commonActionBar;
        this.linTopVip = linTopVip;
        this.listView = listView;
        this.primeEntryView = primeEntryView;
        this.relBottom = relBottom;
        this.rootView = rootView;
        this.tv1 = tv1;
        this.tvDiscount = tvDiscount;
        this.tvPrimeTopVip = tvPrimeTopVip;
        this.tvSubmit = tvSubmit;
        this.tvTotalPrice = tvTotalPrice;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView_;
    }

    public static ActivityPkgEditFinePhotoBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityPkgEditFinePhotoBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // The parent only supplies layout params here; attaching is done below so bind always gets
        // the inflated root itself, and with attachToParent true the parent must be non-null or
        // addView throws.
        View root = inflater.inflate(R.layout.activity_pkg_edit_fine_photo, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityPkgEditFinePhotoBinding bind(View rootView) {
        // On a missing child view, the block is left with its id still in "id".
        int id;
        missingId: {
            id = R.id.common_action_bar;
            CommonActionBar commonActionBar = ViewBindings.findChildViewById(rootView, id);
            if (commonActionBar == null) {
                break missingId;
            }

            id = R.id.lin_topVip;
            RelativeLayout linTopVip = ViewBindings.findChildViewById(rootView, id);
            if (linTopVip == null) {
                break missingId;
            }

            id = R.id.list_view;
            ListView listView = ViewBindings.findChildViewById(rootView, id);
            if (listView == null) {
                break missingId;
            }

            id = R.id.prime_entry_view;
            PrimeEntryView primeEntryView = ViewBindings.findChildViewById(rootView, id);
            if (primeEntryView == null) {
                break missingId;
            }

            id = R.id.rel_bottom;
            RelativeLayout relBottom = ViewBindings.findChildViewById(rootView, id);
            if (relBottom == null) {
                break missingId;
            }

            // The cast sits between lookups, so a root that is not a LinearLayout throws
            // ClassCastException here, before tv_1 and the later ids are checked, instead of
            // giving a missing-view error for them.
            LinearLayout rootView_ = (LinearLayout) rootView;

            id = R.id.tv_1;
            PridalixTextView tv1 = ViewBindings.findChildViewById(rootView, id);
            if (tv1 == null) {
                break missingId;
            }

            id = R.id.tv_discount;
            PridalixTextView tvDiscount = ViewBindings.findChildViewById(rootView, id);
            if (tvDiscount == null) {
                break missingId;
            }

            id = R.id.tv_prime_topVip;
            PridalixTextView tvPrimeTopVip = ViewBindings.findChildViewById(rootView, id);
            if (tvPrimeTopVip == null) {
                break missingId;
            }

            id = R.id.tv_submit;
            PridalixTextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
            if (tvSubmit == null) {
                break missingId;
            }

            id = R.id.tv_total_price;
            PridalixTextView tvTotalPrice = ViewBindings.findChildViewById(rootView, id);
            if (tvTotalPrice == null) {
                break missingId;
            }

            // The cast root and rootView_ are the same object, passed in that order to the
            // constructor's rootView_ and rootView parameters.
            return new ActivityPkgEditFinePhotoBinding((LinearLayout) rootView, commonActionBar,
                    linTopVip, listView, primeEntryView, relBottom, rootView_, tv1, tvDiscount, tvPrimeTopVip,
                    tvSubmit, tvTotalPrice);
        }
        // Only reached through a break, so id holds the id whose check failed; for example, a
        // layout with all earlier views but no tv_discount reports the resource name of
        // R.id.tv_discount.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

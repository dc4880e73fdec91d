/*
 * Binds the activity_edit_fine_photo layout. bind finds an action bar, a ListView, a loading
 * layout, a RelativeLayout, a PrimeEntryView and five text views by id. It then builds one object
 * holding them and the root. The root is exposed twice, through getRoot and through the public
 * rootView field, and both refer to the same LinearLayout. inflate creates the tree from the
 * resource and delegates to bind.
 */
package com.telvatia.pelsavel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvatia.pelsavel.R;
import com.telvatia.pelsavel.view.PrimeEntryView;
import com.telvatia.module.core.ui.widget.CommonActionBar;
import com.pridalix.widget.LoadingLayout;
import com.pridalix.widget.pridalix.PridalixTextView;

public final class ActivityEditFinePhotoBinding implements ViewBinding {
    /**
     * The trailing underscore keeps this apart from the public rootView field below; getRoot
     * returns this one, and after bind both hold the same view.
     */
    @NonNull
    private final LinearLayout rootView_;

    @NonNull
    public final CommonActionBar commonActionBar;

    @NonNull
    public final ListView listView;

    @NonNull
    public final LoadingLayout loadingLayout;

    @NonNull
    public final RelativeLayout rlFinPhotoSure;

    @NonNull
    public final PrimeEntryView rlPrimeOpenTip;

    /**
     * Not found by id: bind sets it to the root itself, cast to LinearLayout, so it is the same
     * object as getRoot().
     */
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final PridalixTextView tv1;

    @NonNull
    public final PridalixTextView tvDiscount;

    @NonNull
    public final PridalixTextView tvPrimeLevelDiscount;

    @NonNull
    public final PridalixTextView tvSubmit;

    @NonNull
    public final PridalixTextView tvTotalPrice;

    /**
     * Argument order matters here: the first LinearLayout is stored as rootView_ and the seventh
     * as rootView, and bind passes the same root in both positions.
     */
    private ActivityEditFinePhotoBinding(@NonNull LinearLayout rootView_,
            @NonNull CommonActionBar commonActionBar, @NonNull ListView listView,
            @NonNull LoadingLayout loadingLayout, @NonNull RelativeLayout rlFinPhotoSure,
            @NonNull PrimeEntryView rlPrimeOpenTip, @NonNull LinearLayout rootView,
            @NonNull PridalixTextView tv1, @NonNull PridalixTextView tvDiscount,
            @NonNull PridalixTextView tvPrimeLevelDiscount, @NonNull PridalixTextView tvSubmit,
            @NonNull PridalixTextView tvTotalPrice) {
        this.rootView_ = rootView_;
        this.commonActionBar = commonActionBar;
        this.listView = listView;
        this.loadingLayout = loadingLayout;
        this.rlFinPhotoSure = rlFinPhotoSure;
        this.rlPrimeOpenTip = rlPrimeOpenTip;
        this.rootView = rootView;
        this.tv1 = tv1;
        this.tvDiscount = tvDiscount;
        this.tvPrimeLevelDiscount = tvPrimeLevelDiscount;
        this.tvSubmit = tvSubmit;
        this.tvTotalPrice = tvTotalPrice;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView_;
    }

    @NonNull
    public static ActivityEditFinePhotoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityEditFinePhotoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching is deferred to the addView call below; with attachToParent true, parent must
        // be non-null.
        View root = inflater.inflate(R.layout.activity_edit_fine_photo, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityEditFinePhotoBinding bind(@NonNull View rootView) {
        // Stops at the first missing view and reports its id.
        int id;
        missingId: {
            // Each lookup stores its id first, so a break leaves the failing id in id. For
            // example, if rl_fin_photo_sure is absent, the first three lookups pass and the
            // message names rl_fin_photo_sure.
            id = R.id.common_action_bar;
            CommonActionBar commonActionBar = ViewBindings.findChildViewById(rootView, id);
            if (commonActionBar == null) {
                break missingId;
            }

            id = R.id.list_view;
            ListView listView = ViewBindings.findChildViewById(rootView, id);
            if (listView == null) {
                break missingId;
            }

            id = R.id.loading_layout;
            LoadingLayout loadingLayout = ViewBindings.findChildViewById(rootView, id);
            if (loadingLayout == null) {
                break missingId;
            }

            id = R.id.rl_fin_photo_sure;
            RelativeLayout rlFinPhotoSure = ViewBindings.findChildViewById(rootView, id);
            if (rlFinPhotoSure == null) {
                break missingId;
            }

            id = R.id.rl_prime_open_tip;
            PrimeEntryView rlPrimeOpenTip = ViewBindings.findChildViewById(rootView, id);
            if (rlPrimeOpenTip == null) {
                break missingId;
            }

            // The root needs no lookup, so there is no null check. The cast runs after the first
            // five lookups, so a root that is not a LinearLayout throws ClassCastException only
            // once those views are found.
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

            id = R.id.tv_prime_level_discount;
            PridalixTextView tvPrimeLevelDiscount = ViewBindings.findChildViewById(rootView, id);
            if (tvPrimeLevelDiscount == null) {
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

            // The first argument and rootView_ are the same object cast twice, filling both the
            // getRoot field and the public rootView field.
            return new ActivityEditFinePhotoBinding((LinearLayout) rootView, commonActionBar, listView,
                    loadingLayout, rlFinPhotoSure, rlPrimeOpenTip, rootView_, tv1, tvDiscount,
                    tvPrimeLevelDiscount, tvSubmit, tvTotalPrice);
        }
        // Reachable only through a break; the id left from the failed step is turned into its
        // resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

/*
 * Inflates or wraps the activity_delay_maintain_period layout and exposes fourteen of its child
 * views as final fields, so callers need no findViewById calls of their own. Both inflate
 * overloads end in bind. bind looks each view up by id below the root, casts the root to
 * RelativeLayout and passes every view to the private constructor. A binding thus either holds
 * every view non-null or is never built, since the first missing id ends in a NullPointerException
 * that names the resource.
 */
package com.telvatia.pelsavel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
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
import com.pridalix.widget.ColorGradientTextView;
import com.pridalix.widget.LoadingLayout;
import com.pridalix.widget.pridalix.PridalixTextView;

/**
 * 延误期维权期
 */
public final class ActivityDelayMaintainPeriodBinding implements ViewBinding {
    /**
     * Root of the layout, reachable only through getRoot; because bind casts to this type, the
     * layout's top element must be a RelativeLayout.
     */
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Each public field is assigned once in the constructor and points at a view inside rootView's
     * hierarchy, so it belongs to that hierarchy.
     */
    @NonNull
    public final CheckBox ckSelectAll;

    @NonNull
    public final CommonActionBar commonActionBar;

    @NonNull
    public final LinearLayout linTop;

    /**
     * Declared as RelativeLayout in spite of its lin prefix; the lookup in bind casts to this
     * type, so the element with id lin_topVip must be a RelativeLayout or binding fails with a
     * ClassCastException.
     */
    @NonNull
    public final RelativeLayout linTopVip;

    @NonNull
    public final ListView listView;

    @NonNull
    public final LoadingLayout loadingLayout;

    @NonNull
    public final PrimeEntryView primeEntryView;

    @NonNull
    public final RelativeLayout rlBottom;

    @NonNull
    public final RelativeLayout rlTop;

    @NonNull
    public final PridalixTextView tvDelayPeriodTip;

    @NonNull
    public final PridalixTextView tvDelaySubmit;

    @NonNull
    public final PridalixTextView tvDiscount;

    @NonNull
    public final ColorGradientTextView tvPrimeTopVip;

    @NonNull
    public final PridalixTextView tvTotalPrice;

    /**
     * Private, so instances come only from bind, which has already rejected any missing view.
     */
    private ActivityDelayMaintainPeriodBinding(@NonNull RelativeLayout rootView,
                                               @NonNull CheckBox ckSelectAll, @NonNull CommonActionBar commonActionBar,
                                               @NonNull LinearLayout linTop, @NonNull RelativeLayout linTopVip, @NonNull ListView listView,
                                               @NonNull LoadingLayout loadingLayout, @NonNull PrimeEntryView primeEntryView,
                                               @NonNull RelativeLayout rlBottom, @NonNull RelativeLayout rlTop,
                                               @NonNull PridalixTextView tvDelayPeriodTip, @NonNull PridalixTextView tvDelaySubmit,
                                               @NonNull PridalixTextView tvDiscount, @NonNull ColorGradientTextView tvPrimeTopVip,
                                               @NonNull PridalixTextView tvTotalPrice) {
        this.rootView = rootView;
        this.ckSelectAll = ckSelectAll;
        this.commonActionBar = commonActionBar;
        this.linTop = linTop;
        this.linTopVip = linTopVip;
        this.listView = listView;
        this.loadingLayout = loadingLayout;
        this.primeEntryView = primeEntryView;
        this.rlBottom = rlBottom;
        this.rlTop = rlTop;
        this.tvDelayPeriodTip = tvDelayPeriodTip;
        this.tvDelaySubmit = tvDelaySubmit;
        this.tvDiscount = tvDiscount;
        this.tvPrimeTopVip = tvPrimeTopVip;
        this.tvTotalPrice = tvTotalPrice;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root stays detached and its layout_ attributes have no
     * parent to resolve against until the caller attaches it.
     */
    @NonNull
    public static ActivityDelayMaintainPeriodBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * If attachToParent is true, parent must be non-null because the root is added to it directly.
     */
    @NonNull
    public static ActivityDelayMaintainPeriodBinding inflate(@NonNull LayoutInflater inflater,
                                                             @Nullable ViewGroup parent, boolean attachToParent) {
        // Attachment is always off here so that inflate returns the layout's own root, not the
        // parent, which is the view bind must search; parent still supplies layout parameters.
        View root = inflater.inflate(R.layout.activity_delay_maintain_period, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityDelayMaintainPeriodBinding bind(@NonNull View rootView) {
        // Look up each required child; the first missing one breaks out and is reported by id.
        int id;
        // The return inside this block is reachable only when all fourteen lookups succeed.
        missingId:
        {
            // Lookups run in this order, so if both ck_select_all and tv_total_price were absent,
            // only ck_select_all would be reported.
            id = R.id.ck_select_all;
            CheckBox ckSelectAll = ViewBindings.findChildViewById(rootView, id);
            if (ckSelectAll == null) {
                break missingId;
            }

            id = R.id.common_action_bar;
            CommonActionBar commonActionBar = ViewBindings.findChildViewById(rootView, id);
            if (commonActionBar == null) {
                break missingId;
            }

            id = R.id.lin_top;
            LinearLayout linTop = ViewBindings.findChildViewById(rootView, id);
            if (linTop == null) {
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

            id = R.id.loading_layout;
            LoadingLayout loadingLayout = ViewBindings.findChildViewById(rootView, id);
            if (loadingLayout == null) {
                break missingId;
            }

            id = R.id.prime_entry_view;
            PrimeEntryView primeEntryView = ViewBindings.findChildViewById(rootView, id);
            if (primeEntryView == null) {
                break missingId;
            }

            id = R.id.rl_bottom;
            RelativeLayout rlBottom = ViewBindings.findChildViewById(rootView, id);
            if (rlBottom == null) {
                break missingId;
            }

            id = R.id.rl_top;
            RelativeLayout rlTop = ViewBindings.findChildViewById(rootView, id);
            if (rlTop == null) {
                break missingId;
            }

            id = R.id.tv_delay_period_tip;
            PridalixTextView tvDelayPeriodTip = ViewBindings.findChildViewById(rootView, id);
            if (tvDelayPeriodTip == null) {
                break missingId;
            }

            id = R.id.tv_delay_submit;
            PridalixTextView tvDelaySubmit = ViewBindings.findChildViewById(rootView, id);
            if (tvDelaySubmit == null) {
                break missingId;
            }

            id = R.id.tv_discount;
            PridalixTextView tvDiscount = ViewBindings.findChildViewById(rootView, id);
            if (tvDiscount == null) {
                break missingId;
            }

            id = R.id.tv_prime_topVip;
            ColorGradientTextView tvPrimeTopVip = ViewBindings.findChildViewById(rootView, id);
            if (tvPrimeTopVip == null) {
                break missingId;
            }

            id = R.id.tv_total_price;
            PridalixTextView tvTotalPrice = ViewBindings.findChildViewById(rootView, id);
            if (tvTotalPrice == null) {
                break missingId;
            }

            // This cast throws ClassCastException when rootView is not a RelativeLayout, even if
            // every child was found.
            return new ActivityDelayMaintainPeriodBinding((RelativeLayout) rootView, ckSelectAll,
                    commonActionBar, linTop, linTopVip, listView, loadingLayout, primeEntryView,
                    rlBottom, rlTop, tvDelayPeriodTip, tvDelaySubmit, tvDiscount, tvPrimeTopVip,
                    tvTotalPrice);
        }
        // id still holds the lookup that failed; getResourceName renders it as package:type/entry,
        // for instance ending in id/tv_total_price.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

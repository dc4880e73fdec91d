/*
 * Binds the activity_mine_rebate layout, a LinearLayout root holding a sliding tab strip and a
 * pager. Either inflate overload loads the layout and defers to bind, which finds the two children
 * by id and throws if one is absent, so a returned binding always has both set. The tab strip and
 * pager are only stored here; no linking between them is done in this class.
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
import com.telvatia.module.core.views.HackyViewPager;
import com.flyco.tablayout.SlidingTabLayout;

public final class ActivityMineRebateBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final SlidingTabLayout slidingMineRebateTabLayout;

    @NonNull
    public final HackyViewPager viewMineRebatePager;

    private ActivityMineRebateBinding(@NonNull LinearLayout rootView,
            @NonNull SlidingTabLayout slidingMineRebateTabLayout,
            @NonNull HackyViewPager viewMineRebatePager) {
        this.rootView = rootView;
        this.slidingMineRebateTabLayout = slidingMineRebateTabLayout;
        this.viewMineRebatePager = viewMineRebatePager;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityMineRebateBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMineRebateBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is only used for LayoutParams during inflation; attachToParent true with a
        // null parent fails at addView.
        View root = inflater.inflate(R.layout.activity_mine_rebate, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityMineRebateBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // The tab layout is looked up first, so when both children are missing the error names
            // sliding_mine_rebate_tab_layout.
            id = R.id.sliding_mine_rebate_tab_layout;
            SlidingTabLayout slidingMineRebateTabLayout = ViewBindings.findChildViewById(rootView, id);
            if (slidingMineRebateTabLayout == null) {
                break missingId;
            }

            id = R.id.view_mine_rebate_pager;
            HackyViewPager viewMineRebatePager = ViewBindings.findChildViewById(rootView, id);
            if (viewMineRebatePager == null) {
                break missingId;
            }

            // The root is cast to LinearLayout only after both lookups pass; another root type
            // raises ClassCastException here.
            return new ActivityMineRebateBinding((LinearLayout) rootView,
                    slidingMineRebateTabLayout, viewMineRebatePager);
        }
        // id still holds the failed lookup's id, turned into its full resource name for the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

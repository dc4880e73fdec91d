/*
 * Wraps the view tree of layout_discovery_rebate in typed, final references to its RelativeLayout
 * root and seven child views. Both inflate overloads build the tree and hand its root to bind,
 * which finds every child by id and throws on the first one it cannot find. bind can also be
 * called on a tree inflated elsewhere. Once bind returns, callers reach the views through the
 * public fields and getRoot.
 */
package com.telvatia.pelsavel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvatia.pelsavel.R;
import com.pridalix.widget.refresh.PridalixRefreshView;
import com.pridalix.widget.pridalix.PridalixTextView;

public final class LayoutDiscoveryRebateBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView ivGuaranteeTitleFinish;

    @NonNull
    public final ListView listViewGuarantee;

    @NonNull
    public final LinearLayout llRebateGuaranteeDialog;

    @NonNull
    public final RecyclerView recyclerRebateView;

    @NonNull
    public final PridalixRefreshView refreshRebateView;

    @NonNull
    public final PridalixTextView tvGuaranteeTitle;

    @NonNull
    public final View viGuaranteeArea;

    /**
     * Private, so instances come only from bind, which has already checked that no argument is
     * null.
     */
    private LayoutDiscoveryRebateBinding(@NonNull RelativeLayout rootView,
            @NonNull ImageView ivGuaranteeTitleFinish, @NonNull ListView listViewGuarantee,
            @NonNull LinearLayout llRebateGuaranteeDialog, @NonNull RecyclerView recyclerRebateView,
            @NonNull PridalixRefreshView refreshRebateView,
            @NonNull PridalixTextView tvGuaranteeTitle, @NonNull View viGuaranteeArea) {
        this.rootView = rootView;
        this.ivGuaranteeTitleFinish = ivGuaranteeTitleFinish;
        this.listViewGuarantee = listViewGuarantee;
        this.llRebateGuaranteeDialog = llRebateGuaranteeDialog;
        this.recyclerRebateView = recyclerRebateView;
        this.refreshRebateView = refreshRebateView;
        this.tvGuaranteeTitle = tvGuaranteeTitle;
        this.viGuaranteeArea = viGuaranteeArea;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutDiscoveryRebateBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutDiscoveryRebateBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed so the inflater can build matching layout params for the root.
        // Attaching stays false here and is done by the explicit addView below, so the returned
        // root is the inflated view, not the parent.
        View root = inflater.inflate(R.layout.layout_discovery_rebate, parent, false);
        // A true attachToParent needs a non-null parent, because addView is then called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutDiscoveryRebateBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // Each step stores its id before searching, so a break leaves id naming the view that was
        // not found. Lookups run in field order and stop at the first miss. For example, if
        // ll_rebate_guarantee_dialog is absent, the first two lookups succeed and the third breaks
        // with id equal to R.id.ll_rebate_guarantee_dialog.
        missingId: {
            id = R.id.iv_guarantee_title_finish;
            // findChildViewById searches below rootView, not rootView itself, and yields null when
            // rootView is not a ViewGroup; in that case this first lookup already breaks.
            ImageView ivGuaranteeTitleFinish = ViewBindings.findChildViewById(rootView, id);
            if (ivGuaranteeTitleFinish == null) {
                break missingId;
            }

            id = R.id.list_view_guarantee;
            ListView listViewGuarantee = ViewBindings.findChildViewById(rootView, id);
            if (listViewGuarantee == null) {
                break missingId;
            }

            id = R.id.ll_rebate_guarantee_dialog;
            LinearLayout llRebateGuaranteeDialog = ViewBindings.findChildViewById(rootView, id);
            if (llRebateGuaranteeDialog == null) {
                break missingId;
            }

            id = R.id.recycler_rebate_view;
            RecyclerView recyclerRebateView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerRebateView == null) {
                break missingId;
            }

            id = R.id.refresh_rebate_view;
            PridalixRefreshView refreshRebateView = ViewBindings.findChildViewById(rootView, id);
            if (refreshRebateView == null) {
                break missingId;
            }

            id = R.id.tv_guarantee_title;
            PridalixTextView tvGuaranteeTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvGuaranteeTitle == null) {
                break missingId;
            }

            id = R.id.vi_guarantee_area;
            View viGuaranteeArea = ViewBindings.findChildViewById(rootView, id);
            if (viGuaranteeArea == null) {
                break missingId;
            }

            // The cast needs the layout's root to be a RelativeLayout; any other root type throws
            // ClassCastException here even after all seven children were found.
            return new LayoutDiscoveryRebateBinding((RelativeLayout) rootView, ivGuaranteeTitleFinish,
                    listViewGuarantee, llRebateGuaranteeDialog, recyclerRebateView, refreshRebateView,
                    tvGuaranteeTitle, viGuaranteeArea);
        }
        // Reached only through a break; getResourceName turns the id of the failed lookup into its
        // full resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

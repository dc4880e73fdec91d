/*
 * Binds the activity_delivery_limit_check layout, whose root is a LinearLayout, and exposes a
 * Button, a LinearLayout, a LoadingLayout, two TagFlowLayouts and a PridalixTextView. Both inflate
 * overloads pass the unattached root to bind. bind finds the six views by id in a fixed order and
 * builds the binding only when all exist. A missing view ends binding with a NullPointerException
 * naming its resource id.
 */
package com.telvatia.pelsavel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvatia.pelsavel.R;
import com.pridalix.widget.LoadingLayout;
import com.pridalix.widget.flowlayout.TagFlowLayout;
import com.pridalix.widget.pridalix.PridalixTextView;

/**
 * 路线限制规则查询
 */
public final class ActivityDeliveryLimitCheckBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final Button btnSearch;

    @NonNull
    public final LinearLayout linCountry;

    @NonNull
    public final LoadingLayout loadingLayout;

    /**
     * The two TagFlowLayout fields share a type, so only their ids, tag_delivery_limit_list and
     * tag_warehouse_list, tell them apart; swapping those ids in the layout would not make binding
     * fail.
     */
    @NonNull
    public final TagFlowLayout tagDeliveryLimitList;

    @NonNull
    public final TagFlowLayout tagWarehouseList;

    @NonNull
    public final PridalixTextView tvCountry;

    /**
     * Only bind constructs instances, after every lookup succeeded.
     */
    private ActivityDeliveryLimitCheckBinding(@NonNull LinearLayout rootView,
                                              @NonNull Button btnSearch, @NonNull LinearLayout linCountry,
                                              @NonNull LoadingLayout loadingLayout,
                                              @NonNull TagFlowLayout tagDeliveryLimitList,
                                              @NonNull TagFlowLayout tagWarehouseList,
                                              @NonNull PridalixTextView tvCountry) {
        this.rootView = rootView;
        this.btnSearch = btnSearch;
        this.linCountry = linCountry;
        this.loadingLayout = loadingLayout;
        this.tagDeliveryLimitList = tagDeliveryLimitList;
        this.tagWarehouseList = tagWarehouseList;
        this.tvCountry = tvCountry;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityDeliveryLimitCheckBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent, so attaching the returned root is left to the caller.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityDeliveryLimitCheckBinding inflate(@NonNull LayoutInflater inflater,
                                                            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attachment stays off so inflate yields the layout's root rather than parent; parent is
        // still used to generate the root's layout parameters.
        View root = inflater.inflate(R.layout.activity_delivery_limit_check, parent, false);
        // parent must be non-null whenever attachToParent is true.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityDeliveryLimitCheckBinding bind(@NonNull View rootView) {
        // Look up each required child; the first missing one breaks out and is reported by id.
        int id;
        missingId:
        {
            id = R.id.btn_search;
            Button btnSearch = ViewBindings.findChildViewById(rootView, id);
            if (btnSearch == null) {
                break missingId;
            }

            id = R.id.lin_country;
            LinearLayout linCountry = ViewBindings.findChildViewById(rootView, id);
            if (linCountry == null) {
                break missingId;
            }

            // The lookup searches only under rootView, so an id such as loading_layout that other
            // layouts also use resolves to this hierarchy's view.
            id = R.id.loading_layout;
            LoadingLayout loadingLayout = ViewBindings.findChildViewById(rootView, id);
            if (loadingLayout == null) {
                break missingId;
            }

            id = R.id.tag_delivery_limit_list;
            TagFlowLayout tagDeliveryLimitList = ViewBindings.findChildViewById(rootView, id);
            if (tagDeliveryLimitList == null) {
                break missingId;
            }

            id = R.id.tag_warehouse_list;
            TagFlowLayout tagWarehouseList = ViewBindings.findChildViewById(rootView, id);
            if (tagWarehouseList == null) {
                break missingId;
            }

            id = R.id.tv_country;
            PridalixTextView tvCountry = ViewBindings.findChildViewById(rootView, id);
            if (tvCountry == null) {
                break missingId;
            }

            // ClassCastException follows if rootView is not a LinearLayout.
            return new ActivityDeliveryLimitCheckBinding((LinearLayout) rootView, btnSearch,
                    linCountry, loadingLayout, tagDeliveryLimitList, tagWarehouseList, tvCountry);
        }
        // id was last set by the failed lookup, so the message names exactly that view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

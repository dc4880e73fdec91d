/*
 * Lets the more-service screen's code reach its rows and labels through typed fields instead of
 * lookups at each use. Both inflate overloads hand the inflated tree to bind, which walks the nine
 * ids in field order, stops at the first that cannot be found, and otherwise passes every view to
 * the private constructor. The fields are final and set once, so a returned binding needs no null
 * checks on them.
 */
package com.telvatia.pelsavel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvatia.pelsavel.R;
import com.pridalix.widget.pridalix.PridalixTextView;

/**
 * Binds the activity_more_service layout. It holds a LinearLayout root, five RelativeLayout rows
 * and four PridalixTextView labels, and all nine are required.
 */
public final class ActivityMoreServiceBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RelativeLayout relCsOnline;

    @NonNull
    public final RelativeLayout relCustomizedLogisticsService;

    @NonNull
    public final RelativeLayout relDeliveryExpertService;

    @NonNull
    public final RelativeLayout relPackPreview;

    @NonNull
    public final RelativeLayout relValueService;

    @NonNull
    public final PridalixTextView tvDeliveryExpertServiceText;

    @NonNull
    public final PridalixTextView tvDeliveryExpertShippingText;

    @NonNull
    public final PridalixTextView tvPackPreviewText;

    @NonNull
    public final PridalixTextView tvValueService;

    /**
     * Five RelativeLayout parameters come first, then four PridalixTextView ones; parameters of
     * the same type are interchangeable to the compiler, so the call in bind must keep this exact
     * order or views land in the wrong fields.
     */
    private ActivityMoreServiceBinding(@NonNull LinearLayout rootView,
            @NonNull RelativeLayout relCsOnline,
            @NonNull RelativeLayout relCustomizedLogisticsService,
            @NonNull RelativeLayout relDeliveryExpertService,
            @NonNull RelativeLayout relPackPreview,
            @NonNull RelativeLayout relValueService,
            @NonNull PridalixTextView tvDeliveryExpertServiceText,
            @NonNull PridalixTextView tvDeliveryExpertShippingText,
            @NonNull PridalixTextView tvPackPreviewText,
            @NonNull PridalixTextView tvValueService) {
        this.rootView = rootView;
        this.relCsOnline = relCsOnline;
        this.relCustomizedLogisticsService = relCustomizedLogisticsService;
        this.relDeliveryExpertService = relDeliveryExpertService;
        this.relPackPreview = relPackPreview;
        this.relValueService = relValueService;
        this.tvDeliveryExpertServiceText = tvDeliveryExpertServiceText;
        this.tvDeliveryExpertShippingText = tvDeliveryExpertShippingText;
        this.tvPackPreviewText = tvPackPreviewText;
        this.tvValueService = tvValueService;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        // Returns the LinearLayout that bind received; after the one-argument inflate it has no
        // parent until the caller adds it.
        return rootView;
    }

    @NonNull
    public static ActivityMoreServiceBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent, so the root's layout_ attributes get no LayoutParams from a
        // container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMoreServiceBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent, when given, supplies LayoutParams; attaching is done on request below, and
        // attachToParent true needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_more_service, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityMoreServiceBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // Rows are checked first, then labels; the first missing id ends the search, so at
            // most one missing view is reported per call.
            id = R.id.rel_cs_online;
            RelativeLayout relCsOnline = ViewBindings.findChildViewById(rootView, id);
            if (relCsOnline == null) {
                break missingId;
            }

            id = R.id.rel_customized_logistics_service;
            RelativeLayout relCustomizedLogisticsService = ViewBindings.findChildViewById(rootView, id);
            if (relCustomizedLogisticsService == null) {
                break missingId;
            }

            id = R.id.rel_delivery_expert_service;
            RelativeLayout relDeliveryExpertService = ViewBindings.findChildViewById(rootView, id);
            if (relDeliveryExpertService == null) {
                break missingId;
            }

            id = R.id.rel_pack_preview;
            RelativeLayout relPackPreview = ViewBindings.findChildViewById(rootView, id);
            if (relPackPreview == null) {
                break missingId;
            }

            id = R.id.rel_value_service;
            RelativeLayout relValueService = ViewBindings.findChildViewById(rootView, id);
            if (relValueService == null) {
                break missingId;
            }

            // Reached only when all five rows exist; a layout lacking both a row and a label
            // reports only the row.
            id = R.id.tv_delivery_expert_service_text;
            PridalixTextView tvDeliveryExpertServiceText = ViewBindings.findChildViewById(rootView, id);
            if (tvDeliveryExpertServiceText == null) {
                break missingId;
            }

            id = R.id.tv_delivery_expert_shipping_text;
            PridalixTextView tvDeliveryExpertShippingText = ViewBindings.findChildViewById(rootView, id);
            if (tvDeliveryExpertShippingText == null) {
                break missingId;
            }

            id = R.id.tv_pack_preview_text;
            PridalixTextView tvPackPreviewText = ViewBindings.findChildViewById(rootView, id);
            if (tvPackPreviewText == null) {
                break missingId;
            }

            id = R.id.tv_value_service;
            PridalixTextView tvValueService = ViewBindings.findChildViewById(rootView, id);
            if (tvValueService == null) {
                break missingId;
            }

            // The cast to LinearLayout comes after all nine lookups, so a missing child is
            // reported before a wrong root type.
            return new ActivityMoreServiceBinding((LinearLayout) rootView, relCsOnline,
                    relCustomizedLogisticsService, relDeliveryExpertService, relPackPreview,
                    relValueService, tvDeliveryExpertServiceText, tvDeliveryExpertShippingText,
                    tvPackPreviewText, tvValueService);
        }
        // Example: with every view present except tv_value_service, nine lookups run, the ninth
        // returns null, and the message ends in id/tv_value_service.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

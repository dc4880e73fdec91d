/*
 * Binds the dialog_second_hand_service_fee_explain layout to three required text views and its
 * LinearLayout root. inflate builds the tree and calls bind, which finds the children in the order
 * close, content, help-center and throws on the first one missing. Otherwise it returns an
 * immutable holder whose fields reference those views.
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

/**
 * DialogSecondHandServiceFeeExplainBinding 视图绑定类
 */
public final class DialogSecondHandServiceFeeExplainBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final PridalixTextView tvClose;
    @NonNull
    public final PridalixTextView tvContent;
    @NonNull
    public final PridalixTextView tvGotoHelpCenter;

    /**
     * Private; bind is the only caller and supplies views already checked non-null.
     */
    private DialogSecondHandServiceFeeExplainBinding(@NonNull LinearLayout rootView,
            @NonNull PridalixTextView tvClose,
            @NonNull PridalixTextView tvContent,
            @NonNull PridalixTextView tvGotoHelpCenter) {
        this.rootView = rootView;
        this.tvClose = tvClose;
        this.tvContent = tvContent;
        this.tvGotoHelpCenter = tvGotoHelpCenter;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogSecondHandServiceFeeExplainBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogSecondHandServiceFeeExplainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so the inflated root, not the parent, reaches bind. With
        // attachToParent true, parent must be non-null for the addView call.
        View root = inflater.inflate(R.layout.dialog_second_hand_service_fee_explain, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogSecondHandServiceFeeExplainBinding bind(@NonNull View rootView) {
        // Set before every lookup, so a break leaves it at the id that failed.
        int id;
        missingId: {
            id = R.id.tv_close;
            PridalixTextView tvClose = ViewBindings.findChildViewById(rootView, id);
            if (tvClose == null) {
                break missingId;
            }

            id = R.id.tv_content;
            PridalixTextView tvContent = ViewBindings.findChildViewById(rootView, id);
            if (tvContent == null) {
                break missingId;
            }

            id = R.id.tv_goto_help_center;
            PridalixTextView tvGotoHelpCenter = ViewBindings.findChildViewById(rootView, id);
            if (tvGotoHelpCenter == null) {
                break missingId;
            }

            // Requires the root to be a LinearLayout, or the cast throws ClassCastException.
            return new DialogSecondHandServiceFeeExplainBinding((LinearLayout) rootView, tvClose, tvContent,
                    tvGotoHelpCenter);
        }
        // If tv_close is missing, the later lookups never run, and the message names tv_close even
        // if others are missing too.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

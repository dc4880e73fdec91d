/*
 * Holds direct references to the views of the pop_give_or_complaint layout so callers can skip
 * repeated lookups. Both inflate methods build that layout and hand its root to bind. bind finds
 * seven required descendants by id and builds the instance through the private constructor; if any
 * one is absent, it throws instead of returning. The fields are final and set once, so a binding
 * stays tied to the one view tree it was built from.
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
 * Instances come only from bind, through the private constructor, so every public field has passed
 * a null check and refers to a view inside the tree returned by getRoot.
 */
public final class PopGiveOrComplaintBinding implements ViewBinding {
    /**
     * Kept private and exposed through getRoot, which narrows the ViewBinding return type to
     * LinearLayout.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout linContactHim;

    @NonNull
    public final LinearLayout linTipAndComplaint;

    @NonNull
    public final LinearLayout llContainer;

    @NonNull
    public final PridalixTextView tvComplaintHim;

    @NonNull
    public final PridalixTextView tvContactHim;

    @NonNull
    public final PridalixTextView tvRewardHim;

    @NonNull
    public final View viewFirstLine;

    private PopGiveOrComplaintBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout linContactHim,
            @NonNull LinearLayout linTipAndComplaint, @NonNull LinearLayout llContainer,
            @NonNull PridalixTextView tvComplaintHim, @NonNull PridalixTextView tvContactHim,
            @NonNull PridalixTextView tvRewardHim, @NonNull View viewFirstLine) {
        this.rootView = rootView;
        this.linContactHim = linContactHim;
        this.linTipAndComplaint = linTipAndComplaint;
        this.llContainer = llContainer;
        this.tvComplaintHim = tvComplaintHim;
        this.tvContactHim = tvContactHim;
        this.tvRewardHim = tvRewardHim;
        this.viewFirstLine = viewFirstLine;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Same as inflate(inflater, null, false): with no parent, the root is not attached and gets no
     * layout params generated from a parent.
     */
    @NonNull
    public static PopGiveOrComplaintBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PopGiveOrComplaintBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is always false here. parent is still passed so LayoutInflater can build
        // the root's layout params from it, and attaching is done separately by addView.
        View root = inflater.inflate(R.layout.pop_give_or_complaint, parent, false);
        if (attachToParent) {
            // Reached only when attachToParent is true, so parent must then be non-null or this
            // call fails.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PopGiveOrComplaintBinding bind(@NonNull View rootView) {
        // Holds the id of the current lookup. When a lookup fails, the labeled block is left with
        // id still set, so the message below names the first missing view in lookup order.
        int id;
        missingId: {
            id = R.id.lin_contact_him;
            // Searches below rootView and returns null when no view there has this id.
            LinearLayout linContactHim = ViewBindings.findChildViewById(rootView, id);
            if (linContactHim == null) {
                break missingId;
            }

            id = R.id.lin_tip_and_complaint;
            LinearLayout linTipAndComplaint = ViewBindings.findChildViewById(rootView, id);
            if (linTipAndComplaint == null) {
                break missingId;
            }

            id = R.id.ll_container;
            LinearLayout llContainer = ViewBindings.findChildViewById(rootView, id);
            if (llContainer == null) {
                break missingId;
            }

            id = R.id.tv_complaint_him;
            PridalixTextView tvComplaintHim = ViewBindings.findChildViewById(rootView, id);
            if (tvComplaintHim == null) {
                break missingId;
            }

            id = R.id.tv_contact_him;
            PridalixTextView tvContactHim = ViewBindings.findChildViewById(rootView, id);
            if (tvContactHim == null) {
                break missingId;
            }

            id = R.id.tv_reward_him;
            PridalixTextView tvRewardHim = ViewBindings.findChildViewById(rootView, id);
            if (tvRewardHim == null) {
                break missingId;
            }

            id = R.id.view_first_line;
            View viewFirstLine = ViewBindings.findChildViewById(rootView, id);
            if (viewFirstLine == null) {
                break missingId;
            }

            // The cast assumes the layout's root is a LinearLayout, and it runs only after all
            // seven lookups succeed.
            return new PopGiveOrComplaintBinding((LinearLayout) rootView, linContactHim, linTipAndComplaint,
                    llContainer, tvComplaintHim, tvContactHim, tvRewardHim, viewFirstLine);
        }
        // Example: if lin_contact_him is found but lin_tip_and_complaint is not, id holds
        // R.id.lin_tip_and_complaint and the exception text ends in id/lin_tip_and_complaint.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

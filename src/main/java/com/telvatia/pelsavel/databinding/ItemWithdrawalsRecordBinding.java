/*
 * Binds a record item layout whose LinearLayout root contains five required text views of a custom
 * type, which callers read as fields. The inflate overloads build the tree from
 * item_withdrawals_record and pass it to bind. bind looks the five children up in a fixed order
 * and returns a full instance or throws NullPointerException naming the first id it could not
 * find.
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

public final class ItemWithdrawalsRecordBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * All five text view fields are final and set once in the constructor, which bind reaches only
     * after each lookup returned non-null.
     */
    @NonNull
    public final PridalixTextView tvCancelApply;

    @NonNull
    public final PridalixTextView tvDrawMoney;

    @NonNull
    public final PridalixTextView tvDrawStatus;

    @NonNull
    public final PridalixTextView tvPayType;

    @NonNull
    public final PridalixTextView tvTime;

    private ItemWithdrawalsRecordBinding(@NonNull LinearLayout rootView,
            @NonNull PridalixTextView tvCancelApply, @NonNull PridalixTextView tvDrawMoney,
            @NonNull PridalixTextView tvDrawStatus, @NonNull PridalixTextView tvPayType,
            @NonNull PridalixTextView tvTime) {
        this.rootView = rootView;
        this.tvCancelApply = tvCancelApply;
        this.tvDrawMoney = tvDrawMoney;
        this.tvDrawStatus = tvDrawStatus;
        this.tvPayType = tvPayType;
        this.tvTime = tvTime;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the caller must give the root layout params when adding it.
     */
    @NonNull
    public static ItemWithdrawalsRecordBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemWithdrawalsRecordBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent only shapes the root's layout params here; it becomes the container solely
        // through addView, which needs parent non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.item_withdrawals_record, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemWithdrawalsRecordBinding bind(@NonNull View rootView) {
        // A missing child view breaks out of the block with its id kept for the error below.
        int id;
        missingId: {
            id = R.id.tv_cancel_apply;
            PridalixTextView tvCancelApply = ViewBindings.findChildViewById(rootView, id);
            if (tvCancelApply == null) {
                break missingId;
            }

            // Example: if tv_drawMoney is absent, tv_cancel_apply was already found, id now holds
            // R.id.tv_drawMoney, and the message reads Missing required view with ID: followed by
            // that resource's full name.
            id = R.id.tv_drawMoney;
            PridalixTextView tvDrawMoney = ViewBindings.findChildViewById(rootView, id);
            if (tvDrawMoney == null) {
                break missingId;
            }

            id = R.id.tv_drawStatus;
            PridalixTextView tvDrawStatus = ViewBindings.findChildViewById(rootView, id);
            if (tvDrawStatus == null) {
                break missingId;
            }

            id = R.id.tv_pay_type;
            PridalixTextView tvPayType = ViewBindings.findChildViewById(rootView, id);
            if (tvPayType == null) {
                break missingId;
            }

            id = R.id.tv_time;
            PridalixTextView tvTime = ViewBindings.findChildViewById(rootView, id);
            if (tvTime == null) {
                break missingId;
            }

            // The cast requires the root to be a LinearLayout, throwing ClassCastException
            // otherwise.
            return new ItemWithdrawalsRecordBinding((LinearLayout) rootView, tvCancelApply,
                    tvDrawMoney, tvDrawStatus, tvPayType, tvTime);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

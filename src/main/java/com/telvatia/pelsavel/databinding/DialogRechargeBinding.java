/*
 * Binds the dialog_recharge layout, a LinearLayout root with a RecyclerView and two text views, to
 * typed fields. The inflate overloads inflate the layout and pass its root to bind, which requires
 * all three ids and throws naming the first one it cannot find.
 */
package com.telvatia.pelsavel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvatia.pelsavel.R;
import com.pridalix.widget.pridalix.PridalixTextView;

public final class DialogRechargeBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Only the reference is held; this class sets no adapter or layout manager, so the caller must
     * supply both before any items appear.
     */
    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final PridalixTextView tvCancel;

    @NonNull
    public final PridalixTextView tvTitle;

    private DialogRechargeBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView recyclerView,
            @NonNull PridalixTextView tvCancel, @NonNull PridalixTextView tvTitle) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
        this.tvCancel = tvCancel;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogRechargeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogRechargeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated detached; addView below attaches it only when asked, and then needs a non-null
        // parent.
        View root = inflater.inflate(R.layout.dialog_recharge, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogRechargeBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        missingId: {
            // recyclerView is checked first, so a layout missing both it and tv_cancel is reported
            // as recyclerView.
            id = R.id.recyclerView;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.tv_cancel;
            PridalixTextView tvCancel = ViewBindings.findChildViewById(rootView, id);
            if (tvCancel == null) {
                break missingId;
            }

            id = R.id.tv_title;
            PridalixTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // The root itself is cast to LinearLayout, so bind also requires that root type.
            return new DialogRechargeBinding((LinearLayout) rootView, recyclerView, tvCancel, tvTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

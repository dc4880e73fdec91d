/*
 * Binds the dialog_union_withdraw_time_tip layout, whose LinearLayout root has one required child,
 * tv_i_know. With a single lookup, bind checks it directly instead of using a labelled block, and
 * throws a NullPointerException with the id's resource name when the child is absent.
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

public final class DialogUnionWithdrawTimeTipBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final PridalixTextView tvIKnow;

    private DialogUnionWithdrawTimeTipBinding(@NonNull LinearLayout rootView, @NonNull PridalixTextView tvIKnow) {
        this.rootView = rootView;
        this.tvIKnow = tvIKnow;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogUnionWithdrawTimeTipBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogUnionWithdrawTimeTipBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.dialog_union_withdraw_time_tip, parent, false);
        // A true attachToParent needs a non-null parent here.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogUnionWithdrawTimeTipBinding bind(@NonNull View rootView) {
        // findChildViewById searches below rootView, so a root that itself carries tv_i_know does
        // not count. A root that is not a ViewGroup yields null and so the exception.
        int id = R.id.tv_i_know;
        PridalixTextView tvIKnow = (PridalixTextView) ViewBindings.findChildViewById(rootView, id);
        if (tvIKnow == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        return new DialogUnionWithdrawTimeTipBinding((LinearLayout) rootView, tvIKnow);
    }
}

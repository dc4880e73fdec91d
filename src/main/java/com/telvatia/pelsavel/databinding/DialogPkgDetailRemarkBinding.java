/*
 * Binds the dialog_pkg_detail_remark layout's three text views, tvConfirm, tvPkgRemark and
 * tvTitle, to fields under a RelativeLayout root. The inflate overloads inflate the layout and
 * pass its root to bind. bind checks the ids in the order confirm, remark, title and builds the
 * binding only if all three exist; otherwise it throws, naming the first id it could not find.
 */
package com.telvatia.pelsavel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvatia.pelsavel.R;
import com.pridalix.widget.pridalix.PridalixTextView;

public final class DialogPkgDetailRemarkBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final PridalixTextView tvConfirm;

    @NonNull
    public final PridalixTextView tvPkgRemark;

    @NonNull
    public final PridalixTextView tvTitle;

    /**
     * Only bind calls this, and only after all three views are found, so no field is ever null.
     */
    private DialogPkgDetailRemarkBinding(@NonNull RelativeLayout rootView,
            @NonNull PridalixTextView tvConfirm, @NonNull PridalixTextView tvPkgRemark,
            @NonNull PridalixTextView tvTitle) {
        this.rootView = rootView;
        this.tvConfirm = tvConfirm;
        this.tvPkgRemark = tvPkgRemark;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogPkgDetailRemarkBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogPkgDetailRemarkBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated detached and added by hand only when asked; a true attachToParent with a null
        // parent throws at addView.
        View root = inflater.inflate(R.layout.dialog_pkg_detail_remark, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogPkgDetailRemarkBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // A break skips the constructor while id still holds the failed lookup's id, so a layout
        // lacking tv_pkg_remark is reported as tv_pkg_remark and tv_title is never checked.
        missingId: {
            id = R.id.tv_confirm;
            PridalixTextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
            if (tvConfirm == null) {
                break missingId;
            }

            id = R.id.tv_pkg_remark;
            PridalixTextView tvPkgRemark = ViewBindings.findChildViewById(rootView, id);
            if (tvPkgRemark == null) {
                break missingId;
            }

            id = R.id.tv_title;
            PridalixTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // Casts the root itself; a root that is not a RelativeLayout throws a
            // ClassCastException here.
            return new DialogPkgDetailRemarkBinding((RelativeLayout) rootView, tvConfirm, tvPkgRemark, tvTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

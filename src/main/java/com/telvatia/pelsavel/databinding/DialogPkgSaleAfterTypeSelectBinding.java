/*
 * Binds the dialog_pkg_sale_after_type_select layout, a LinearLayout root holding a close image
 * and a content LinearLayout, to typed fields. inflate produces the root and hands it to bind,
 * which requires both child ids and throws naming the first one absent.
 */
package com.telvatia.pelsavel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvatia.pelsavel.R;

public final class DialogPkgSaleAfterTypeSelectBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivClose;

    /**
     * The lookup's result is assigned to a LinearLayout without a prior type check, so a view of
     * another type under ll_content fails with a ClassCastException inside bind.
     */
    @NonNull
    public final LinearLayout llContent;

    private DialogPkgSaleAfterTypeSelectBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView ivClose, @NonNull LinearLayout llContent) {
        this.rootView = rootView;
        this.ivClose = ivClose;
        this.llContent = llContent;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogPkgSaleAfterTypeSelectBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogPkgSaleAfterTypeSelectBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated without attaching; attachToParent only triggers the explicit addView below,
        // which needs a non-null parent.
        View root = inflater.inflate(R.layout.dialog_pkg_sale_after_type_select, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogPkgSaleAfterTypeSelectBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // ivClose is checked before llContent, so if both are missing the message names iv_close.
        missingId: {
            id = R.id.iv_close;
            ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
            if (ivClose == null) {
                break missingId;
            }

            id = R.id.ll_content;
            LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
            if (llContent == null) {
                break missingId;
            }

            // bind also needs the root itself to be a LinearLayout for this cast to succeed.
            return new DialogPkgSaleAfterTypeSelectBinding((LinearLayout) rootView, ivClose, llContent);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

/*
 * Holds typed references to the views of the dialog_union_qrcode_share layout, whose root must be
 * a LinearLayout. The inflate overloads build the view tree and hand it to bind. bind looks up
 * five child views by id in a fixed order, stops at the first one that is absent, and throws with
 * that id's resource name. A successful bind yields an object whose fields are all non-null, so
 * callers can use them without checks.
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
import com.pridalix.widget.roundimageview.RoundedImageView;
import com.pridalix.widget.pridalix.FontTextView;

public final class DialogUnionQrcodeShareBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivHead;

    @NonNull
    public final ImageView ivQrcode;

    @NonNull
    public final RoundedImageView sdv;

    @NonNull
    public final FontTextView tvName;

    @NonNull
    public final View vClose;

    /**
     * Private, so an instance is only created by bind after every lookup has succeeded.
     */
    private DialogUnionQrcodeShareBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivHead,
            @NonNull ImageView ivQrcode, @NonNull RoundedImageView sdv, @NonNull FontTextView tvName,
            @NonNull View vClose) {
        this.rootView = rootView;
        this.ivHead = ivHead;
        this.ivQrcode = ivQrcode;
        this.sdv = sdv;
        this.tvName = tvName;
        this.vClose = vClose;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogUnionQrcodeShareBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent the inflater ignores the root's layout attributes from the XML, since
        // it has no container to build layout params from.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogUnionQrcodeShareBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so the root gets layout params built for it. Attaching is done
        // by hand below, which keeps the return value the inflated root rather than the parent.
        // attachToParent true requires a non-null parent, or addView throws a
        // NullPointerException.
        View root = inflater.inflate(R.layout.dialog_union_qrcode_share, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogUnionQrcodeShareBinding bind(@NonNull View rootView) {
        // The id of the first missing child view is kept for the error message.
        int id;
        missingId: {
            id = R.id.iv_head;
            ImageView ivHead = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivHead == null) {
                break missingId;
            }

            id = R.id.iv_qrcode;
            ImageView ivQrcode = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivQrcode == null) {
                break missingId;
            }

            id = R.id.sdv;
            RoundedImageView sdv = (RoundedImageView) ViewBindings.findChildViewById(rootView, id);
            if (sdv == null) {
                break missingId;
            }

            id = R.id.tv_name;
            FontTextView tvName = (FontTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.v_close;
            View vClose = ViewBindings.findChildViewById(rootView, id);
            if (vClose == null) {
                break missingId;
            }

            // Reached only when all five lookups returned a view. The root cast throws
            // ClassCastException if the layout's top element is not a LinearLayout.
            return new DialogUnionQrcodeShareBinding((LinearLayout) rootView, ivHead, ivQrcode, sdv, tvName,
                    vClose);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

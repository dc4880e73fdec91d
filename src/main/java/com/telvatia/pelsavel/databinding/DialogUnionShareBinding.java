/*
 * Wraps the dialog_union_share layout, exposing seven share-target rows and a cancel area as typed
 * fields over a LinearLayout root. Callers get an instance either from inflate, which inflates the
 * layout and then binds it, or from bind on an already inflated view. bind resolves the eight
 * child ids in declaration order. On the first absent one it resolves that id's resource name and
 * throws, so a returned binding never holds a null field.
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

public final class DialogUnionShareBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout llCopyLink;

    @NonNull
    public final LinearLayout llFacebook;

    @NonNull
    public final LinearLayout llQq;

    @NonNull
    public final LinearLayout llQrcode;

    @NonNull
    public final LinearLayout llSina;

    @NonNull
    public final LinearLayout llWechat;

    @NonNull
    public final LinearLayout llWechatMoments;

    /**
     * The only child bound as a RelativeLayout. The layout must declare share_cancel with that
     * type or a subclass, or the cast in bind fails.
     */
    @NonNull
    public final RelativeLayout shareCancel;

    private DialogUnionShareBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llCopyLink,
            @NonNull LinearLayout llFacebook, @NonNull LinearLayout llQq, @NonNull LinearLayout llQrcode,
            @NonNull LinearLayout llSina, @NonNull LinearLayout llWechat, @NonNull LinearLayout llWechatMoments,
            @NonNull RelativeLayout shareCancel) {
        this.rootView = rootView;
        this.llCopyLink = llCopyLink;
        this.llFacebook = llFacebook;
        this.llQq = llQq;
        this.llQrcode = llQrcode;
        this.llSina = llSina;
        this.llWechat = llWechat;
        this.llWechatMoments = llWechatMoments;
        this.shareCancel = shareCancel;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogUnionShareBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with no parent and no attach, so the returned root is detached and has to be
        // added to a window or container by the caller before it shows.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogUnionShareBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is always false here, so inflate returns the layout's own root; the parent,
        // when given, only supplies layout params. When attachToParent is true, the root is then
        // appended as the parent's last child, which requires parent to be non-null.
        View root = inflater.inflate(R.layout.dialog_union_share, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogUnionShareBinding bind(@NonNull View rootView) {
        // The id of the first missing child view is kept for the error message.
        int id;
        missingId: {
            // Lookups run in this order, and the order decides the error. If ll_qq and ll_sina are
            // both absent, the block breaks at ll_qq and the message names ll_qq only.
            id = R.id.ll_copy_link;
            LinearLayout llCopyLink = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (llCopyLink == null) {
                break missingId;
            }

            id = R.id.ll_facebook;
            LinearLayout llFacebook = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (llFacebook == null) {
                break missingId;
            }

            id = R.id.ll_qq;
            LinearLayout llQq = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (llQq == null) {
                break missingId;
            }

            id = R.id.ll_qrcode;
            LinearLayout llQrcode = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (llQrcode == null) {
                break missingId;
            }

            id = R.id.ll_sina;
            LinearLayout llSina = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (llSina == null) {
                break missingId;
            }

            id = R.id.ll_wechat;
            LinearLayout llWechat = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (llWechat == null) {
                break missingId;
            }

            id = R.id.ll_wechat_moments;
            LinearLayout llWechatMoments = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (llWechatMoments == null) {
                break missingId;
            }

            id = R.id.share_cancel;
            RelativeLayout shareCancel = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
            if (shareCancel == null) {
                break missingId;
            }

            return new DialogUnionShareBinding((LinearLayout) rootView, llCopyLink, llFacebook, llQq, llQrcode,
                    llSina, llWechat, llWechatMoments, shareCancel);
        }
        // Only reached through a break, so id holds the id whose lookup returned null.
        // getResourceName turns it into a readable package:type/entry string for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

/*
 * Binds the dialog_additional_service_pack_preview layout: one Button and two ImageView children
 * under a LinearLayout root. inflate produces the tree and passes it to bind. bind fetches each
 * child by id in a fixed order and builds the binding only if none is missing. A single absent
 * child makes bind throw rather than return.
 */
package com.telvatia.pelsavel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvatia.pelsavel.R;

public final class DialogAdditionalServicePackPreviewBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final Button btnIKnow;
    @NonNull
    public final ImageView ivAdditionalService;
    @NonNull
    public final ImageView ivClose;
    /**
     * Private constructor, reachable only from bind after every view has been confirmed present.
     */
    private DialogAdditionalServicePackPreviewBinding(@NonNull LinearLayout rootView, @NonNull Button btnIKnow,
                                                      @NonNull ImageView ivAdditionalService, @NonNull ImageView ivClose) {
        this.rootView = rootView;
        this.btnIKnow = btnIKnow;
        this.ivAdditionalService = ivAdditionalService;
        this.ivClose = ivClose;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogAdditionalServicePackPreviewBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses no parent and no attachment, which leaves the root detached and without
        // container-based layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogAdditionalServicePackPreviewBinding inflate(@NonNull LayoutInflater inflater,
                                                                    @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation is done with attachment off, then attachment is done manually. As a result,
        // attachToParent true together with a null parent fails at addView.
        View root = inflater.inflate(R.layout.dialog_additional_service_pack_preview, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogAdditionalServicePackPreviewBinding bind(@NonNull View rootView) {
        // Carries the id under inspection so the code after the block can name whichever child was
        // absent.
        int id;
        missingId:
        {
            // Checked first. If btn_i_know is missing, the message names it even when the other
            // two are missing as well.
            id = R.id.btn_i_know;
            Button btnIKnow = ViewBindings.findChildViewById(rootView, id);
            if (btnIKnow == null) {
                break missingId;
            }

            id = R.id.iv_additional_service;
            ImageView ivAdditionalService = ViewBindings.findChildViewById(rootView, id);
            if (ivAdditionalService == null) {
                break missingId;
            }

            id = R.id.iv_close;
            ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
            if (ivClose == null) {
                break missingId;
            }

            // Every lookup succeeded at this point. The cast throws ClassCastException if the root
            // view is not a LinearLayout.
            return new DialogAdditionalServicePackPreviewBinding((LinearLayout) rootView, btnIKnow,
                    ivAdditionalService, ivClose);
        }
        // Converts the failing id into its full resource name, for example
        // com.telvatia.pelsavel:id/iv_close, and throws it as a NullPointerException.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

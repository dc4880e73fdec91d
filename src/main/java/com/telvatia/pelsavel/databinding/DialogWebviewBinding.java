/*
 * Binds the dialog_webview layout: a dismiss ImageView, a title PridalixTextView and the
 * LinearLayout root itself. bind finds the two children by id, in that order, and throws naming
 * the first missing one. The root needs no lookup and is stored twice, as rootView for getRoot and
 * as the public linRootView.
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
import com.pridalix.widget.pridalix.PridalixTextView;

public final class DialogWebviewBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView imgDismiss;

    /**
     * findChildViewById searches only below the root, so the root cannot be found by its own id.
     * bind therefore takes it straight from the cast rootView.
     */
    @NonNull
    public final LinearLayout linRootView;

    @NonNull
    public final PridalixTextView tvWebviewName;

    private DialogWebviewBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgDismiss,
            @NonNull LinearLayout linRootView, @NonNull PridalixTextView tvWebviewName) {
        this.rootView = rootView;
        this.imgDismiss = imgDismiss;
        this.linRootView = linRootView;
        this.tvWebviewName = tvWebviewName;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogWebviewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogWebviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Forcing attachToRoot false means the returned view is the layout root. A true
        // attachToParent with a null parent fails in addView.
        View root = inflater.inflate(R.layout.dialog_webview, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogWebviewBinding bind(@NonNull View rootView) {
        // The id of the first missing child view is kept for the error message.
        int id;
        missingId: {
            id = R.id.img_dismiss;
            ImageView imgDismiss = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (imgDismiss == null) {
                break missingId;
            }

            // The root layout itself is exposed as linRootView.
            LinearLayout linRootView = (LinearLayout) rootView;

            id = R.id.tv_webview_name;
            PridalixTextView tvWebviewName = (PridalixTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvWebviewName == null) {
                break missingId;
            }

            // The same cast root is passed twice, so rootView and linRootView always refer to one
            // view.
            return new DialogWebviewBinding((LinearLayout) rootView, imgDismiss, linRootView, tvWebviewName);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

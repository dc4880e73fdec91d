/*
 * Binds the dialog_business_solution_method1 layout: an ImageView and a PridalixTextView under a
 * RelativeLayout root. inflate produces the tree and defers to bind. bind resolves both children
 * by id, then builds the binding, or throws naming the first one that is missing. The method2
 * binding in this package looks up the same two id names in a different layout.
 */
package com.telvatia.pelsavel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvatia.pelsavel.R;
import com.pridalix.widget.pridalix.PridalixTextView;

public final class DialogBusinessSolutionMethod1Binding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;
    @NonNull
    public final ImageView imgDismiss;
    @NonNull
    public final PridalixTextView tvTitle;
    /**
     * Private, so instances exist only after bind has found both children.
     */
    private DialogBusinessSolutionMethod1Binding(@NonNull RelativeLayout rootView, @NonNull ImageView imgDismiss,
                                                 @NonNull PridalixTextView tvTitle) {
        this.rootView = rootView;
        this.imgDismiss = imgDismiss;
        this.tvTitle = tvTitle;
    }

    @NonNull
    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogBusinessSolutionMethod1Binding inflate(@NonNull LayoutInflater inflater) {
        // Uses a null parent and no attachment; the root is left outside any view hierarchy.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogBusinessSolutionMethod1Binding inflate(@NonNull LayoutInflater inflater,
                                                               @Nullable ViewGroup parent, boolean attachToParent) {
        // Attachment is never done by the inflater. The addView below handles it and needs a
        // non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.dialog_business_solution_method1, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogBusinessSolutionMethod1Binding bind(@NonNull View rootView) {
        // Records the id being looked up so the failure path can name it.
        int id;
        missingId:
        {
            // Checked before tv_title, so if both are absent the message names img_dismiss.
            id = R.id.img_dismiss;
            ImageView imgDismiss = ViewBindings.findChildViewById(rootView, id);
            if (imgDismiss == null) {
                break missingId;
            }

            id = R.id.tv_title;
            PridalixTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // The cast requires the layout root to be a RelativeLayout, otherwise
            // ClassCastException is thrown.
            return new DialogBusinessSolutionMethod1Binding((RelativeLayout) rootView, imgDismiss, tvTitle);
        }
        // Reached only via break. The int id is converted to a name like
        // com.telvatia.pelsavel:id/tv_title for the exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

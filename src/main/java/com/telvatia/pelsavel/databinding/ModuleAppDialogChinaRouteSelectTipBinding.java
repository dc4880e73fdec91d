/*
 * Binds the module_app_dialog_china_route_select_tip tree, a LinearLayout root with llTitle,
 * tvContent, tvRight and tvTitle, into one object. Each inflate overload builds the tree and
 * passes the root to bind, which looks the four children up in a fixed order and calls the private
 * constructor only if all are found; the first absent ID ends the lookups and is reported in the
 * exception.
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

public final class ModuleAppDialogChinaRouteSelectTipBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout llTitle;

    @NonNull
    public final PridalixTextView tvContent;

    @NonNull
    public final PridalixTextView tvRight;

    @NonNull
    public final PridalixTextView tvTitle;

    /**
     * Three parameters share the PridalixTextView type, so their order here must match the call in
     * bind; a swap would compile and bind the wrong views.
     */
    private ModuleAppDialogChinaRouteSelectTipBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout llTitle, @NonNull PridalixTextView tvContent,
            @NonNull PridalixTextView tvRight, @NonNull PridalixTextView tvTitle) {
        this.rootView = rootView;
        this.llTitle = llTitle;
        this.tvContent = tvContent;
        this.tvRight = tvRight;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ModuleAppDialogChinaRouteSelectTipBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ModuleAppDialogChinaRouteSelectTipBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating against the parent without attaching yields the root itself with layout params
        // from parent; a null parent with attachToParent true throws at addView.
        View root = inflater.inflate(R.layout.module_app_dialog_china_route_select_tip, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Example: if ll_title and tv_content are found but tv_right is not, id holds R.id.tv_right at
     * the break, tv_title is never looked up, and the exception names tv_right.
     */
    @NonNull
    public static ModuleAppDialogChinaRouteSelectTipBinding bind(@NonNull View rootView) {
        // Looks up each required child; the first one missing breaks out and its ID is reported.
        int id;
        missingId: {
            id = R.id.ll_title;
            LinearLayout llTitle = ViewBindings.findChildViewById(rootView, id);
            if (llTitle == null) {
                break missingId;
            }

            id = R.id.tv_content;
            PridalixTextView tvContent = ViewBindings.findChildViewById(rootView, id);
            if (tvContent == null) {
                break missingId;
            }

            id = R.id.tv_right;
            PridalixTextView tvRight = ViewBindings.findChildViewById(rootView, id);
            if (tvRight == null) {
                break missingId;
            }

            id = R.id.tv_title;
            PridalixTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // The root cast to LinearLayout happens only after all four lookups succeed.
            return new ModuleAppDialogChinaRouteSelectTipBinding((LinearLayout) rootView, llTitle,
                    tvContent, tvRight, tvTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

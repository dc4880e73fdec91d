/*
 * Binds the dialog_second_detail_service_remind layout. inflate builds the tree from that layout,
 * and bind resolves four required children (a close image, two text views and a plain View) into
 * final fields beside the LinearLayout root. Binding is all-or-nothing: the first absent id aborts
 * it with an exception naming that id.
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

/**
 * DialogSecondDetailServiceRemindBinding 视图绑定类
 */
public final class DialogSecondDetailServiceRemindBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivSecondRuleClose;
    @NonNull
    public final PridalixTextView tvSecondRuleTitle;
    @NonNull
    public final PridalixTextView tvSecondScondDex;
    /**
     * Typed as plain View, so the lookup accepts whatever view type carries view_second_rule_top
     * in the layout.
     */
    @NonNull
    public final View viewSecondRuleTop;

    /**
     * Reachable only through bind, which has already rejected any null child.
     */
    private DialogSecondDetailServiceRemindBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView ivSecondRuleClose,
            @NonNull PridalixTextView tvSecondRuleTitle,
            @NonNull PridalixTextView tvSecondScondDex,
            @NonNull View viewSecondRuleTop) {
        this.rootView = rootView;
        this.ivSecondRuleClose = ivSecondRuleClose;
        this.tvSecondRuleTitle = tvSecondRuleTitle;
        this.tvSecondScondDex = tvSecondScondDex;
        this.viewSecondRuleTop = viewSecondRuleTop;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogSecondDetailServiceRemindBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogSecondDetailServiceRemindBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated with attachToRoot false so the returned view is this layout's root, not the
        // parent. It is then added manually when attachToParent is true, which requires parent to
        // be non-null.
        View root = inflater.inflate(R.layout.dialog_second_detail_service_remind, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogSecondDetailServiceRemindBinding bind(@NonNull View rootView) {
        // Holds the id currently being searched for; its value at the break is the one reported.
        int id;
        missingId: {
            id = R.id.iv_second_rule_close;
            ImageView ivSecondRuleClose = ViewBindings.findChildViewById(rootView, id);
            if (ivSecondRuleClose == null) {
                break missingId;
            }

            id = R.id.tv_second_rule_title;
            PridalixTextView tvSecondRuleTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvSecondRuleTitle == null) {
                break missingId;
            }

            id = R.id.tv_second_scond_dex;
            PridalixTextView tvSecondScondDex = ViewBindings.findChildViewById(rootView, id);
            if (tvSecondScondDex == null) {
                break missingId;
            }

            id = R.id.view_second_rule_top;
            View viewSecondRuleTop = ViewBindings.findChildViewById(rootView, id);
            if (viewSecondRuleTop == null) {
                break missingId;
            }

            // The cast assumes the layout root is a LinearLayout and throws ClassCastException
            // otherwise.
            return new DialogSecondDetailServiceRemindBinding((LinearLayout) rootView, ivSecondRuleClose,
                    tvSecondRuleTitle, tvSecondScondDex, viewSecondRuleTop);
        }
        // Example: if tv_second_rule_title is absent, the close image is found first, then the
        // break leaves id at tv_second_rule_title, and its resource name goes into the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

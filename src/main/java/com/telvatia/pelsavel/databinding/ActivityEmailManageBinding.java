/*
 * Binds the activity_email_manage layout. bind looks up eleven required views under the
 * LinearLayout root: an action bar, two image views, two LinearLayouts, two RelativeLayouts and
 * four text views. The constructor keeps them as public final fields. inflate builds the tree from
 * the resource and then calls bind, so in either entry point a layout missing any of these ids
 * fails with an exception naming the first absent one.
 */
package com.telvatia.pelsavel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvatia.pelsavel.R;
import com.telvatia.module.core.ui.widget.CommonActionBar;
import com.pridalix.widget.pridalix.PridalixTextView;

/**
 * Holds references only. No method here reassigns them after construction, so a binding reflects
 * one inflated view tree for its whole life.
 */
public final class ActivityEmailManageBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final CommonActionBar actionbar;

    @NonNull
    public final ImageView imgActivateEmail;

    @NonNull
    public final ImageView imgChangeEmail;

    @NonNull
    public final LinearLayout linContent;

    @NonNull
    public final LinearLayout linValidateEmailSendSuccess;

    @NonNull
    public final RelativeLayout relActivateEmail;

    @NonNull
    public final RelativeLayout relChangeEmail;

    @NonNull
    public final PridalixTextView tvEmail;

    @NonNull
    public final PridalixTextView tvIsValid;

    @NonNull
    public final PridalixTextView tvReturnToEmailManage;

    @NonNull
    public final PridalixTextView tvValidateEmailRemind;

    /**
     * The arguments follow the same order as the lookups in bind; rootView comes first and is the
     * only one not found by id.
     */
    private ActivityEmailManageBinding(@NonNull LinearLayout rootView, @NonNull CommonActionBar actionbar,
            @NonNull ImageView imgActivateEmail, @NonNull ImageView imgChangeEmail,
            @NonNull LinearLayout linContent, @NonNull LinearLayout linValidateEmailSendSuccess,
            @NonNull RelativeLayout relActivateEmail, @NonNull RelativeLayout relChangeEmail,
            @NonNull PridalixTextView tvEmail, @NonNull PridalixTextView tvIsValid,
            @NonNull PridalixTextView tvReturnToEmailManage, @NonNull PridalixTextView tvValidateEmailRemind) {
        this.rootView = rootView;
        this.actionbar = actionbar;
        this.imgActivateEmail = imgActivateEmail;
        this.imgChangeEmail = imgChangeEmail;
        this.linContent = linContent;
        this.linValidateEmailSendSuccess = linValidateEmailSendSuccess;
        this.relActivateEmail = relActivateEmail;
        this.relChangeEmail = relChangeEmail;
        this.tvEmail = tvEmail;
        this.tvIsValid = tvIsValid;
        this.tvReturnToEmailManage = tvReturnToEmailManage;
        this.tvValidateEmailRemind = tvValidateEmailRemind;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        // Returns the LinearLayout passed to bind, the parent under which the other eleven views
        // were found.
        return rootView;
    }

    @NonNull
    public static ActivityEmailManageBinding inflate(@NonNull LayoutInflater inflater) {
        // Equivalent to inflating with no parent: the root gets no parent-derived layout params
        // and is not attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityEmailManageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attach false lets the inflater build layout params without adding
        // the view. The addView below attaches only when asked, and in that case it needs parent
        // to be non-null.
        View root = inflater.inflate(R.layout.activity_email_manage, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Routing through bind applies the same id checks whether the tree was inflated here or
        // elsewhere.
        return bind(root);
    }

    @NonNull
    public static ActivityEmailManageBinding bind(@NonNull View rootView) {
        // Stops at the first missing view and reports its id.
        int id;
        missingId: {
            // The lookup sequence fixes which id is reported. With both img_change_email and
            // tv_email missing, the block breaks at img_change_email, and tv_email is never looked
            // up.
            id = R.id.actionbar;
            CommonActionBar actionbar = ViewBindings.findChildViewById(rootView, id);
            if (actionbar == null) {
                break missingId;
            }

            id = R.id.img_activate_email;
            ImageView imgActivateEmail = ViewBindings.findChildViewById(rootView, id);
            if (imgActivateEmail == null) {
                break missingId;
            }

            id = R.id.img_change_email;
            ImageView imgChangeEmail = ViewBindings.findChildViewById(rootView, id);
            if (imgChangeEmail == null) {
                break missingId;
            }

            id = R.id.lin_content;
            LinearLayout linContent = ViewBindings.findChildViewById(rootView, id);
            if (linContent == null) {
                break missingId;
            }

            id = R.id.lin_validate_email_send_success;
            LinearLayout linValidateEmailSendSuccess = ViewBindings.findChildViewById(rootView, id);
            if (linValidateEmailSendSuccess == null) {
                break missingId;
            }

            id = R.id.rel_activate_email;
            RelativeLayout relActivateEmail = ViewBindings.findChildViewById(rootView, id);
            if (relActivateEmail == null) {
                break missingId;
            }

            id = R.id.rel_change_email;
            RelativeLayout relChangeEmail = ViewBindings.findChildViewById(rootView, id);
            if (relChangeEmail == null) {
                break missingId;
            }

            id = R.id.tv_email;
            PridalixTextView tvEmail = ViewBindings.findChildViewById(rootView, id);
            if (tvEmail == null) {
                break missingId;
            }

            id = R.id.tv_isValid;
            PridalixTextView tvIsValid = ViewBindings.findChildViewById(rootView, id);
            if (tvIsValid == null) {
                break missingId;
            }

            id = R.id.tv_return_to_email_manage;
            PridalixTextView tvReturnToEmailManage = ViewBindings.findChildViewById(rootView, id);
            if (tvReturnToEmailManage == null) {
                break missingId;
            }

            id = R.id.tv_validate_email_remind;
            PridalixTextView tvValidateEmailRemind = ViewBindings.findChildViewById(rootView, id);
            if (tvValidateEmailRemind == null) {
                break missingId;
            }

            // The root is cast, not looked up; a root element of another type throws
            // ClassCastException after all eleven lookups pass.
            return new ActivityEmailManageBinding((LinearLayout) rootView, actionbar, imgActivateEmail,
                    imgChangeEmail, linContent, linValidateEmailSendSuccess, relActivateEmail, relChangeEmail,
                    tvEmail, tvIsValid, tvReturnToEmailManage, tvValidateEmailRemind);
        }
        // Runs only after a break, with id holding the id whose lookup returned null;
        // getResourceName turns it into the full name used in the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

/*
 * Turns the dialog_pridalix_link_tip layout into an object of typed view references. Both inflate
 * overloads build the view tree and pass its root to bind. bind looks up each child by id in a
 * fixed order and calls the private constructor only after every lookup has succeeded. The first
 * failed lookup ends the search and is reported by resource name in a NullPointerException.
 * Instances hold nothing beyond the final references they are built with.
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
import androidx.viewpager.widget.ViewPager;

import com.telvatia.pelsavel.R;
import com.pridalix.widget.pridalix.PridalixTextView;

/**
 * Binds R.layout.dialog_pridalix_link_tip, whose root is a RelativeLayout. All eight child views
 * are required, and the binding is never built with only part of them.
 */
public final class DialogPridalixLinkTipBinding implements ViewBinding {
    /**
     * bind casts the passed view to RelativeLayout only after all eight lookups succeed, so a root
     * of another ViewGroup type fails with ClassCastException rather than with the missing-view
     * error.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final PridalixTextView dialogPridalixLinkTip1;

    @NonNull
    public final PridalixTextView dialogPridalixLinkTip2;

    @NonNull
    public final PridalixTextView dialogPridalixLinkTip3;

    @NonNull
    public final ImageView dialogPridalixLinkTipClose;

    @NonNull
    public final ImageView dialogPridalixLinkTipPoint1;

    @NonNull
    public final ImageView dialogPridalixLinkTipPoint2;

    @NonNull
    public final PridalixTextView dialogPridalixLinkTipTv;

    @NonNull
    public final ViewPager dialogPridalixLinkTipVp;

    /**
     * Private, so bind is the only way to get an instance, and it passes only child references it
     * has already checked for null.
     */
    private DialogPridalixLinkTipBinding(@NonNull RelativeLayout rootView, @NonNull PridalixTextView dialogPridalixLinkTip1,
                                         @NonNull PridalixTextView dialogPridalixLinkTip2,
                                         @NonNull PridalixTextView dialogPridalixLinkTip3,
                                         @NonNull ImageView dialogPridalixLinkTipClose,
                                         @NonNull ImageView dialogPridalixLinkTipPoint1,
                                         @NonNull ImageView dialogPridalixLinkTipPoint2,
                                         @NonNull PridalixTextView dialogPridalixLinkTipTv,
                                         @NonNull ViewPager dialogPridalixLinkTipVp) {
        this.rootView = rootView;
        this.dialogPridalixLinkTip1 = dialogPridalixLinkTip1;
        this.dialogPridalixLinkTip2 = dialogPridalixLinkTip2;
        this.dialogPridalixLinkTip3 = dialogPridalixLinkTip3;
        this.dialogPridalixLinkTipClose = dialogPridalixLinkTipClose;
        this.dialogPridalixLinkTipPoint1 = dialogPridalixLinkTipPoint1;
        this.dialogPridalixLinkTipPoint2 = dialogPridalixLinkTipPoint2;
        this.dialogPridalixLinkTipTv = dialogPridalixLinkTipTv;
        this.dialogPridalixLinkTipVp = dialogPridalixLinkTipVp;
    }

    /**
     * Narrows the View return type of ViewBinding to RelativeLayout so callers need no cast.
     */
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Same as passing no parent and false, so the root's layout_ attributes have no parent to be
     * resolved against, and the caller must add the root somewhere itself.
     */
    @NonNull
    public static DialogPridalixLinkTipBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent may be null only when attachToParent is false; otherwise it is dereferenced to add
     * the root.
     */
    @NonNull
    public static DialogPridalixLinkTipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                       boolean attachToParent) {
        // The inflater gets parent only to build fitting layout params, and attaching is left to
        // the next step.
        View root = inflater.inflate(R.layout.dialog_pridalix_link_tip, parent, false);
        // Attaching happens before bind, so if a child is missing the exception is thrown with the
        // root already inside parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogPridalixLinkTipBinding bind(@NonNull View rootView) {
        int id;
        // Every null lookup breaks out of this labeled block past the return. At that point id
        // still holds the id that failed, and the code below turns it into the message.
        missingId:
        {
            id = R.id.dialog_pridalix_link_tip1;
            // The search stops at the first null. If both tip2 and the view pager were absent, id
            // would hold R.id.dialog_pridalix_link_tip2 at the break, so only that name would be
            // reported.
            PridalixTextView dialogPridalixLinkTip1 = ViewBindings.findChildViewById(rootView, id);
            if (dialogPridalixLinkTip1 == null) {
                break missingId;
            }

            id = R.id.dialog_pridalix_link_tip2;
            PridalixTextView dialogPridalixLinkTip2 = ViewBindings.findChildViewById(rootView, id);
            if (dialogPridalixLinkTip2 == null) {
                break missingId;
            }

            id = R.id.dialog_pridalix_link_tip3;
            PridalixTextView dialogPridalixLinkTip3 = ViewBindings.findChildViewById(rootView, id);
            if (dialogPridalixLinkTip3 == null) {
                break missingId;
            }

            id = R.id.dialog_pridalix_link_tip_close;
            ImageView dialogPridalixLinkTipClose = ViewBindings.findChildViewById(rootView, id);
            if (dialogPridalixLinkTipClose == null) {
                break missingId;
            }

            id = R.id.dialog_pridalix_link_tip_point1;
            ImageView dialogPridalixLinkTipPoint1 = ViewBindings.findChildViewById(rootView, id);
            if (dialogPridalixLinkTipPoint1 == null) {
                break missingId;
            }

            id = R.id.dialog_pridalix_link_tip_point2;
            ImageView dialogPridalixLinkTipPoint2 = ViewBindings.findChildViewById(rootView, id);
            if (dialogPridalixLinkTipPoint2 == null) {
                break missingId;
            }

            id = R.id.dialog_pridalix_link_tip_tv;
            PridalixTextView dialogPridalixLinkTipTv = ViewBindings.findChildViewById(rootView, id);
            if (dialogPridalixLinkTipTv == null) {
                break missingId;
            }

            id = R.id.dialog_pridalix_link_tip_vp;
            ViewPager dialogPridalixLinkTipVp = ViewBindings.findChildViewById(rootView, id);
            if (dialogPridalixLinkTipVp == null) {
                break missingId;
            }

            return new DialogPridalixLinkTipBinding((RelativeLayout) rootView, dialogPridalixLinkTip1,
                    dialogPridalixLinkTip2, dialogPridalixLinkTip3, dialogPridalixLinkTipClose,
                    dialogPridalixLinkTipPoint1, dialogPridalixLinkTipPoint2, dialogPridalixLinkTipTv,
                    dialogPridalixLinkTipVp);
        }
        // getResourceName gives the package:type/entry form of the id, so the message names the
        // layout entry instead of a bare integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

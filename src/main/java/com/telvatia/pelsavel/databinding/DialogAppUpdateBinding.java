/*
 * Binds the dialog_app_update layout, whose root is a RelativeLayout holding three
 * PridalixTextView and two ImageView children. The two inflate overloads create the view tree and
 * funnel into bind. bind looks up all five children by id in a fixed order and passes them to the
 * private constructor. Callers then use the public final fields and getRoot instead of searching
 * the tree. A missing child makes bind throw with that child's resource name, so a layout edit
 * that drops or renames one of these ids surfaces at bind time.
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

public final class DialogAppUpdateBinding implements ViewBinding {
    /**
     * Root of the layout, typed as RelativeLayout. getRoot returns this exact type, and bind
     * requires it through its cast.
     */
    @NonNull
    private final RelativeLayout rootView;
    @NonNull
    public final PridalixTextView dialogAppUpdateBtnLater;
    @NonNull
    public final PridalixTextView dialogAppUpdateBtnUpdate;
    @NonNull
    public final ImageView dialogAppUpdateImg;
    @NonNull
    public final ImageView dialogAppUpdateImgLogo;
    @NonNull
    public final PridalixTextView dialogAppUpdateTextInfo;
    /**
     * Private, so the only way to obtain an instance is through bind, which has null-checked all
     * five views beforehand.
     */
    private DialogAppUpdateBinding(@NonNull RelativeLayout rootView,
                                   @NonNull PridalixTextView dialogAppUpdateBtnLater,
                                   @NonNull PridalixTextView dialogAppUpdateBtnUpdate,
                                   @NonNull ImageView dialogAppUpdateImg,
                                   @NonNull ImageView dialogAppUpdateImgLogo,
                                   @NonNull PridalixTextView dialogAppUpdateTextInfo) {
        this.rootView = rootView;
        this.dialogAppUpdateBtnLater = dialogAppUpdateBtnLater;
        this.dialogAppUpdateBtnUpdate = dialogAppUpdateBtnUpdate;
        this.dialogAppUpdateImg = dialogAppUpdateImg;
        this.dialogAppUpdateImgLogo = dialogAppUpdateImgLogo;
        this.dialogAppUpdateTextInfo = dialogAppUpdateTextInfo;
    }

    @NonNull
    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogAppUpdateBinding inflate(@NonNull LayoutInflater inflater) {
        // Equivalent to the three-argument form with a null parent and no attachment; the returned
        // root is not in any hierarchy.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogAppUpdateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                 boolean attachToParent) {
        // The parent may be null only when attachToParent is false. Inflation itself never
        // attaches, and the addView below is what attaches when requested.
        View root = inflater.inflate(R.layout.dialog_app_update, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogAppUpdateBinding bind(@NonNull View rootView) {
        // Keeps the id last looked up. The code after the labeled block relies on it to name the
        // absent child.
        int id;
        missingId:
        {
            // Lookups run top to bottom. For example, if dialog_app_update_img and
            // dialog_app_update_text_info are both missing, the exception names only
            // dialog_app_update_img, since the third check breaks first.
            id = R.id.dialog_app_update_btn_later;
            PridalixTextView dialogAppUpdateBtnLater = ViewBindings.findChildViewById(rootView, id);
            if (dialogAppUpdateBtnLater == null) {
                break missingId;
            }

            id = R.id.dialog_app_update_btn_update;
            PridalixTextView dialogAppUpdateBtnUpdate = ViewBindings.findChildViewById(rootView, id);
            if (dialogAppUpdateBtnUpdate == null) {
                break missingId;
            }

            id = R.id.dialog_app_update_img;
            ImageView dialogAppUpdateImg = ViewBindings.findChildViewById(rootView, id);
            if (dialogAppUpdateImg == null) {
                break missingId;
            }

            id = R.id.dialog_app_update_img_logo;
            ImageView dialogAppUpdateImgLogo = ViewBindings.findChildViewById(rootView, id);
            if (dialogAppUpdateImgLogo == null) {
                break missingId;
            }

            id = R.id.dialog_app_update_text_info;
            PridalixTextView dialogAppUpdateTextInfo = ViewBindings.findChildViewById(rootView, id);
            if (dialogAppUpdateTextInfo == null) {
                break missingId;
            }

            // All five lookups succeeded by here. Casting to RelativeLayout throws
            // ClassCastException if the root has another type.
            return new DialogAppUpdateBinding((RelativeLayout) rootView, dialogAppUpdateBtnLater,
                    dialogAppUpdateBtnUpdate, dialogAppUpdateImg, dialogAppUpdateImgLogo,
                    dialogAppUpdateTextInfo);
        }
        // Only reached via break. For example, id holding dialog_app_update_img_logo yields a
        // message ending in com.telvatia.pelsavel:id/dialog_app_update_img_logo.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

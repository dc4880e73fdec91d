/*
 * Binds the dialog_birthday layout: a RelativeLayout root holding a CheckBox, an ImageView, three
 * LinearLayout containers and two PridalixTextView children. inflate builds the tree and calls
 * bind. bind resolves the seven children by id one after another and only then constructs the
 * binding. Any missing child aborts with an exception naming its id. The public final fields
 * therefore stay non-null for the binding's lifetime.
 */
package com.telvatia.pelsavel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvatia.pelsavel.R;
import com.pridalix.widget.pridalix.PridalixTextView;

public final class DialogBirthdayBinding implements ViewBinding {
    /**
     * Root of the inflated layout, returned by getRoot. It must be a RelativeLayout, since bind
     * casts to that type.
     */
    @NonNull
    private final RelativeLayout rootView;
    @NonNull
    public final CheckBox checkboxAgree;
    @NonNull
    public final ImageView imgClose;
    @NonNull
    public final LinearLayout linCheck;
    @NonNull
    public final LinearLayout linGift;
    @NonNull
    public final LinearLayout linTips;
    @NonNull
    public final PridalixTextView tvConfirm;
    @NonNull
    public final PridalixTextView tvSvip;

    /**
     * Private, and only invoked once bind has checked every argument against null.
     */
    private DialogBirthdayBinding(@NonNull RelativeLayout rootView, @NonNull CheckBox checkboxAgree,
                                  @NonNull ImageView imgClose, @NonNull LinearLayout linCheck,
                                  @NonNull LinearLayout linGift, @NonNull LinearLayout linTips,
                                  @NonNull PridalixTextView tvConfirm, @NonNull PridalixTextView tvSvip) {
        this.rootView = rootView;
        this.checkboxAgree = checkboxAgree;
        this.imgClose = imgClose;
        this.linCheck = linCheck;
        this.linGift = linGift;
        this.linTips = linTips;
        this.tvConfirm = tvConfirm;
        this.tvSvip = tvSvip;
    }

    @NonNull
    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogBirthdayBinding inflate(@NonNull LayoutInflater inflater) {
        // Supplies a null parent and no attachment, so the root is returned detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogBirthdayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                boolean attachToParent) {
        // Inflating with attachment off and attaching via addView gives the same end state as
        // letting the inflater attach. It does require a non-null parent when attachToParent is
        // true.
        View root = inflater.inflate(R.layout.dialog_birthday, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogBirthdayBinding bind(@NonNull View rootView) {
        // Holds the id of the child being looked up, so the throw after the block reports the
        // correct one.
        int id;
        missingId:
        {
            // The first check that fails wins. With lin_gift and tv_svip both missing, lin_gift is
            // named because it is checked earlier.
            id = R.id.checkbox_agree;
            CheckBox checkboxAgree = ViewBindings.findChildViewById(rootView, id);
            if (checkboxAgree == null) {
                break missingId;
            }

            id = R.id.img_close;
            ImageView imgClose = ViewBindings.findChildViewById(rootView, id);
            if (imgClose == null) {
                break missingId;
            }

            id = R.id.lin_check;
            LinearLayout linCheck = ViewBindings.findChildViewById(rootView, id);
            if (linCheck == null) {
                break missingId;
            }

            id = R.id.lin_gift;
            LinearLayout linGift = ViewBindings.findChildViewById(rootView, id);
            if (linGift == null) {
                break missingId;
            }

            id = R.id.lin_tips;
            LinearLayout linTips = ViewBindings.findChildViewById(rootView, id);
            if (linTips == null) {
                break missingId;
            }

            id = R.id.tv_confirm;
            PridalixTextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
            if (tvConfirm == null) {
                break missingId;
            }

            id = R.id.tv_svip;
            PridalixTextView tvSvip = ViewBindings.findChildViewById(rootView, id);
            if (tvSvip == null) {
                break missingId;
            }

            // Seven lookups succeeded. If the root is not a RelativeLayout, this cast throws
            // ClassCastException instead of the missing-view error.
            return new DialogBirthdayBinding((RelativeLayout) rootView, checkboxAgree, imgClose, linCheck,
                    linGift, linTips, tvConfirm, tvSvip);
        }
        // Only reached by breaking out of the block. The message ends in a full resource name such
        // as com.telvatia.pelsavel:id/checkbox_agree.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

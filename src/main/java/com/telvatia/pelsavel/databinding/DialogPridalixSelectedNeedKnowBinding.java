/*
 * Wraps the dialog_pridalix_selected_need_know layout in an object whose public final fields point
 * at its required views. The inflate overloads create the tree and delegate to bind. bind resolves
 * the ids from btn_dismiss through tv_tip3 one by one and builds the binding only if none is
 * absent. A missing id aborts at once and surfaces as a NullPointerException naming that id, and
 * nothing partial is returned.
 */
package com.telvatia.pelsavel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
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

/**
 * Binds R.layout.dialog_pridalix_selected_need_know, whose root is a RelativeLayout. Nine child
 * views are required. linConfirm is a RelativeLayout despite its prefix, and its type comes from
 * the layout, not the name.
 */
public final class DialogPridalixSelectedNeedKnowBinding implements ViewBinding {
    /**
     * Stored after a cast in bind, so the layout root has to be a RelativeLayout; any other root
     * type throws ClassCastException once the child lookups have passed.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final Button btnDismiss;

    @NonNull
    public final CheckBox ckConfirm;

    @NonNull
    public final ImageView imgDismiss;

    @NonNull
    public final LinearLayout linBottom;

    @NonNull
    public final RelativeLayout linConfirm;

    @NonNull
    public final RelativeLayout relTitle;

    @NonNull
    public final PridalixTextView tvGotoDetail;

    @NonNull
    public final PridalixTextView tvRemind;

    @NonNull
    public final PridalixTextView tvTip3;

    private DialogPridalixSelectedNeedKnowBinding(@NonNull RelativeLayout rootView, @NonNull Button btnDismiss,
                                                  @NonNull CheckBox ckConfirm, @NonNull ImageView imgDismiss, @NonNull LinearLayout linBottom,
                                                  @NonNull RelativeLayout linConfirm, @NonNull RelativeLayout relTitle,
                                                  @NonNull PridalixTextView tvGotoDetail, @NonNull PridalixTextView tvRemind,
                                                  @NonNull PridalixTextView tvTip3) {
        this.rootView = rootView;
        this.btnDismiss = btnDismiss;
        this.ckConfirm = ckConfirm;
        this.imgDismiss = imgDismiss;
        this.linBottom = linBottom;
        this.linConfirm = linConfirm;
        this.relTitle = relTitle;
        this.tvGotoDetail = tvGotoDetail;
        this.tvRemind = tvRemind;
        this.tvTip3 = tvTip3;
    }

    /**
     * Returns the same RelativeLayout that was bound, typed narrowly so callers skip the cast.
     */
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * No parent is given, so the root is inflated without parent layout params and left
     * unattached.
     */
    @NonNull
    public static DialogPridalixSelectedNeedKnowBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Setting attachToParent with a null parent makes the addView call throw a
     * NullPointerException.
     */
    @NonNull
    public static DialogPridalixSelectedNeedKnowBinding inflate(@NonNull LayoutInflater inflater,
                                                                @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating against parent without attaching lets the root's layout_ attributes resolve
        // against parent, while the add below stays optional.
        View root = inflater.inflate(R.layout.dialog_pridalix_selected_need_know, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after any attach, so a missing child raises its exception with the root
        // already added to parent.
        return bind(root);
    }

    @NonNull
    public static DialogPridalixSelectedNeedKnowBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup that returns null jumps past the return to the error path, with id left at
        // the value that failed.
        missingId:
        {
            // The order decides which id is reported when several are absent. With ck_confirm and
            // tv_remind both missing, the break happens at ck_confirm, and tv_remind is never
            // looked up.
            id = R.id.btn_dismiss;
            Button btnDismiss = ViewBindings.findChildViewById(rootView, id);
            if (btnDismiss == null) {
                break missingId;
            }

            id = R.id.ck_confirm;
            CheckBox ckConfirm = ViewBindings.findChildViewById(rootView, id);
            if (ckConfirm == null) {
                break missingId;
            }

            id = R.id.img_dismiss;
            ImageView imgDismiss = ViewBindings.findChildViewById(rootView, id);
            if (imgDismiss == null) {
                break missingId;
            }

            id = R.id.lin_bottom;
            LinearLayout linBottom = ViewBindings.findChildViewById(rootView, id);
            if (linBottom == null) {
                break missingId;
            }

            id = R.id.lin_confirm;
            RelativeLayout linConfirm = ViewBindings.findChildViewById(rootView, id);
            if (linConfirm == null) {
                break missingId;
            }

            id = R.id.rel_title;
            RelativeLayout relTitle = ViewBindings.findChildViewById(rootView, id);
            if (relTitle == null) {
                break missingId;
            }

            id = R.id.tv_goto_detail;
            PridalixTextView tvGotoDetail = ViewBindings.findChildViewById(rootView, id);
            if (tvGotoDetail == null) {
                break missingId;
            }

            id = R.id.tv_remind;
            PridalixTextView tvRemind = ViewBindings.findChildViewById(rootView, id);
            if (tvRemind == null) {
                break missingId;
            }

            id = R.id.tv_tip3;
            PridalixTextView tvTip3 = ViewBindings.findChildViewById(rootView, id);
            if (tvTip3 == null) {
                break missingId;
            }

            return new DialogPridalixSelectedNeedKnowBinding((RelativeLayout) rootView, btnDismiss, ckConfirm,
                    imgDismiss, linBottom, linConfirm, relTitle, tvGotoDetail, tvRemind, tvTip3);
        }
        // Converts the int id into its full resource name, such as the ck_confirm entry in the
        // case above, so the message identifies the view directly.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

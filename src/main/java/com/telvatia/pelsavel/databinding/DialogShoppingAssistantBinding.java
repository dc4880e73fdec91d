/*
 * Binds the dialog_shopping_assistant layout, whose root is a LinearLayout, to one ImageView, four
 * RelativeLayout sections and one PridalixTextView. inflate builds the tree, and bind finds all
 * six children by id in a fixed order. bind constructs the binding only if each child is present.
 * The first absent id ends the search and is thrown as a NullPointerException carrying that id's
 * resource name.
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
import com.pridalix.widget.pridalix.PridalixTextView;

/**
 * Instances come only from bind, and every public field is final and non-null from construction
 * on.
 */
public final class DialogShoppingAssistantBinding implements ViewBinding {
    /**
     * Typed LinearLayout because bind casts the root to that type; a root of another type passes
     * the lookups and then fails the cast.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivSecondBuyKownClose;

    @NonNull
    public final RelativeLayout relDialogShoppingAssistant;

    @NonNull
    public final RelativeLayout relDialogShoppingContrast;

    @NonNull
    public final RelativeLayout relDialogShoppingExpert;

    @NonNull
    public final RelativeLayout relDialogShoppingFreight;

    @NonNull
    public final PridalixTextView tvShoppingAssistantExpert;

    /**
     * Stores the references bind has already verified; because it is private, it cannot be reached
     * with a null child.
     */
    private DialogShoppingAssistantBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivSecondBuyKownClose,
                                           @NonNull RelativeLayout relDialogShoppingAssistant, @NonNull RelativeLayout relDialogShoppingContrast,
                                           @NonNull RelativeLayout relDialogShoppingExpert, @NonNull RelativeLayout relDialogShoppingFreight,
                                           @NonNull PridalixTextView tvShoppingAssistantExpert) {
        this.rootView = rootView;
        this.ivSecondBuyKownClose = ivSecondBuyKownClose;
        this.relDialogShoppingAssistant = relDialogShoppingAssistant;
        this.relDialogShoppingContrast = relDialogShoppingContrast;
        this.relDialogShoppingExpert = relDialogShoppingExpert;
        this.relDialogShoppingFreight = relDialogShoppingFreight;
        this.tvShoppingAssistantExpert = tvShoppingAssistantExpert;
    }

    /**
     * Exposes the root as LinearLayout, narrower than the View type that ViewBinding declares.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Delegates with a null parent and no attaching, leaving the caller to place the returned
     * root.
     */
    @NonNull
    public static DialogShoppingAssistantBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true the parent must not be null, because it receives the root
     * through addView before binding.
     */
    @NonNull
    public static DialogShoppingAssistantBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                         boolean attachToParent) {
        View root = inflater.inflate(R.layout.dialog_shopping_assistant, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogShoppingAssistantBinding bind(@NonNull View rootView) {
        int id;
        // A failed lookup leaves this labeled block early, and the value of id at that moment is
        // what the error below reports.
        missingId:
        {
            // If iv_second_buy_kown_close and rel_dialog_shopping_expert were both missing, the
            // first check would break, and the message would name only iv_second_buy_kown_close.
            id = R.id.iv_second_buy_kown_close;
            ImageView ivSecondBuyKownClose = ViewBindings.findChildViewById(rootView, id);
            if (ivSecondBuyKownClose == null) {
                break missingId;
            }

            id = R.id.rel_dialog_shopping_assistant;
            RelativeLayout relDialogShoppingAssistant = ViewBindings.findChildViewById(rootView, id);
            if (relDialogShoppingAssistant == null) {
                break missingId;
            }

            id = R.id.rel_dialog_shopping_contrast;
            RelativeLayout relDialogShoppingContrast = ViewBindings.findChildViewById(rootView, id);
            if (relDialogShoppingContrast == null) {
                break missingId;
            }

            id = R.id.rel_dialog_shopping_expert;
            RelativeLayout relDialogShoppingExpert = ViewBindings.findChildViewById(rootView, id);
            if (relDialogShoppingExpert == null) {
                break missingId;
            }

            id = R.id.rel_dialog_shopping_freight;
            RelativeLayout relDialogShoppingFreight = ViewBindings.findChildViewById(rootView, id);
            if (relDialogShoppingFreight == null) {
                break missingId;
            }

            id = R.id.tv_shopping_assistant_expert;
            PridalixTextView tvShoppingAssistantExpert = ViewBindings.findChildViewById(rootView, id);
            if (tvShoppingAssistantExpert == null) {
                break missingId;
            }

            return new DialogShoppingAssistantBinding((LinearLayout) rootView, ivSecondBuyKownClose,
                    relDialogShoppingAssistant, relDialogShoppingContrast, relDialogShoppingExpert,
                    relDialogShoppingFreight, tvShoppingAssistantExpert);
        }
        // getResourceName maps the failing int id back to its resource name for the exception
        // text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

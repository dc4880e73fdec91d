/*
 * Binds the dialog_synchronous_language layout, a RelativeLayout root with two PridalixTextViews
 * and one ImageView as required children. inflate hands the new tree to bind, which finds the
 * three children in order. bind throws a NullPointerException naming the first absent id instead
 * of building a partial binding.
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

public final class DialogSynchronousLanguageBinding implements ViewBinding {
    /**
     * bind casts to RelativeLayout after its three lookups succeed, so a different root type
     * throws ClassCastException there.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final PridalixTextView dialogSynchronousLanguageDo;

    @NonNull
    public final ImageView dialogSynchronousLanguageImg;

    @NonNull
    public final PridalixTextView dialogSynchronousLanguageNotDo;

    private DialogSynchronousLanguageBinding(@NonNull RelativeLayout rootView, @NonNull PridalixTextView dialogSynchronousLanguageDo,
                                             @NonNull ImageView dialogSynchronousLanguageImg, @NonNull PridalixTextView dialogSynchronousLanguageNotDo) {
        this.rootView = rootView;
        this.dialogSynchronousLanguageDo = dialogSynchronousLanguageDo;
        this.dialogSynchronousLanguageImg = dialogSynchronousLanguageImg;
        this.dialogSynchronousLanguageNotDo = dialogSynchronousLanguageNotDo;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and leaves the root detached for the caller to place.
     */
    @NonNull
    public static DialogSynchronousLanguageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent must be non-null whenever attachToParent is true, since addView is called on it.
     */
    @NonNull
    public static DialogSynchronousLanguageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                           boolean attachToParent) {
        // parent is passed only so layout params can be built for the root. The root is added
        // below, before bind runs, so a bind failure leaves it attached.
        View root = inflater.inflate(R.layout.dialog_synchronous_language, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogSynchronousLanguageBinding bind(@NonNull View rootView) {
        int id;
        // Any null lookup breaks out here with id still set to the failed id, skipping the return.
        missingId:
        {
            // With both dialog_synchronous_language_do and _not_do absent, the break occurs at the
            // first, and only its name reaches the message.
            id = R.id.dialog_synchronous_language_do;
            PridalixTextView dialogSynchronousLanguageDo = ViewBindings.findChildViewById(rootView, id);
            if (dialogSynchronousLanguageDo == null) {
                break missingId;
            }

            id = R.id.dialog_synchronous_language_img;
            ImageView dialogSynchronousLanguageImg = ViewBindings.findChildViewById(rootView, id);
            if (dialogSynchronousLanguageImg == null) {
                break missingId;
            }

            id = R.id.dialog_synchronous_language_not_do;
            PridalixTextView dialogSynchronousLanguageNotDo = ViewBindings.findChildViewById(rootView, id);
            if (dialogSynchronousLanguageNotDo == null) {
                break missingId;
            }

            return new DialogSynchronousLanguageBinding((RelativeLayout) rootView, dialogSynchronousLanguageDo,
                    dialogSynchronousLanguageImg, dialogSynchronousLanguageNotDo);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

/*
 * Binds the dialog_prime_open_know layout to a LinearLayout root and five required children: a
 * dismiss ImageView, a plain View under prime_open_dialog_free and three text views. The inflate
 * overloads inflate the layout and delegate to bind, which resolves the ids in a fixed order. It
 * constructs the binding only when every one of them is present; otherwise it throws a
 * NullPointerException that names the first missing id.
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

public final class DialogPrimeOpenKnowBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView primeOpenDialogDismiss;

    /**
     * Typed as a plain View, so any widget carrying prime_open_dialog_free satisfies bind; callers
     * that need a specific type must cast it themselves.
     */
    @NonNull
    public final View primeOpenDialogFree;

    @NonNull
    public final PridalixTextView tvPrimeOpenDialog01;

    @NonNull
    public final PridalixTextView tvPrimeOpenDialog02;

    @NonNull
    public final PridalixTextView tvSurePay;

    /**
     * Reachable only from bind, after every argument has been checked for null.
     */
    private DialogPrimeOpenKnowBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView primeOpenDialogDismiss, @NonNull View primeOpenDialogFree,
            @NonNull PridalixTextView tvPrimeOpenDialog01, @NonNull PridalixTextView tvPrimeOpenDialog02,
            @NonNull PridalixTextView tvSurePay) {
        this.rootView = rootView;
        this.primeOpenDialogDismiss = primeOpenDialogDismiss;
        this.primeOpenDialogFree = primeOpenDialogFree;
        this.tvPrimeOpenDialog01 = tvPrimeOpenDialog01;
        this.tvPrimeOpenDialog02 = tvPrimeOpenDialog02;
        this.tvSurePay = tvSurePay;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogPrimeOpenKnowBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent, so root layout attributes that need a parent's layout params are
        // dropped at inflation.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogPrimeOpenKnowBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here; attaching, if requested, is done by addView below.
        View root = inflater.inflate(R.layout.dialog_prime_open_know, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogPrimeOpenKnowBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // On a break, id holds the last id assigned: with tv_prime_open_dialog_01 missing, for
        // instance, the message names that id, and tv_prime_open_dialog_02 and tv_sure_pay are
        // never looked up.
        missingId: {
            id = R.id.prime_open_dialog_dismiss;
            ImageView primeOpenDialogDismiss = ViewBindings.findChildViewById(rootView, id);
            if (primeOpenDialogDismiss == null) {
                break missingId;
            }

            id = R.id.prime_open_dialog_free;
            View primeOpenDialogFree = ViewBindings.findChildViewById(rootView, id);
            if (primeOpenDialogFree == null) {
                break missingId;
            }

            id = R.id.tv_prime_open_dialog_01;
            PridalixTextView tvPrimeOpenDialog01 = ViewBindings.findChildViewById(rootView, id);
            if (tvPrimeOpenDialog01 == null) {
                break missingId;
            }

            id = R.id.tv_prime_open_dialog_02;
            PridalixTextView tvPrimeOpenDialog02 = ViewBindings.findChildViewById(rootView, id);
            if (tvPrimeOpenDialog02 == null) {
                break missingId;
            }

            id = R.id.tv_sure_pay;
            PridalixTextView tvSurePay = ViewBindings.findChildViewById(rootView, id);
            if (tvSurePay == null) {
                break missingId;
            }

            // Casting the root to LinearLayout throws a ClassCastException if bind was given a
            // different root type.
            return new DialogPrimeOpenKnowBinding((LinearLayout) rootView, primeOpenDialogDismiss,
                    primeOpenDialogFree, tvPrimeOpenDialog01, tvPrimeOpenDialog02, tvSurePay);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

/*
 * Binds the tag_layout_currency layout, whose LinearLayout root holds a single text view,
 * tv_currency, to a typed field. Both inflate methods inflate the layout and pass the root to
 * bind, which looks up that one view and throws naming its id if it is absent.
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

public final class TagLayoutCurrencyBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final PridalixTextView tvCurrency;

    private TagLayoutCurrencyBinding(@NonNull LinearLayout rootView, @NonNull PridalixTextView tvCurrency) {
        this.rootView = rootView;
        this.tvCurrency = tvCurrency;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static TagLayoutCurrencyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TagLayoutCurrencyBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching is done here rather than by the inflater, so bind receives the layout root; a
        // true attachToParent requires a non-null parent.
        View root = inflater.inflate(R.layout.tag_layout_currency, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TagLayoutCurrencyBinding bind(@NonNull View rootView) {
        // The id is recorded first so a missing view can be named in the exception.
        int id;
        // With only one lookup, reaching the throw below always means tv_currency was not found
        // under rootView.
        missingId: {
            id = R.id.tv_currency;
            PridalixTextView tvCurrency = (PridalixTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvCurrency == null) {
                break missingId;
            }

            // The root is cast to LinearLayout, so a root of any other type throws
            // ClassCastException here.
            return new TagLayoutCurrencyBinding((LinearLayout) rootView, tvCurrency);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

/*
 * Binds the country telephone code title row, a LinearLayout root with one required text view.
 * inflate creates the row and passes it to bind, which finds the title by ID. bind wraps the title
 * and root in a binding, or throws a NullPointerException naming the absent view.
 */
package com.telvatia.pelsavel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvatia.pelsavel.R;
import com.pridalix.widget.pridalix.PridalixTextView;

public final class ItemCountryTelCodeTitleBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final PridalixTextView tvTelTitle;

    private ItemCountryTelCodeTitleBinding(LinearLayout rootView, PridalixTextView tvTelTitle) {
        this.rootView = rootView;
        this.tvTelTitle = tvTelTitle;
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static ItemCountryTelCodeTitleBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The root is added to parent only when attachToParent is true, and parent must then be
     * non-null; otherwise parent only supplies layout params.
     */
    public static ItemCountryTelCodeTitleBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_country_tel_code_title, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemCountryTelCodeTitleBinding bind(View rootView) {
        int id = R.id.tv_tel_title;
        PridalixTextView tvTelTitle = (PridalixTextView) ViewBindings.findChildViewById(rootView, id);
        if (tvTelTitle != null) {
            return new ItemCountryTelCodeTitleBinding((LinearLayout) rootView, tvTelTitle);
        }
        // With a single lookup, id can only be R.id.tv_tel_title here, and getResourceName gives
        // its readable name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

/*
 * Binds the admin-side consult detail row: a date text, a LinearLayout for images, a message text
 * and a name text, all under a LinearLayout root. Both inflate overloads create the row from its
 * layout and pass the root to bind. bind fetches the four children in order and stops at the first
 * one it cannot find. Every field is final and set once in the private constructor, so a binding
 * never holds a partial set of views.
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

public final class ItemConsultDetailAdminBinding implements ViewBinding {
    public final PridalixTextView itemConsultAdminTextDate;
    public final LinearLayout itemConsultDetailAdminLinImg;
    public final PridalixTextView itemConsultDetailAdminText;
    public final PridalixTextView itemConsultTvAdminName;
    private final LinearLayout rootView;

    private ItemConsultDetailAdminBinding(LinearLayout rootView, PridalixTextView itemConsultAdminTextDate, LinearLayout itemConsultDetailAdminLinImg, PridalixTextView itemConsultDetailAdminText, PridalixTextView itemConsultTvAdminName) {
        this.rootView = rootView;
        this.itemConsultAdminTextDate = itemConsultAdminTextDate;
        this.itemConsultDetailAdminLinImg = itemConsultDetailAdminLinImg;
        this.itemConsultDetailAdminText = itemConsultDetailAdminText;
        this.itemConsultTvAdminName = itemConsultTvAdminName;
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static ItemConsultDetailAdminBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * attachToRoot is always false in the inflater call, so a non-null parent only supplies layout
     * params. The separate addView runs only when attachToParent is true and needs a non-null
     * parent.
     */
    public static ItemConsultDetailAdminBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_consult_detail_admin, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemConsultDetailAdminBinding bind(View rootView) {
        // id tracks the lookup in progress, so it ends up holding the first missing ID. For
        // example, if the date and image views exist but item_consult_detail_admin_text does not,
        // the name lookup is never tried and id is left at R.id.item_consult_detail_admin_text.
        int id = R.id.item_consult_admin_text_date;
        PridalixTextView itemConsultAdminTextDate = (PridalixTextView) ViewBindings.findChildViewById(rootView, id);
        if (itemConsultAdminTextDate != null) {
            id = R.id.item_consult_detail_admin_lin_img;
            LinearLayout itemConsultDetailAdminLinImg = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (itemConsultDetailAdminLinImg != null) {
                id = R.id.item_consult_detail_admin_text;
                PridalixTextView itemConsultDetailAdminText = (PridalixTextView) ViewBindings.findChildViewById(rootView, id);
                if (itemConsultDetailAdminText != null) {
                    id = R.id.item_consult_tv_admin_name;
                    PridalixTextView itemConsultTvAdminName = (PridalixTextView) ViewBindings.findChildViewById(rootView, id);
                    if (itemConsultTvAdminName != null) {
                        // This branch runs only when all four lookups returned non-null. The root
                        // must be a LinearLayout or the cast throws.
                        return new ItemConsultDetailAdminBinding((LinearLayout) rootView, itemConsultAdminTextDate, itemConsultDetailAdminLinImg, itemConsultDetailAdminText, itemConsultTvAdminName);
                    }
                }
            }
        }
        // Builds the exception text from the resource name of id, such as the package:id/entry
        // form that getResourceName returns, so a failing layout points straight to the absent
        // view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

/*
 * Binds the country telephone code content row, a LinearLayout root holding a RelativeLayout and
 * two text views for the code and the content. inflate builds the row and hands its root to bind.
 * bind requires all three children, checking them in order, and builds the binding through the
 * private constructor only when every one is found.
 */
package com.telvatia.pelsavel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvatia.pelsavel.R;
import com.pridalix.widget.pridalix.PridalixTextView;

public final class ItemCountryTelCodeContentBinding implements ViewBinding {
    public final RelativeLayout rlContent;
    private final LinearLayout rootView;
    public final PridalixTextView tvTelCode;
    public final PridalixTextView tvTelContent;

    private ItemCountryTelCodeContentBinding(LinearLayout rootView, RelativeLayout rlContent, PridalixTextView tvTelCode, PridalixTextView tvTelContent) {
        this.rootView = rootView;
        this.rlContent = rlContent;
        this.tvTelCode = tvTelCode;
        this.tvTelContent = tvTelContent;
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static ItemCountryTelCodeContentBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The inflater never attaches the root; it is added to parent only when attachToParent is
     * true, and parent must then be non-null for addView.
     */
    public static ItemCountryTelCodeContentBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_country_tel_code_content, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemCountryTelCodeContentBinding bind(View rootView) {
        // id always holds the ID being looked up, so after a null result it names the missing
        // view. For example, a row with rl_content and tv_tel_code but no tv_tel_content leaves id
        // at R.id.tv_tel_content.
        int id = R.id.rl_content;
        RelativeLayout rlContent = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
        if (rlContent != null) {
            id = R.id.tv_tel_code;
            PridalixTextView tvTelCode = (PridalixTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvTelCode != null) {
                id = R.id.tv_tel_content;
                PridalixTextView tvTelContent = (PridalixTextView) ViewBindings.findChildViewById(rootView, id);
                if (tvTelContent != null) {
                    return new ItemCountryTelCodeContentBinding((LinearLayout) rootView, rlContent, tvTelCode, tvTelContent);
                }
            }
        }
        // Runs only when a lookup failed; the resource name of id goes into the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

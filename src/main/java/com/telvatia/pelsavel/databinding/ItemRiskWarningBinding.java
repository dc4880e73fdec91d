/*
 * Binds a risk-warning item with a name text view and a content text view under a LinearLayout
 * root. inflate builds the item_risk_warning tree and hands it to bind. bind must find both
 * children before the private constructor runs. Otherwise it throws, naming the first one missing.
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

public final class ItemRiskWarningBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final PridalixTextView tvContent;
    public final PridalixTextView tvName;

    private ItemRiskWarningBinding(LinearLayout rootView, PridalixTextView tvContent, PridalixTextView tvName) {
        this.rootView = rootView;
        this.tvContent = tvContent;
        this.tvName = tvName;
    }

    @Override // androidx.viewbinding.ViewBinding
    public LinearLayout getRoot() {
        return this.rootView;
    }

    /**
     * Passes a null parent, so the root is neither attached nor given container layout params.
     */
    public static ItemRiskWarningBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates detached and adds the view on request, returning the item root. A null parent with
     * attachToParent set to true fails at addView.
     */
    public static ItemRiskWarningBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.item_risk_warning, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    /**
     * Looks up tv_content before tv_name, so a layout missing both reports tv_content. A child
     * that is not a PridalixTextView raises a ClassCastException instead.
     */
    public static ItemRiskWarningBinding bind(View rootView) {
        int id = R.id.tv_content;
        PridalixTextView pridalixTextView = (PridalixTextView) ViewBindings.findChildViewById(rootView, id);
        if (pridalixTextView != null) {
            id = R.id.tv_name;
            PridalixTextView pridalixTextView2 = (PridalixTextView) ViewBindings.findChildViewById(rootView, id);
            if (pridalixTextView2 != null) {
                return new ItemRiskWarningBinding((LinearLayout) rootView, pridalixTextView, pridalixTextView2);
            }
        }
        // The message uses the resource name of the last ID tried.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}

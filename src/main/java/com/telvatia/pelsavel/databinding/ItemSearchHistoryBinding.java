/*
 * Binds a search-history item that holds a single keyword text view under a LinearLayout root.
 * inflate creates the item_search_history tree and passes it to bind. bind resolves the one child
 * and builds the binding, or throws when the child is absent.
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

public final class ItemSearchHistoryBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final PridalixTextView tvKeywords;

    private ItemSearchHistoryBinding(LinearLayout rootView, PridalixTextView tvKeywords) {
        this.rootView = rootView;
        this.tvKeywords = tvKeywords;
    }

    @Override // androidx.viewbinding.ViewBinding
    public LinearLayout getRoot() {
        return this.rootView;
    }

    /**
     * Inflates without a parent, so no layout params come from a container and the view stays
     * unattached.
     */
    public static ItemSearchHistoryBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates detached and attaches afterwards if asked, so the returned root is the item. parent
     * must be non-null when attachToParent is true.
     */
    public static ItemSearchHistoryBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.item_search_history, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    /**
     * With a single lookup, a missing child always reports tv_keywords. The root must be a
     * LinearLayout or the cast in the constructor call throws.
     */
    public static ItemSearchHistoryBinding bind(View rootView) {
        int id = R.id.tv_keywords;
        PridalixTextView pridalixTextView = (PridalixTextView) ViewBindings.findChildViewById(rootView, id);
        if (pridalixTextView != null) {
            return new ItemSearchHistoryBinding((LinearLayout) rootView, pridalixTextView);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}

/*
 * Binds a country list row under a LinearLayout root with six required children. These are a
 * catalog text, a bottom line view, a name text, a selection image and two RelativeLayouts.
 * inflate creates the row and passes its root to bind. bind walks the six IDs in a fixed order and
 * builds the binding only when every lookup succeeds. Otherwise it throws a NullPointerException
 * that names the first missing view.
 */
package com.telvatia.pelsavel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvatia.pelsavel.R;
import com.pridalix.widget.pridalix.PridalixTextView;

public final class ItemCountryListBinding implements ViewBinding {
    public final PridalixTextView countryCatalog;
    public final View countryItemBottomLine;
    public final PridalixTextView countryName;
    public final ImageView imgSelected;
    public final RelativeLayout relContent;
    public final RelativeLayout relText;
    private final LinearLayout rootView;

    private ItemCountryListBinding(LinearLayout rootView, PridalixTextView countryCatalog, View countryItemBottomLine, PridalixTextView countryName, ImageView imgSelected, RelativeLayout relContent, RelativeLayout relText) {
        this.rootView = rootView;
        this.countryCatalog = countryCatalog;
        this.countryItemBottomLine = countryItemBottomLine;
        this.countryName = countryName;
        this.imgSelected = imgSelected;
        this.relContent = relContent;
        this.relText = relText;
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static ItemCountryListBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * attachToRoot is passed as false so parent only provides layout params; the root is then
     * attached by addView only when attachToParent is true, so a null parent is fine only with
     * false.
     */
    public static ItemCountryListBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_country_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemCountryListBinding bind(View rootView) {
        // id is reassigned before every lookup and the nested checks stop at the first null, so at
        // the throw it holds the first absent ID. For example, if the catalog, bottom line and
        // name are found but img_selected is not, the remaining two lookups are skipped and id
        // stays R.id.img_selected.
        int id = R.id.country_catalog;
        PridalixTextView countryCatalog = (PridalixTextView) ViewBindings.findChildViewById(rootView, id);
        if (countryCatalog != null) {
            id = R.id.country_item_bottomLine;
            // No cast is needed for the bottom line because the field is a plain View, so any view
            // type with this ID is accepted.
            View countryItemBottomLine = ViewBindings.findChildViewById(rootView, id);
            if (countryItemBottomLine != null) {
                id = R.id.country_name;
                PridalixTextView countryName = (PridalixTextView) ViewBindings.findChildViewById(rootView, id);
                if (countryName != null) {
                    id = R.id.img_selected;
                    ImageView imgSelected = (ImageView) ViewBindings.findChildViewById(rootView, id);
                    if (imgSelected != null) {
                        id = R.id.rel_content;
                        RelativeLayout relContent = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
                        if (relContent != null) {
                            id = R.id.rel_text;
                            RelativeLayout relText = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
                            if (relText != null) {
                                // The cast requires the layout root to be a LinearLayout, or it
                                // throws ClassCastException.
                                return new ItemCountryListBinding((LinearLayout) rootView, countryCatalog, countryItemBottomLine, countryName, imgSelected, relContent, relText);
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns the failing int ID into its full resource name so the exception
        // identifies the view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

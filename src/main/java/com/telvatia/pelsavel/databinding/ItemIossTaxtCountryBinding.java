/*
 * Holds typed references to the item_ioss_taxt_country layout: a LinearLayout root containing an
 * image, a bottom line view, a name text view and a RelativeLayout. bind resolves the four
 * children by id in that order and builds the holder only if all are present; otherwise it throws
 * naming the first gap. Both inflate overloads funnel into bind. Field names follow the resource
 * ids as they stand, including ioss_countrycountry_name.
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

public final class ItemIossTaxtCountryBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView imgIossCountry;

    /**
     * Typed only as View, so no widget-specific methods are available on it without a cast.
     */
    @NonNull
    public final View iossCountryBottomLine;

    @NonNull
    public final PridalixTextView iossCountrycountryName;

    @NonNull
    public final RelativeLayout relIossCountryContent;

    /**
     * Private; bind is the only caller and passes views it has already checked, so none of the
     * four fields can be null.
     */
    private ItemIossTaxtCountryBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView imgIossCountry, @NonNull View iossCountryBottomLine,
            @NonNull PridalixTextView iossCountrycountryName,
            @NonNull RelativeLayout relIossCountryContent) {
        this.rootView = rootView;
        this.imgIossCountry = imgIossCountry;
        this.iossCountryBottomLine = iossCountryBottomLine;
        this.iossCountrycountryName = iossCountrycountryName;
        this.relIossCountryContent = relIossCountryContent;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemIossTaxtCountryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemIossTaxtCountryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is used only for layout parameters; the explicit addView below needs a
        // non-null parent whenever attachToParent is true.
        View root = inflater.inflate(R.layout.item_ioss_taxt_country, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemIossTaxtCountryBinding bind(@NonNull View rootView) {
        // Each step keeps the id being looked up so a missing view can be named in the exception.
        int id;
        missingId: {
            id = R.id.img_ioss_country;
            ImageView imgIossCountry = ViewBindings.findChildViewById(rootView, id);
            if (imgIossCountry == null) {
                break missingId;
            }

            id = R.id.ioss_country_bottomLine;
            View iossCountryBottomLine = ViewBindings.findChildViewById(rootView, id);
            if (iossCountryBottomLine == null) {
                break missingId;
            }

            // Lookup order decides the error: with the image and line found but this view absent,
            // the exception names ioss_countrycountry_name.
            id = R.id.ioss_countrycountry_name;
            PridalixTextView iossCountrycountryName = ViewBindings.findChildViewById(rootView, id);
            if (iossCountrycountryName == null) {
                break missingId;
            }

            id = R.id.rel_ioss_country_content;
            RelativeLayout relIossCountryContent = ViewBindings.findChildViewById(rootView, id);
            if (relIossCountryContent == null) {
                break missingId;
            }

            return new ItemIossTaxtCountryBinding((LinearLayout) rootView, imgIossCountry,
                    iossCountryBottomLine, iossCountrycountryName, relIossCountryContent);
        }
        // Reached only by a break, with id holding the id of the lookup that failed.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

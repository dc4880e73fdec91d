/*
 * Wraps the item_law_service_more layout, a LinearLayout root with an image and two text views for
 * price and title, in a typed holder. Both inflate overloads end in bind. bind finds img, tv_price
 * and tv_title in that order and either returns a complete instance or throws naming the first
 * missing id.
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

public final class ItemLawServiceMoreBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView img;

    @NonNull
    public final PridalixTextView tvPrice;

    @NonNull
    public final PridalixTextView tvTitle;

    /**
     * Callable only from bind, so every field refers to a view bound from the same tree.
     */
    private ItemLawServiceMoreBinding(@NonNull LinearLayout rootView, @NonNull ImageView img,
            @NonNull PridalixTextView tvPrice, @NonNull PridalixTextView tvTitle) {
        this.rootView = rootView;
        this.img = img;
        this.tvPrice = tvPrice;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemLawServiceMoreBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemLawServiceMoreBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // A true attachToParent requires a non-null parent because addView is called on it. The
        // inflater itself never attaches, so the root is returned rather than the parent.
        View root = inflater.inflate(R.layout.item_law_service_more, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemLawServiceMoreBinding bind(@NonNull View rootView) {
        // Each step keeps the id being looked up so a missing view can be named in the exception.
        int id;
        missingId: {
            id = R.id.img;
            // A null here means no view below the root has the id img, and control goes to the
            // throw.
            ImageView img = ViewBindings.findChildViewById(rootView, id);
            if (img == null) {
                break missingId;
            }

            id = R.id.tv_price;
            PridalixTextView tvPrice = ViewBindings.findChildViewById(rootView, id);
            if (tvPrice == null) {
                break missingId;
            }

            id = R.id.tv_title;
            PridalixTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // The cast matches the getRoot type; a root of another type throws ClassCastException.
            return new ItemLawServiceMoreBinding((LinearLayout) rootView, img, tvPrice, tvTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

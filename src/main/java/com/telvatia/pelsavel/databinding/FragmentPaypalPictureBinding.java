/*
 * Gives typed access to a layout whose LinearLayout root must contain one TagFlowLayout, found by
 * id. inflate builds the tree and passes its root to bind, which returns a binding holding both
 * views or throws NullPointerException naming the missing id.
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
import com.pridalix.widget.flowlayout.TagFlowLayout;

public final class FragmentPaypalPictureBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TagFlowLayout tagFlowLayoutPicture;

    private FragmentPaypalPictureBinding(@NonNull LinearLayout rootView,
            @NonNull TagFlowLayout tagFlowLayoutPicture) {
        this.rootView = rootView;
        this.tagFlowLayoutPicture = tagFlowLayoutPicture;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentPaypalPictureBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentPaypalPictureBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so the returned view is the layout's own root; a non-null
        // parent only supplies its LayoutParams.
        View root = inflater.inflate(R.layout.fragment_paypal_picture, parent, false);
        // A true attachToParent needs a non-null parent, since addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentPaypalPictureBinding bind(@NonNull View rootView) {
        // A missing view breaks out with its id, which is reported below.
        int id;
        missingId: {
            id = R.id.tag_flow_layout_picture;
            // Only descendants of rootView are searched, not the root itself.
            TagFlowLayout tagFlowLayoutPicture = ViewBindings.findChildViewById(rootView, id);
            if (tagFlowLayoutPicture == null) {
                break missingId;
            }

            // The cast requires the bound view to be a LinearLayout.
            return new FragmentPaypalPictureBinding((LinearLayout) rootView, tagFlowLayoutPicture);
        }
        // With a single lookup, the reported name can only end in id/tag_flow_layout_picture.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

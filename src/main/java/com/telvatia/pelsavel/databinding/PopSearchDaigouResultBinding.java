/*
 * Binds the pop_search_daigou_result layout, a LinearLayout root with three text views,
 * tvSearchType1 to tvSearchType3. Callers either use inflate to build the tree or call bind on an
 * existing root, and both paths end in bind. bind resolves the three ids in numeric order and
 * returns a binding only when all are present; otherwise it throws a NullPointerException naming
 * the first one missing.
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

/**
 * The three text view fields are set together by the private constructor and never reassigned.
 */
public final class PopSearchDaigouResultBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final PridalixTextView tvSearchType1;

    @NonNull
    public final PridalixTextView tvSearchType2;

    @NonNull
    public final PridalixTextView tvSearchType3;

    private PopSearchDaigouResultBinding(@NonNull LinearLayout rootView,
            @NonNull PridalixTextView tvSearchType1, @NonNull PridalixTextView tvSearchType2,
            @NonNull PridalixTextView tvSearchType3) {
        this.rootView = rootView;
        this.tvSearchType1 = tvSearchType1;
        this.tvSearchType2 = tvSearchType2;
        this.tvSearchType3 = tvSearchType3;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Passes a null parent and false, so the root is neither attached nor given layout params from
     * a parent.
     */
    @NonNull
    public static PopSearchDaigouResultBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PopSearchDaigouResultBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent may be null only when attachToParent is false, since the next branch calls
        // addView on it.
        View root = inflater.inflate(R.layout.pop_search_daigou_result, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PopSearchDaigouResultBinding bind(@NonNull View rootView) {
        int id;
        // Each failed lookup exits this labeled block with id still naming that view. Success
        // returns from inside the block, so the code after it runs only on failure.
        missingId: {
            id = R.id.tv_search_type_1;
            PridalixTextView tvSearchType1 = ViewBindings.findChildViewById(rootView, id);
            if (tvSearchType1 == null) {
                break missingId;
            }

            id = R.id.tv_search_type_2;
            PridalixTextView tvSearchType2 = ViewBindings.findChildViewById(rootView, id);
            if (tvSearchType2 == null) {
                break missingId;
            }

            id = R.id.tv_search_type_3;
            PridalixTextView tvSearchType3 = ViewBindings.findChildViewById(rootView, id);
            if (tvSearchType3 == null) {
                break missingId;
            }

            return new PopSearchDaigouResultBinding((LinearLayout) rootView, tvSearchType1, tvSearchType2,
                    tvSearchType3);
        }
        // Example: with tv_search_type_1 present and tv_search_type_2 missing, id is
        // R.id.tv_search_type_2, which getResourceName turns into a name ending in
        // id/tv_search_type_2.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

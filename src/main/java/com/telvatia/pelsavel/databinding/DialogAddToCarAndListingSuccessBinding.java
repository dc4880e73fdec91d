/*
 * Resolves and keeps the two Button children and one PridalixTextView of the
 * dialog_add_to_car_and_listing_success layout, rooted at a LinearLayout. Both inflate overloads
 * end in bind. bind checks each id in turn and constructs the binding only when all three views
 * were found, otherwise it throws with the missing id's resource name.
 */
package com.telvatia.pelsavel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvatia.pelsavel.R;
import com.pridalix.widget.pridalix.PridalixTextView;

public final class DialogAddToCarAndListingSuccessBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final Button btnDismiss;
    @NonNull
    public final Button btnGotoCommit;
    @NonNull
    public final PridalixTextView tvHeader;
    /**
     * Called solely from bind once every view reference is known to be non-null.
     */
    private DialogAddToCarAndListingSuccessBinding(@NonNull LinearLayout rootView, @NonNull Button btnDismiss,
                                                   @NonNull Button btnGotoCommit, @NonNull PridalixTextView tvHeader) {
        this.rootView = rootView;
        this.btnDismiss = btnDismiss;
        this.btnGotoCommit = btnGotoCommit;
        this.tvHeader = tvHeader;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogAddToCarAndListingSuccessBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with parent null and attachToParent false, so the new root stays detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogAddToCarAndListingSuccessBinding inflate(@NonNull LayoutInflater inflater,
                                                                 @Nullable ViewGroup parent, boolean attachToParent) {
        // The root is never attached during inflation. Only the explicit addView below attaches
        // it, and that requires parent to be non-null whenever attachToParent is true.
        View root = inflater.inflate(R.layout.dialog_add_to_car_and_listing_success, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogAddToCarAndListingSuccessBinding bind(@NonNull View rootView) {
        // Updated before each lookup, so when a check fails and breaks out, id identifies the
        // failing child.
        int id;
        missingId:
        {
            // Order matters for error reporting: btn_dismiss is checked first, so if it and
            // tv_header are both absent only btn_dismiss is named.
            id = R.id.btn_dismiss;
            Button btnDismiss = ViewBindings.findChildViewById(rootView, id);
            if (btnDismiss == null) {
                break missingId;
            }

            id = R.id.btn_goto_commit;
            Button btnGotoCommit = ViewBindings.findChildViewById(rootView, id);
            if (btnGotoCommit == null) {
                break missingId;
            }

            id = R.id.tv_header;
            PridalixTextView tvHeader = ViewBindings.findChildViewById(rootView, id);
            if (tvHeader == null) {
                break missingId;
            }

            // Returns from inside the labeled block, skipping the throw. The root must be a
            // LinearLayout or the cast fails.
            return new DialogAddToCarAndListingSuccessBinding((LinearLayout) rootView, btnDismiss, btnGotoCommit,
                    tvHeader);
        }
        // Only reached via break. The int id becomes a readable name such as
        // com.telvatia.pelsavel:id/tv_header for the exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

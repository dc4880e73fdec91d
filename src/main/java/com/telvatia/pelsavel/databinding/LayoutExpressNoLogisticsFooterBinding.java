/*
 * Binds layout_express_no_logistics_footer, exposing its LinearLayout root and the tv_no_logistics
 * text view. The inflate overloads inflate the layout, optionally add it to a parent, and pass the
 * root to bind. bind fails with the view's resource name when tv_no_logistics is missing.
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

public final class LayoutExpressNoLogisticsFooterBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final PridalixTextView tvNoLogistics;

    private LayoutExpressNoLogisticsFooterBinding(@NonNull LinearLayout rootView,
            @NonNull PridalixTextView tvNoLogistics) {
        this.rootView = rootView;
        this.tvNoLogistics = tvNoLogistics;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutExpressNoLogisticsFooterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutExpressNoLogisticsFooterBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent supplies layout params only. With attachToParent true, the addView call below
        // requires the parent to be non-null.
        View root = inflater.inflate(R.layout.layout_express_no_logistics_footer, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutExpressNoLogisticsFooterBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // The single lookup searches below rootView only, so a tv_no_logistics id placed on the
        // root itself would not be found and would be reported as missing.
        missingId: {
            id = R.id.tv_no_logistics;
            PridalixTextView tvNoLogistics = ViewBindings.findChildViewById(rootView, id);
            if (tvNoLogistics == null) {
                break missingId;
            }

            // Only a LinearLayout root passes this cast; other root types throw
            // ClassCastException.
            return new LayoutExpressNoLogisticsFooterBinding((LinearLayout) rootView, tvNoLogistics);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

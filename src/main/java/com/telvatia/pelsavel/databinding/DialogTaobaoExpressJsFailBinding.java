/*
 * Inflates or accepts a view tree with a LinearLayout root and binds its two required
 * PridalixTextView children. bind looks up tv_handle and then tv_re_get, and it throws a
 * NullPointerException naming the first missing id rather than returning a partial binding.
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

public final class DialogTaobaoExpressJsFailBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final PridalixTextView tvHandle;

    @NonNull
    public final PridalixTextView tvReGet;

    /**
     * Private, and reached only from bind after both children have been found.
     */
    private DialogTaobaoExpressJsFailBinding(@NonNull LinearLayout rootView, @NonNull PridalixTextView tvHandle,
                                             @NonNull PridalixTextView tvReGet) {
        this.rootView = rootView;
        this.tvHandle = tvHandle;
        this.tvReGet = tvReGet;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Uses no parent and does not attach, so the caller places the root.
     */
    @NonNull
    public static DialogTaobaoExpressJsFailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * attachToParent with a null parent fails at addView. Attaching also happens before bind, so a
     * missing child throws with the root already in parent.
     */
    @NonNull
    public static DialogTaobaoExpressJsFailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                           boolean attachToParent) {
        View root = inflater.inflate(R.layout.dialog_taobao_express_js_fail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogTaobaoExpressJsFailBinding bind(@NonNull View rootView) {
        int id;
        // If both views are missing, the break happens at tv_handle, so only its name is reported.
        // The cast to LinearLayout is reached only when both views are found.
        missingId:
        {
            id = R.id.tv_handle;
            PridalixTextView tvHandle = ViewBindings.findChildViewById(rootView, id);
            if (tvHandle == null) {
                break missingId;
            }

            id = R.id.tv_re_get;
            PridalixTextView tvReGet = ViewBindings.findChildViewById(rootView, id);
            if (tvReGet == null) {
                break missingId;
            }

            return new DialogTaobaoExpressJsFailBinding((LinearLayout) rootView, tvHandle, tvReGet);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

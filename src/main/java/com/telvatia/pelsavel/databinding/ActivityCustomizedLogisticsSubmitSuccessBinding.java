/*
 * Binds the activity_customized_logistics_submit_success layout, whose LinearLayout root must
 * contain a CommonShapeButton with id btn_go_back. inflate builds the tree, and bind checks for
 * the button and throws when it is absent.
 */
package com.telvatia.pelsavel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvatia.pelsavel.R;

import view.CommonShapeButton;

public final class ActivityCustomizedLogisticsSubmitSuccessBinding implements ViewBinding {

    private final LinearLayout rootView;
    /**
     * Never null on an instance, because the private constructor is called only after bind's null
     * check.
     */
    public final CommonShapeButton btnGoBack;

    private ActivityCustomizedLogisticsSubmitSuccessBinding(LinearLayout linearLayout, CommonShapeButton commonShapeButton) {
        this.rootView = linearLayout;
        this.btnGoBack = commonShapeButton;
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static ActivityCustomizedLogisticsSubmitSuccessBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Passes false to the inflater and adds the view manually, so bind gets the inflated root
     * rather than parent. attachToParent true requires a non-null parent.
     */
    public static ActivityCustomizedLogisticsSubmitSuccessBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View inflate = inflater.inflate(R.layout.activity_customized_logistics_submit_success, parent, false);
        if (attachToParent) {
            parent.addView(inflate);
        }
        return bind(inflate);
    }

    public static ActivityCustomizedLogisticsSubmitSuccessBinding bind(View rootView) {
        // With a single required view, the id is set before the lookup and reused for the error
        // message.
        int id = R.id.btn_go_back;
        CommonShapeButton commonShapeButton = ViewBindings.findChildViewById(rootView, id);
        if (commonShapeButton != null) {
            // Throws ClassCastException if the root is not a LinearLayout.
            return new ActivityCustomizedLogisticsSubmitSuccessBinding((LinearLayout) rootView, commonShapeButton);
        }
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}

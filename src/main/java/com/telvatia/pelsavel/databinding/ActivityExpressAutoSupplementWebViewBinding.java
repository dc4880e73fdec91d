/*
 * Gives typed access to the views of the activity_express_auto_supplement_web_view layout, whose
 * root is a LinearLayout. inflate() creates the tree, and bind() resolves six required children by
 * ID in order, throwing on the first one not found. Every field of a returned instance is
 * therefore non-null.
 */
package com.telvatia.pelsavel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvatia.pelsavel.R;
import com.telvatia.pelsavel.ui.views.express.ExpressCheckGoodsView;
import com.telvatia.module.core.ui.widget.CommonActionBar;
import com.telvatia.module.core.views.PridalixWebView;
import com.pridalix.widget.pridalix.PridalixTextView;

public final class ActivityExpressAutoSupplementWebViewBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ExpressCheckGoodsView checkGoodsView;

    @NonNull
    public final CommonActionBar commonActionBar;

    /**
     * Holds the ViewStub itself, not the view it inflates. Once the stub is inflated and replaced
     * in the hierarchy, this field still points to the detached stub.
     */
    @NonNull
    public final ViewStub stubTip;

    @NonNull
    public final ViewStub stubTip2;

    @NonNull
    public final PridalixWebView superWebview;

    @NonNull
    public final PridalixTextView tvComplete;

    private ActivityExpressAutoSupplementWebViewBinding(@NonNull LinearLayout rootView,
            @NonNull ExpressCheckGoodsView checkGoodsView, @NonNull CommonActionBar commonActionBar,
            @NonNull ViewStub stubTip, @NonNull ViewStub stubTip2,
            @NonNull PridalixWebView superWebview, @NonNull PridalixTextView tvComplete) {
        this.rootView = rootView;
        this.checkGoodsView = checkGoodsView;
        this.commonActionBar = commonActionBar;
        this.stubTip = stubTip;
        this.stubTip2 = stubTip2;
        this.superWebview = superWebview;
        this.tvComplete = tvComplete;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityExpressAutoSupplementWebViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityExpressAutoSupplementWebViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false even when a parent is given. The parent only supplies
        // LayoutParams, and attaching happens in the explicit branch below.
        View root = inflater.inflate(R.layout.activity_express_auto_supplement_web_view, parent, false);
        if (attachToParent) {
            // A null parent with attachToParent true throws here.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityExpressAutoSupplementWebViewBinding bind(@NonNull View rootView) {
        int id;
        // Every failed lookup breaks to the code after this block. id then still holds the ID that
        // was not found.
        missingId: {
            id = R.id.check_goods_view;
            ExpressCheckGoodsView checkGoodsView = ViewBindings.findChildViewById(rootView, id);
            if (checkGoodsView == null) {
                break missingId;
            }

            id = R.id.common_action_bar;
            CommonActionBar commonActionBar = ViewBindings.findChildViewById(rootView, id);
            if (commonActionBar == null) {
                break missingId;
            }

            id = R.id.stub_tip;
            // A stub is found only while it is still in the tree. Calling bind() on a tree whose
            // stub was already inflated fails at this step.
            ViewStub stubTip = ViewBindings.findChildViewById(rootView, id);
            if (stubTip == null) {
                break missingId;
            }

            id = R.id.stub_tip_2;
            ViewStub stubTip2 = ViewBindings.findChildViewById(rootView, id);
            if (stubTip2 == null) {
                break missingId;
            }

            id = R.id.super_webview;
            PridalixWebView superWebview = ViewBindings.findChildViewById(rootView, id);
            if (superWebview == null) {
                break missingId;
            }

            id = R.id.tv_complete;
            PridalixTextView tvComplete = ViewBindings.findChildViewById(rootView, id);
            if (tvComplete == null) {
                break missingId;
            }

            // Reached only after all six lookups succeed. The cast throws ClassCastException if
            // the layout root is not a LinearLayout.
            return new ActivityExpressAutoSupplementWebViewBinding((LinearLayout) rootView,
                    checkGoodsView, commonActionBar, stubTip, stubTip2, superWebview, tvComplete);
        }
        // Turns the failing ID into its resource name for the message. The exception that follows
        // means no partly bound instance is ever returned.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

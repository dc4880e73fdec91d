/*
 * Binds the activity_dhpay layout. bind locates a progress bar, a MyWebView, a back ImageView, a
 * title RelativeLayout and a title text view by id under the root. It then wraps them with the
 * LinearLayout root in one object whose fields are final. inflate creates the view tree and passes
 * it to bind, so both entry points apply the same checks.
 */
package com.telvatia.pelsavel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvatia.pelsavel.R;
import com.pridalix.widget.pridalix.PridalixTextView;
import com.pridalix.widget.webview.MyWebView;

public final class ActivityDhpayBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ProgressBar dhpayProgressbar;

    @NonNull
    public final MyWebView dhpayWebview;

    @NonNull
    public final ImageView imgBack;

    @NonNull
    public final RelativeLayout relTitle;

    @NonNull
    public final PridalixTextView textTitle;

    /**
     * Stores the five children exactly as bind found them; nothing else sets these final fields.
     */
    private ActivityDhpayBinding(@NonNull LinearLayout rootView, @NonNull ProgressBar dhpayProgressbar,
            @NonNull MyWebView dhpayWebview, @NonNull ImageView imgBack, @NonNull RelativeLayout relTitle,
            @NonNull PridalixTextView textTitle) {
        this.rootView = rootView;
        this.dhpayProgressbar = dhpayProgressbar;
        this.dhpayWebview = dhpayWebview;
        this.imgBack = imgBack;
        this.relTitle = relTitle;
        this.textTitle = textTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityDhpayBinding inflate(@NonNull LayoutInflater inflater) {
        // Shorthand with no parent and no attaching, so the inflater does not apply parent-derived
        // layout params to the root.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityDhpayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToParent is handled by hand below rather than by the inflater, so bind runs on the
        // same root in both cases.
        View root = inflater.inflate(R.layout.activity_dhpay, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityDhpayBinding bind(@NonNull View rootView) {
        // Stops at the first missing view and reports its id.
        int id;
        missingId: {
            // Lookups go in the order progressbar, webview, back image, title layout, title text.
            // The first null stops the search, and the later ids are not checked.
            id = R.id.dhpay_progressbar;
            ProgressBar dhpayProgressbar = ViewBindings.findChildViewById(rootView, id);
            if (dhpayProgressbar == null) {
                break missingId;
            }

            id = R.id.dhpay_webview;
            MyWebView dhpayWebview = ViewBindings.findChildViewById(rootView, id);
            if (dhpayWebview == null) {
                break missingId;
            }

            id = R.id.img_back;
            ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
            if (imgBack == null) {
                break missingId;
            }

            id = R.id.rel_title;
            RelativeLayout relTitle = ViewBindings.findChildViewById(rootView, id);
            if (relTitle == null) {
                break missingId;
            }

            id = R.id.text_title;
            PridalixTextView textTitle = ViewBindings.findChildViewById(rootView, id);
            if (textTitle == null) {
                break missingId;
            }

            // Requires the layout's root element to be a LinearLayout; otherwise the cast throws
            // ClassCastException.
            return new ActivityDhpayBinding((LinearLayout) rootView, dhpayProgressbar, dhpayWebview, imgBack,
                    relTitle, textTitle);
        }
        // getResourceName maps the int held in id back to its full resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

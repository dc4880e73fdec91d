/*
 * Wraps the inflated activity_ping_duo_duo_web_view layout in one object holding its root
 * LinearLayout, the action bar and the WebView. Both inflate overloads end in bind, which looks up
 * each required child by id. bind either returns a binding whose fields are all non-null or throws
 * when a child is absent.
 */
package com.telvatia.pelsavel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvatia.pelsavel.R;
import com.telvatia.module.core.ui.widget.CommonActionBar;

public final class ActivityPingDuoDuoWebViewBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final CommonActionBar commonActionBar;

    public final WebView pingduoduoWebview;

    /**
     * Private, so bind is the only way to build one, and bind passes only views it has already
     * checked for null.
     */
    private ActivityPingDuoDuoWebViewBinding(LinearLayout rootView, CommonActionBar commonActionBar,
            WebView pingduoduoWebview) {
        this.rootView = rootView;
        this.commonActionBar = commonActionBar;
        this.pingduoduoWebview = pingduoduoWebview;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ActivityPingDuoDuoWebViewBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityPingDuoDuoWebViewBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // Inflating with false and adding the view afterwards still lets a non-null parent supply
        // layout params, and hands bind the layout's own root rather than the parent; passing true
        // with a null parent throws NullPointerException at addView.
        View root = inflater.inflate(R.layout.activity_ping_duo_duo_web_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityPingDuoDuoWebViewBinding bind(View rootView) {
        // On a missing child view, the block is left with its id still in "id".
        int id;
        missingId: {
            // Lookups run in a fixed order, so when both children are absent the message names
            // common_action_bar.
            id = R.id.common_action_bar;
            CommonActionBar commonActionBar = ViewBindings.findChildViewById(rootView, id);
            if (commonActionBar == null) {
                break missingId;
            }

            id = R.id.pingduoduo_webview;
            WebView pingduoduoWebview = ViewBindings.findChildViewById(rootView, id);
            if (pingduoduoWebview == null) {
                break missingId;
            }

            return new ActivityPingDuoDuoWebViewBinding((LinearLayout) rootView, commonActionBar, pingduoduoWebview
            );
        }
        // getResourceName gives the full package:type/entry name of the id whose check broke out,
        // which is why each lookup sets id before searching.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

/*
 * Binds the activity_delivery_confirm layout, exposing seven of its child views, among them a
 * SwipeRefreshLayout, an ImageView and an OrderOpView, as final fields. inflate hands the freshly
 * inflated root to bind. bind finds each view by id, casts the root to RelativeLayout and builds
 * the binding only when all were found; otherwise it throws a NullPointerException naming the
 * first absent id.
 */
package com.telvatia.pelsavel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvatia.pelsavel.R;
import com.telvatia.pelsavel.ui.widget.OrderOpView;
import com.pridalix.widget.pridalix.PridalixTextView;

/**
 * 确认收货
 */
public final class ActivityDeliveryConfirmBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final SwipeRefreshLayout deliveryConfirmRefreshLayout;

    @NonNull
    public final ImageView imgBack;

    @NonNull
    public final LinearLayout llContainer;

    @NonNull
    public final OrderOpView opView;

    /**
     * Typed as LinearLayout despite its rel prefix, so the rel_bottom element in the layout must
     * be a LinearLayout for bind's cast to succeed.
     */
    @NonNull
    public final LinearLayout relBottom;

    @NonNull
    public final RelativeLayout relTitle;

    @NonNull
    public final PridalixTextView textTitle;

    /**
     * Only bind calls this, after confirming all seven views exist.
     */
    private ActivityDeliveryConfirmBinding(@NonNull RelativeLayout rootView,
                                           @NonNull SwipeRefreshLayout deliveryConfirmRefreshLayout, @NonNull ImageView imgBack,
                                           @NonNull LinearLayout llContainer, @NonNull OrderOpView opView,
                                           @NonNull LinearLayout relBottom, @NonNull RelativeLayout relTitle,
                                           @NonNull PridalixTextView textTitle) {
        this.rootView = rootView;
        this.deliveryConfirmRefreshLayout = deliveryConfirmRefreshLayout;
        this.imgBack = imgBack;
        this.llContainer = llContainer;
        this.opView = opView;
        this.relBottom = relBottom;
        this.relTitle = relTitle;
        this.textTitle = textTitle;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityDeliveryConfirmBinding inflate(@NonNull LayoutInflater inflater) {
        // Null parent with no attachment: the caller must attach the returned root itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityDeliveryConfirmBinding inflate(@NonNull LayoutInflater inflater,
                                                         @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attach off returns the layout root itself, which bind needs; when
        // requested, it is added to parent only afterwards.
        View root = inflater.inflate(R.layout.activity_delivery_confirm, parent, false);
        // A true flag with a null parent fails at the addView call with a NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityDeliveryConfirmBinding bind(@NonNull View rootView) {
        // Look up each required child; the first missing one breaks out and is reported by id.
        int id;
        missingId:
        {
            // The refresh layout is checked first, so it is the one reported when several ids are
            // missing.
            id = R.id.delivery_confirm_refresh_layout;
            SwipeRefreshLayout deliveryConfirmRefreshLayout = ViewBindings.findChildViewById(rootView, id);
            if (deliveryConfirmRefreshLayout == null) {
                break missingId;
            }

            id = R.id.img_back;
            ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
            if (imgBack == null) {
                break missingId;
            }

            id = R.id.ll_container;
            LinearLayout llContainer = ViewBindings.findChildViewById(rootView, id);
            if (llContainer == null) {
                break missingId;
            }

            id = R.id.op_view;
            OrderOpView opView = ViewBindings.findChildViewById(rootView, id);
            if (opView == null) {
                break missingId;
            }

            id = R.id.rel_bottom;
            LinearLayout relBottom = ViewBindings.findChildViewById(rootView, id);
            if (relBottom == null) {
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

            // Fails with ClassCastException if the given root is not a RelativeLayout.
            return new ActivityDeliveryConfirmBinding((RelativeLayout) rootView,
                    deliveryConfirmRefreshLayout, imgBack, llContainer, opView, relBottom, relTitle,
                    textTitle);
        }
        // id is left at the failed lookup, so the message names that view's resource.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

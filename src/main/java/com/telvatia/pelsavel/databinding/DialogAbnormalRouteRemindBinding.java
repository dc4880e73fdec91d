/*
 * Binds the views of the dialog_abnormal_route_remind layout. The static inflate methods build the
 * view tree and pass its root to bind. bind looks up each required child by id and hands them all
 * to the private constructor. A finished binding holds one final reference per child plus the
 * root, so callers reach views through fields rather than repeated lookups. If any child is
 * missing, binding stops with an exception that names that child's id.
 */
package com.telvatia.pelsavel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvatia.pelsavel.R;
import com.pridalix.widget.flowlayout.TagFlowLayout;
import com.pridalix.widget.pridalix.PridalixTextView;

public final class DialogAbnormalRouteRemindBinding implements ViewBinding {
    /**
     * Root of the inflated tree, exposed through getRoot. bind casts the view it receives to
     * LinearLayout, so the layout's top element must be one.
     */
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final Button btnAccept;
    @NonNull
    public final Button btnWait;
    @NonNull
    public final TagFlowLayout flowLayoutTag;
    @NonNull
    public final ImageView imgDismiss;
    @NonNull
    public final LinearLayout linBtn;
    @NonNull
    public final PridalixTextView tvAbnormalRemind;
    @NonNull
    public final PridalixTextView tvRoute;
    /**
     * Only bind calls this, and only after every argument has passed its null check, so all public
     * fields are non-null.
     */
    private DialogAbnormalRouteRemindBinding(@NonNull LinearLayout rootView, @NonNull Button btnAccept, @NonNull Button btnWait, @NonNull TagFlowLayout flowLayoutTag, @NonNull ImageView imgDismiss, @NonNull LinearLayout linBtn, @NonNull PridalixTextView tvAbnormalRemind, @NonNull PridalixTextView tvRoute) {
        this.rootView = rootView;
        this.btnAccept = btnAccept;
        this.btnWait = btnWait;
        this.flowLayoutTag = flowLayoutTag;
        this.imgDismiss = imgDismiss;
        this.linBtn = linBtn;
        this.tvAbnormalRemind = tvAbnormalRemind;
        this.tvRoute = tvRoute;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogAbnormalRouteRemindBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent and no attachment. The root's layout parameters are then not built
        // against any container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogAbnormalRouteRemindBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation never attaches by itself; attaching happens only through the addView call
        // below. So attachToParent set to true requires a non-null parent.
        View root = inflater.inflate(R.layout.dialog_abnormal_route_remind, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogAbnormalRouteRemindBinding bind(@NonNull View rootView) {
        // Holds the id looked up most recently. After a break it names exactly the child that was
        // not found.
        int id;
        missingId:
        {
            // Children are checked in this order, and the first absent one ends the search. For
            // example, if btn_wait and tv_route are both missing, only btn_wait is reported.
            id = R.id.btn_accept;
            Button btnAccept = ViewBindings.findChildViewById(rootView, id);
            if (btnAccept == null) {
                break missingId;
            }

            id = R.id.btn_wait;
            Button btnWait = ViewBindings.findChildViewById(rootView, id);
            if (btnWait == null) {
                break missingId;
            }

            id = R.id.flow_layout_tag;
            TagFlowLayout flowLayoutTag = ViewBindings.findChildViewById(rootView, id);
            if (flowLayoutTag == null) {
                break missingId;
            }

            id = R.id.img_dismiss;
            ImageView imgDismiss = ViewBindings.findChildViewById(rootView, id);
            if (imgDismiss == null) {
                break missingId;
            }

            id = R.id.lin_btn;
            LinearLayout linBtn = ViewBindings.findChildViewById(rootView, id);
            if (linBtn == null) {
                break missingId;
            }

            id = R.id.tv_abnormal_remind;
            PridalixTextView tvAbnormalRemind = ViewBindings.findChildViewById(rootView, id);
            if (tvAbnormalRemind == null) {
                break missingId;
            }

            id = R.id.tv_route;
            PridalixTextView tvRoute = ViewBindings.findChildViewById(rootView, id);
            if (tvRoute == null) {
                break missingId;
            }

            // Reached only when all seven lookups succeeded. The cast throws ClassCastException if
            // the root is not a LinearLayout.
            return new DialogAbnormalRouteRemindBinding((LinearLayout) rootView, btnAccept, btnWait,
                    flowLayoutTag, imgDismiss, linBtn, tvAbnormalRemind, tvRoute);
        }
        // Reached only through a break. getResourceName turns the int id into a name of the form
        // package:type/entry, e.g. com.telvatia.pelsavel:id/tv_route, which is appended to the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

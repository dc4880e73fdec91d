/*
 * Binds the dialog_second_detail_buy_kown layout to typed view references. Both inflate overloads
 * build the view tree from that layout and pass its root to bind. bind looks up four required
 * children by id, and only when all are found wraps them with the LinearLayout root in an
 * immutable holder. getRoot exposes the root, and the public final fields expose the button, the
 * two images and the text view; a child missing from the tree makes bind throw instead of
 * returning a partial binding.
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
import com.pridalix.widget.pridalix.PridalixTextView;

/**
 * DialogSecondDetailBuyKownBinding 视图绑定类
 */
public final class DialogSecondDetailBuyKownBinding implements ViewBinding {
    /**
     * Held as LinearLayout because bind casts the root to that type before constructing, and
     * getRoot returns it unchanged.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final Button btSecondBuyKownSure;
    @NonNull
    public final ImageView ivSecondBuyKownClose;
    @NonNull
    public final ImageView ivSecondDetailBuyKown;
    @NonNull
    public final PridalixTextView tvSecondKonwContent;

    /**
     * Private, so every instance comes from bind after each child lookup has returned non-null.
     */
    private DialogSecondDetailBuyKownBinding(@NonNull LinearLayout rootView,
            @NonNull Button btSecondBuyKownSure,
            @NonNull ImageView ivSecondBuyKownClose,
            @NonNull ImageView ivSecondDetailBuyKown,
            @NonNull PridalixTextView tvSecondKonwContent) {
        this.rootView = rootView;
        this.btSecondBuyKownSure = btSecondBuyKownSure;
        this.ivSecondBuyKownClose = ivSecondBuyKownClose;
        this.ivSecondDetailBuyKown = ivSecondDetailBuyKown;
        this.tvSecondKonwContent = tvSecondKonwContent;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogSecondDetailBuyKownBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root gets no parent layout params and stays detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogSecondDetailBuyKownBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is passed false so inflate returns the layout's own root rather than the
        // parent, which is the view bind needs. Attaching happens on the next lines instead, and a
        // true attachToParent then requires a non-null parent.
        View root = inflater.inflate(R.layout.dialog_second_detail_buy_kown, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogSecondDetailBuyKownBinding bind(@NonNull View rootView) {
        // Assigned before each lookup and declared outside the labeled block, so after a break it
        // holds the id of the first child that was not found.
        int id;
        missingId: {
            id = R.id.bt_second_buy_kown_sure;
            Button btSecondBuyKownSure = ViewBindings.findChildViewById(rootView, id);
            if (btSecondBuyKownSure == null) {
                break missingId;
            }

            id = R.id.iv_second_buy_kown_close;
            ImageView ivSecondBuyKownClose = ViewBindings.findChildViewById(rootView, id);
            if (ivSecondBuyKownClose == null) {
                break missingId;
            }

            id = R.id.iv_second_detail_buy_kown;
            ImageView ivSecondDetailBuyKown = ViewBindings.findChildViewById(rootView, id);
            if (ivSecondDetailBuyKown == null) {
                break missingId;
            }

            id = R.id.tv_second_konw_content;
            PridalixTextView tvSecondKonwContent = ViewBindings.findChildViewById(rootView, id);
            if (tvSecondKonwContent == null) {
                break missingId;
            }

            return new DialogSecondDetailBuyKownBinding((LinearLayout) rootView, btSecondBuyKownSure,
                    ivSecondBuyKownClose, ivSecondDetailBuyKown, tvSecondKonwContent);
        }
        // Lookups stop at the first miss, so if both images are absent the message names only
        // iv_second_buy_kown_close; getResourceName supplies the full resource name rather than
        // the raw number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

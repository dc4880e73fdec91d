/*
 * Binds the uncertain-contraband item, whose root is a RelativeLayout rather than a LinearLayout,
 * with three required text views. inflate creates the layout and hands the root to bind. bind
 * looks up the three texts in order, keeping each later ID in its own variable. It copies the
 * failing ID into id before throwing, so the exception names exactly one missing view.
 */
package com.telvatia.pelsavel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvatia.pelsavel.R;
import com.pridalix.widget.pridalix.PridalixTextView;

public final class ItemContrabandUncertianBinding implements ViewBinding {
    private final RelativeLayout rootView;
    public final PridalixTextView tvContrabandUncertian;
    public final PridalixTextView tvContrabandUncertianCustomer;
    public final PridalixTextView tvContrabandUncertianTip;

    private ItemContrabandUncertianBinding(RelativeLayout rootView, PridalixTextView tvContrabandUncertian, PridalixTextView tvContrabandUncertianCustomer, PridalixTextView tvContrabandUncertianTip) {
        this.rootView = rootView;
        this.tvContrabandUncertian = tvContrabandUncertian;
        this.tvContrabandUncertianCustomer = tvContrabandUncertianCustomer;
        this.tvContrabandUncertianTip = tvContrabandUncertianTip;
    }

    @Override
    public RelativeLayout getRoot() {
        return this.rootView;
    }

    public static ItemContrabandUncertianBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The parent only lends layout params during inflation because attachToRoot is false. The root
     * is attached in the following step only when attachToParent is true, so passing true with a
     * null parent throws.
     */
    public static ItemContrabandUncertianBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_contraband_uncertian, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemContrabandUncertianBinding bind(View rootView) {
        int id = R.id.tv_contraband_uncertian;
        PridalixTextView tvContrabandUncertian = (PridalixTextView) ViewBindings.findChildViewById(rootView, id);
        if (tvContrabandUncertian != null) {
            // id2 and id3 stay separate from id until a lookup fails, and each failure branch
            // copies its own ID back, which keeps the message pointing at the right view.
            int id2 = R.id.tv_contraband_uncertian_customer;
            PridalixTextView tvContrabandUncertianCustomer = (PridalixTextView) ViewBindings.findChildViewById(rootView, id2);
            if (tvContrabandUncertianCustomer != null) {
                int id3 = R.id.tv_contraband_uncertian_tip;
                PridalixTextView tvContrabandUncertianTip = (PridalixTextView) ViewBindings.findChildViewById(rootView, id3);
                if (tvContrabandUncertianTip != null) {
                    // getRoot returns this RelativeLayout, and the cast throws ClassCastException
                    // if the layout's root is a different type.
                    return new ItemContrabandUncertianBinding((RelativeLayout) rootView, tvContrabandUncertian, tvContrabandUncertianCustomer, tvContrabandUncertianTip);
                }
                // The tip view is missing here, so id takes id3. For example, if both other texts
                // are found but tv_contraband_uncertian_tip is absent, the message names that tip
                // ID.
                id = id3;
            } else {
                // The customer text failed, so id takes id2 and the tip lookup is never made.
                id = id2;
            }
        }
        // When the first lookup fails, neither copy branch runs and id still holds
        // R.id.tv_contraband_uncertian.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

/*
 * Binds the views of the item_increase_service_detail layout to typed fields, so callers can reach
 * them without repeated lookups. Either inflate overload builds the view tree and passes its root
 * to bind. bind finds each required child by id in a fixed order and builds the holder only when
 * all five are present. The fields are final and are set once by the private constructor, so a
 * holder always refers to a single tree.
 */
package com.telvatia.pelsavel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvatia.pelsavel.R;
import com.pridalix.widget.ColorGradientTextView;
import com.pridalix.widget.pridalix.PridalixTextView;

public final class ItemIncreaseServiceDetailBinding implements ViewBinding {
    /**
     * Root of the inflated layout, returned by getRoot. bind casts the given view to
     * RelativeLayout, so a root of any other type fails there with a ClassCastException.
     */
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Child views found under the root by id. Each is non-null because bind throws before
     * construction if any one is absent.
     */
    @NonNull
    public final RelativeLayout relPrimeDiscount;

    @NonNull
    public final PridalixTextView tvFee;

    @NonNull
    public final ColorGradientTextView tvPrimeTopView;

    @NonNull
    public final PridalixTextView tvServiceName;

    @NonNull
    public final PridalixTextView tvServicePrimeDiscount;

    /**
     * Reached only from bind, after every lookup has returned a view.
     */
    private ItemIncreaseServiceDetailBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout relPrimeDiscount, @NonNull PridalixTextView tvFee, @NonNull ColorGradientTextView tvPrimeTopView, @NonNull PridalixTextView tvServiceName, @NonNull PridalixTextView tvServicePrimeDiscount) {
        this.rootView = rootView;
        this.relPrimeDiscount = relPrimeDiscount;
        this.tvFee = tvFee;
        this.tvPrimeTopView = tvPrimeTopView;
        this.tvServiceName = tvServiceName;
        this.tvServicePrimeDiscount = tvServicePrimeDiscount;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemIncreaseServiceDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemIncreaseServiceDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_increase_service_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemIncreaseServiceDetailBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first required view that is missing.
        int id;
        // The labeled block lets each failed lookup jump straight to the error path while id still
        // holds the id it failed on. For example, if tv_fee is absent, id is R.id.tv_fee when the
        // block ends, and the later lookups never run.
        missingId: {
            id = R.id.rel_prime_discount;
            RelativeLayout relPrimeDiscount = ViewBindings.findChildViewById(rootView, id);
            if (relPrimeDiscount == null) {
                break missingId;
            }

            id = R.id.tv_fee;
            PridalixTextView tvFee = ViewBindings.findChildViewById(rootView, id);
            if (tvFee == null) {
                break missingId;
            }

            id = R.id.tv_prime_topView;
            ColorGradientTextView tvPrimeTopView = ViewBindings.findChildViewById(rootView, id);
            if (tvPrimeTopView == null) {
                break missingId;
            }

            id = R.id.tv_service_name;
            PridalixTextView tvServiceName = ViewBindings.findChildViewById(rootView, id);
            if (tvServiceName == null) {
                break missingId;
            }

            id = R.id.tv_service_prime_discount;
            PridalixTextView tvServicePrimeDiscount = ViewBindings.findChildViewById(rootView, id);
            if (tvServicePrimeDiscount == null) {
                break missingId;
            }

            return new ItemIncreaseServiceDetailBinding((RelativeLayout) rootView, relPrimeDiscount,
                    tvFee, tvPrimeTopView, tvServiceName, tvServicePrimeDiscount);
        }
        // Turns the numeric id into its full resource name, of the form package:id/entry, so the
        // message names the view. A missing tv_fee gives "Missing required view with ID:
        // <package>:id/tv_fee".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

/*
 * Binds the item_register_188_gift layout: a left RelativeLayout, a right DashLineRelativeLayout,
 * and text views for coupon details, currency, deadline and amount. inflate creates the tree and
 * passes it to bind. bind checks eight children in a fixed chain before calling the private
 * constructor. The root here is a RelativeLayout, so getRoot returns that type rather than a
 * LinearLayout.
 */
package com.telvatia.pelsavel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvatia.pelsavel.R;
import com.pridalix.widget.DashLineRelativeLayout;
import com.pridalix.widget.pridalix.FontTextView;
import com.pridalix.widget.pridalix.PridalixTextView;

public final class ItemRegister188GiftBinding implements ViewBinding {
    /**
     * relRight is typed as DashLineRelativeLayout, and bind's cast requires the layout to declare
     * that exact class or a subclass of it.
     */
    public final RelativeLayout relLeft;
    public final DashLineRelativeLayout relRight;
    private final RelativeLayout rootView;
    public final PridalixTextView tvCouponDesc;
    public final PridalixTextView tvCouponName;
    public final PridalixTextView tvCouponNum;
    public final PridalixTextView tvCurrency;
    public final PridalixTextView tvDeadline;
    /**
     * tvMoney is a FontTextView, unlike the other text fields, so code that sets the amount must
     * use that type.
     */
    public final FontTextView tvMoney;

    /**
     * Argument order must match bind's call. Five PridalixTextView parameters sit next to each
     * other, so a reordering would compile but would mix up the coupon texts.
     */
    private ItemRegister188GiftBinding(RelativeLayout rootView, RelativeLayout relLeft, DashLineRelativeLayout relRight, PridalixTextView tvCouponDesc, PridalixTextView tvCouponName, PridalixTextView tvCouponNum, PridalixTextView tvCurrency, PridalixTextView tvDeadline, FontTextView tvMoney) {
        this.rootView = rootView;
        this.relLeft = relLeft;
        this.relRight = relRight;
        this.tvCouponDesc = tvCouponDesc;
        this.tvCouponName = tvCouponName;
        this.tvCouponNum = tvCouponNum;
        this.tvCurrency = tvCurrency;
        this.tvDeadline = tvDeadline;
        this.tvMoney = tvMoney;
    }

    @Override // androidx.viewbinding.ViewBinding
    public RelativeLayout getRoot() {
        return this.rootView;
    }

    /**
     * Inflates with no parent, so the root lacks container layout params and is not attached.
     */
    public static ItemRegister188GiftBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Attach stays false during inflation and addView runs afterwards, so the returned root is the
     * item. A null parent with attachToParent set to true fails at addView.
     */
    public static ItemRegister188GiftBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.item_register_188_gift, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    /**
     * Checks rel_left, rel_right, tv_coupon_desc, tv_coupon_name, tv_coupon_num, tv_currency,
     * tv_deadline and tv_money in that order. Each lookup runs only after the previous one
     * succeeds. id tracks the current step so the thrown message can name it.
     */
    public static ItemRegister188GiftBinding bind(View rootView) {
        int id = R.id.rel_left;
        RelativeLayout relativeLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
        if (relativeLayout != null) {
            id = R.id.rel_right;
            DashLineRelativeLayout dashLineRelativeLayout = (DashLineRelativeLayout) ViewBindings.findChildViewById(rootView, id);
            if (dashLineRelativeLayout != null) {
                id = R.id.tv_coupon_desc;
                PridalixTextView pridalixTextView = (PridalixTextView) ViewBindings.findChildViewById(rootView, id);
                if (pridalixTextView != null) {
                    id = R.id.tv_coupon_name;
                    PridalixTextView pridalixTextView2 = (PridalixTextView) ViewBindings.findChildViewById(rootView, id);
                    if (pridalixTextView2 != null) {
                        id = R.id.tv_coupon_num;
                        PridalixTextView pridalixTextView3 = (PridalixTextView) ViewBindings.findChildViewById(rootView, id);
                        if (pridalixTextView3 != null) {
                            id = R.id.tv_currency;
                            PridalixTextView pridalixTextView4 = (PridalixTextView) ViewBindings.findChildViewById(rootView, id);
                            if (pridalixTextView4 != null) {
                                id = R.id.tv_deadline;
                                PridalixTextView pridalixTextView5 = (PridalixTextView) ViewBindings.findChildViewById(rootView, id);
                                if (pridalixTextView5 != null) {
                                    id = R.id.tv_money;
                                    FontTextView fontTextView = (FontTextView) ViewBindings.findChildViewById(rootView, id);
                                    if (fontTextView != null) {
                                        // Reached only with all eight children found. The root
                                        // must be a RelativeLayout or this cast throws.
                                        return new ItemRegister188GiftBinding((RelativeLayout) rootView, relativeLayout, dashLineRelativeLayout, pridalixTextView, pridalixTextView2, pridalixTextView3, pridalixTextView4, pridalixTextView5, fontTextView);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // For example, if tv_deadline is missing, id still holds it here, so the message names
        // tv_deadline and tv_money is never searched.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}

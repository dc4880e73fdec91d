/*
 * Wraps the item_wallet_usable_withdrawals layout in an object that holds its LinearLayout root
 * and seven child views as fields, so callers reach each child without looking it up again. Both
 * inflate overloads build the view tree and hand its root to bind. bind finds every child by id
 * and passes them to the private constructor, or throws if any child is absent.
 */
package com.telvatia.pelsavel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvatia.pelsavel.R;
import com.pridalix.widget.pridalix.FontTextView;
import com.pridalix.widget.pridalix.PridalixTextView;

public final class ItemWalletUsableWithdrawalsBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView imgPayTypeLogo;

    @NonNull
    public final LinearLayout linTop;

    @NonNull
    public final PridalixTextView tvApplyForCash;

    @NonNull
    public final FontTextView tvEnableCashWithdrawals;

    @NonNull
    public final PridalixTextView tvEnableCashWithdrawalsText;

    @NonNull
    public final PridalixTextView tvPayType;

    @NonNull
    public final PridalixTextView tvTime;

    private ItemWalletUsableWithdrawalsBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView imgPayTypeLogo, @NonNull LinearLayout linTop,
            @NonNull PridalixTextView tvApplyForCash, @NonNull FontTextView tvEnableCashWithdrawals,
            @NonNull PridalixTextView tvEnableCashWithdrawalsText,
            @NonNull PridalixTextView tvPayType, @NonNull PridalixTextView tvTime) {
        // The fields are final and set only here, so a binding keeps pointing at the views it was
        // created with.
        this.rootView = rootView;
        this.imgPayTypeLogo = imgPayTypeLogo;
        this.linTop = linTop;
        this.tvApplyForCash = tvApplyForCash;
        this.tvEnableCashWithdrawals = tvEnableCashWithdrawals;
        this.tvEnableCashWithdrawalsText = tvEnableCashWithdrawalsText;
        this.tvPayType = tvPayType;
        this.tvTime = tvTime;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemWalletUsableWithdrawalsBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent the inflater has no container to build LayoutParams from, so the
        // root's layout_ attributes are not applied yet.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemWalletUsableWithdrawalsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps inflate returning the inflated root rather than parent, while parent
        // still supplies LayoutParams; attaching is done by hand below.
        View root = inflater.inflate(R.layout.item_wallet_usable_withdrawals, parent, false);
        // attachToParent true needs a non-null parent, since addView is called on it directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemWalletUsableWithdrawalsBinding bind(@NonNull View rootView) {
        // Any missing view breaks out of the block so its resource name can be reported.
        int id;
        // Lookups run in field order and stop at the first miss, so if img_pay_type_logo and
        // lin_top are both absent only img_pay_type_logo is reported.
        missingId: {
            id = R.id.img_pay_type_logo;
            // The lookup's return type is generic, so a view of another class at this id fails the
            // assignment with ClassCastException instead of giving null.
            ImageView imgPayTypeLogo = ViewBindings.findChildViewById(rootView, id);
            if (imgPayTypeLogo == null) {
                break missingId;
            }

            id = R.id.lin_top;
            LinearLayout linTop = ViewBindings.findChildViewById(rootView, id);
            if (linTop == null) {
                break missingId;
            }

            id = R.id.tv_apply_for_cash;
            PridalixTextView tvApplyForCash = ViewBindings.findChildViewById(rootView, id);
            if (tvApplyForCash == null) {
                break missingId;
            }

            id = R.id.tv_enable_cash_withdrawals;
            FontTextView tvEnableCashWithdrawals = ViewBindings.findChildViewById(rootView, id);
            if (tvEnableCashWithdrawals == null) {
                break missingId;
            }

            id = R.id.tv_enable_cash_withdrawals_text;
            PridalixTextView tvEnableCashWithdrawalsText = ViewBindings.findChildViewById(rootView, id);
            if (tvEnableCashWithdrawalsText == null) {
                break missingId;
            }

            id = R.id.tv_pay_type;
            PridalixTextView tvPayType = ViewBindings.findChildViewById(rootView, id);
            if (tvPayType == null) {
                break missingId;
            }

            id = R.id.tv_time;
            PridalixTextView tvTime = ViewBindings.findChildViewById(rootView, id);
            if (tvTime == null) {
                break missingId;
            }

            // The cast needs rootView to be a LinearLayout; it runs only after all seven children
            // were found.
            return new ItemWalletUsableWithdrawalsBinding((LinearLayout) rootView, imgPayTypeLogo,
                    linTop, tvApplyForCash, tvEnableCashWithdrawals, tvEnableCashWithdrawalsText,
                    tvPayType, tvTime);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // getResourceName yields a package:type/entry string, so a tree without tv_time fails with
        // a message ending in ":id/tv_time".
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

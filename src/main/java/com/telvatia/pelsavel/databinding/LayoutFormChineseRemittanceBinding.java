/*
 * Binds layout_form_chinese_remittance to a LinearLayout root and typed references to its form
 * views. Both inflate overloads inflate the layout, optionally attach it, and delegate to bind,
 * which resolves every id below the root. The first view not found stops construction with a
 * NullPointerException naming it, so a binding exists only when the whole form is present.
 */
package com.telvatia.pelsavel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvatia.pelsavel.R;
import com.pridalix.widget.pridalix.PridalixTextView;

/**
 * Binding for layout_form_chinese_remittance. It holds four EditText inputs, each paired with a
 * PridalixTextView label, and all eight views are required.
 */
public final class LayoutFormChineseRemittanceBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final EditText editCbBank;

    @NonNull
    public final EditText editCbMoney;

    @NonNull
    public final EditText editCbOrderNo;

    @NonNull
    public final EditText editChineseBankFullName;

    @NonNull
    public final PridalixTextView tvCbBank;

    @NonNull
    public final PridalixTextView tvCbMoney;

    @NonNull
    public final PridalixTextView tvCbOrderNo;

    @NonNull
    public final PridalixTextView tvChineseBankFullName;

    /**
     * Private, so the only way in is bind, after all eight lookups have returned non-null views.
     */
    private LayoutFormChineseRemittanceBinding(@NonNull LinearLayout rootView,
            @NonNull EditText editCbBank, @NonNull EditText editCbMoney,
            @NonNull EditText editCbOrderNo, @NonNull EditText editChineseBankFullName,
            @NonNull PridalixTextView tvCbBank, @NonNull PridalixTextView tvCbMoney,
            @NonNull PridalixTextView tvCbOrderNo, @NonNull PridalixTextView tvChineseBankFullName) {
        this.rootView = rootView;
        this.editCbBank = editCbBank;
        this.editCbMoney = editCbMoney;
        this.editCbOrderNo = editCbOrderNo;
        this.editChineseBankFullName = editChineseBankFullName;
        this.tvCbBank = tvCbBank;
        this.tvCbMoney = tvCbMoney;
        this.tvCbOrderNo = tvCbOrderNo;
        this.tvChineseBankFullName = tvChineseBankFullName;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutFormChineseRemittanceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutFormChineseRemittanceBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is used by the inflater to build layout params, while attaching stays false
        // so the inflated root itself is returned.
        View root = inflater.inflate(R.layout.layout_form_chinese_remittance, parent, false);
        // Attaching calls addView on parent, so a true attachToParent requires a non-null parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutFormChineseRemittanceBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // The four EditText lookups run before the four labels, each storing its id first, so a
        // break leaves id on the failed lookup. For example, if only tv_cb_money is absent, the
        // four inputs and tv_cb_bank succeed and the sixth lookup breaks, so the message names
        // tv_cb_money.
        missingId: {
            id = R.id.edit_cb_bank;
            EditText editCbBank = ViewBindings.findChildViewById(rootView, id);
            if (editCbBank == null) {
                break missingId;
            }

            id = R.id.edit_cb_money;
            EditText editCbMoney = ViewBindings.findChildViewById(rootView, id);
            if (editCbMoney == null) {
                break missingId;
            }

            id = R.id.edit_cb_order_no;
            EditText editCbOrderNo = ViewBindings.findChildViewById(rootView, id);
            if (editCbOrderNo == null) {
                break missingId;
            }

            id = R.id.edit_chinese_bank_full_name;
            EditText editChineseBankFullName = ViewBindings.findChildViewById(rootView, id);
            if (editChineseBankFullName == null) {
                break missingId;
            }

            id = R.id.tv_cb_bank;
            PridalixTextView tvCbBank = ViewBindings.findChildViewById(rootView, id);
            if (tvCbBank == null) {
                break missingId;
            }

            id = R.id.tv_cb_money;
            PridalixTextView tvCbMoney = ViewBindings.findChildViewById(rootView, id);
            if (tvCbMoney == null) {
                break missingId;
            }

            id = R.id.tv_cb_order_no;
            PridalixTextView tvCbOrderNo = ViewBindings.findChildViewById(rootView, id);
            if (tvCbOrderNo == null) {
                break missingId;
            }

            id = R.id.tv_chinese_bank_full_name;
            PridalixTextView tvChineseBankFullName = ViewBindings.findChildViewById(rootView, id);
            if (tvChineseBankFullName == null) {
                break missingId;
            }

            // The cast requires the layout's root to be a LinearLayout and throws
            // ClassCastException otherwise, after all eight children were found.
            return new LayoutFormChineseRemittanceBinding((LinearLayout) rootView, editCbBank,
                    editCbMoney, editCbOrderNo, editChineseBankFullName, tvCbBank, tvCbMoney,
                    tvCbOrderNo, tvChineseBankFullName);
        }
        // Reached only by a break; getResourceName converts the failed id into its full resource
        // name, so the message shows a readable name rather than the raw integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

/*
 * Binds the views of the dialog_fill_goods_info layout to typed fields. inflate builds the view
 * tree from that layout and hands its root to bind. bind finds each of the nine required views by
 * id beneath that root and passes them all to the private constructor. A binding is created only
 * once every view has been found, so the public final fields are never null. The first id that
 * cannot be found instead ends bind with a NullPointerException naming it.
 */
package com.telvatia.pelsavel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvatia.pelsavel.R;
import com.pridalix.widget.pridalix.PridalixTextView;

import view.CommonShapeButton;

public final class DialogFillGoodsInfoBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final CommonShapeButton btnDelete;

    @NonNull
    public final EditText editGoodsHeight;

    @NonNull
    public final EditText editGoodsLength;

    @NonNull
    public final EditText editGoodsName;

    @NonNull
    public final EditText editGoodsNum;

    @NonNull
    public final EditText editGoodsQuality;

    @NonNull
    public final EditText editGoodsWeight;

    @NonNull
    public final EditText editGoodsWidth;

    @NonNull
    public final ImageView imgDismiss;

    @NonNull
    public final PridalixTextView tvSubmit;

    /**
     * Only bind calls this, after every lookup has succeeded. The arguments are matched by
     * position, and seven parameters are EditText, so swapping two of them in the bind call still
     * compiles but wires the wrong fields.
     */
    private DialogFillGoodsInfoBinding(@NonNull LinearLayout rootView,
            @NonNull CommonShapeButton btnDelete, @NonNull EditText editGoodsHeight,
            @NonNull EditText editGoodsLength, @NonNull EditText editGoodsName,
            @NonNull EditText editGoodsNum, @NonNull EditText editGoodsQuality,
            @NonNull EditText editGoodsWeight, @NonNull EditText editGoodsWidth,
            @NonNull ImageView imgDismiss, @NonNull PridalixTextView tvSubmit) {
        this.rootView = rootView;
        this.btnDelete = btnDelete;
        this.editGoodsHeight = editGoodsHeight;
        this.editGoodsLength = editGoodsLength;
        this.editGoodsName = editGoodsName;
        this.editGoodsNum = editGoodsNum;
        this.editGoodsQuality = editGoodsQuality;
        this.editGoodsWeight = editGoodsWeight;
        this.editGoodsWidth = editGoodsWidth;
        this.imgDismiss = imgDismiss;
        this.tvSubmit = tvSubmit;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogFillGoodsInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogFillGoodsInfoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false, so the call returns the layout's own root rather than the
        // parent. The parent, when given, still lets the root's layout_* attributes become layout
        // params, and attaching is done by hand below.
        View root = inflater.inflate(R.layout.dialog_fill_goods_info, parent, false);
        if (attachToParent) {
            // Passing attachToParent true with a null parent throws a NullPointerException here,
            // so attaching requires a parent.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogFillGoodsInfoBinding bind(@NonNull View rootView) {
        // id holds the last looked-up view id, reported if that view is missing.
        int id;
        // Each lookup sets id before searching and leaves this block on the first null, skipping
        // the return and reaching the throw with id naming that view. Later views are never
        // searched, so only the first missing one is reported. For example, if edit_goods_num is
        // absent, the four earlier lookups succeed and the message ends in id/edit_goods_num.
        missingId: {
            id = R.id.btn_delete;
            CommonShapeButton btnDelete = ViewBindings.findChildViewById(rootView, id);
            if (btnDelete == null) {
                break missingId;
            }

            id = R.id.edit_goods_height;
            EditText editGoodsHeight = ViewBindings.findChildViewById(rootView, id);
            if (editGoodsHeight == null) {
                break missingId;
            }

            id = R.id.edit_goods_length;
            EditText editGoodsLength = ViewBindings.findChildViewById(rootView, id);
            if (editGoodsLength == null) {
                break missingId;
            }

            id = R.id.edit_goods_name;
            EditText editGoodsName = ViewBindings.findChildViewById(rootView, id);
            if (editGoodsName == null) {
                break missingId;
            }

            id = R.id.edit_goods_num;
            EditText editGoodsNum = ViewBindings.findChildViewById(rootView, id);
            if (editGoodsNum == null) {
                break missingId;
            }

            id = R.id.edit_goods_quality;
            EditText editGoodsQuality = ViewBindings.findChildViewById(rootView, id);
            if (editGoodsQuality == null) {
                break missingId;
            }

            id = R.id.edit_goods_weight;
            EditText editGoodsWeight = ViewBindings.findChildViewById(rootView, id);
            if (editGoodsWeight == null) {
                break missingId;
            }

            id = R.id.edit_goods_width;
            EditText editGoodsWidth = ViewBindings.findChildViewById(rootView, id);
            if (editGoodsWidth == null) {
                break missingId;
            }

            id = R.id.img_dismiss;
            ImageView imgDismiss = ViewBindings.findChildViewById(rootView, id);
            if (imgDismiss == null) {
                break missingId;
            }

            id = R.id.tv_submit;
            PridalixTextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
            if (tvSubmit == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the root passed in is not a LinearLayout, even
            // when all nine views were found.
            return new DialogFillGoodsInfoBinding((LinearLayout) rootView, btnDelete,
                    editGoodsHeight, editGoodsLength, editGoodsName, editGoodsNum, editGoodsQuality,
                    editGoodsWeight, editGoodsWidth, imgDismiss, tvSubmit);
        }
        // This is reached only through a break. getResourceName turns the int id into its full
        // package:type/entry name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

/*
 * Collects one goods entry in a bottom sheet and hands it back through CallBack. A new entry comes
 * back as a fresh Item with position -1; an edited entry comes back as the same Item object that
 * was passed to editOldItem, changed in place. mItem and mPos are the shared state: createNewItem
 * clears them and the inputs, editOldItem loads them and shows the dialog, and the submit listener
 * reads them. Volume is kept as one string joined by asterisks and is split back the same way when
 * editing.
 */
package com.telvatia.pelsavel.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;

import com.telvatia.pelsavel.R;
import com.telvatia.pelsavel.http.bean.package2.CustomServiceBean.Item;
import com.telvatia.pelsavel.util.StringUtil;
import com.telvatia.pelsavel.util.android.ScreenUtils;
import com.telvatia.pelsavel.util.toast.ToastUtil;

/**
 * 定制物流：手动填写商品信息（名称、数量、材质、重量、长宽高）
 * 新建时 pos 为 -1；编辑已有商品时直接修改传入的 item
 */
public class FillGoodsInfoDialog extends Dialog {

    private EditText mNameET;
    private EditText mNumET;
    private EditText mQualityET;
    private EditText mWeightET;
    private EditText mLengthET;
    private EditText mWidthET;
    private EditText mHeightET;
    private View mDeleteBtn;

    /**
     * Null means a new entry, and the submit handler creates the Item lazily. After createNewItem,
     * a fresh Item is built, so the object handed out by an earlier confirm is left untouched.
     */
    private Item mItem;
    /**
     * Position echoed back to confirm; -1 marks a new entry.
     */
    private int mPos = -1;

    public FillGoodsInfoDialog(Context context, final CallBack callBack) {
        super(context, R.style.MyDialogStyleBottom);
        setContentView(R.layout.dialog_fill_goods_info);
        mNameET = findViewById(R.id.edit_goods_name);
        mNumET = findViewById(R.id.edit_goods_num);
        mQualityET = findViewById(R.id.edit_goods_quality);
        mWeightET = findViewById(R.id.edit_goods_weight);
        mLengthET = findViewById(R.id.edit_goods_length);
        mWidthET = findViewById(R.id.edit_goods_width);
        mHeightET = findViewById(R.id.edit_goods_height);
        mDeleteBtn = findViewById(R.id.btn_delete);
        findViewById(R.id.img_dismiss).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        mDeleteBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismisses first, then reports the deletion. With no item loaded, which is the
                // new-entry case, nothing is reported.
                dismiss();
                if (callBack != null && mItem != null) {
                    callBack.delete(mItem);
                }
            }
        });
        findViewById(R.id.tv_submit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String name = mNameET.getText().toString().trim();
                String num = mNumET.getText().toString().trim();
                // Only name and quantity are required. Both are trimmed first, so input made only
                // of whitespace counts as empty.
                if (StringUtil.isEmpty(name) || StringUtil.isEmpty(num)) {
                    ToastUtil.show(R.string.please_fill_goods_info);
                    return;
                }
                if (mItem == null) {
                    mItem = new Item();
                }
                mItem.goodsName = name;
                mItem.amount = num;
                mItem.material = mQualityET.getText().toString().trim();
                mItem.weight = mWeightET.getText().toString().trim();
                // Blank dimensions still produce separators: a length of 30 with width and height
                // left blank gives "30**".
                mItem.volume = mLengthET.getText().toString().trim() + "*" + mWidthET.getText().toString().trim() + "*" + mHeightET.getText().toString().trim();
                dismiss();
                if (callBack != null) {
                    callBack.confirm(mItem, mPos);
                }
            }
        });
        WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
        layoutParams.width = ScreenUtils.getScreenWidth(getContext());
        layoutParams.gravity = Gravity.BOTTOM;
        getWindow().setAttributes(layoutParams);
        // Starts in new-entry mode, so the delete button stays hidden until editOldItem is called.
        createNewItem();
    }

    /**
     * 清空输入，确认时新建商品
     */
    public void createNewItem() {
        mItem = null;
        mPos = -1;
        mNameET.setText("");
        mNumET.setText("");
        mQualityET.setText("");
        mWeightET.setText("");
        mLengthET.setText("");
        mWidthET.setText("");
        mHeightET.setText("");
        mDeleteBtn.setVisibility(View.GONE);
    }

    /**
     * 编辑已有商品，确认时修改该商品
     */
    public void editOldItem(Item item, int pos) {
        mItem = item;
        mPos = pos;
        mNameET.setText(item.goodsName);
        mNumET.setText(item.amount);
        mQualityET.setText(item.material);
        mWeightET.setText(item.weight);
        // String.split drops trailing empty strings, so "30**" yields only ["30"]. The length
        // checks below fill the missing width and height with empty text instead of throwing.
        String[] sizes = item.volume == null ? new String[0] : item.volume.split("\\*");
        mLengthET.setText(sizes.length > 0 ? sizes[0] : "");
        mWidthET.setText(sizes.length > 1 ? sizes[1] : "");
        mHeightET.setText(sizes.length > 2 ? sizes[2] : "");
        mDeleteBtn.setVisibility(View.VISIBLE);
        // Unlike createNewItem, this also shows the dialog, so callers need only this one call to
        // edit.
        show();
    }

    public interface CallBack {
        void delete(Item item);

        void confirm(Item item, int pos);
    }
}

/*
 * A list item that shows one text field whose value, hint and input type come from a
 * caller-supplied EditData snapshot. The supplier is read once at construction and again after
 * each edit. Each edit first goes to the caller through the consumer, so the caller owns the state
 * and the item only caches it. bind takes the watcher an earlier item left on a reused field off
 * that field, fills the field from the snapshot, then registers this item as the field's watcher.
 */
package com.landaria.echatsdk.core.item;

import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.Log;

import com.landaria.echatsdk.core.R;
import com.landaria.echatsdk.core.base.rv.ItemViewHolder;
import com.landaria.echatsdk.core.utils.Utils;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public class CommonEdiTextItem extends CommonItem<CommonEdiTextItem> implements TextWatcher {
    private final Utils.Consumer<String> mSetStateConsumer;
    private final Utils.Supplier<EditData> mGetStateSupplier;
    private EditData mState;

    public CommonEdiTextItem(Utils.Supplier<EditData> getStateSupplier, Utils.Consumer<String> setStateConsumer) {
        super(R.layout.echat_common_item_edit);
        this.mGetStateSupplier = getStateSupplier;
        mSetStateConsumer = setStateConsumer;
        mState = getStateSupplier.get();
    }

    @Override
    public void bind(ItemViewHolder holder, int position) {
        super.bind(holder, position);

        TextInputEditText editText = holder.findViewById(R.id.commonItemEdittext);
        TextInputLayout textInputLayout = holder.findViewById(R.id.commonItemTextinput);
        Log.i("item", "bind: " + position);
        // The tag records which watcher the field carries, so a recycled view drops the earlier
        // item's listener before setText below, which would otherwise fire it and write into that
        // item's state.
        Object oldWatcher = editText.getTag(R.id.commonItemEdittext);
        if (oldWatcher instanceof TextWatcher) {
            editText.removeTextChangedListener((TextWatcher) oldWatcher);
        }
        editText.setText(mState.value);
        if (mState.inputType != null) {
            editText.setInputType(mState.inputType);
        }else{
            editText.setInputType(InputType.TYPE_CLASS_TEXT);
        }
        textInputLayout.setHint(mState.hint);
        editText.addTextChangedListener(this);
        editText.setTag(R.id.commonItemEdittext, this);
    }


    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }


    @Override
    public void afterTextChanged(Editable s) {
        if (mSetStateConsumer != null) {
            mSetStateConsumer.accept(s.toString());
        }
        // Re-reads the snapshot after the consumer runs, so the next bind shows what the caller
        // stored, which may differ from the typed text.
        mState = mGetStateSupplier.get();
    }

    public static class EditData {
        private String value;
        private String hint;
        private Integer inputType;


        public EditData(String value, String hint, Integer inputType) {
            this.value = value;
            this.hint = hint;
            this.inputType = inputType;
        }
    }
}

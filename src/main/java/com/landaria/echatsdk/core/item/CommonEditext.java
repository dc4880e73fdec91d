/*
 * A list item with a hinted text field that keeps its hint, text, input type and one watcher in
 * fields until a view is bound. The hint and text setters store the value and call update(). The
 * input type and watcher setters go straight to the bound field when there is one, and are
 * otherwise held for the next bind. getText reads the live field once bound and falls back to the
 * stored text before that.
 */
package com.landaria.echatsdk.core.item;

import android.text.TextWatcher;

import com.landaria.echatsdk.core.R;
import com.landaria.echatsdk.core.base.rv.ItemViewHolder;
import com.landaria.echatsdk.core.utils.StringUtils;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public class CommonEditext extends CommonItem<CommonEditext> {

    private CharSequence mHint;
    private CharSequence mContent;
    private TextInputEditText editText;
    private TextInputLayout textInputLayout;
    private Integer inputType;
    private TextWatcher mTextWatcher;

    public CommonEditext(int title) {
        this(StringUtils.getString(title), "");
    }

    public CommonEditext(int title, CharSequence content) {
        this(StringUtils.getString(title), content);
    }

    public CommonEditext(CharSequence title, CharSequence content) {
        super(R.layout.echat_common_item_edit);
        mHint = title;
        mContent = content;
    }

    @Override
    public void bind(ItemViewHolder holder, int position) {
        super.bind(holder, position);

        // Detach the held watcher from the previously bound field so it does not fire for a view
        // now showing another item.
        if (editText != null && mTextWatcher != null) {
            editText.removeTextChangedListener(mTextWatcher);
        }
        editText = holder.findViewById(R.id.commonItemEdittext);
        textInputLayout = holder.findViewById(R.id.commonItemTextinput);
        editText.setText(mContent);
        if (inputType != null) {
            editText.setInputType(inputType);
        }
        if(mTextWatcher != null){
            editText.addTextChangedListener(mTextWatcher);
        }
        if(textInputLayout != null){
            textInputLayout.setHint(mHint);
        }
    }

    public void setHint(CharSequence title) {
        mHint = title;
        update();
    }

    public void setText(CharSequence content) {
        mContent = content;
        update();
    }

    /**
     * Before any bind a null text becomes an empty string, so callers never get null.
     */
    public CharSequence getText() {
        if(editText == null){
            if(mContent == null){
                mContent = new String();
            }
            return mContent;
        }
        // Stores the field's current text so a later rebind restores what was typed.
        mContent = editText.getText();
        return mContent;
    }

    public void setError(String error) {
        if(textInputLayout != null){
            textInputLayout.setError(error);
        }
    }

    /**
     * With a bound field the type is applied to that view directly and is not kept in inputType.
     */
    public void setInputType(int type) {
        if(editText != null){
            editText.setInputType(type);
        }else{
            inputType = type;
        }
    }

    public void addTextChangedListener(TextWatcher textWatcher) {
        if(editText != null){
            editText.addTextChangedListener(textWatcher);
        }else {
            mTextWatcher = textWatcher;
        }
    }
}

/*
 * A FrameLayout that pairs an EditText with a disabled TextView acting as a hint overlay, for
 * password or plain text entry. Attributes read in the constructor set sizes, colors, maximum
 * length and password mode. onFinishInflate then builds the overlay, finds the child with id et or
 * inflates one, applies those attributes and installs a watcher that shows the overlay only while
 * the field is empty. In non-product configurations without a hint size, the overlay is hidden and
 * the EditText's native hint is used instead. Most public methods delegate to the EditText and
 * assume onFinishInflate has already run.
 */
package com.telvatia.dotdotlibrary.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.text.method.TransformationMethod;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.telvatia.pelsavel.base.Config;
import com.telvatia.dotdotlibrary.R;

public class PasswordEditText extends FrameLayout {

    /**
     * Defaults to true; the is_password attribute can turn off the password input type and
     * masking.
     */
    private boolean isPassword = true;

    private EditText mEditText;
    private TextView mTextView;

    private String hintString;
    /**
     * Text sizes are pixels; a hintTextSize at or below zero means the hint follows textSize.
     */
    private int textSize;
    private int hintTextSize;
    private int hintColor;
    private int textColor;
    /**
     * A non-positive value means no length filter; the attribute default is -1.
     */
    private int maxLength;

    public PasswordEditText(Context context) {
        this(context, null);
    }

    public PasswordEditText(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PasswordEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // Attributes come from the passwordEditText styleable; with null attrs, the defaults below
        // apply.
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.passwordEditText, defStyleAttr, 0);
        hintString = a.getString(R.styleable.passwordEditText_passHint);
        // The default is 16 raw pixels, not scaled by density.
        textSize = a.getDimensionPixelSize(R.styleable.passwordEditText_passTextSize, 16);
        hintColor = a.getColor(R.styleable.passwordEditText_passHintColor, Color.argb(0xff, 0xcc, 0xcc, 0xcc));
        textColor = a.getColor(R.styleable.passwordEditText_passTextColor, Color.argb(0xff, 0x33, 0x33, 0x33));
        maxLength = a.getInteger(R.styleable.passwordEditText_passMaxLength, -1);
        isPassword = a.getBoolean(R.styleable.passwordEditText_is_password, true);
        hintTextSize = a.getDimensionPixelSize(R.styleable.passwordEditText_hintTextSize, -1);
        // The TypedArray must be recycled once its values are copied into fields.
        a.recycle();
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Guards against building the overlay and the edit field a second time.
        if (mTextView != null) {
            return;
        }
        mTextView = new TextView(getContext());
        mTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, hintTextSize > 0 ? hintTextSize : textSize);
        mTextView.setTextColor(hintColor);
        // Disabled, the overlay is for display only.
        mTextView.setEnabled(false);
        mTextView.setGravity(Gravity.CENTER_VERTICAL | Gravity.LEFT);
        mTextView.setMaxLines(1);
        mTextView.setEllipsize(TextUtils.TruncateAt.END);
        if (!TextUtils.isEmpty(hintString)) {
            mTextView.setText(hintString);
        }
        // Index 0 places the overlay beneath the edit field in drawing order, so the field's
        // transparent background lets it show through.
        addView(mTextView, 0, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));

        // An EditText with id et declared as a child in XML is used as is; otherwise one is
        // inflated from widget_edittext and added further down.
        mEditText = (EditText) findViewById(R.id.et);
        View v = null;
        if (mEditText == null) {
            v = View.inflate(getContext(), R.layout.widget_edittext, null);
            mEditText = (EditText) v.findViewById(R.id.et);
        }
        mEditText.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
        mEditText.setTextColor(textColor);
        if (maxLength > 0) {
            mEditText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxLength)});
        }
        if (isPassword) {
            // This variation is set together with TYPE_CLASS_TEXT; the setInputType methods below fully
            // replace the input type.
            mEditText.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
            mEditText.setTransformationMethod(PasswordTransformationMethod.getInstance());
        }
        mEditText.setMaxLines(1);

        // Matches the field's left padding so the hint and the typed text start at the same x.
        mTextView.setPadding(mEditText.getPaddingLeft(), 0, 0, 0);

        if (v != null) {
            addView(v, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }
        // A transparent background keeps the overlay at index 0 visible.
        mEditText.setBackground(new ColorDrawable(Color.TRANSPARENT));

        /** 如果是产品版本 则使用布局中定义的样式，否则使用代码添加的样式
         * 如果设置了 hintTextSize，则使用产品样式
         */
        if (Config.URL_TYPE != Config.URLTYPE.PRODUCT && hintTextSize <= 0) {
            //非产品版本，则自己添加hint样式
            mTextView.setVisibility(GONE);
            // The text is cleared too because the watcher makes the overlay visible again whenever
            // the field becomes empty; empty text keeps it blank beside the native hint.
            mTextView.setText("");
            mEditText.setHint(hintString);
            mEditText.setHintTextColor(hintColor);
        }

        // The watcher is attached last, once mEditText is resolved.
        init();
    }

    private void init() {
        mEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The overlay shows only while the field is empty, e.g. typing one character hides
                // it and deleting it shows it again.
                mTextView.setVisibility(TextUtils.isEmpty(mEditText.getText().toString()) ? VISIBLE : GONE);
            }
        });
    }

    /**
     * 密码是否明文显示
     *
     * @param show
     */
    public void showPassword(boolean show) {
        // HideReturnsTransformationMethod shows characters as typed; the password method masks
        // them.
        if (show) {
            mEditText.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
        } else {
            mEditText.setTransformationMethod(PasswordTransformationMethod.getInstance());
        }
    }

    /**
     * The two flags are combined with bitwise OR, e.g. TYPE_CLASS_TEXT and
     * TYPE_TEXT_VARIATION_VISIBLE_PASSWORD give a visible password field.
     */
    public void setInputType(int inputType, int pInputType) {
        if (mEditText != null) {
            mEditText.setInputType(inputType | pInputType);
        }
    }

    public void setInputType(int inputType) {
        if (mEditText != null) {
            mEditText.setInputType(inputType);
        }
    }

    /**
     * 设置hint的字号
     *
     * @param hintTextSize
     */
    public void setHintTextSize(float hintTextSize) {
        // Size is in pixels; zero or negative falls back to textSize.
        mTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, hintTextSize > 0 ? hintTextSize : this.textSize);
    }

    /**
     * 移动光标到最后
     */
    public void moveCursorToLast() {
        // Places the cursor after the last character, at an index equal to the text length.
        mEditText.setSelection(mEditText.getText().length());
    }

    public String getPassword() {
        // Returns the field's current text, whether masked or not.
        return mEditText.getText().toString();
    }

    public void setText(String text) {
        mEditText.setText(text);
    }

    public void addTextChangedListener(TextWatcher textWatcher) {
        mEditText.addTextChangedListener(textWatcher);
    }

    public void setTransformationMethod(TransformationMethod transformationMethod) {
        mEditText.setTransformationMethod(transformationMethod);
    }
}

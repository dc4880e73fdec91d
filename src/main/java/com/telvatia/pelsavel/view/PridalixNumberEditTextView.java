/*
 * A quantity stepper made of a minus button, an editable number field and a plus button, which
 * keeps the count between a minimum and a maximum. The limits come from XML attributes and may be
 * replaced later by setReduce or setAdd, which also install the two button click handlers. Every
 * change to the field's text, whether typed or set by a button, passes through one TextWatcher.
 * That watcher caps large values, refreshes the button backgrounds and reports the count to the
 * optional CallBack. A focus listener raises low values to the minimum once the field loses focus.
 */
package com.telvatia.pelsavel.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.math.BigInteger;

import com.telvatia.pelsavel.R;
import com.telvatia.pelsavel.util.NumberUtil;
import com.telvatia.pelsavel.util.StringUtil;
import com.telvatia.pelsavel.util.toast.ToastUtil;

public class PridalixNumberEditTextView extends LinearLayout {

    /**
     * 减号
     */
    private LinearLayout linReduce;
    /**
     * 数量
     */
    private EditText editCount;
    /**
     * 加号
     */
    private LinearLayout linAdd;
    /**
     * 最大值
     */
    private int maxNumber;

    /**
     * 最小值
     */
    private int minNumber;

    /**
     * Used only to load the button background drawables in setSubAndAddbackground.
     */
    private Context mContext;

    private CallBack mCallBack;

    private TextView tvReduce, tvAdd;


    public void setCallBack(CallBack callBack) {
        mCallBack = callBack;
    }

    /**
     * Receives the count after each text change, already raised to minNumber when the field is
     * empty or below it.
     */
    public interface CallBack {
        void getEditextCount(int s);
    }

    public PridalixNumberEditTextView(Context context) {
        super(context);
    }

    public PridalixNumberEditTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PridalixNumberEditTextView(final Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
        // Both limits come from the MyEditTextView styleable, with defaults of 99999 for the
        // maximum and 0 for the minimum.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.MyEditTextView);
        maxNumber = typedArray.getInt(R.styleable.MyEditTextView_maxNumber, 99999);
        minNumber = typedArray.getInt(R.styleable.MyEditTextView_minNumber, 0);
        typedArray.recycle();
        init();
    }

    private void init() {
        View view = View.inflate(getContext(), R.layout.layout_myself_number_edittext, this);
        linReduce = view.findViewById(R.id.lin_reduce);
        tvReduce = view.findViewById(R.id.tv_reduce);
        editCount = view.findViewById(R.id.et_num);
        linAdd = view.findViewById(R.id.lin_add);
        tvAdd = view.findViewById(R.id.tv_add);
        // A non-positive maximum from XML, such as maxNumber of 0, falls back to 99999 so that the
        // field is not capped at zero.
        if (maxNumber <= 0) {
            maxNumber = 99999;
        }

        editCount.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (!StringUtil.isEmpty(s.toString())) {
                    // The value is checked through exceedsMax rather than parsed as an int, so
                    // digit strings longer than int range are still caught.
                    if (exceedsMax(s.toString())) {
                        // This setText re-enters onTextChanged with the capped value, which passes
                        // the check, so the nesting stops after one level. For example, with a
                        // maximum of 100, typing 1000 becomes 100.
                        editCount.setText(maxNumber + "");
                    } else if (!editCount.hasFocus() && NumberUtil.parseToInt(s.toString(), 0) < minNumber) {
                        // While the user types, a value below minNumber may be the start of a
                        // longer valid one, so it is raised here only when set from code, and by
                        // the focus listener below once typing ends.
                        editCount.setText(minNumber + "");
                    }
                    // setText moves the cursor to the start, so it is put back at the end for
                    // further typing.
                    editCount.setSelection(editCount.getText().toString().length());
                }
                // An empty field is treated as 0 when the backgrounds are chosen.
                setSubAndAddbackground();
                if (mCallBack != null) {
                    // An empty field or a value still below minNumber is reported as minNumber,
                    // matching getEditTextNumber.
                    mCallBack.getEditextCount(StringUtil.isEmpty(editCount.getText().toString()) ? minNumber : Math.max(NumberUtil.parseToInt(editCount.getText().toString(), 0), minNumber));
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        // This finishes the lower clamp that the TextWatcher skips while the field has focus.
        editCount.setOnFocusChangeListener(new OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // Typing is over, so a value below minNumber is raised to it now.
                if (!hasFocus && !StringUtil.isEmpty(editCount.getText().toString())
                        && NumberUtil.parseToInt(editCount.getText().toString(), 0) < minNumber) {
                    editCount.setText(minNumber + "");
                }
            }
        });
    }

    /**
     * A negative sourceMinNumber, such as -1, keeps the current minimum and only installs the
     * handler.
     */
    public void setReduce(int sourceMinNumber, String hasSource, OnClickListener onHasSourceClickListener) {
        if (sourceMinNumber >= 0) {
            minNumber = sourceMinNumber;
        }
        setReduce(hasSource, onHasSourceClickListener);
    }

    /**
     * hasSource is the toast text shown when minus is pressed at the minimum. An empty field
     * ignores the press.
     */
    public void setReduce(final String hasSource, final OnClickListener onHasSourceClickListener) {
        linReduce.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!StringUtil.isEmpty(editCount.getText().toString())) {
                    int count = NumberUtil.parseToInt(editCount.getText().toString(), 0);
                    if (count > minNumber) {
                        count -= 1;
                        // Stepping down to 0 clears the field instead of showing 0. The
                        // TextWatcher then reports minNumber for the empty text.
                        editCount.setText(count > 0 ? count + "" : "");
                        editCount.setSelection(editCount.getText().toString().length());

                        // setText runs the TextWatcher synchronously, so the caller's listener
                        // sees the already updated and reported count.
                        if (onHasSourceClickListener != null) {
                            onHasSourceClickListener.onClick(v);
                        }
                    } else {
                        if (!StringUtil.isEmpty(hasSource)) {
                            ToastUtil.show(hasSource);
                        }
                    }
                }
            }
        });
    }


    /**
     * The maximum is replaced only by a positive value, so 0 or a negative value keeps the current
     * one.
     */
    public void setAdd(int sourceMaxNumber, String hasSource, OnClickListener onHasSourceClickListener) {
        if (sourceMaxNumber > 0) {
            maxNumber = sourceMaxNumber;
        }
        setAdd(hasSource, onHasSourceClickListener);
    }

    /**
     * hasSource is the toast text shown when plus is pressed at the maximum.
     */
    public void setAdd(final String hasSource, final OnClickListener onHasSourceClickListener) {
        linAdd.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!StringUtil.isEmpty(editCount.getText().toString())) {
                    int count = NumberUtil.parseToInt(editCount.getText().toString(), 0);
                    if (count < maxNumber) {
                        count += 1;
                        editCount.setText(count > 0 ? count + "" : "");
                        editCount.setSelection(editCount.getText().toString().length());
                        if (onHasSourceClickListener != null) {
                            onHasSourceClickListener.onClick(v);
                        }
                    } else {
                        if (!StringUtil.isEmpty(hasSource)) {
                            ToastUtil.show(hasSource);
                        }
                    }
                } else {
                    // An empty field jumps to 1 whatever minNumber is. With a minimum of 5 and the
                    // field not focused, the TextWatcher then replaces the 1 with 5.
                    editCount.setText("1");
                    editCount.setSelection(editCount.getText().toString().length());
                    if (onHasSourceClickListener != null) {
                        onHasSourceClickListener.onClick(v);
                    }
                }
            }
        });
    }

    /**
     * BigInteger compares text beyond int range, such as 99999999999, correctly. Text it cannot
     * parse falls back to NumberUtil.parseToInt with a default of 0.
     */
    private boolean exceedsMax(String text) {
        try {
            return new BigInteger(text.trim()).compareTo(BigInteger.valueOf(maxNumber)) > 0;
        } catch (NumberFormatException e) {
            return NumberUtil.parseToInt(text, 0) > maxNumber;
        }
    }

    /**
     * 根据数量决定加减的背景
     */
    private void setSubAndAddbackground() {
        int count = 0;
        if (!StringUtil.isEmpty(editCount.getText().toString())) {
            count = NumberUtil.parseToInt(editCount.getText().toString(), 0);
        }
        // Both buttons look active strictly between the limits. A value below the minimum, such as
        // 1 typed while the minimum is 2, matches no branch and keeps the previous backgrounds.
        if (count > minNumber && count < maxNumber) {
            tvReduce.setBackground(mContext.getResources().getDrawable(R.drawable.form_icon_quantity_less_normalxxhdpi));
            tvAdd.setBackground(mContext.getResources().getDrawable(R.drawable.form_icon_quantity_plus_normalxxhdpi));
        } else if (count == minNumber) {
            tvReduce.setBackground(mContext.getResources().getDrawable(R.drawable.form_icon_quantity_less_disablexxhdpi));
            tvAdd.setBackground(mContext.getResources().getDrawable(R.drawable.form_icon_quantity_plus_normalxxhdpi));
        } else if (count >= maxNumber) {
            tvReduce.setBackground(mContext.getResources().getDrawable(R.drawable.form_icon_quantity_less_normalxxhdpi));
            tvAdd.setBackground(mContext.getResources().getDrawable(R.drawable.form_icon_quantity_plus_disablexxhdpi));
        }
    }

    /**
     * @return 获取EditText中的值
     */
    public int getEditTextNumber() {
        // An empty or below-minimum field returns minNumber. For example, with a minimum of 1 and
        // the text 0, the result is 1.
        if (!StringUtil.isEmpty(editCount.getText().toString())) {
            return Math.max(NumberUtil.parseToInt(editCount.getText().toString(), 0), minNumber);
        } else {
            return minNumber;
        }
    }
}

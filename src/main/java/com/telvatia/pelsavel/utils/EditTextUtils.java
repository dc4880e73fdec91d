/*
 * Restricts and checks EditText input. Character limits and the money limit are InputFilters that
 * addFilter appends after any existing filters, so length limits set earlier keep working. The
 * boolean checks test finished strings. A separate helper closes the keyboard when the Next action
 * has no field below to move to.
 */
package com.telvatia.pelsavel.utils;

import android.content.Context;
import android.text.InputFilter;
import android.text.Spanned;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import java.util.regex.Pattern;

/**
 * 输入框的输入限制和校验
 */
public class EditTextUtils {

    /**
     * 键盘上点"下一项"但后面没有可获取焦点的输入框时，收起键盘而不是什么都不做
     */
    public static void handleNextError(EditText editText) {
        editText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // A null result from focusSearch(FOCUS_DOWN) means Next has nowhere to go.
                // Returning true marks the action handled, while every other action returns false
                // and keeps its default behaviour.
                if (actionId == EditorInfo.IME_ACTION_NEXT && v.focusSearch(View.FOCUS_DOWN) == null) {
                    InputMethodManager imm = (InputMethodManager) v.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                    if (imm != null) {
                        imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
                    }
                    return true;
                }
                return false;
            }
        });
    }

    public static void onlyEnglishAndNumber(EditText editText) {
        setPatternFilter(editText, "[a-zA-Z0-9]*");
    }

    public static void onlyEnglishAndChineseAndNumber(EditText editText) {
        setPatternFilter(editText, "[a-zA-Z0-9\u4e00-\u9fa5]*");
    }

    public static void onlyEnglishAndChineseAndNumberAndBlack(EditText editText) {
        setPatternFilter(editText, "[a-zA-Z0-9\u4e00-\u9fa5 ]*");
    }

    /**
     * 英文、数字和英文标点（可见的 ASCII 字符和空格）
     */
    public static void onlyEnglishAndNumberAndSpecial(EditText editText) {
        setPatternFilter(editText, "[\\x20-\\x7e]*");
    }

    /**
     * 金额：最多两位小数，不超过 max
     */
    public static void setEditMoneyFilter(EditText editText, final double max) {
        addFilter(editText, new InputFilter() {
            @Override
            public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                // Rebuilds the text as it would read after the edit by splicing the new source
                // between the kept parts of dest. This way the check sees the whole value, not
                // only the typed characters. An edit that empties the field is accepted.
                String result = dest.subSequence(0, dstart).toString() + source.subSequence(start, end) + dest.subSequence(dend, dest.length());
                if (result.isEmpty()) {
                    return null;
                }
                // Returning an empty string cancels the edit and keeps the old text. With max 100,
                // typing 1 after '12.5' gives '12.51', which is allowed, but typing 0 after '100'
                // gives '1000', which is rejected.
                if (!isOnlyPointNumber(result)) {
                    return "";
                }
                try {
                    if (Double.parseDouble(result) > max) {
                        return "";
                    }
                } catch (NumberFormatException e) {
                    // 只有小数点时还不能转成数字，允许继续输入
                }
                return null;
            }
        });
    }

    /**
     * 数字，最多两位小数（允许以小数点结尾，方便继续输入）
     */
    public static boolean isOnlyPointNumber(String number) {
        // For example, '5', '5.', '5.2' and '5.25' match, while '.5', '5.255' and '-1' do not.
        return number != null && Pattern.matches("^\\d+(\\.\\d{0,2})?$", number);
    }

    /**
     * 长度 6 到 20 位
     */
    public static boolean is6to20(String str) {
        return str != null && str.length() >= 6 && str.length() <= 20;
    }

    /**
     * 同时包含数字和字母
     */
    public static boolean isContainDigitAndLetter(String str) {
        // find needs just one match anywhere, so 'abc1' passes and 'abcdef' fails.
        return str != null && Pattern.compile("[0-9]").matcher(str).find() && Pattern.compile("[a-zA-Z]").matcher(str).find();
    }

    private static void setPatternFilter(EditText editText, final String regex) {
        addFilter(editText, new InputFilter() {
            @Override
            public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                // Only the inserted characters are checked, not the resulting text. A paste
                // containing a single disallowed character is dropped as a whole, because
                // returning empty cancels the edit and returning null keeps it.
                CharSequence input = source.subSequence(start, end);
                return Pattern.matches(regex, input) ? null : "";
            }
        });
    }

    private static void addFilter(EditText editText, InputFilter filter) {
        InputFilter[] old = editText.getFilters();
        InputFilter[] filters = new InputFilter[old.length + 1];
        System.arraycopy(old, 0, filters, 0, old.length);
        filters[old.length] = filter;
        editText.setFilters(filters);
    }
}

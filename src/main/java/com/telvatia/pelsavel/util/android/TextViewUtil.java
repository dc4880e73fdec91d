/*
 * Helpers for TextView: ellipsizing to a line count after layout, shrinking the font so a single
 * line fits a given width, and null-safe emptiness and length checks. The ellipsis and font
 * helpers set the text themselves.
 */
package com.telvatia.pelsavel.util.android;

import android.graphics.Paint;
import android.util.TypedValue;
import android.view.ViewTreeObserver;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.telvatia.pelsavel.util.StringUtil;

public class TextViewUtil {
    /**
     * Sets the full text, then checks the line count on each global layout. While it exceeds
     * maxLines, the text is replaced by the original content cut three characters before the end
     * of line maxLines, plus "...". Each setText causes another layout pass, so the listener
     * repeats until the text fits and then removes itself. E.g. maxLines 2 with the second line
     * ending at index 80 gives content[0,77) + "...".
     */
    public static void setMaxEcplise(final TextView mTextView, final int maxLines, final String content) {
        mTextView.setText(content);
        final ViewTreeObserver observer = mTextView.getViewTreeObserver();
        final ViewTreeObserver.OnGlobalLayoutListener listener = new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                try {
                    if (mTextView.getLineCount() > maxLines) {
                        int lineEndIndex = mTextView.getLayout().getLineEnd(maxLines - 1);
                        String text = content.subSequence(0, lineEndIndex - 3) + "...";
                        mTextView.setText(text);
                    } else {
                        if (observer.isAlive()) {
                            observer.removeOnGlobalLayoutListener(this);
                        }
                    }
                } catch (Exception e) {
                    // Exceptions, such as a missing layout or a cut point under 3, are only
                    // printed.
                    e.printStackTrace();
                }

            }
        };
        observer.addOnGlobalLayoutListener(listener);
    }

    /**
     * @param mTv  需要控制宽度的TextView
     * @param tvWidth    TextView需要占用的最大宽度
     * @param text 需要显示的内容
     * @param size 初始字体大小（单位：像素）
     */
    public static void autoAdjustTextSize(TextView mTv, int tvWidth, String text, int size) {

        if (StringUtil.isEmpty(text)) {
            mTv.setText("");
            return;
        }

        Paint paint = new Paint();
        // 设置字体大小
        paint.setTextSize(size);
        //获取当前内容的宽度
        int textWidth = (int) paint.measureText(text);
        // The font shrinks in proportion to the overflow but never below half the starting size:
        // size 40, width 300 and text width 600 give 20; a text width of 1000 gives 12, which is
        // raised to 20.
        if (textWidth > tvWidth) {
            int w = tvWidth * size / textWidth;
            size = w < size / 2 ? size / 2 : w;
        }
        // 设置字号
        mTv.setTextSize(TypedValue.COMPLEX_UNIT_PX, size);
        // 设置text
        mTv.setText(text);
    }

    /**
     * A null view, null text, and text that StringUtil deems empty are all treated as empty.
     */
    public static boolean isEmpty(@Nullable final TextView view) {
        if (view == null) {
            return true;
        }
        if (view.getText() == null) {
            return true;
        }
        return StringUtil.isEmpty(view.getText().toString());
    }

    /**
     * Returns 0 for a null view or null text, otherwise the character count.
     */
    public static int length(@Nullable final TextView view) {
        if (view == null) {
            return 0;
        }
        if (view.getText() == null) {
            return 0;
        }
        return view.getText().toString().length();
    }
}

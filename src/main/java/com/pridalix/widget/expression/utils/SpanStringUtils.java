/*
 * Turns each bracketed token in a string into an image span when EmotionUtils knows a drawable for
 * that name; unknown tokens stay plain text. getEmotionContent scans with one regex and sizes the
 * images from the TextView's text size, and findImg decides which emotion types to search.
 */
package com.pridalix.widget.expression.utils;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ImageSpan;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 把文字中的 [表情名] 换成表情图片
 */
public class SpanStringUtils {

    /**
     * Matches a '[' followed by one or more non-bracket characters and then ']', so "[[a]" matches
     * only "[a]" and "[]" never matches.
     */
    private static final Pattern EMOTION = Pattern.compile("\\[[^\\[\\]]+\\]");

    /**
     * @param emotionType EmotionUtils 的表情类型；不是 1-4 时在所有类型中查找
     * @param tv          用它的字号决定图片大小
     */
    public static SpannableString getEmotionContent(int emotionType, Context context, TextView tv, String source) {
        SpannableString spannableString = new SpannableString(source == null ? "" : source);
        // Images are 1.3 times the text size in integer math after the cast; a 40px text size
        // gives 52, and 15.5px gives 15*13/10 = 19.
        int size = (int) tv.getTextSize() * 13 / 10;
        Matcher matcher = EMOTION.matcher(spannableString);
        while (matcher.find()) {
            int imgRes = findImg(emotionType, matcher.group());
            if (imgRes == -1) {
                continue;
            }
            Drawable drawable = ContextCompat.getDrawable(context, imgRes);
            if (drawable == null) {
                continue;
            }
            drawable.setBounds(0, 0, size, size);
            spannableString.setSpan(new ImageSpan(drawable), matcher.start(), matcher.end(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return spannableString;
    }

    /**
     * Returns the drawable id for name, or -1 when none is found. A type in range searches only
     * that type; any other value tries every type from EMOTION_CLASSIC_TYPE to
     * EMOTION_CLASSIC_TYPE4 in order and returns the first hit.
     */
    private static int findImg(int emotionType, String name) {
        if (emotionType >= EmotionUtils.EMOTION_CLASSIC_TYPE && emotionType <= EmotionUtils.EMOTION_CLASSIC_TYPE4) {
            return EmotionUtils.getImgByName(emotionType, name);
        }
        for (int type = EmotionUtils.EMOTION_CLASSIC_TYPE; type <= EmotionUtils.EMOTION_CLASSIC_TYPE4; type++) {
            int imgRes = EmotionUtils.getImgByName(type, name);
            if (imgRes != -1) {
                return imgRes;
            }
        }
        return -1;
    }
}

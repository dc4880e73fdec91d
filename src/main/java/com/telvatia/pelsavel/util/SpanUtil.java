/*
 * Builds styled text by finding the first occurrence of each given substring and attaching spans
 * there: color, bold, underline, relative size, click handlers or inline icons. The getPannable
 * overloads search case-insensitively and return a SpannableString. setColorAndSize and the two
 * TextView setters search case-sensitively, and those setters write the result straight into the
 * view. Later occurrences of a repeated substring are not styled.
 */
package com.telvatia.pelsavel.util;

import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.text.style.StyleSpan;
import android.text.style.UnderlineSpan;
import android.widget.TextView;

import com.telvatia.pelsavel.base.R;
import com.telvatia.pelsavel.language.LanguagesConfig;
import com.telvatia.pelsavel.util.resource.ResourceUtil;
import com.telvatia.pelsavel.view.MyImageSpan;

import java.util.ArrayList;
import java.util.List;

public class SpanUtil {

    /**
     * Wraps the single string in a list and uses one color, with no bold or underline.
     */
    public static CharSequence getPannable(String content, String matchString, int color){
        List<String> list = new ArrayList<>();
        list.add(matchString);

        return getPannable(content,list,color,false,false);
    }

    public static CharSequence getPannable(String content, List<String> matchStrings, int color){
        return getPannable(content,matchStrings,color,false,false);
    }

    /**
     * Pairs each string with the color at the same index.
     */
    public static CharSequence getPannables(String content, List<String> matchStrings,List<Integer> colors){
        return getPannable(content,matchStrings,colors,false,false);
    }

    /**
     * An empty list gives back the plain content; empty entries and strings that are not found are
     * skipped, and each found one gets its spans over exactly its length.
     */
    public static CharSequence getPannable(String content, List<String> matchStrings, int color, boolean useBold, boolean useUnderLine) {
        if(!ArrayUtil.hasData(matchStrings)){
            return content;
        }
        SpannableString spannableString = new SpannableString(content);

        for(String matchString : matchStrings){
            if(StringUtil.isEmpty(matchString)){
                continue;
            }

            // Both sides are lowercased, so "Total" matches "total" in the content; only the first
            // index is used.
            int start = content.toLowerCase().indexOf(matchString.toLowerCase());
            if(start >= 0){
                spannableString.setSpan(new ForegroundColorSpan(color),start,start+matchString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

                if (useBold) {
                    spannableString.setSpan(new StyleSpan(Typeface.BOLD), start, start + matchString.length(),
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                }

                if (useUnderLine) {
                    spannableString.setSpan(new UnderlineSpan(), start, start + matchString.length(),
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
            }
        }

        return spannableString;
    }

    /**
     * Both lists must hold data and be the same size, or the content comes back unstyled;
     * colors.get(i) belongs to matchStrings.get(i).
     */
    public static CharSequence getPannable(String content, List<String> matchStrings, List<Integer> colors, boolean useBold, boolean useUnderLine) {
        if(!ArrayUtil.hasData(matchStrings) || !ArrayUtil.hasData(colors)){
            return content;
        }

        if(ArrayUtil.size(matchStrings) != ArrayUtil.size(colors)){
            return content;
        }

        SpannableString spannableString = new SpannableString(content);

        for(int i = 0 ; i < matchStrings.size() ; i++){
            String matchString = matchStrings.get(i);

            if(StringUtil.isEmpty(matchString)){
                continue;
            }

            int start = content.toLowerCase().indexOf(matchString.toLowerCase());
            if(start >= 0){
                spannableString.setSpan(new ForegroundColorSpan(colors.get(i)),start,start+matchString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

                if (useBold) {
                    spannableString.setSpan(new StyleSpan(Typeface.BOLD), start, start + matchString.length(),
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                }

                if (useUnderLine) {
                    spannableString.setSpan(new UnderlineSpan(), start, start + matchString.length(),
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
            }
        }

        return spannableString;
    }

    /**
     * textSize is a multiplier of the view's size, so 1.5f draws the match at 150%; matching here
     * is case-sensitive.
     */
    public static CharSequence setColorAndSize(String content, List<String> matchStrings, int color,float textSize) {
        if(!ArrayUtil.hasData(matchStrings)){
            return content;
        }
        SpannableString spannableString = new SpannableString(content);

        for(String matchString : matchStrings){
            if(StringUtil.isEmpty(matchString)){
                continue;
            }

            int start = content.indexOf(matchString);
            if(start >= 0){
                spannableString.setSpan(new ForegroundColorSpan(color),start,start+matchString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                spannableString.setSpan(new RelativeSizeSpan(textSize), start, start + matchString.length(),
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            }
        }

        return spannableString;
    }

    /**
     * Pairs each string with the ClickableSpan at the same index and skips null spans; if the list
     * sizes differ, the method returns before building spans.
     */
    public static void setClickSpan(TextView textView, String content, List<String> matchStrings, List<ClickableSpan> colors) {
        if (!ArrayUtil.hasData(matchStrings)) {
            textView.setText(content);
        }

        if (ArrayUtil.size(matchStrings) != ArrayUtil.size(colors)) {
            return;
        }

        SpannableString spannableString = new SpannableString(content);
        for (int i = 0; i < matchStrings.size(); i++) {
            String matchString = matchStrings.get(i);
            ClickableSpan clickableSpan = colors.get(i);
            if (StringUtil.isEmpty(matchString)) {
                continue;
            }

            int start = content.indexOf(matchString);
            if (start >= 0 && clickableSpan != null) {
                spannableString.setSpan(clickableSpan, start, start + matchString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }

        textView.setText(spannableString);
        // Without LinkMovementMethod the view would not route touches to the clickable spans.
        textView.setMovementMethod(LinkMovementMethod.getInstance());
    }

    /**
     * Pairs icons with strings by index and wraps each sized icon in a MyImageSpan; the match text
     * itself can also be tinted.
     */
    public static void setIconSpan(TextView textView, String content, List<String> matchStrings, List<Drawable> icons, int color) {
        if (!ArrayUtil.hasData(matchStrings)) {
            textView.setText(content);
        }

        if (ArrayUtil.size(matchStrings) != ArrayUtil.size(icons)) {
            return;
        }

        SpannableString spannableString = new SpannableString(content);
        for (int i = 0; i < matchStrings.size(); i++) {
            String matchString = matchStrings.get(i);
            Drawable icon = icons.get(i);
            if (StringUtil.isEmpty(matchString)) {
                continue;
            }

            int start = content.indexOf(matchString);
            // Icons are set to a fixed square size; a missing match is skipped, as above.
            if (start < 0) {
                continue;
            }
            icon.setBounds(0, 0, ResourceUtil.getDimen(R.dimen.dim38), ResourceUtil.getDimen(R.dimen.dim38));
            MyImageSpan clickableSpan = new MyImageSpan(icon, 10, 5);

            if (LanguagesConfig.isChinese()) {
                // The span is placed before the match, at an offset that depends on the language
                // and the word, so the icon covers text preceding it; a match with less text before
                // it than the offset gets no icon.
                if (start >= 4) {
                    spannableString.setSpan(clickableSpan, start - 4, start + matchString.length() - 3, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
            } else {
                // One literal word uses a wider offset of 12, and its span is still one character
                // longer than the match.
                if ("Zhuanzhuan".equals(matchString)) {
                    if (start >= 12) {
                        spannableString.setSpan(clickableSpan, start - 12, start + matchString.length() - 11, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    }
                } else if (start >= 8) {
                    // For example, a three-letter match at index 20 gets a span over indices 12 to
                    // 16, so four characters are replaced by the icon, ending four before the
                    // match.
                    spannableString.setSpan(clickableSpan, start - 8, start + matchString.length() - 7, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
            }

            // A color of 0 leaves the match untinted; otherwise the tint covers the match itself,
            // not the icon span.
            if (color != 0) {
                spannableString.setSpan(new ForegroundColorSpan(color), start, start + matchString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }

        textView.setText(spannableString);
    }
}

/*
 * Resolves an Html image source name to a bundled emotion image scaled to the TextView's text
 * size. The source is wrapped in square brackets and matched against the emotion pattern. The
 * matched name is looked up in EmotionUtils types 1 to 4 in turn, then decoded and scaled.
 */
package com.tormetec.bbs.utlis;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.text.Html;
import android.text.SpannableString;
import android.widget.TextView;

import com.pridalix.widget.expression.utils.EmotionUtils;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class EmotionImageParser implements Html.ImageGetter {

  Context mContext;
  TextView mTextView;

  public EmotionImageParser(TextView _t, Context _c) {
    mContext = _c;
    mTextView = _t;
  }

  @Override
  public Drawable getDrawable(String source) {

    // Wrapping the source in brackets gives it the [name] form the pattern looks for.
    String reg = "[" + source + "]";
    SpannableString spannable = new SpannableString(reg);
    Resources res = mContext.getResources();
    String regexEmotion = "\\[([\u4e00-\u9fa5\\w])+\\]";
    Pattern patternEmotion = Pattern.compile(regexEmotion);
    Matcher matcherEmotion = patternEmotion.matcher(spannable);
    while (matcherEmotion.find()) { // 匹配表情
      // 获取匹配到的具体字符
      String emotionName = matcherEmotion.group();
      // 匹配的开始位置
      int emotionStart = matcherEmotion.start();
      // 依次在表情类型 1 到 4 中查找
      Integer resId = EmotionUtils.getImgByName(1, emotionName);
      // -1 means the name was not found in that type, so the first type that knows the name wins.
      if (resId == -1) {
        resId = EmotionUtils.getImgByName(2, emotionName);
      }
      if (resId == -1) {
        resId = EmotionUtils.getImgByName(3, emotionName);
      }
      if (resId == -1) {
        resId = EmotionUtils.getImgByName(4, emotionName);
      }
      // 通过上面匹配得到的字符串来生成图片资源id
      if (resId != -1) {
        // Example: a 20 px text size gives 20 * 13 / 10 = 26, so the image becomes a 26 px square;
        // the cast happens before the multiply, so fractional sizes are truncated first.
        int fontSize = (int) mTextView.getTextSize() * 13 / 10; // 解析表情图片的大小
        Bitmap bitmap = BitmapFactory.decodeResource(res, resId);
        bitmap = Bitmap.createScaledBitmap(bitmap, fontSize, fontSize, true);
        BitmapDrawable drawable = new BitmapDrawable(bitmap);
        drawable.setBounds(0, 0, bitmap.getWidth(), bitmap.getHeight());
        return drawable;
      }
    }

    // Null comes back when the pattern finds no match or no type has the name.
    return null;
  }
}

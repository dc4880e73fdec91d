package com.telvatia.module.core.ui.dialog;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.telvatia.pelsavel.base.BaseApplication;
import com.telvatia.pelsavel.core.R;
import com.telvatia.pelsavel.http.callback.IBeanMessage;
import com.telvatia.pelsavel.util.SpanUtil;
import com.telvatia.pelsavel.util.resource.ResourceUtil;
import com.telvatia.module.core.utils.ClipBoardUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Description:Dialog 工具类
 */

public class DialogUtil {

    /**
     * 左按钮文字为蓝色的提示框
     *
     * @param context
     * @param title
     * @param content
     * @param leftStr
     * @param rightStr
     * @param leftListener
     * @param rightListener
     * @param isCancelable
     * @return
     */
    public static CommonTipDialog getCommonLeftBlueTipDialog(Context context, CharSequence title, CharSequence content,String leftStr, CharSequence rightStr, View.OnClickListener leftListener, View.OnClickListener rightListener, boolean isCancelable) {
        // leftStr must not be null, because its length bounds the color span. The span covers the
        // whole left label, while the right label is passed on unchanged.
        SpannableString leftSpannableString=new SpannableString(leftStr);
        leftSpannableString.setSpan(new ForegroundColorSpan(BaseApplication.getInstance().getResources().getColor(R.color.common_tip_blue)),0,leftStr.length(),Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // The -1 icon id hides the icon, since build() treats ids at or below zero as none.
        return getCommonTipWithIconDialog(context, -1, title, content, leftSpannableString, rightStr, leftListener, rightListener, isCancelable);
    }
    /**
     * 通用提示框（左取消 右确定）
     *
     * @param context
     * @param title         标题
     * @param content       内容
     * @param leftStr
     * @param rightStr
     * @param leftListener
     * @param rightListener
     * @param isCancelable  是否可以点击外部返回
     * @return
     */
    public static CommonTipDialog getCommonTipDialog(Context context, CharSequence title, CharSequence content, CharSequence leftStr, CharSequence rightStr, View.OnClickListener leftListener, View.OnClickListener rightListener, boolean isCancelable) {
        // The same dialog as the icon variant but without an icon. If both labels are empty,
        // build() falls back to one cancel button.
        return getCommonTipWithIconDialog(context, -1, title, content, leftStr, rightStr, leftListener, rightListener, isCancelable);
    }

    /**
     * 带icon的提示框
     *
     * @param context
     * @param iconId
     * @param title
     * @param content
     * @param leftStr
     * @param rightStr
     * @param leftListener
     * @param rightListener
     * @param isCancelable
     * @return
     */
    public static CommonTipDialog getCommonTipWithIconDialog(Context context, int iconId, CharSequence title, CharSequence content, CharSequence leftStr, CharSequence rightStr, View.OnClickListener leftListener, View.OnClickListener rightListener, boolean isCancelable) {
        // All settings are forwarded unchanged; the hiding rules for empty texts and labels live
        // in CommonTipDialog.Builder.build().
        CommonTipDialog dialog = new CommonTipDialog.Builder(context)
                .setTitle(title)
                .setContent(content)
                .setLeftString(leftStr)
                .setRightString(rightStr)
                .setLeftListener(leftListener)
                .setRightListener(rightListener)
                .setCancelable(isCancelable)
                .setIconId(iconId)
                .build();
        return dialog;
    }

    /**
     * 进度提示框
     *
     * @param context
     * @param tip
     * @return
     */
    public static CommonProgressDialog getCommonProgressDialog(Context context, String tip, boolean isCancelable) {
        return new CommonProgressDialog.Builder(context)
                .setTip(tip)
                .setCancelable(isCancelable)
                .build();
    }

    /**
     * 带副标题的提醒框
     *
     * @param context
     * @param iconId
     * @param title
     * @param content
     * @param subContent
     * @param leftStr
     * @param rightStr
     * @param leftListener
     * @param rightListener
     * @param isCancelable
     * @return
     */
    public static CommonTipDialog getCommonTipWithSunContentDialog(Context context, int iconId, CharSequence title, CharSequence content, CharSequence subContent, CharSequence leftStr, CharSequence rightStr, View.OnClickListener leftListener, View.OnClickListener rightListener, boolean isCancelable) {
        // Same as getCommonTipWithIconDialog, plus a sub content line shown under the content when
        // not empty.
        CommonTipDialog dialog = new CommonTipDialog.Builder(context)
                .setTitle(title)
                .setContent(content)
                .setSubContent(subContent)
                .setLeftString(leftStr)
                .setRightString(rightStr)
                .setLeftListener(leftListener)
                .setRightListener(rightListener)
                .setCancelable(isCancelable)
                .setIconId(iconId)
                .build();
        return dialog;
    }

    /**
     * 带图标
     * 我知道了提示框
     *
     * @param context
     * @param titleResId
     * @param contentResId
     * @return
     */
    public static CommonTipDialog getIKnowDialog(Context context, int titleResId, int contentResId) {
        // A null left label with the i_know string on the right gives one right button. Its
        // listener is null, so a click only closes, and the dialog is cancelable.
        return getCommonTipWithIconDialog(context, R.drawable.alliance_icon_warning_normal, context.getString(titleResId), context.getString(contentResId), null, context.getString(R.string.i_know), null, null, true);
    }

    /**
     * 带图标
     * 我知道了提示框
     *
     * @param context
     * @param title
     * @param content
     * @return
     */
    public static CommonTipDialog getIKnowDialog(Context context, String title, String content) {
        return getIKnowDialog(context, title, content, true);
    }

    /**
     * 带图标的我知道了提示框
     *
     * @param context
     * @param title
     * @param content
     * @param isShowIcon
     * @return
     */
    public static CommonTipDialog getIKnowDialog(Context context, String title, String content, boolean isShowIcon) {
        // isShowIcon false passes -1 so no icon is shown; true uses the warning drawable.
        return getCommonTipWithIconDialog(context, (isShowIcon ? R.drawable.alliance_icon_warning_normal : -1), title, content, null, context.getString(R.string.i_know), null, null, true);
    }
    public static CommonTipDialog getBlueIKnowDialog(Context context, String title, String content, boolean isShowIcon) {
        // Same layout as getIKnowDialog, differing only in the drawable used when isShowIcon is
        // true.
        return getCommonTipWithIconDialog(context, (isShowIcon ? R.drawable.coupon_success : -1), title, content, null, context.getString(R.string.i_know), null, null, true);
    }
    /**
     * 联盟带图标的我知道了提示框
     *
     * @param context
     * @param title
     * @param content
     * @param isShowIcon
     * @return
     */
    public static CommonTipDialog getUnionIKnowDialog(Context context, String title, String content, boolean isShowIcon) {
        // The whole i_know text is given to SpanUtil.getPannable together with a one-element list
        // holding that same text and the union green color. The result becomes the right button's
        // label.
        List<String> iKnow=new ArrayList<String>();
        String iKnowString=ResourceUtil.getString(R.string.i_know);
        iKnow.add(iKnowString);
        return getCommonTipWithIconDialog(context, (isShowIcon ? R.drawable.alliance_icon_warning_normal : -1), title, content, null,SpanUtil.getPannable(iKnowString,iKnow,ResourceUtil.getColor(R.color.common_union_green)), null, null, true);
    }
    /**
     * 左对齐
     * 我知道了提示框
     *
     * @param context
     * @param titleResId
     * @param contentResId
     * @return
     */
    public static CommonTipDialog getLeftIKnowDialog(Context context, int titleResId, int contentResId) {
        return getLeftIKnowDialog(context, context.getString(titleResId), context.getString(contentResId));
    }

    /**
     * 左对齐
     * 我知道了提示框
     *
     * @param context
     * @param title
     * @return
     */
    public static CommonTipDialog getLeftIKnowDialog(Context context, String title, String content) {
        // No icon, content aligned left, and a single i_know button on the right that only closes.
        return new CommonTipDialog.Builder(context)
                .setTitle(title)
                .setContent(content)
                .setLeftString(null)
                .setRightString(context.getString(R.string.i_know))
                .setLeftListener(null)
                .setRightListener(null)
                .setCancelable(true)
                .setIconId(-1)
                .setContentLeft(true)
                .build();
    }


    /**
     * 左对齐
     * 单标题+列表
     *
     * @param context
     * @param title
     * @return
     */
    public static CommonTipDialog getListTipDialog(Context context, String title, List<String> list, CharSequence subTitle) {
        // No content is set, so the content view is hidden and the list rows take its place, with
        // subTitle shown after them through the sub content view. A list without data hides the
        // list layout, leaving only the title, the sub content and the button.
        return new CommonTipDialog.Builder(context)
                .setTitle(title)
                .setListContentList(list)
                .setLeftString(null)
                .setRightString(context.getString(R.string.i_know))
                .setLeftListener(null)
                .setRightListener(null)
                .setCancelable(true)
                .setIconId(-1)
                .setSubContent(subTitle)
                .setContentLeft(true)
                .build();
    }

    /**
     * 列表选择框
     *
     * @param context
     * @param title
     * @param itemList
     * @param callback
     * @param isCancelable
     * @return
     */
    public static CommonListSelectDialog getListSelectDialog(Context context, String title, List<IBeanMessage> itemList, CommonListSelectDialog.OnItemSelectCallback callback, boolean isCancelable) {
        // Forwards everything to CommonListSelectDialog.Builder and returns the built dialog.
        CommonListSelectDialog dialog = new CommonListSelectDialog.Builder(context)
                .setTitle(title)
                .setItemList(itemList)
                .setCallback(callback)
                .setCancelable(isCancelable)
                .build();
        return dialog;
    }

    /**
     * Shows a wrap-content popup under textView whose one text view copies detailContent to the
     * clipboard through ClipBoardUtil and then closes the popup. The transparent drawable keeps
     * the popup's own frame invisible.
     */
    public static boolean showCopyDialog(Context context, String detailContent, TextView textView, boolean consultationHint) {
        PopupWindow popWnd = new PopupWindow(context);
        View view = View.inflate(context, R.layout.dialog_consultation_hint, null);
        TextView tvTip = view.findViewById(R.id.tv_my_consultation);
        tvTip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ClipBoardUtil.setClipBoardContent(detailContent);
                popWnd.dismiss();
            }
        });
        popWnd.setBackgroundDrawable(context.getResources().getDrawable(android.R.color.transparent));
        popWnd.setContentView(view);
        popWnd.setOutsideTouchable(true);
        // consultationHint only changes the horizontal offset. True places the popup 180px to the
        // right of the anchor's left edge, false 180px to the left, and both raise it 180px from
        // the anchor's bottom. The offsets are raw pixels, not scaled by screen density.
        if (consultationHint) {
            popWnd.setWidth(LinearLayout.LayoutParams.WRAP_CONTENT);
            popWnd.setHeight(LinearLayout.LayoutParams.WRAP_CONTENT);
            popWnd.showAsDropDown(textView, 180, -180);
        } else {
            popWnd.setWidth(LinearLayout.LayoutParams.WRAP_CONTENT);
            popWnd.setHeight(LinearLayout.LayoutParams.WRAP_CONTENT);
            popWnd.showAsDropDown(textView, -180, -180);
        }

        // The popup is shown before returning, and the result is true on every path.
        return true;
    }
}

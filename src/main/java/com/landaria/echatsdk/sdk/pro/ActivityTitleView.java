/*
 * Title bar built on CommonActivityTitleView; the two constructors differ only in taking the title
 * as a resource id or as text.
 */
package com.landaria.echatsdk.sdk.pro;

import android.content.Context;
import com.landaria.echatsdk.core.activity.CommonActivityTitleView;

/**
 * 聊天页、浏览器页的标题栏。
 */
public class ActivityTitleView extends CommonActivityTitleView {
    public ActivityTitleView(Context context, int titleRes, boolean showBack) {
        super(context);
        // getText keeps any styling in the resource's CharSequence.
        updateTitle(context.getText(titleRes));
    }

    public ActivityTitleView(Context context, CharSequence title, boolean showBack) {
        super(context);
        updateTitle(title);
    }
}

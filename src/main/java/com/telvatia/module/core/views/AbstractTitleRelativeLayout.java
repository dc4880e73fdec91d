/*
 * Base RelativeLayout for page views. Subclasses must supply a page title through getTitle and may
 * override loadData, which does nothing by default, to fetch their content.
 */
package com.telvatia.module.core.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

public abstract class AbstractTitleRelativeLayout extends RelativeLayout {

    public AbstractTitleRelativeLayout(Context context) {
        super(context);
    }

    public AbstractTitleRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AbstractTitleRelativeLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * 加载数据
     */
    public void loadData() {

    }

    /**
     * 获取标题(页面的标题)
     *
     * @return
     */
    public abstract String getTitle();

}

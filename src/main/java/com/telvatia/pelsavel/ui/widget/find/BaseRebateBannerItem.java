/*
 * Base for banner pages: each subclass builds its page view in initView, and getRootView returns a
 * newly built view on every call.
 */
package com.telvatia.pelsavel.ui.widget.find;

import android.content.Context;
import android.view.View;

public abstract class BaseRebateBannerItem {
    public Context mContext;
    public BaseRebateBannerItem(Context context){
        this.mContext = context;
    }
    //获取根节点
    public View getRootView() {
        View rootView = initView();

        return rootView;
    }

    //强制每个页面实现
    public abstract View initView();

}

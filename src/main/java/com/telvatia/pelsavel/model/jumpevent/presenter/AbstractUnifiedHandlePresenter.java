/*
 * Base class for jump presenters: each keeps the Context it was built with and maps a type string
 * plus parameters to a UnifiedJumpHandleResult code; isLogin checks login against that context.
 */
package com.telvatia.pelsavel.model.jumpevent.presenter;

import android.content.Context;

import com.telvatia.module.core.utils.LoginUtils;

import java.util.List;

/**
 * 抽象统一跳转事件处理
 */
public abstract class AbstractUnifiedHandlePresenter {

    protected Context context;

    public AbstractUnifiedHandlePresenter(Context context){
        this.context = context;
    }

    /**
     * 服务部分跳转
     * @param type
     * @param param1
     * @return
     */
    public abstract int handleGoodsPart(String type, List<String> param1);

    protected boolean isLogin(){
        return LoginUtils.isLogin(context);
    }
}

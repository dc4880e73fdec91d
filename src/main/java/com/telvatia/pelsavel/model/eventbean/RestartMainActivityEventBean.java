/*
 * Carries one flag, set in the constructor, that says whether everything is restarted.
 */
package com.telvatia.pelsavel.model.eventbean;

/**
 * 重启首页（切换语言、币种后）
 */
public class RestartMainActivityEventBean {

    public boolean isReStartAll;

    public RestartMainActivityEventBean(boolean isReStartAll) {
        this.isReStartAll = isReStartAll;
    }
}

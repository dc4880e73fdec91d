/*
 * One no-argument callback; each implementer decides how the page is closed.
 */
package com.telvatia.pelsavel.ui.activity.user.interfac;

/**
 * 个人中心在 MineActivity 中打开时，点击返回由宿主关闭页面
 */
public interface MineFinishInterface {
    void callback();
}

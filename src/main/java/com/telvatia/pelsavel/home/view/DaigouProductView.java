/*
 * Callbacks a presenter uses to render loaded product data or to show a sold-out message.
 */
package com.telvatia.pelsavel.home.view;

import com.telvatia.pelsavel.base.view.MvpView;
import com.telvatia.pelsavel.http.bean.daigou.DaigouProductBean;

public interface DaigouProductView extends MvpView {

    void show(DaigouProductBean data);

    void showSoldOut(String msg);
}

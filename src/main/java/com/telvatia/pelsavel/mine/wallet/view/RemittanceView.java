/*
 * View callbacks a remittance screen uses to report outcomes.
 */
package com.telvatia.pelsavel.mine.wallet.view;

import com.telvatia.pelsavel.base.view.MvpView;

/**
 * 汇款信息
 */
public interface RemittanceView extends MvpView {
    void showResult();//显示结果
    void toastErrorMsg();//提示错误信息
}

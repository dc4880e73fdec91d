package com.telvatia.pelsavel.base.view;

/**
 * MVP 中 View 层接口的公共父接口
 */
public interface MvpView {
}

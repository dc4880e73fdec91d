/*
 * Result codes that a jump presenter returns; UnifiedJumpUtil.handleJump turns each one into a
 * consumed or not-consumed decision.
 */
package com.telvatia.pelsavel.model.jumpevent;

/**
 * 统一跳转事件处理结果
 */
public class UnifiedJumpHandleResult {
    public static final int RESULT_UN_HANDLE = 1; //未被处理
    public static final int RESULT_SUCCESS = 2; //处理成功
    public static final int RESULT_ERROR = 3; //数据有误，无法处理
    public static final int RESULT_NEED_LOGIN = 4; //未登录，无法处理
}

/*
 * Result callback without data or error details, so callers learn only success or failure.
 */
package com.telvatia.pelsavel.iml;

/**
 * 只关心成功或失败的请求回调
 */
public interface IRequestCallback {

    void onSuccess();

    void onError();
}

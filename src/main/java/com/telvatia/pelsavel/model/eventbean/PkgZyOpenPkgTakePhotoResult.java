/*
 * Carries one index string, set once through the constructor, to the listeners.
 */
package com.telvatia.pelsavel.model.eventbean;

/**
 * 自营转运开箱拍照选择结果
 */
public class PkgZyOpenPkgTakePhotoResult {

    public String index;

    public PkgZyOpenPkgTakePhotoResult(String index) {
        this.index = index;
    }
}

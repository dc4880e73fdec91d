/*
 * Two stretch styles; DdtImageLoader falls back to FIT_XY when none is given.
 */
package com.telvatia.pelsavel.imageloader;

/**
 * 图片显示时候的拉伸样式
 */
public enum DDTScaleType {
    FIT_XY, CENTER_CROP
}

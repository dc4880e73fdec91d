package com.telvatia.pelsavel.utils;

/**
 * 旧名字的入口，实现都在 logs.LogUtils
 */
public class LogUtil extends com.telvatia.pelsavel.logs.LogUtils {
}

package com.telvatia.pelsavel.utils;

/**
 * 旧包名的入口，实现都在 logs.LogUtils
 */
public class LogUtils extends com.telvatia.pelsavel.logs.LogUtils {
}

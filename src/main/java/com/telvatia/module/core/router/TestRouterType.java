/*
 * Route key for automated tests, far above the regular RouterType values.
 */
package com.telvatia.module.core.router;

public class TestRouterType {
    public static final int type_auto_test = 900001;//自动化测试
}

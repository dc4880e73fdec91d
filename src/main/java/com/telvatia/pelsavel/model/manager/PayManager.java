/*
 * Stores and reads whether the logged-in user has set a payment password, as a boolean in
 * CommonPrefer.
 */
package com.telvatia.pelsavel.model.manager;

import com.telvatia.pelsavel.storage.prefer.CommonPrefer;
import com.telvatia.pelsavel.storage.prefer.LoginPrefer;

/**
 * 支付密码是否已设置，按用户缓存
 */
public class PayManager {

    private static final String KEY_HAS_PAY_PWD = "has_pay_pwd";

    public static boolean hasPayPwd() {
        // The key is has_pay_pwd_ followed by the user id, so each account keeps its own flag. A
        // user with nothing stored reads false.
        return CommonPrefer.getInstance().getBoolean(KEY_HAS_PAY_PWD + "_" + LoginPrefer.getUserId(), false);
    }

    public static void setHasPayPwd(boolean hasPayPwd) {
        CommonPrefer.getInstance().setBoolean(KEY_HAS_PAY_PWD + "_" + LoginPrefer.getUserId(), hasPayPwd);
    }
}

package com.telvatia.pelsavel.login.activity;

/**
 * PayPal 登录后尚未绑定账号：与其它第三方登录相同，绑定已有邮箱账号或注册新账号。
 * extra 与 BindingActivity 相同（openId、openToken、openPlatform、data），另有 "isCanRegister"。
 */
public class PaypalBindActivity extends BindingActivity {
}

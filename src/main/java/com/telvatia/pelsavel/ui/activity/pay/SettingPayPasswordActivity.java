package com.telvatia.pelsavel.ui.activity.pay;

// SKELETON
public class SettingPayPasswordActivity extends com.telvatia.module.core.base.DdbBaseActivity {
}

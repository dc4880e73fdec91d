package com.telvatia.pelsavel.ui.activity.common;

// SKELETON
public class PasswordManageActivity extends com.telvatia.module.core.base.DdbBaseActivity {
}

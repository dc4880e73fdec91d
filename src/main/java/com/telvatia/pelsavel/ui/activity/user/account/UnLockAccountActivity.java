package com.telvatia.pelsavel.ui.activity.user.account;

// SKELETON
public class UnLockAccountActivity extends com.telvatia.module.core.base.DdbBaseActivity {
}

package com.telvatia.pelsavel.ui.activity.order.change_pkg;

// SKELETON
public class ChangePkgActivity extends com.telvatia.module.core.base.DdbBaseActivity {
}

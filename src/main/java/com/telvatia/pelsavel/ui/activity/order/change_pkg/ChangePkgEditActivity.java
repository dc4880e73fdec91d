package com.telvatia.pelsavel.ui.activity.order.change_pkg;

// SKELETON
public class ChangePkgEditActivity extends com.telvatia.module.core.base.DdbBaseActivity {
}

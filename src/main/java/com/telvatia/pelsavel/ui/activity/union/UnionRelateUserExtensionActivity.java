package com.telvatia.pelsavel.ui.activity.union;

// SKELETON
public class UnionRelateUserExtensionActivity extends com.telvatia.module.core.base.DdbBaseActivity {
}

package com.telvatia.pelsavel.ui.activity.union.withdraw;

// SKELETON
public class UnionWithDrawActivity extends com.telvatia.module.core.base.DdbBaseActivity {
}

package com.telvatia.pelsavel.ui.activity.union.withdraw;

// SKELETON
public class UnionBankTypeSelectActivity extends com.telvatia.module.core.base.DdbBaseActivity {
}

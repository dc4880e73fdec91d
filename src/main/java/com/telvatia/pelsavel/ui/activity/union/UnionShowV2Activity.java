package com.telvatia.pelsavel.ui.activity.union;

// SKELETON
public class UnionShowV2Activity extends com.telvatia.module.core.base.DdbBaseActivity {
}

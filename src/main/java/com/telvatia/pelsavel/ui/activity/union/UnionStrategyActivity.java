package com.telvatia.pelsavel.ui.activity.union;

// SKELETON
public class UnionStrategyActivity extends com.telvatia.module.core.base.DdbBaseActivity {
}

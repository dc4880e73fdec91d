package com.telvatia.pelsavel.ui.activity.union;

// SKELETON
public class UnionManagerActivity extends com.telvatia.module.core.base.DdbBaseActivity {
}

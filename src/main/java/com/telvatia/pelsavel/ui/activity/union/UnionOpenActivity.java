package com.telvatia.pelsavel.ui.activity.union;

// SKELETON
public class UnionOpenActivity extends com.telvatia.module.core.base.DdbBaseActivity {
}

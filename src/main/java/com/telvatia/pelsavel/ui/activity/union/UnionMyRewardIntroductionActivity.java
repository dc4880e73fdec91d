package com.telvatia.pelsavel.ui.activity.union;

// SKELETON
public class UnionMyRewardIntroductionActivity extends com.telvatia.module.core.base.DdbBaseActivity {
}

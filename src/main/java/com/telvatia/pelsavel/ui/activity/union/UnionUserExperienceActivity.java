package com.telvatia.pelsavel.ui.activity.union;

// SKELETON
public class UnionUserExperienceActivity extends com.telvatia.module.core.base.DdbBaseActivity {
}

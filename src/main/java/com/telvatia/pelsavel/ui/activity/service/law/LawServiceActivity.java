package com.telvatia.pelsavel.ui.activity.service.law;

// SKELETON
public class LawServiceActivity extends com.telvatia.module.core.base.DdbBaseActivity {
}

package com.telvatia.pelsavel.ui.activity.transport;

// SKELETON
public class SearchActivity extends com.telvatia.module.core.base.DdbBaseActivity {
}

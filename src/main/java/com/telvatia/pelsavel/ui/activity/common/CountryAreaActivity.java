package com.telvatia.pelsavel.ui.activity.common;

// SKELETON
public class CountryAreaActivity extends com.telvatia.module.core.base.DdbBaseActivity {
}

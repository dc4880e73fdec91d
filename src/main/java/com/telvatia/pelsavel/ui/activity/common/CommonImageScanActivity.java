package com.telvatia.pelsavel.ui.activity.common;

// SKELETON
public class CommonImageScanActivity extends com.telvatia.module.core.base.DdbBaseActivity {
}

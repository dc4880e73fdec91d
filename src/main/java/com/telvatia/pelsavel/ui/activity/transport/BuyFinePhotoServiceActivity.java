package com.telvatia.pelsavel.ui.activity.transport;

// SKELETON
public class BuyFinePhotoServiceActivity extends com.telvatia.module.core.base.DdbBaseActivity {
}

package com.telvatia.pelsavel.ui.activity.order;

// SKELETON
public class EditFinePhotoActivity extends com.telvatia.module.core.base.DdbBaseActivity {
}

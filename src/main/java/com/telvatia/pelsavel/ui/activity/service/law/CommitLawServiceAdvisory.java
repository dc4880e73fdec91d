package com.telvatia.pelsavel.ui.activity.service.law;

// SKELETON
public class CommitLawServiceAdvisory extends com.telvatia.module.core.base.DdbBaseActivity {
}

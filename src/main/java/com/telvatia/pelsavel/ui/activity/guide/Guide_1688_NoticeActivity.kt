/*
 * Shows the 1688 notice screen, a static layout whose only setup is the back button and a title
 * bar stretched to sit under the transparent status bar.
 */
package com.telvatia.pelsavel.ui.activity.guide

import android.os.Bundle
import android.widget.LinearLayout
import android.widget.RelativeLayout

import com.telvatia.pelsavel.R
import com.telvatia.pelsavel.util.android.DeviceUtil
import com.telvatia.pelsavel.util.android.ScreenUtils
import com.telvatia.pelsavel.util.resource.ResourceUtil
import com.telvatia.module.core.base.DdbBaseActivity
import com.telvatia.module.core.ui.widget.CommonActionBar

/**
 * 使用须知
 */
class Guide_1688_NoticeActivity : DdbBaseActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_1688_notice)
        initViews()
    }

    override fun statusBarColor(): Int {
        return R.color.transparent
    }

    fun initViews() {
        initTitle()
    }

    fun initTitle() {
        val commonActionBar = findViewById<CommonActionBar>(R.id.common_action_bar)
        setFinishView(commonActionBar.backView)

        // 设置状态栏高度
        if (DeviceUtil.isOver5_0()) {
            val llTitle = findViewById<RelativeLayout>(R.id.rl_title)
            val layoutParams = llTitle.layoutParams as LinearLayout.LayoutParams
            layoutParams.height = ScreenUtils.getStatusHeight(this) + ResourceUtil.getDimen(R.dimen.common_title_height)
            llTitle.layoutParams = layoutParams
        }
    }

    override fun isTransparentStatusBar(): Boolean {
        return true
    }
}

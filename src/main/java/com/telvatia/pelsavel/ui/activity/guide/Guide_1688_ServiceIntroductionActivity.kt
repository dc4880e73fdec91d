/*
 * Shows the 1688 service introduction as a swipeable pager of two fixed pages with a matching tab
 * strip. initViews creates the page views, hands them to the adapter, attaches an alpha page
 * transformer and then links the tab layout to the pager. initTitle extends the title bar under
 * the transparent status bar, as the notice screen does.
 */
package com.telvatia.pelsavel.ui.activity.guide

import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.RelativeLayout

import androidx.viewpager.widget.ViewPager

import com.telvatia.pelsavel.R
import com.telvatia.pelsavel.ui.adapter.guide.Guide_1688_ServiceIntroductionAdapter
import com.telvatia.pelsavel.ui.views.guide.Guide_1688_ServiceItemOneView
import com.telvatia.pelsavel.ui.views.guide.Guide_1688_ServiceItemTwoView
import com.telvatia.pelsavel.ui.widget.viewpager_transformer.AlphaViewPagerTransformer
import com.telvatia.pelsavel.util.android.DeviceUtil
import com.telvatia.pelsavel.util.android.ScreenUtils
import com.telvatia.pelsavel.util.resource.ResourceUtil
import com.telvatia.module.core.base.DdbBaseActivity
import com.telvatia.module.core.views.AbstractTitleRelativeLayout
import com.telvatia.module.core.ui.widget.CommonActionBar
import com.flyco.tablayout.SlidingTabLayout

/**
 * 服务介绍
 */
class Guide_1688_ServiceIntroductionActivity : DdbBaseActivity() {
    var mTabLayout: SlidingTabLayout? = null
    var mViewPager: ViewPager? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_1688_service_introduction)
        initViews()
    }

    override fun statusBarColor(): Int {
        return R.color.transparent
    }

    fun initViews() {
        initTitle()

        mViewPager = findViewById(R.id.view_pager)
        mTabLayout = findViewById(R.id.sliding_tab_layout)

        // The list is allocated with room for 8 but holds only the two page views added below, in
        // tab order.
        val dataList: MutableList<AbstractTitleRelativeLayout> = ArrayList(8)
        dataList.add(Guide_1688_ServiceItemOneView(this))
        dataList.add(Guide_1688_ServiceItemTwoView(this))
        val adapter: Guide_1688_ServiceIntroductionAdapter = Guide_1688_ServiceIntroductionAdapter(dataList)
        // The transformer is set before the adapter so it applies to pages from their first
        // layout. The false argument keeps the default drawing order.
        mViewPager?.setPageTransformer(false, AlphaViewPagerTransformer(0.6f))
        mViewPager?.adapter = adapter
        // The tab layout builds its tabs from the pager's adapter, so this call must come after
        // the adapter is assigned.
        mTabLayout?.setViewPager(mViewPager)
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

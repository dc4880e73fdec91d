/*
 * Pager adapter for the guide's title pages that makes each page 87.5% of the pager's width, so
 * part of the next page stays visible.
 */
package com.telvatia.pelsavel.ui.adapter.guide

import com.telvatia.pelsavel.ui.adapter.CommonTitleViewPagerAdapter
import com.telvatia.module.core.views.AbstractTitleRelativeLayout

class Guide_1688_ServiceIntroductionAdapter(viewList: List<AbstractTitleRelativeLayout>) :
    CommonTitleViewPagerAdapter(viewList) {

    override fun getPageWidth(position: Int): Float {
        return  0.875f
    }
}

/*
 * Mirrors the first guide page view, but inflates the second service layout and reports goods_b as
 * its title.
 */
package com.telvatia.pelsavel.ui.views.guide

import android.content.Context
import android.view.View
import android.widget.RelativeLayout
import com.telvatia.pelsavel.R
import com.telvatia.pelsavel.util.resource.ResourceUtil
import com.telvatia.module.core.views.AbstractTitleRelativeLayout

class Guide_1688_ServiceItemTwoView(context: Context?) : AbstractTitleRelativeLayout(context) {

    init {
        initViews()
    }

    fun initViews() {
        // Passing null as root discards the inflated root's layout params; addView with
        // match-parent params then makes the content fill this view.
        val view = View.inflate(context, R.layout.layout_1688_service_2, null)

        val lp = RelativeLayout.LayoutParams(
            RelativeLayout.LayoutParams.MATCH_PARENT,
            RelativeLayout.LayoutParams.MATCH_PARENT
        )
        addView(view, lp)
    }

    override fun getTitle(): String {
        return ResourceUtil.getString(R.string.goods_b)
    }
}

/*
 * Builds a business-service screen that shows six fixed customer cases in a vertical list under an
 * action bar that fades in as the user scrolls. onCreate inflates the layout, then initViews sizes
 * and hides the bar and builds the list, and only then starts the BusinessApi request. The scroll
 * listener and getScollYDistance share the recyclerView and commonActionBar fields. Each scroll
 * event turns the list's offset into a background alpha for the bar.
 */
package com.telvatia.pelsavel.ui.activity.business

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.telvatia.pelsavel.R
import com.telvatia.pelsavel.http.api.BusinessApi
import com.telvatia.pelsavel.http.callback.HttpBaseResponseCallback
import com.telvatia.pelsavel.ui.adapter.business.BusinessRvAdapter
import com.telvatia.pelsavel.util.android.DeviceUtil
import com.telvatia.pelsavel.util.android.ScreenUtils
import com.telvatia.pelsavel.util.resource.ResourceUtil
import com.telvatia.module.core.base.DdbBaseActivity
import com.telvatia.module.core.ui.widget.CommonActionBar

class BusinessServiceActivity : DdbBaseActivity() {

    /**
     * Set in initTitle and read by the scroll listener. Every use is null-checked, so a layout
     * without R.id.actionbar simply skips the styling and fading.
     */
    var commonActionBar: CommonActionBar? = null
    /**
     * Assigned in initRecycleView before the scroll listener is added. getScollYDistance reads its
     * layout manager, so that method relies on the list already being set up.
     */
    var recyclerView: RecyclerView? = null

    /**
     * initTitle adds the status-bar height to the action bar's height, and that padding matches
     * this transparent-status-bar setting.
     */
    override fun isTransparentStatusBar(): Boolean {
        return true
    }

    override fun statusBarColor(): Int {
        return R.color.transparent
    }

    /**
     * setContentView must come first because initViews looks views up with findViewById. Loading
     * data last means the fixed case list is already on screen while the request is running.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_business_service)
        initViews()
        getDataFromService()
    }

    private fun getDataFromService() {
        BusinessApi.getBusinessServiceInfo(object :
            HttpBaseResponseCallback<Any?>() {
            override fun onSuccess(o: Any?) {

            }

            override fun onError(errMsg: String?, code: Int) {

            }
        }, BusinessServiceActivity::class)
    }

    private fun initViews() {
        initTitle()
        initRecycleView()
    }

    private fun initTitle() {
        commonActionBar = findViewById(R.id.actionbar)
        setFinishView(commonActionBar?.backView)
        // The tinting, the hiding and the resizing below all happen only when isOver4_4 holds.
        // Otherwise the bar keeps the look given in the XML layout.
        if (DeviceUtil.isOver4_4() && commonActionBar != null) {
            commonActionBar!!.setBackgroundColor(ResourceUtil.getColor(R.color.bg_main))
        }

        // The bar starts fully transparent over the list, so the scroll listener can fade its
        // background in from zero.
        if (DeviceUtil.isOver4_4() && commonActionBar != null && commonActionBar!!.background != null)
            commonActionBar!!.background.alpha = 0
        if (DeviceUtil.isOver4_4()) {
            // The status-bar height plus 38dp converted to pixels. For example, a 24 px status bar
            // and 38dp at density 2 give 24 + 76 = 100 px.
            val mTitleHeight: Int = ScreenUtils.getStatusHeight(this) + ScreenUtils.dip2px(applicationContext, 38f)
            if (commonActionBar != null) {
                // These new params replace the XML ones, so they carry no margins or layout rules
                // from the layout file.
                commonActionBar!!.layoutParams = RelativeLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    mTitleHeight
                )
            }
        }
    }

    private fun initRecycleView() {
        // Six item views are inflated up front, one per case, and handed to the adapter as a
        // ready-made list.
        val list = ArrayList<View>()
        for (i in 0..5) {
            val view: View = layoutInflater.inflate(R.layout.item_business_case, null)
            val imgUserHeader: ImageView = view.findViewById(R.id.imgUserHeader)
            val tvNameAndCountry: TextView = view.findViewById(R.id.tvNameAndCountry)
            val tvSay: TextView = view.findViewById(R.id.tvSay)
            val tvContent: TextView = view.findViewById(R.id.tvContent)
            val linContent: LinearLayout = view.findViewById(R.id.lin_content)
            // Indexes 0 to 4 pick cases 1 to 5. The else branch is reached only for i = 5, which
            // is case 6.
            when (i) {
                0 -> {
                    imgUserHeader.setImageResource(R.drawable.img_0)
                    tvNameAndCountry.setText(getString(R.string.business_service_case1_username) + " " + getString(R.string.business_service_case1_user_country))
                    tvSay.setText(R.string.business_service_case_she_said)
                    tvContent.setText(R.string.business_service_case1_content)
                }
                1 -> {
                    imgUserHeader.setImageResource(R.drawable.img_1)
                    tvNameAndCountry.setText(getString(R.string.business_service_case2_username) + " " + getString(R.string.business_service_case2_user_country))
                    tvSay.setText(R.string.business_service_case_he_said)
                    tvContent.setText(R.string.business_service_case2_content)
                }
                2 -> {
                    imgUserHeader.setImageResource(R.drawable.img_2)
                    tvNameAndCountry.setText(getString(R.string.business_service_case3_username) + " " + getString(R.string.business_service_case3_user_country))
                    tvSay.setText(R.string.business_service_case_she_said)
                    tvContent.setText(R.string.business_service_case3_content)
                }
                3 -> {
                    imgUserHeader.setImageResource(R.drawable.img_3)
                    tvNameAndCountry.setText(getString(R.string.business_service_case4_username) + " " + getString(R.string.business_service_case4_user_country))
                    tvSay.setText(R.string.business_service_case_he_said)
                    tvContent.setText(R.string.business_service_case4_content)
                }
                4 -> {
                    imgUserHeader.setImageResource(R.drawable.img_4)
                    tvNameAndCountry.setText(getString(R.string.business_service_case5_username) + " " + getString(R.string.business_service_case5_user_country))
                    tvSay.setText(R.string.business_service_case_she_said)
                    tvContent.setText(R.string.business_service_case5_content)
                }
                else -> {
                    imgUserHeader.setImageResource(R.drawable.img_5)
                    tvNameAndCountry.setText(getString(R.string.business_service_case6_username) + " " + getString(R.string.business_service_case6_user_country))
                    tvSay.setText(R.string.business_service_case_she_said)
                    tvContent.setText(R.string.business_service_case6_content)
                    // Only the sixth case widens lin_content to match its parent. The cast needs
                    // lin_content's parent in item_business_case to be a RelativeLayout, or it
                    // throws ClassCastException.
                    val layoutParams: RelativeLayout.LayoutParams = linContent.layoutParams as RelativeLayout.LayoutParams
                    layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
                    linContent.layoutParams = layoutParams
                }
            }
            list.add(view)
        }
        recyclerView = findViewById(R.id.recyclerView)
        recyclerView?.layoutManager = LinearLayoutManager(this@BusinessServiceActivity)
        recyclerView?.adapter = BusinessRvAdapter(this@BusinessServiceActivity, list)
        recyclerView?.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // Fade the title bar in over the first dm520 pixels of scrolling
                if (getScollYDistance() > 0) {
                    // Example: if dm520 resolves to 400 px, a distance of 100 gives 100 / 400 *
                    // 255 = 63.75.
                    if (getScollYDistance() <= resources.getDimensionPixelOffset(R.dimen.dm520)) {
                        titleBarAlpha = getScollYDistance().toFloat() / resources.getDimensionPixelOffset(
                            R.dimen.dm520
                        ) * 255
                        // toInt truncates, so 63.75 becomes alpha 63.
                        commonActionBar?.background?.alpha = titleBarAlpha.toInt()
                    } else {
                        // Past the threshold the bar stays fully opaque instead of going above
                        // 255.
                        commonActionBar?.background?.alpha = 255
                    }
                } else {
                    // At the very top, or with a negative estimate, the bar is hidden again.
                    commonActionBar?.background?.alpha = 0
                }
            }
        })
    }

    /**
     * Holds the last computed alpha as a float. Only the scroll listener writes it.
     */
    private var titleBarAlpha = 0f

    /**
     * Estimates the vertical scroll offset as (first visible position × that item's height) − its
     * top. This assumes the items above it have the same height. Example: position 2, height 300
     * and top −50 give 600 + 50 = 650 px.
     */
    fun getScollYDistance(): Int {
        val linearLayoutManager: LinearLayoutManager? =
            recyclerView?.getLayoutManager() as LinearLayoutManager?
        val position: Int =
            linearLayoutManager?.findFirstVisibleItemPosition() ?: 0
        val firstVisiableChildView: View = linearLayoutManager!!.findViewByPosition(position)!!
        val itemHeight = firstVisiableChildView.height
        return position * itemHeight - firstVisiableChildView.top
    }
}

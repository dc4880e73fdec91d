/*
 * Builds the 1688 home screen: a search box, links to the notice, service-introduction and contact
 * pages, a web guide link, and four hot-keyword tags that each start a search when tapped.
 * onCreate wires the views first. It then shows the agreement dialog on a first visit, and fills
 * the tags from a cached keyword list before refreshing them from the network. The four tag fields
 * are the state these steps share: initViews assigns them, and setHotKeywords later reveals and
 * labels them.
 */
package com.telvatia.pelsavel.ui.activity.guide

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView

import com.alibaba.fastjson.JSON
import com.telvatia.pelsavel.R
import com.telvatia.pelsavel.http.api.HomeApi
import com.telvatia.pelsavel.http.bean.home.index.BannerItem
import com.telvatia.pelsavel.http.callback.HttpBaseResponseCallback
import com.telvatia.pelsavel.model.config.UrlConfig
import com.telvatia.pelsavel.model.manager.M1688Manager
import com.telvatia.pelsavel.model.manager.jump.JumpManager
import com.telvatia.pelsavel.storage.prefer.CachePrefer
import com.telvatia.pelsavel.storage.prefer.CommonPrefer
import com.telvatia.pelsavel.ui.dialog.guide.Guide_1688_Dialog
import com.telvatia.pelsavel.util.ArrayUtil
import com.telvatia.pelsavel.util.StringUtil
import com.telvatia.pelsavel.util.android.DeviceUtil
import com.telvatia.pelsavel.util.android.ScreenUtils
import com.telvatia.pelsavel.util.resource.ResourceUtil
import com.telvatia.module.core.base.BaseSwipeBackActivity
import com.telvatia.module.core.ui.widget.CommonActionBar

/**
 * 1688首页
 */
class Guide_1688_HomeActivity : BaseSwipeBackActivity() {
    /**
     * Tag views start hidden and are revealed by setHotKeywords, which skips them while they are
     * still null.
     */
    var mTagTV1: TextView? = null
    var mTagTV2: TextView? = null
    var mTagTV3: TextView? = null
    var mTagTV4: TextView? = null

    /**
     * initViews must run before getHotKeywords, because cached keywords may be applied straight
     * away and would find no tag views otherwise.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_1688_home)
        initViews()
        showAgreement()
        getHotKeywords()
    }

    override fun statusBarColor(): Int {
        return R.color.transparent
    }

    fun initViews() {
        initTitle()

        findViewById<View>(R.id.tv_guide).setOnClickListener { JumpManager.goWebView(this@Guide_1688_HomeActivity,UrlConfig.get1688GuideUrl(),false) }
        findViewById<View>(R.id.rl_go_notice).setOnClickListener { startActivity(Intent(this, Guide_1688_NoticeActivity::class.java)) }
        findViewById<View>(R.id.rl_go_introduction).setOnClickListener { startActivity(Intent(this, Guide_1688_ServiceIntroductionActivity::class.java)) }
        findViewById<View>(R.id.rl_go_service).setOnClickListener { startActivity(Intent(this, Guide_1688_ContactUsActivity::class.java)) }

        val mET = findViewById<EditText>(R.id.et_search)
        // Only the search action is handled. It returns true even when the trimmed keyword is
        // empty, so a blank query is consumed and does nothing. Other actions return false and
        // fall through to default handling.
        mET.setOnEditorActionListener(object : TextView.OnEditorActionListener {
            override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    val keyword = mET.text.toString().trim()
                    if (!StringUtil.isEmpty(keyword)){
                        M1688Manager.go1688Search(this@Guide_1688_HomeActivity, keyword)
                    }
                    return true
                }
                return false
            }
        })

        mTagTV1 = findViewById(R.id.tv_tag_1)
        mTagTV2 = findViewById(R.id.tv_tag_2)
        mTagTV3 = findViewById(R.id.tv_tag_3)
        mTagTV4 = findViewById(R.id.tv_tag_4)

        // The tags stay hidden if neither the cache nor the network supplies any keywords.
        mTagTV1?.visibility = View.GONE
        mTagTV2?.visibility = View.GONE
        mTagTV3?.visibility = View.GONE
        mTagTV4?.visibility = View.GONE

        setHotSearch(mTagTV1)
        setHotSearch(mTagTV2)
        setHotSearch(mTagTV3)
        setHotSearch(mTagTV4)
    }

    /**
     * The text is read when the tag is tapped, not when the listener is set, so a tag picks up
     * whatever title setHotKeywords gave it later. An empty title starts no search.
     */
    fun setHotSearch(textView: TextView?) {
        textView?.setOnClickListener {
            val keyword = textView.text.toString().trim()
            if (!StringUtil.isEmpty(keyword)){
                M1688Manager.go1688Search(this@Guide_1688_HomeActivity, keyword)
            }
        }
    }

    fun initTitle() {
        val commonActionBar = findViewById<CommonActionBar>(R.id.common_action_bar)
        setFinishView(commonActionBar.backView)

        // 设置状态栏高度
        if (DeviceUtil.isOver5_0()) {
            val statusView = findViewById<View>(R.id.v_top)
            val layoutParams = statusView.layoutParams as LinearLayout.LayoutParams
            layoutParams.height = ScreenUtils.getStatusHeight(this)
            statusView.layoutParams = layoutParams
            val llTop = findViewById<View>(R.id.ll_top)
            val layoutParams1 = llTop.layoutParams as LinearLayout.LayoutParams
            layoutParams1.height = ScreenUtils.getStatusHeight(this) + ResourceUtil.getDimen(R.dimen.dm380)
            llTop.layoutParams = layoutParams1
        }
    }

    /**
     * 显示1688协议
     */
    fun showAgreement() {
        // Once confirm stores true under this key, later visits skip the dialog. Closing the
        // dialog finishes the activity and leaves the flag false, so the user is asked again next
        // time.
        val hasAgree = CommonPrefer.getInstance().getBoolean("guide_1688_agreement", false)
        if (!hasAgree) {
            Handler(Looper.getMainLooper()).postDelayed(Runnable {
                // The check stops the dialog from being shown over an activity that finished
                // during the 5 ms delay.
                if (!this@Guide_1688_HomeActivity.isFinishing) {
                    val guide1688Dialog = Guide_1688_Dialog(this@Guide_1688_HomeActivity, object : Guide_1688_Dialog.Callback {
                        override fun close() {
                            finish()
                        }

                        override fun confirm() {
                            CommonPrefer.getInstance().setBoolean("guide_1688_agreement", true)
                        }

                    })
                    guide1688Dialog.show()
                }
            }, 5)
        }
    }

    override fun isTransparentStatusBar(): Boolean {
        return true
    }

    fun getHotKeywords() {
        try {
            // A missing or malformed cache makes parsing or the non-null assignment throw. The
            // exception is swallowed, so the tags simply stay as they were.
            val json = CachePrefer.getInstance().getString("recommend_goods_data", null)
            val list: List<BannerItem> = JSON.parseArray(json, BannerItem::class.java)
            setHotKeywords(list)
        } catch (e: Exception) {
        }
        // The request runs every time. The cache is overwritten only by a non-empty response, and
        // errors are ignored, so the cached keywords remain on screen.
        HomeApi.getBanner("1688_search", object : HttpBaseResponseCallback<List<BannerItem>>() {
            override fun onSuccess(response: List<BannerItem>) {
                if (ArrayUtil.hasData(response)) {
                    CachePrefer.getInstance().setString("recommend_goods_data", JSON.toJSONString(response))
                }
                setHotKeywords(response)
            }

            override fun onError(msg: String, status: Int) {
            }

        }, javaClass)
    }

    /**
     * Tags are only ever shown, never hidden. For example, a 2-item response shows tags 1 and 2
     * with items 0 and 1, leaves tags 3 and 4 as they were, and ignores any items past the fourth.
     */
    fun setHotKeywords(response: List<BannerItem>) {
        val size = ArrayUtil.size(response)
        if (size>0){
            mTagTV1?.visibility = View.VISIBLE
            mTagTV1?.text = response[0].title
        }
        if (size>1){
            mTagTV2?.visibility = View.VISIBLE
            mTagTV2?.text = response[1].title
        }
        if (size>2){
            mTagTV3?.visibility = View.VISIBLE
            mTagTV3?.text = response[2].title
        }
        if (size>3){
            mTagTV4?.visibility = View.VISIBLE
            mTagTV4?.text = response[3].title
        }
    }
}

/*
 * Shows a contact screen whose title bar is stretched to sit under a transparent status bar, with
 * a button that opens an email composer. initViews first sizes the title, then wires the button.
 * The button sends an ACTION_SENDTO intent with a mailto URI, and it falls back to an error toast
 * when starting the activity throws.
 */
package com.telvatia.pelsavel.ui.activity.guide

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.RelativeLayout

import com.telvatia.pelsavel.R
import com.telvatia.pelsavel.util.android.DeviceUtil
import com.telvatia.pelsavel.util.android.ScreenUtils
import com.telvatia.pelsavel.util.resource.ResourceUtil
import com.telvatia.pelsavel.util.toast.ToastUtil2
import com.telvatia.module.core.base.DdbBaseActivity
import com.telvatia.module.core.ui.widget.CommonActionBar

class Guide_1688_ContactUsActivity : DdbBaseActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_1688_contact_us)
        initViews()
    }

    override fun isTransparentStatusBar(): Boolean {
        return true
    }

    override fun statusBarColor(): Int {
        return R.color.transparent
    }

    fun initViews() {
        initTitle()
        // ACTION_SENDTO with a mailto URI matches only apps that handle that scheme, so the
        // chooser is limited to email clients.
        findViewById<View>(R.id.tv_contact_us).setOnClickListener {
            try {
                val uri = Uri.parse("mailto:support@shop.example");
                val mailIntent : Intent = Intent(Intent.ACTION_SENDTO, uri)
                startActivity(mailIntent)
            } catch (e : Exception){
                // startActivity throws ActivityNotFoundException when no app handles the intent.
                // The broad catch turns that into a toast instead of a crash.
                ToastUtil2.showError(R.string.no_found_email)
            }
        }
    }

    fun initTitle() {
        val commonTitleBar : CommonActionBar = findViewById(R.id.common_action_bar)
        setFinishView(commonTitleBar.getBackView())
        // On versions where isOver5_0 is false, the title keeps its XML height.
        if (DeviceUtil.isOver5_0()) {
            val titleView = findViewById<View>(R.id.rl_title)
            // The casts need rl_title to be a RelativeLayout whose parent is a LinearLayout. Its
            // height becomes the status bar height plus common_title_height, so the title content
            // sits below the status bar.
            var layoutParams : LinearLayout.LayoutParams  = (titleView as RelativeLayout).layoutParams as LinearLayout.LayoutParams
            layoutParams.height =
                ScreenUtils.getStatusHeight(this) + ResourceUtil.getDimen(R.dimen.common_title_height)
            titleView.layoutParams = layoutParams
        }
    }
}

package com.cyteto.mobile.sdk.im.ui

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import androidx.fragment.app.FragmentActivity
import com.cyteto.mobile.sdk.im.IMService
import com.cyteto.mobile.sdk.im.ui.dialog.LoadingScreen
import com.cyteto.mobile.sdk.im.ui.fragment.IMListFragment

/**
 * Lists the IM apps the user can verify with (IMListFragment). The IM app sends the user back to
 * the redirect uri, which reopens this activity (onNewIntent); that uri is returned as the result
 * data to the activity that started the flow.
 */
class IMVerificationActivity : FragmentActivity() {

    private var loadingScreen: LoadingScreen? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val container = FrameLayout(this)
        container.id = View.generateViewId()
        setContentView(container)
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(container.id, IMListFragment.newInstance(IMService.Factory.getApps(this)))
                .commit()
        }
        handleRedirect(intent)
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        handleRedirect(intent)
    }

    private fun handleRedirect(intent: Intent?) {
        val uri = intent?.data ?: return
        if (IMService.Factory.isRedirect(uri)) {
            hideLoading()
            setResult(RESULT_OK, Intent().setData(uri))
            finish()
        }
    }

    fun showLoading() {
        if (loadingScreen == null) {
            loadingScreen = LoadingScreen(this)
        }
        loadingScreen?.showLoading()
    }

    fun hideLoading() {
        loadingScreen?.hideLoading()
    }

    override fun onDestroy() {
        hideLoading()
        super.onDestroy()
    }
}

/*
 * Bottom-anchored, non-cancelable dialog sized to the full screen width and three quarters of the
 * screen height. The close icon calls callback.close() and dismisses. Confirm acts only while the
 * checkbox is ticked, then calls callback.confirm() and dismisses. The third button opens the
 * expert-buy screen and leaves the dialog open. The callback may be null.
 */
package com.telvatia.pelsavel.ui.dialog.guide

import android.app.Dialog
import android.content.Context
import android.view.Gravity
import android.view.View
import android.widget.CheckBox
import com.telvatia.pelsavel.R
import com.telvatia.pelsavel.model.manager.jump.JumpManager
import com.telvatia.pelsavel.util.android.ScreenUtils

class Guide_1688_Dialog(context: Context, callback: Callback?) :
    Dialog(context, R.style.DialogTranslucentNoTitle) {

    interface Callback {
        fun confirm()
        fun close()
    }

    init {
        setContentView(R.layout.dialog_1688)
        val window = window
        if (window != null) {
            window.setGravity(Gravity.BOTTOM)
        }
        if (window != null) {
            window.setWindowAnimations(R.style.dialog_bottom_animation)
        }
        val lp = window?.attributes
        if (lp != null) {
            lp.width = ScreenUtils.getScreenWidth(this.context)
        }
        if (lp != null) {
            // Integer arithmetic: for example, a height of 1920 px gives 1920 * 3 / 4 = 1440.
            lp.height = ScreenUtils.getScreenHeight(this.context) * 3 / 4
        }
        if (window != null) {
            window.attributes = lp
        }
        // Back presses and outside taps do not dismiss the dialog, so the close and confirm
        // buttons are the ways it dismisses itself.
        setCancelable(false)
        val onClickListener = View.OnClickListener {
            callback?.close()
            dismiss()
        }
        val tv_close = findViewById<View>(R.id.iv_close_1)
        tv_close?.setOnClickListener(onClickListener)

        val check = findViewById<CheckBox>(R.id.checkBox)
        findViewById<View>(R.id.tv_confirm).setOnClickListener {
            // With the checkbox unticked, a tap does nothing.
            if (check.isChecked) {
                callback?.confirm()
                dismiss()
            }
        }
        findViewById<View>(R.id.tv_expery_buy).setOnClickListener {
            JumpManager.goExpertBuy(context)
        }
    }

}

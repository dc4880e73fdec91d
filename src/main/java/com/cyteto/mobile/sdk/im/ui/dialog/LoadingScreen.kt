/*
 * A modal loading dialog on a transparent, untitled window that the user cannot dismiss by tapping
 * outside or pressing back. Callers toggle it with showLoading and hideLoading, which check
 * isShowing first, so repeated calls never stack a second show or dismiss an already hidden
 * dialog.
 */
package com.cyteto.mobile.sdk.im.ui.dialog

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Window
import com.cyteto.mobile.sdk.android.R
import com.cyteto.mobile.sdk.android.databinding.LoadingDialogBinding

class LoadingScreen(context: Context) : Dialog(context) {
    lateinit var binding: LoadingDialogBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Window features must be requested before setContentView, so this step has to stay ahead
        // of the layout being attached.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        val window = getWindow()
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        binding = LoadingDialogBinding.bind(getLayoutInflater().inflate(R.layout.loading_dialog, null))
        setContentView(binding.rootView)
        setCanceledOnTouchOutside(false)
        setCancelable(false)
    }


    fun hideLoading() {
        if (isShowing) {
            dismiss()
        }
    }

    fun showLoading() {
        if (!isShowing) {
            show()
        }
    }
}

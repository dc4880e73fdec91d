package com.cyteto.mobile.sdk.im

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import com.cyteto.mobile.sdk.android.IPConfiguration
import com.cyteto.mobile.sdk.android.callback.CyteToCallback
import com.cyteto.mobile.sdk.android.exception.CyteToError
import com.cyteto.mobile.sdk.android.model.IMSession
import com.cyteto.mobile.sdk.android.response.AuthResponse
import com.cyteto.mobile.sdk.android.utils.IPConstant
import com.cyteto.mobile.sdk.im.data.IMInfo
import com.cyteto.mobile.sdk.im.data.SessionResponse
import com.cyteto.mobile.sdk.im.ui.IMVerificationActivity
import com.cyteto.mobile.sdk.im.util.isPackageInstalled
import org.json.JSONObject

/**
 * IM verification step of the authorization: shows the IM apps offered by the authorization
 * server, and turns the redirect that comes back into the callback's result.
 */
class IMService {

    /**
     * Texts of the IM app list screen.
     */
    class Locale(
        var mainTitle: String = "Verify your phone number",
        var description: String = "Choose an app to receive the verification message",
        var whatsappText: String = "WhatsApp",
        var viberText: String = "Viber",
        var telegramText: String = "Telegram"
    )

    companion object Factory {
        private var locale = Locale()
        private var callback: CyteToCallback? = null
        private var session: IMSession? = null
        private var apps: List<IMInfo> = emptyList()

        @JvmStatic
        fun getLocale(): Locale = locale

        @JvmStatic
        fun setLocale(value: Locale) {
            locale = value
        }

        /**
         * Opens the IM app list for the authorization answer. The answer carries "session_id" and
         * "apps": [{"brand", "package_name", "message"}], where message is the link that opens the
         * IM app with the verification text.
         */
        fun start(activity: Activity, sessionResponse: SessionResponse, authBody: String, callback: CyteToCallback) {
            if (!sessionResponse.isSuccess) {
                callback.onError(sessionResponse.exception?.toError()
                    ?: CyteToError(CyteToError.NETWORK_ERROR, "authorization failed"))
                return
            }
            val list = ArrayList<IMInfo>()
            try {
                val json = JSONObject(authBody)
                session = IMSession(json.optString("session_id"), null)
                val array = json.optJSONArray("apps")
                for (i in 0 until (array?.length() ?: 0)) {
                    val item = array!!.getJSONObject(i)
                    val packageName = item.optString("package_name")
                    list.add(
                        IMInfo(
                            item.optString("brand"), packageName, null, item.optString("message"),
                            activity.packageManager.isPackageInstalled(packageName)
                        )
                    )
                }
            } catch (e: Exception) {
                callback.onError(CyteToError(CyteToError.NETWORK_ERROR, e.message))
                return
            }
            if (list.isEmpty()) {
                callback.onError(CyteToError(CyteToError.NO_COVERAGE, "no IM app available"))
                return
            }
            apps = list
            this.callback = callback
            IPConstant.instance.LOG += "start IM verification, apps: ${list.size} \n"
            activity.startActivityForResult(
                Intent(activity, IMVerificationActivity::class.java),
                IPConfiguration.getInstance().REQUEST_CODE
            )
        }

        fun getApps(context: Context): List<IMInfo> = apps

        /**
         * True for a uri that points at the configured redirect uri.
         */
        fun isRedirect(uri: Uri): Boolean {
            val redirect = IPConfiguration.getInstance().REDIRECT_URI ?: return false
            return uri.scheme == redirect.scheme && uri.host == redirect.host && uri.path == redirect.path
        }

        /**
         * Called by the host activity with the result of IMVerificationActivity: the redirect uri
         * carries code and state, or error / error_description.
         */
        fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
            if (requestCode != IPConfiguration.getInstance().REQUEST_CODE) {
                return
            }
            val cb = callback ?: return
            callback = null
            val uri = data?.data
            if (resultCode != Activity.RESULT_OK || uri == null) {
                cb.onError(CyteToError(CyteToError.CANCELLED, "IM verification cancelled"))
                return
            }
            val error = uri.getQueryParameter("error_description") ?: uri.getQueryParameter("error")
            cb.onSuccess(AuthResponse(uri.getQueryParameter("code"), uri.getQueryParameter("state"), session, error))
        }
    }
}

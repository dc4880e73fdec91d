/*
 * Runs the authorization flow. On the calling thread it loads the configuration and builds the
 * coverage and authorization URIs. A worker thread then sends the coverage GET and, only if
 * coverage is available, the authorization GET. Each outcome is posted to the main thread through
 * one Handler, either as onError or as the hand-over of the authorization body to IMService.start.
 */
package com.cyteto.mobile.sdk.android

import android.app.Activity
import android.net.Uri
import android.os.Handler
import android.os.Looper
import com.cyteto.mobile.sdk.android.callback.CyteToCallback
import com.cyteto.mobile.sdk.android.exception.CellularException
import com.cyteto.mobile.sdk.android.exception.CyteToError
import com.cyteto.mobile.sdk.android.request.API_TYPE
import com.cyteto.mobile.sdk.android.request.AuthRequest
import com.cyteto.mobile.sdk.android.utils.IPConstant
import com.cyteto.mobile.sdk.im.IMService
import com.cyteto.mobile.sdk.im.data.SessionResponse
import org.json.JSONObject
import java.net.HttpURLConnection
import java.net.URL

/**
 * Entry of the SDK. startAuthentication reads the configuration asset, checks coverage
 * (COVERAGE_URL, answer {"available": true|false}), asks the authorization server
 * (AUTHORIZATION_URL with redirect_uri, state and scope) for the IM apps, and hands over to
 * IMService; the result reaches the callback from IMService.onActivityResult.
 */
class CyteToServices {

    companion object Factory {

        fun startAuthentication(activity: Activity, request: AuthRequest, callback: CyteToCallback) {
            val config = IPConfiguration.getInstance()
            try {
                // Any failure here ends the flow with CONFIG_ERROR before a request is built.
                AuthorizationServiceConfiguration(activity).loadJSONFromAsset(activity, config.configFileName)
            } catch (e: Exception) {
                callback.onError(CyteToError(CyteToError.CONFIG_ERROR, e.message))
                return
            }
            val coverageUrl = pointAtServer(config.COVERAGE_URL)
            val authorizationUrl = pointAtServer(config.AUTHORIZATION_URL)
            // pointAtServer returns null only for a null input, so this checks the configured
            // values; the redirect uri is needed by the authorization request.
            if (coverageUrl == null || authorizationUrl == null || config.REDIRECT_URI == null) {
                callback.onError(CyteToError(CyteToError.CONFIG_ERROR, "coverage_url, authorization_url and redirect_uri are required"))
                return
            }
            val coverageUri = AuthRequest(
                API_TYPE.COVERAGE, coverageUrl, request.queryParameters, request.headers,
                config.COVERAGE_READ_TIMEOUT, config.COVERAGE_CONNECT_TIMEOUT, config.CLIENT_ID,
                null, "code", null, null
            ).toUri(activity)
            val authUri = AuthRequest(
                API_TYPE.AUTH, authorizationUrl, request.queryParameters, request.headers,
                config.AUTH_READ_TIMEOUT, config.AUTH_CONNECT_TIMEOUT, config.CLIENT_ID,
                config.REDIRECT_URI, "code", request.mState, request.mScope
            ).toUri(activity)
            // Results are posted here so callbacks run on the main thread, while the blocking
            // requests stay on the worker thread.
            val main = Handler(Looper.getMainLooper())
            Thread {
                try {
                    val coverage = JSONObject(get(coverageUri, config.COVERAGE_CONNECT_TIMEOUT, config.COVERAGE_READ_TIMEOUT))
                    // A missing available field counts as false, and the authorization request is
                    // then never sent.
                    if (!coverage.optBoolean("available", false)) {
                        main.post { callback.onError(CyteToError(CyteToError.NO_COVERAGE, coverage.optString("message"))) }
                        return@Thread
                    }
                    val body = get(authUri, config.AUTH_CONNECT_TIMEOUT, config.AUTH_READ_TIMEOUT)
                    main.post {
                        // Checked on the main thread at hand-over time, since the activity may
                        // have finished during the requests.
                        if (!activity.isFinishing) {
                            IMService.Factory.start(activity, SessionResponse(true, null, null), body, callback)
                        } else {
                            callback.onError(CyteToError(CyteToError.CANCELLED, "Activity finished before authentication"))
                        }
                    }
                } catch (e: Exception) {
                    IPConstant.instance.LOG += "startAuthentication error: ${e.message} \n"
                    val failed = SessionResponse(false, null, CellularException(e.message, e))
                    main.post { callback.onError(failed.exception!!.toError()) }
                }
            }.start()
        }

        /**
         * With the setting kv_api_server_host (the system property the app's URLManager also reads) the
         * servers sit on that host, as the app's: host url + first label of the server's host + path.
         */
        private fun pointAtServer(uri: Uri?): Uri? {
            // Keeps the first host label and the path. With the setting "base/" and a server uri
            // with host "cov.a.b" and path "/check", the result is "base/cov/check"; the scheme,
            // query and fragment of the server uri are dropped.
            val server = System.getProperty("kv_api_server_host")
            if (uri == null || server.isNullOrEmpty()) {
                return uri
            }
            return Uri.parse(server.trimEnd('/') + "/" + uri.host?.substringBefore('.') + uri.path)
        }

        private fun get(uri: Uri, connectTimeout: Long, readTimeout: Long): String {
            val connection = URL(uri.toString()).openConnection() as HttpURLConnection
            try {
                connection.connectTimeout = connectTimeout.toInt()
                connection.readTimeout = readTimeout.toInt()
                // Reading the response code opens the connection, so both timeouts, in
                // milliseconds, must be set first.
                val code = connection.responseCode
                if (code !in 200..299) {
                    throw CellularException("HTTP $code")
                }
                return connection.inputStream.bufferedReader().use { it.readText() }
            } finally {
                connection.disconnect()
            }
        }
    }
}

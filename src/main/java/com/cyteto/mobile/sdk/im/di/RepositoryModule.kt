package com.cyteto.mobile.sdk.im.di

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.cyteto.mobile.sdk.android.IPConfiguration
import com.cyteto.mobile.sdk.android.utils.IPConstant
import java.net.HttpURLConnection
import java.net.URL

/**
 * Holds the repositories of the IM verification screens.
 */
class RepositoryModule private constructor() {

    val sessionRepository = SessionRepository()

    companion object {
        private val INSTANCE = RepositoryModule()

        @JvmStatic
        fun getInstance(): RepositoryModule = INSTANCE
    }

    class SessionRepository {
        /**
         * Resolves the first redirect of an IM link on a background thread. The value is the
         * Location of a 3xx answer, the link itself for any other answer, or empty on failure.
         * Null for an empty link.
         */
        fun getRedirectLink(url: String?): LiveData<String?>? {
            if (url.isNullOrEmpty()) {
                return null
            }
            val result = MutableLiveData<String?>()
            Thread {
                var connection: HttpURLConnection? = null
                try {
                    connection = URL(url).openConnection() as HttpURLConnection
                    connection.instanceFollowRedirects = false
                    connection.connectTimeout = IPConfiguration.getInstance().AUTH_CONNECT_TIMEOUT.toInt()
                    connection.readTimeout = IPConfiguration.getInstance().AUTH_READ_TIMEOUT.toInt()
                    val code = connection.responseCode
                    val location = connection.getHeaderField("Location")
                    result.postValue(if (code in 300..399 && !location.isNullOrEmpty()) location else url)
                } catch (e: Exception) {
                    IPConstant.instance.LOG += "getRedirectLink error: ${e.message} \n"
                    result.postValue("")
                } finally {
                    connection?.disconnect()
                }
            }.start()
            return result
        }
    }
}

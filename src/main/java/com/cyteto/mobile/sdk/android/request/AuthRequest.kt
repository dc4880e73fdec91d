/*
 * Builds the request URI for an authorization or other call against a configured endpoint. Callers
 * fill an AuthRequest.Builder, and its build passes every collected setting to the secondary
 * constructor. toUri then starts from the endpoint and appends the OAuth-style fields for
 * API_TYPE.AUTH only. After that come client_id, the SIM MCC/MNC when known and allowed, and the
 * caller's extra query parameters. Timeouts default from IPConfiguration.instance, and headers are
 * stored but not read by toUri.
 */
package com.cyteto.mobile.sdk.android.request

import android.content.Context
import android.net.Uri
import android.text.TextUtils
import com.cyteto.mobile.sdk.android.IPConfiguration
import com.cyteto.mobile.sdk.android.utils.DeviceUtils

class AuthRequest() {
    /**
     * When false, toUri leaves out mcc and mnc even if the active SIM reports both.
     */
    internal var keepSimInfo: Boolean = true

    /* Flag to enable/disable automatically the carrier headers */
    internal var enableCarrierHeaders: Boolean = true

    /**
     * Shared-configuration defaults, replaced by the Builder's values when an instance comes from
     * the secondary constructor.
     */
    internal var readTimeout: Long = IPConfiguration.instance.AUTH_READ_TIMEOUT
    internal var connectTimeout: Long = IPConfiguration.instance.AUTH_CONNECT_TIMEOUT
    private var mClientId: String = ""
    /**
     * Only AUTH adds redirect_uri, response_type, scope and state in toUri; COVERAGE, OTHER and
     * null get just client_id, SIM codes and extra parameters.
     */
    internal var apiType: API_TYPE? = API_TYPE.OTHER
    /**
     * toUri dereferences this with !!, so it throws when the no-argument constructor left it null.
     */
    private var appEndpoint: Uri? = null
    internal var queryParameters: HashMap<String, String>? = null
    internal var headers: HashMap<String, String>? = null
    internal var mRedirectUri: Uri? = null
    private var mResponseType: String? = null
    internal var mState: String? = null
    internal var mScope: String? = null

    fun setEnableCarrierHeaders(carrierHeaders: Boolean) {
        this.enableCarrierHeaders = carrierHeaders
    }

    constructor(
        apiType: API_TYPE?,
        endpoint: Uri?,
        queryParameters: HashMap<String, String>?,
        headers: HashMap<String, String>?,
        readTimeout: Long,
        connectTimeout: Long,
        mClientId: String,
        mRedirectUri: Uri?,
        mResponseType: String,
        mState: String?,
        mScope: String?
    ) : this() {
        this.apiType = apiType
        appEndpoint = endpoint
        this.queryParameters = queryParameters
        this.headers = headers
        this.readTimeout = readTimeout
        this.connectTimeout = connectTimeout
        this.mClientId = mClientId
        this.mRedirectUri = mRedirectUri
        this.mResponseType = mResponseType
        this.mState = mState
        this.mScope = mScope
    }

    /**
     * Parameters are appended in a fixed order: AUTH fields, client_id, SIM codes, then extras.
     * appendQueryParameter adds rather than replaces, so an extra key such as client_id appears
     * twice.
     */
    fun toUri(context: Context): Uri {
        val uri = appEndpoint!!.buildUpon()

        if (apiType == API_TYPE.AUTH) {
            uri.appendQueryParameter("redirect_uri", mRedirectUri.toString())
            uri.appendQueryParameter("response_type", mResponseType)
            if (mScope != null) {
                uri.appendQueryParameter("scope", mScope)
            }
            // When no state was set, one is generated on every call and is not stored back into
            // mState.
            uri.appendQueryParameter("state", mState ?: IPConfiguration.instance.generateState())
        }
        uri.appendQueryParameter("client_id", mClientId)
        val simOperator = DeviceUtils.getInstance(context).activeSimOperator()
        // Both codes must be non-empty; a SIM reporting only an MCC adds neither.
        if (simOperator.MCC != "" && simOperator.MNC != "" && this.keepSimInfo == true) {
            uri.appendQueryParameter("mcc", simOperator.MCC)
            uri.appendQueryParameter("mnc", simOperator.MNC)
        }

        // Add the query parameters; phone values are stripped of '+' and spaces
        if (queryParameters != null) {
            val iterator: Iterator<Map.Entry<String, String>> =
                queryParameters!!.entries.iterator()
            while (iterator.hasNext()) {
                val entry = iterator.next() as Map.Entry<*, *>
                val key = entry.key as String
                val value = entry.value as String

                // Example: phone "+1 555 0100" is sent as "15550100".
                if (key == "login_hint" || key == "phone") {
                    uri.appendQueryParameter(key, value.replace("+", "").removeWhitespaces())
                } else {
                    uri.appendQueryParameter(key, value)
                }
            }
        }
        return uri.build()
    }

    /**
     * build can be called repeatedly. Each built AuthRequest holds the same queryParams and
     * headers maps as the builder, so later addQueryParam or addHeader calls also change requests
     * built earlier.
     */
    class Builder(private val endpoint: Uri? = null) {
        internal var queryParams: HashMap<String, String>? = null
        internal var headers: HashMap<String, String>? = null
        private var mRedirectUri: Uri? = null
        /**
         * Sent as response_type only for AUTH requests.
         */
        private var mResponseType: String = "code"
        private var mClientId: String = ""
        internal var mScope: String? = null
        internal var mState: String? = null


        var readTimeout: Long = IPConfiguration.instance.AUTH_READ_TIMEOUT
        var connectTimeout: Long = IPConfiguration.instance.AUTH_CONNECT_TIMEOUT

        var apiType: API_TYPE? = API_TYPE.OTHER

        fun setClientId(clientId: String): Builder {
            mClientId = clientId
            return this
        }

        fun setRedirectUri(redirectUri: Uri): Builder {
            mRedirectUri = redirectUri
            return this
        }

        fun setResponseType(responseType: String): Builder {
            mResponseType = responseType
            return this
        }

        /**
         * Runs of spaces collapse to one, so "openid  profile" becomes "openid profile". Null or
         * empty clears the scope, and toUri then omits it.
         */
        fun setScope(scope: String?): Builder {
            if (TextUtils.isEmpty(scope)) {
                mScope = null
            } else {
                debug(scope!!)
                setScopes(scope.split(Regex(" +")).toTypedArray())
            }

            return this
        }

        private fun setScopes(scopes: Array<String>?): Builder {
            mScope = (scopes ?: arrayOf()).joinToString(" ")
            debug("scope: $mScope")
            return this
        }


        fun setState(state: String?): Builder {
            mState = state
            return this
        }

        /**
         * The map is created on first use, and a repeated key overwrites the earlier value.
         */
        fun addHeader(key: String, value: String) {
            if (headers == null) {
                headers = HashMap()
            }
            headers!![key] = value
        }

        /**
         * The last value for a key wins. In toUri, login_hint and phone values lose '+' and
         * spaces.
         */
        fun addQueryParam(key: String, value: String) {
            if (queryParams == null) {
                queryParams = HashMap()
            }

            queryParams!![key] = value
        }

        /**
         * Arguments are positional and several are Strings, so this order must match the
         * constructor's parameter order or values land in the wrong fields without a compile
         * error.
         */
        fun build(): AuthRequest {
            return AuthRequest(
                apiType,
                endpoint,
                queryParams,
                headers,
                readTimeout,
                connectTimeout,
                mClientId,
                mRedirectUri,
                mResponseType,
                mState,
                mScope
            )
        }
    }
}

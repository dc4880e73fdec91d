package com.cyteto.mobile.sdk.android.response

import com.cyteto.mobile.sdk.android.model.IMSession

/**
 * Authorization result read from the redirect back to the app: code and state on success,
 * errorMessage when the server reported an error.
 */
class AuthResponse(
    private val code: String?,
    private val state: String?,
    private val imInfo: IMSession?,
    private val errorMessage: String?
) {
    fun getCode(): String? = code

    fun getState(): String? = state

    fun getIMInfo(): IMSession? = imInfo

    fun getErrorMessage(): String? = errorMessage
}

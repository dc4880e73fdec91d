package com.cyteto.mobile.sdk.android.model

/**
 * IM verification session returned with the authorization result.
 */
class IMSession(private val sessionId: String?, val brand: String?) {

    fun getSessionId(): String? = sessionId
}

package com.cyteto.mobile.sdk.android.request

/**
 * Enum class is used to check which authentication step is processing
 */
enum class API_TYPE {
    /**
     * AUTH makes toUri add redirect_uri, response_type, scope and state.
     */
    AUTH, COVERAGE, OTHER
}

package com.cyteto.mobile.sdk.android.exception

/**
 * Error handed to CyteToCallback.onError: a short code plus a readable message.
 */
class CyteToError(private val error_code: String, private val errorMessage: String?) {

    fun getError_code(): String = error_code

    fun getErrorMessage(): String? = errorMessage

    companion object {
        const val CONFIG_ERROR = "config_error"
        const val NETWORK_ERROR = "network_error"
        const val NO_COVERAGE = "no_coverage"
        const val CANCELLED = "cancelled"
    }
}

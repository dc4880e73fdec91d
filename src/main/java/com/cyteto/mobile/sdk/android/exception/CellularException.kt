package com.cyteto.mobile.sdk.android.exception

/**
 * Failure of a coverage or authorization request, carried in SessionResponse.
 */
class CellularException(message: String?, cause: Throwable? = null) : Exception(message, cause) {

    fun toError(): CyteToError = CyteToError(CyteToError.NETWORK_ERROR, message)
}

package com.cyteto.mobile.sdk.android.callback

import com.cyteto.mobile.sdk.android.exception.CyteToError
import com.cyteto.mobile.sdk.android.response.AuthResponse

/**
 * Result of CyteToServices.startAuthentication: onSuccess once the user came back from the IM app
 * with an authorization code (or an error message from the server), onError when the flow could
 * not run (no configuration, no coverage, cancelled).
 */
interface CyteToCallback {
    fun onSuccess(response: AuthResponse)

    fun onError(error: CyteToError)
}

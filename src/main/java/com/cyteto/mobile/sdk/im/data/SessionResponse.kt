/*
 * Holds a session result: a success flag that defaults to false, a nullable auth response and a
 * nullable exception.
 */
package com.cyteto.mobile.sdk.im.data

import com.cyteto.mobile.sdk.android.exception.CellularException
import com.cyteto.mobile.sdk.android.response.AuthResponse

class SessionResponse(
    val isSuccess: Boolean = false,
    val response: AuthResponse?,
    val exception: CellularException?
)

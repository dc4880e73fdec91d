/*
 * Receives the IM app entry the user picked from the list.
 */
package com.cyteto.mobile.sdk.im.listener

import com.cyteto.mobile.sdk.im.data.IMInfo

interface OnIMItemClickListener {
    fun onItemClick(item: IMInfo)
}

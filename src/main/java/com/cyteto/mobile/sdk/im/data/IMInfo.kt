/*
 * Holds one messaging app entry: brand, package names, message and install flag.
 */
package com.cyteto.mobile.sdk.im.data

class IMInfo(val brand: String,
             var packageName: String,
             val packageName2: String?,
             val message: String,
             var isInstalled: Boolean)

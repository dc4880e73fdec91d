/*
 * Reads SIM operator details from the telephony and subscription services of the application
 * context, through one lazily created instance. Slot lookups use SubscriptionManager. When no
 * subscription can be read, slot 0 falls back to TelephonyManager's default SIM. A numeric
 * operator string is split into its first three digits as country code and the rest as network
 * code.
 */
package com.cyteto.mobile.sdk.android.utils

import android.annotation.SuppressLint
import android.content.Context
import android.os.Build
import android.telephony.SubscriptionInfo
import android.telephony.SubscriptionManager
import android.telephony.TelephonyManager
import com.cyteto.mobile.sdk.android.model.SIMOperator

/**
 * SIM information used for the mcc/mnc query parameters and the header log. Without telephony
 * (or without the permission to read subscriptions) the operators are empty.
 */
class DeviceUtils private constructor(context: Context) {
    private val appContext: Context = context.applicationContext ?: context
    private val telephonyManager: TelephonyManager? =
        appContext.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager?

    companion object {
        @Volatile
        private var instance: DeviceUtils? = null

        @JvmStatic
        fun getInstance(context: Context): DeviceUtils {
            // The volatile read skips the lock once set, and the second check stops two threads
            // from each creating an instance; later context arguments are ignored.
            return instance ?: synchronized(this) {
                instance ?: DeviceUtils(context).also { instance = it }
            }
        }
    }

    /**
     * Operator of the SIM used for mobile data.
     */
    fun activeSimOperator(): SIMOperator {
        val tm = telephonyManager ?: return emptyOperator()
        return fromNumeric(tm.simOperator, tm.simCountryIso, tm.simOperatorName)
    }

    fun isDualSim(): Boolean {
        return subscriptionCount() > 1
    }

    fun getInfoSIM1(): SIMOperator = simInSlot(0)

    fun getInfoSIM2(): SIMOperator = simInSlot(1)

    @SuppressLint("MissingPermission")
    private fun subscriptionCount(): Int {
        return try {
            val sm = appContext.getSystemService(Context.TELEPHONY_SUBSCRIPTION_SERVICE) as SubscriptionManager?
            sm?.activeSubscriptionInfoCount ?: 0
        } catch (e: SecurityException) {
            // Without permission to read subscriptions the count is 0, so isDualSim reports false.
            0
        }
    }

    @SuppressLint("MissingPermission")
    private fun simInSlot(slot: Int): SIMOperator {
        try {
            val sm = appContext.getSystemService(Context.TELEPHONY_SUBSCRIPTION_SERVICE) as SubscriptionManager?
            val info = sm?.getActiveSubscriptionInfoForSimSlotIndex(slot)
            if (info != null) {
                // From API 29 the codes are strings that keep leading zeros; earlier, mcc is an
                // integer and the network code goes through mncOf.
                val mcc = if (Build.VERSION.SDK_INT >= 29) info.mccString else info.mcc.toString()
                val mnc = if (Build.VERSION.SDK_INT >= 29) info.mncString else mncOf(info)
                return SIMOperator(mcc, mnc, info.countryIso, info.carrierName?.toString())
            }
        } catch (e: SecurityException) {
            // no permission to read subscriptions
        }
        return if (slot == 0) activeSimOperator() else emptyOperator()
    }

    private fun mncOf(info: SubscriptionInfo): String {
        val numeric = if (Build.VERSION.SDK_INT >= 24) {
            telephonyManager?.createForSubscriptionId(info.subscriptionId)?.simOperator
        } else {
            telephonyManager?.simOperator
        }
        // The string's digits are used only if they match both integer codes, so "31001" gives
        // "01" where info.mnc alone would give "1".
        if (numeric != null && numeric.length >= 5 &&
            numeric.substring(0, 3).toIntOrNull() == info.mcc &&
            numeric.substring(3).toIntOrNull() == info.mnc
        ) {
            return numeric.substring(3)
        }
        return info.mnc.toString()
    }

    private fun fromNumeric(numeric: String?, country: String?, name: String?): SIMOperator {
        // Fewer than five digits, such as an empty string, gives an empty operator; "310260"
        // splits into "310" and "260".
        if (numeric == null || numeric.length < 5) {
            return emptyOperator()
        }
        return SIMOperator(numeric.substring(0, 3), numeric.substring(3), country, name)
    }

    private fun emptyOperator() = SIMOperator("", "", "", "")
}

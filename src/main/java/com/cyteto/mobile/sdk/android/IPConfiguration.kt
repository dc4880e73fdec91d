/*
 * Holds process-wide SDK settings in one shared IPConfiguration object and offers two helpers that
 * read them. generateHeaderLogs gathers SIM details from DeviceUtils, Build fields, CLIENT_ID and
 * the caller's phone and IP into a text block framed by banners, then appends it to the log string
 * kept by IPConstant. generateState turns STATE_LENGTH secure random bytes into a URL-safe Base64
 * string cut to STATE_LENGTH characters. The fields are mutable and shared, so both helpers use
 * whatever values are set when they are called.
 */
package com.cyteto.mobile.sdk.android

import android.content.Context
import android.net.Uri
import android.os.Build
import android.util.Base64
import com.cyteto.mobile.sdk.android.model.SIMOperator
import com.cyteto.mobile.sdk.android.utils.DeviceUtils
import com.cyteto.mobile.sdk.android.utils.IPConstant
import java.security.SecureRandom

class IPConfiguration private constructor() {
    /**
     * Both instance and getInstance return this one object, so every caller reads and writes the
     * same fields below.
     */
    object Holder {
        val INSTANCE = IPConfiguration()
    }

    companion object {
        @JvmField
        val instance: IPConfiguration = Holder.INSTANCE

        @JvmStatic
        fun getInstance(): IPConfiguration {
            return Holder.INSTANCE
        }
    }

    fun generateHeaderLogs(context: Context, inputPhone: String, clientIp: String?) {
        val deviceUtils = DeviceUtils.getInstance(context)
        val line = "#####################################\n"
        val newLine = "#####################################\n"
        // line and newLine hold the same banner, so the block opens and closes with two identical
        // rows of hashes.
        var headerLog = line + newLine
        val activeSIM: SIMOperator =
            deviceUtils.activeSimOperator()
        val SIM1: SIMOperator =
            deviceUtils.getInfoSIM1()
        // Dual-SIM devices get three sections (active, SIM 1, SIM 2); otherwise only the active
        // SIM is written, with shorter labels.
        if (deviceUtils.isDualSim()) {
            val SIM2: SIMOperator =
                deviceUtils.getInfoSIM2()
            headerLog =
                (headerLog + "DUAL SIM: yes\n" + "ACTIVE MCC: " + activeSIM.getMCC() + "\n"
                        + "ACTIVE MNC: " + activeSIM.getMNC() + "\n" + "ACTIVE COUNTRY CODE: "
                        + activeSIM.getCountryName() + "\n" + "ACTIVE OPERATOR NAME: "
                        + activeSIM.getOperatorName() + "\n\n")
            headerLog =
                (headerLog + "MCC SIM 1: " + SIM1.getMCC() + "\n" + "MNC SIM 1: "
                        + SIM1.getMNC() + "\n" + "COUNTRY CODE SIM 1: "
                        + SIM1.getCountryName() + "\n" + "OPERATOR NAME SIM 1: "
                        + SIM1.getOperatorName() + "\n\n")
            headerLog =
                (headerLog + "MCC SIM 2: " + SIM2.getMCC() + "\n" + "MNC SIM 2: "
                        + SIM2.getMNC() + "\n" + "COUNTRY CODE SIM 2: "
                        + SIM2.getCountryName() + "\n" + "OPERATOR NAME SIM 2: "
                        + SIM2.getOperatorName())
        } else {
            headerLog =
                (headerLog + "DUAL SIM: no\n" + "MCC: " + activeSIM.getMCC() + "\n"
                        + "MNC: " + activeSIM.getMNC() + "\n" + "ACTIVE COUNTRY NAME: "
                        + activeSIM.getCountryName() + "\n" + "ACTIVE OPERATOR NAME: "
                        + activeSIM.getOperatorName())
        }
        // Neither SIM branch ends with a newline, so this separator starts with one.
        headerLog += "\n-------------------------------------\n"
        headerLog += ("DEVICE NAME: " + Build.MANUFACTURER + " - " + Build.MODEL + "\n")
        headerLog += ("OS VERSION: " + Build.VERSION.RELEASE + " - " + Build.VERSION.SDK_INT + "\n")
        headerLog += ("SDK VERSION: 2.0.1\n")
        headerLog += "-------------------------------------\n"
        // CLIENT_ID is read from the singleton at call time; with the empty default the row ends
        // right after the colon.
        headerLog += ("CLIENT_ID: $CLIENT_ID\n")
        headerLog += ("INPUT PHONE NUMBER: $inputPhone\n")
        headerLog += ("CLIENT_IP: $clientIp\n")
        headerLog += line + newLine
        headerLog += "\n"

        // add to global log
        val instance = IPConstant.getInstance()
        val globalLog: String =
            instance.getLOG()
        // The header is added after whatever the shared log already holds, so each call appends
        // one more block.
        instance.setLOG(globalLog + headerLog)
    }

    fun generateState(): String {
        val random = SecureRandom()
        val stateBytes = ByteArray(STATE_LENGTH)
        random.nextBytes(stateBytes)
        // With the default 200 bytes, unpadded Base64 yields 267 characters (1600 bits at 6 bits
        // per character, rounded up).
        var state = Base64.encodeToString(
            stateBytes, Base64.URL_SAFE
                    or Base64.NO_PADDING or Base64.NO_WRAP
        )
        // Truncation keeps the result at STATE_LENGTH characters, all from the URL-safe alphabet,
        // so it can sit in a query parameter unescaped.
        if (state.length > STATE_LENGTH) {
            state = state.substring(0, STATE_LENGTH)
        }
        return state
    }

    /**
     * Defaults for the shared settings; any assignment changes them for every later reader of the
     * singleton.
     */
    var configFileName: String = "cyteto-services.json"
    var CLIENT_ID: String = ""
    var COVERAGE_URL: Uri? = null
    var REDIRECT_URI: Uri? = null
    var REQUEST_CODE: Int = 2101
    var NOTIFICATION_ID: Int = 9009
    var AUTHORIZATION_URL: Uri? = null
    var debug: Boolean = false
    var validateIMApps: Boolean = true
    /**
     * Serves as both the random byte count and the maximum character length in generateState.
     */
    var STATE_LENGTH: Int = 200
    var enableCarrierHeaders: Boolean? = null
    var COVERAGE_READ_TIMEOUT: Long = 10000
    var COVERAGE_CONNECT_TIMEOUT: Long = 10000
    var AUTH_READ_TIMEOUT: Long = 10000
    var AUTH_CONNECT_TIMEOUT: Long = 10000
}

/*
 * Loads a JSON configuration, either from an InputStream or from a named app asset, and copies
 * selected keys into the shared IPConfiguration singleton. The Context constructors only record
 * the context and file name, and nothing is read until loadJSONFromAsset is called. The
 * InputStream constructor parses at once. readFile is the single parsing path: it reads the whole
 * stream, closes it, parses the text and overwrites singleton fields only for keys that are
 * present. Parse and type errors are rethrown as a plain Exception that carries only the message.
 */
package com.cyteto.mobile.sdk.android

import android.content.Context
import android.net.Uri
import java.io.FileNotFoundException
import java.io.IOException
import java.io.InputStream
import kotlin.text.Charsets
import org.json.JSONObject

class AuthorizationServiceConfiguration {

    lateinit var mContext: Context

    /**
     * The default is read from the singleton when the object is built. The two-argument
     * constructor or setFileName replaces it.
     */
    var mFileName: String = IPConfiguration.getInstance().configFileName

    constructor(context: Context) {
        mContext = context
    }

    constructor(context: Context, fileName: String) {
        mContext = context
        mFileName = fileName
    }

    @Throws(IOException::class)
    constructor(ins: InputStream) {
        loadJSONFromInputStream(ins)
    }

    @Throws(IOException::class)
    private fun loadJSONFromInputStream(ins: InputStream) {
        readFile(ins)
    }

    @Throws(IOException::class)
    private fun readFile(ins: InputStream) {
        // The whole stream is read to its end into one buffer before parsing.
        val buffer = ins.readBytes()
        ins.close()
        val json = String(buffer, Charsets.UTF_8)
        try {
            val jsonRootObject = JSONObject(json)
            // A URL or client id that is missing or empty leaves the singleton's current value
            // unchanged, so a partial file only overrides what it lists.
            if (jsonRootObject.has("coverage_url") && jsonRootObject.getString("coverage_url") != "")
                IPConfiguration.getInstance()
                    .COVERAGE_URL = Uri.parse(jsonRootObject.getString("coverage_url"))
            if (jsonRootObject.has("authorization_url") && jsonRootObject.getString("authorization_url") != "")
                IPConfiguration.getInstance()
                    .AUTHORIZATION_URL = Uri.parse(jsonRootObject.getString("authorization_url"))
            if (jsonRootObject.has("client_id") && jsonRootObject.getString("client_id") != "")
                IPConfiguration.getInstance()
                    .CLIENT_ID = jsonRootObject.getString("client_id")
            if (jsonRootObject.has("redirect_uri") && jsonRootObject.getString("redirect_uri") != "")
                IPConfiguration.getInstance()
                    .REDIRECT_URI = Uri.parse(jsonRootObject.getString("redirect_uri"))
            // getBoolean accepts a JSON boolean or the strings "true" and "false". Any other value
            // throws JSONException, which the catch below turns into a plain Exception.
            if (jsonRootObject.has("send_device_info"))
                IPConfiguration.getInstance()
                    .enableCarrierHeaders = jsonRootObject.getBoolean("send_device_info")
        } catch (e: Exception) {
            // The original exception type and stack are dropped, so callers catching JSONException
            // will not see it here.
            throw Exception(e.localizedMessage)
        }
    }

    /**
     * Passing null keeps the current name.
     */
    fun setFileName(fileName: String? = null) {
        if (fileName != null) {
            mFileName = fileName
        }
    }

    fun loadJSONFromAsset(context: Context, fileName: String? = null) {
        try {
            // An explicit fileName is used for this call only and does not change mFileName.
            val ins = context.assets.open(fileName ?: mFileName)
            readFile(ins)
        } catch (e: FileNotFoundException) {
            // Without an explicit name, the message names mFileName under assets/. Other
            // IOExceptions propagate unchanged.
            val error: String = "File not found. Check the file name and try again. ( assets/$mFileName)"
            throw FileNotFoundException(
                "FileNotFoundException : ${
                    fileName?.let {
                        "$it not found. Check the file name and try again."
                    } ?: error
                }"
            )
        }
    }
}

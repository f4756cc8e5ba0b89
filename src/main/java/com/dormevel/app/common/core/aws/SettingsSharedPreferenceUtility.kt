/*
 * Stores and reads the chosen server, CMS and WebView targets as type, endpoint and API key
 * triples in one private SharedPreferences file. Each getter builds a RequestTypes from three
 * stored strings. When nothing is stored, the getter falls back to a Prod default whose key comes
 * from AwsConstants, so those slots must be filled before the getters are read. The DBR target is
 * never stored; it is derived from the CMS selection. Every read and write goes through the
 * generic helpers at the end, and writes are committed synchronously.
 */
package com.dormevel.app.common.core.aws

import android.content.Context
import android.text.TextUtils
import com.dormevel.app.common.core.aws.model.RequestTypes
import com.dormevel.app.common.core.extensions.equalsIgnoreCase
import javax.inject.Inject

class SettingsSharedPreferenceUtility @Inject constructor (
    private val context: Context
) {
    private val persistent = true
    /**
     * Name of the single preferences file that every helper below opens.
     */
    private val PREFERENCES_NAME = "AARP Settings"

    private val defaultServerType = "Prod"
    private val defaultServerUrl = "https://api.provider.example/services/"
    val SERVER_TYPE = "serve_type"
    val SERVER_URL = "server_url"
    val API_KEY = "api_key"

    val CONTENT_TYPE = "content_type"
    val CONTENT_URL = "content_url"
    private val defaultContentType = "Prod"
    private val defaultContentUrl = "https://api.provider.example/content/"
    val CONTENT_API_KEY = "content_api_key"

    val WEBVIEW_TYPE = "webview_type"
    val WEBVIEW_TYPE_VALUE = "webview_type_value"
    val WEBVIEW_API_KEY = "webview_api_key"
    private val defaultWebViewType = "Prod"
    private val defaultWebViewUrl = "https://api.provider.example/services/"

    private val DBR_TYPE = "dbr_type"
    private val defaultDbrUrl = "https://api.provider.example/dbr/"

    /**
     * --------------------------------------------------------------------
     * Server type methods: Retrieving/Saving server type value
     * --------------------------------------------------------------------
     */
    val serverType: RequestTypes
        get() {
            var type = getString(context, SERVER_TYPE)
            var endPoint = getString(context, SERVER_URL)
            var apiKey = getString(context, API_KEY)
            // Defaults apply only when all three values are empty. A partly saved triple, such as
            // an endpoint with no key, is returned as stored, with empty strings for the missing
            // parts.
            if (TextUtils.isEmpty(type) && TextUtils.isEmpty(endPoint) && TextUtils.isEmpty(apiKey)) {
                type = defaultServerType
                endPoint = defaultServerUrl
                // type was just set to Prod, so this picks API_HEADER_VALUE_X. The key is read at
                // call time, so it is empty if AwsUrls has not yet loaded the settings.
                apiKey = if (type.equalsIgnoreCase("Prod")) AwsConstants.API_HEADER_VALUE_X else AwsConstants.PI_API_HEADER_VALUE_X
            }
            return RequestTypes(type, endPoint, apiKey)
        }

    /**
     * Commits the three values one after another; a null field removes its entry, which getString
     * then reads back as an empty string.
     */
    fun setServerType(serverType: RequestTypes) {
        setString(context, SERVER_TYPE, serverType.type)
        setString(context, SERVER_URL, serverType.endpoint)
        setString(context, API_KEY, serverType.apikey)
    }

    /**
     * --------------------------------------------------------------------
     * CMS type methods: Retrieving/Saving CMS type value
     * --------------------------------------------------------------------
     */
    val CMSServerType: RequestTypes
        get() {
            var type = getString(context, CONTENT_TYPE)
            var endPoint = getString(context, CONTENT_URL)
            var apiKey = getString(context, CONTENT_API_KEY)

            // Same all-empty rule as serverType, but the fallback key is the production CMS key
            // rather than the header key.
            if (TextUtils.isEmpty(type) && TextUtils.isEmpty(endPoint) && TextUtils.isEmpty(apiKey)) {
                type = defaultContentType
                endPoint = defaultContentUrl
                apiKey =
                    if (type.equalsIgnoreCase("Prod")) AwsConstants.API_CMS_VALUE_X else AwsConstants.PI_API_CMS_VALUE_X
            }

            return RequestTypes(type, endPoint, apiKey)
        }

    fun setCMSType(contentType: RequestTypes) {
        setString(context, CONTENT_TYPE, contentType.type)
        setString(context, CONTENT_URL, contentType.endpoint)
        setString(context, CONTENT_API_KEY, contentType.apikey)
    }

    /**
     * --------------------------------------------------------------------
     * WebView methods: Retrieving/Saving WebView type value
     * --------------------------------------------------------------------
     */
    fun getWebViewType(): RequestTypes {
        var type = getString(context, WEBVIEW_TYPE)
        var endPoint = getString(context, WEBVIEW_TYPE_VALUE)
        var apiKey = getString(context, WEBVIEW_API_KEY)
        // Unlike the other getters, the API key is not part of this check, so a stored key with an
        // empty type and endpoint is replaced by the default. The fallback key is the server
        // header key.
        if (TextUtils.isEmpty(type) && TextUtils.isEmpty(endPoint)) {
            type = defaultWebViewType
            endPoint = defaultWebViewUrl
            apiKey = if (type.equalsIgnoreCase("Prod"))
                AwsConstants.API_HEADER_VALUE_X
            else {
                AwsConstants.PI_API_HEADER_VALUE_X
            }
        }
        return RequestTypes(type, endPoint, apiKey)
    }

    fun setWebViewType(webViewType: RequestTypes) {
        setString(context, WEBVIEW_TYPE, webViewType.type)
        setString(context, WEBVIEW_TYPE_VALUE, webViewType.endpoint)
        setString(context, WEBVIEW_API_KEY, webViewType.apikey)
    }

    /**
     * --------------------------------------------------------------------
     * DBR Connection type methods: Retrieving DBR type value
     * --------------------------------------------------------------------
     */
    fun getDBRServerType(): RequestTypes {
        // CMSServerType builds a new RequestTypes on each read, so changing type and endpoint
        // below leaves the stored preferences untouched; only the CMS API key carries into the
        // result.
        val requestType = CMSServerType
        // Type becomes the DBR_TYPE constant and the endpoint becomes the default DBR URL,
        // whatever CMS type and endpoint are stored.
        requestType.type = DBR_TYPE
        requestType.endpoint = defaultDbrUrl
        return requestType
    }

    /**
     * --------------------------------------------------------------------
     * Setter methods
     * --------------------------------------------------------------------
     */
    fun setBoolean(context: Context, key: String?, value: Boolean) {
        val sharedPreferences = context.getSharedPreferences(PREFERENCES_NAME, if (persistent) Context.MODE_PRIVATE else Context.MODE_PRIVATE)
        val editor = sharedPreferences.edit()
        editor.putBoolean(key, value)
        // commit writes synchronously on the calling thread before returning.
        editor.commit()
    }

    fun setInteger(context: Context, key: String?, value: Int) {
        val sharedPreferences = context.getSharedPreferences(PREFERENCES_NAME, if (persistent) Context.MODE_PRIVATE else Context.MODE_PRIVATE)
        val editor = sharedPreferences.edit()
        editor.putInt(key, value)
        editor.commit()
    }

    fun setString(context: Context, key: String?, value: String?) {
        val sharedPreferences = context.getSharedPreferences(PREFERENCES_NAME, if (persistent) Context.MODE_PRIVATE else Context.MODE_PRIVATE)
        val editor = sharedPreferences.edit()
        editor.putString(key, value)
        // A null value passed to putString removes the key rather than storing null.
        editor.commit()
    }

    /**
     * --------------------------------------------------------------------
     * Getter methods
     * --------------------------------------------------------------------
     */
    fun getBoolean(context: Context, key: String?) : Boolean {
        val sharedPreferences = context.getSharedPreferences(PREFERENCES_NAME, if (persistent) Context.MODE_PRIVATE else Context.MODE_PRIVATE)
        // Absent keys read as false.
        return sharedPreferences.getBoolean(key, false)
    }

    fun getInteger(context: Context, key: String?): Int {
        val sharedPreferences = context.getSharedPreferences(PREFERENCES_NAME, if (persistent) Context.MODE_PRIVATE else Context.MODE_PRIVATE)
        // -1 marks an absent key, so a stored -1 reads the same as a missing one.
        return sharedPreferences.getInt(key, -1)
    }

    fun getString(context: Context, key: String?): String {
        val sharedPreferences = context.getSharedPreferences(PREFERENCES_NAME, if (persistent) Context.MODE_PRIVATE else Context.MODE_PRIVATE)
        // Absent keys read as an empty string, which is what the getters' isEmpty checks rely on
        // to detect an unset triple.
        return sharedPreferences.getString(key, null) ?: ""
    }
}

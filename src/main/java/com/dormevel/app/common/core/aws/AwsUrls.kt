/*
 * Resolves the endpoints and API keys that network calls use. On construction it fills the shared
 * AwsConstants key slots from the bundled raw settings JSON if the production CMS key is still
 * empty. It then copies the server, CMS and DBR selections from SettingsSharedPreferenceUtility
 * into read-only properties. Key loading must come before the resolve calls, because the
 * preference getters fall back to those AwsConstants slots when nothing is stored. The advertising
 * ID arrives later on a background coroutine, so advertisementId can still be null right after
 * construction.
 */
package com.dormevel.app.common.core.aws

import android.content.Context
import android.util.Log
import com.dormevel.app.R
import com.dormevel.app.common.core.aws.model.AppSettings
import com.dormevel.app.common.core.aws.model.RequestTypes
import com.google.android.gms.ads.identifier.AdvertisingIdClient
import com.google.gson.Gson
import java.io.BufferedReader
import java.io.IOException
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class AwsUrls @Inject constructor(
    private val context: Context,
    private val sharedPreferenceUtility: SettingsSharedPreferenceUtility,
) {
    var baseUrl: String? = null
        private set
    var contentUrl: String? = null
        private set
    @get:JvmName("getmApikey")
    var serverApiKey: String? = null
        private set
    var contentApiKey: String? = null
        private set
    var advertisementId: String? = null
        private set
    var DBRUrl: String? = null
        private set
    var DBRApiKey: String? = null
        private set

    init {
        // The production CMS key serves as the loaded marker, so a later instance skips reading
        // the raw resource once any earlier one has set it.
        if (!hasCmsApiKey()) {
            loadApiKeysFromSettings()
            resolveBaseUrl()
        }
        resolveBaseUrl()
        resolveContentUrl()
        resolveServerApiKey()
        resolveContentApiKey()

        // Fetch the Advertisement ID
        fetchAdvertisementId()

        // Resolve DBR URL
        resolveDbrUrl()
    }
    /**
     * True once AwsConstants.API_CMS_VALUE_X is non-empty; the other three key slots are not
     * checked.
     */
    fun hasCmsApiKey(): Boolean {
        return AwsConstants.API_CMS_VALUE_X.isNotEmpty()
    }

    fun fetchAdvertisementId() {
        // The coroutine runs on GlobalScope, so the lookup outlives this object and finishes at an
        // unknown time after init. Any exception is logged and leaves advertisementId null.
        GlobalScope.launch(Dispatchers.IO) {
            try {
                val adInfo = AdvertisingIdClient.getAdvertisingIdInfo(context)
                advertisementId = adInfo.id
                Log.d("GMS_ADVERTISEMENT_ID", "${advertisementId ?: "Advertisement Id Not Found"}")
            } catch (e: Exception) {
                Log.d("GMS_ADVERTISEMENT_ID", "${e.message}")
            }
        }
    }

    fun loadApiKeysFromSettings() {
        if (!hasCmsApiKey()) {
            try {
                // Reads the bundled raw resource as text; use closes the reader when done, and
                // only IOException is caught below.
                val file = context.resources.openRawResource(R.raw.settings)
                val content = BufferedReader(file.reader()).use {
                    it.readText()
                }
                val appSettings = Gson().fromJson(content, AppSettings::class.java)
                appSettings?.apply {
                    // Gson maps the JSON onto AppSettings; serverTypes entries become api header
                    // keys and cmsTypes entries become cms keys, and either list may be absent.
                    this.serverTypes?.let { applyRequestTypes(it, "api") }
                    this.cmsTypes?.let { applyRequestTypes(it, "cms") }
                }
            } catch (e: IOException) {
                Log.d("API_KEY", "failed to read api keys from ${AwsConstants.SETTING_FILE_NAME} error: ${e.message ?: "unknown"}")
            }
        }
    }

    fun resolveBaseUrl() {
        val serverType = sharedPreferenceUtility.serverType
        baseUrl = serverType.endpoint
    }

    /**
     * Writes each entry's apikey into the AwsConstants slot chosen by key and type, both compared
     * case-insensitively. For example, key "cms" with type "pi" sets PI_API_CMS_VALUE_X. Types
     * other than PI or Prod, and keys other than api or cms, are ignored. A later entry of the
     * same type overwrites an earlier one.
     */
    fun applyRequestTypes(serverType: List<RequestTypes>, key: String) {
        for (item in serverType) {
            val type = item.type
            val apiKey = item.apikey

            if (key.equals("cms", ignoreCase = true)) {
                if (type.equals("PI", ignoreCase = true)) {
                    AwsConstants.PI_API_CMS_VALUE_X = apiKey
                } else if (type.equals("Prod", ignoreCase = true)) {
                    AwsConstants.API_CMS_VALUE_X = apiKey
                }
            } else {
                if (key.equals("api", ignoreCase = true)) {
                    if (type.equals("PI", ignoreCase = true)) {
                        AwsConstants.PI_API_HEADER_VALUE_X = apiKey
                    } else if (type.equals("Prod", ignoreCase = true)) {
                        AwsConstants.API_HEADER_VALUE_X = apiKey
                    }
                }
            }
        }
    }

    fun resolveContentUrl() {
        val contentType = sharedPreferenceUtility.CMSServerType
        contentUrl = contentType.endpoint
    }

    /**
     * getDBRServerType overrides the endpoint with the default DBR URL, so DBRUrl ends up as that
     * default whatever CMS selection is stored.
     */
    fun resolveDbrUrl() {
        val dbrType = sharedPreferenceUtility.getDBRServerType()
        DBRUrl = dbrType.endpoint
    }

    fun resolveServerApiKey() {
        val serverType = sharedPreferenceUtility.serverType
        serverApiKey = serverType.apikey
    }

    /**
     * Both contentApiKey and DBRApiKey take the CMS selection's key, the same key that
     * getDBRServerType carries over.
     */
    fun resolveContentApiKey() {
        val contentApiKeyType = sharedPreferenceUtility.CMSServerType
        contentApiKey = contentApiKeyType.apikey
        DBRApiKey = contentApiKeyType.apikey
    }
}

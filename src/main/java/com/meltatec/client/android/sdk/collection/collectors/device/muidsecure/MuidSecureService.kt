package com.meltatec.client.android.sdk.collection.collectors.device.muidsecure

import android.content.Context
import android.content.SharedPreferences
import androidx.annotation.VisibleForTesting
import com.meltatec.client.android.sdk.collection.collectors.debugInfoCollector.IDebugInfoCollectorService
import com.meltatec.client.android.sdk.common.logging.Log
import com.meltatec.client.android.sdk.common.moduleFeature.IBCFeature
import com.meltatec.client.android.sdk.core.ApplicationCache
import com.meltatec.client.android.sdk.di.SdkInjector
import com.meltatec.client.android.sdk.di.sdkInjector
import com.meltatec.client.android.sdk.storage.interfaces.ISecureStorage
import com.meltatec.client.android.sdk.storage.interfaces.IStorage
import com.meltatec.client.android.sdk.storage.secure.SecureStorageFactory
import com.meltatec.client.android.sdk.storage.unsecure.SharedPrefStorage
import java.security.NoSuchAlgorithmException
import java.util.UUID
import javax.crypto.NoSuchPaddingException

/**
 * Manages device MUID storage with security considerations.
 * Stores MUID securely when possible, keeping an unsecured copy in shared preferences.
 */
internal class MuidSecureService @VisibleForTesting(otherwise = VisibleForTesting.PRIVATE) constructor(
    private val keyStoreManager: ISecureStorage?,
    private val prefStorage: IStorage
) : IDebugInfoCollectorService, IBCFeature {

    // Default constructor for production use
    @Throws(NoSuchAlgorithmException::class, NoSuchPaddingException::class)
    constructor() : this(
        SecureStorageFactory.createSecureStorage(),
        createSharedPrefStorage(sdkInjector.provideApplicationCache())
    )

    @VisibleForTesting
    private val isSecureStorageSupported = isCryptoStorageSupported()

    /**
     * Provides collected data as a map containing the MUID
     */
    override fun getData(): Map<String, String> = mapOf("emuid" to getMuid())

    /**
     * Gets the unsecured MUID (generating one if needed) and saves it securely
     * @return The MUID
     */
    private fun generateAndSaveMuid(): String {
        // The returned value is the plain copy; whether the secure save works does not change what
        // callers get.
        return getOrGenerateUnsecuredMuid().also(::saveMuidSecurely)
    }

    private fun generateNewMuid(): String {
        // Produces "<epoch millis>-<random UUID>", e.g. "1234-" followed by a random UUID string.
        return "${sdkInjectorInstance.provideUtils().currentTimeMillis()}-${UUID.randomUUID()}"
    }

    private fun <T> getFromPrefStorage(key: String, type: Class<T>): T? {
        return prefStorage.get(key, type)
    }

    private fun getOrGenerateUnsecuredMuid(): String {
        return getUnsecuredMuidFromStorage() ?: generateNewMuid().also {
            saveUnsecuredMuidToStorage(it)
        }
    }

    /**
     * Retrieves MUID from secure storage if available
     * @return MUID string or null if not found
     */
    private fun getSecureMuid(): String? {
        // Prefs hold only the lookup key returned by secure storage, not the MUID itself; no key
        // means no secure read.
        return getStoredMuidKey()?.let { key ->
            retrieveMuidFromSecureStorage(key)
        }
    }

    /**
     * Retrieves the secure storage key for MUID
     */
    private fun getStoredMuidKey(): String? {
        return getFromPrefStorage(MUID_KEY, String::class.java)
    }

    /**
     * Gets MUID from non-secure storage if available
     */
    private fun getUnsecuredMuidFromStorage(): String? =
        getFromPrefStorage("MUID", String::class.java)

    private fun logDebug(message: String) {
        Log.logger.debug(message)
    }

    /**
     * Retrieves MUID, either from secure storage or by generating a new one
     */
    private fun retrieveMuid(): String {
        return if (isSecureStorageSupported) {
            // A secure hit wins; on a miss the plain "MUID" copy is reused and stored securely
            // again, so the ID survives losing the secure entry.
            getSecureMuid() ?: generateAndSaveMuid()
        } else {
            generateAndSaveMuid()
        }
    }

    private fun retrieveMuidFromSecureStorage(key: String): String? {
        // Null when there is no keystore manager, which sends retrieveMuid to the plain-copy
        // fallback.
        return keyStoreManager?.get(ALIAS, key, String::class.java)
    }

    /**
     * Saves the MUID key to non-secure storage
     * @return true if save was successful, false otherwise
     */
    private fun saveMuidKeyToStorage(key: String): Boolean {
        return saveToPrefStorage(MUID_KEY, key)
    }

    /**
     * Saves MUID to secure storage and stores its key
     */
    private fun saveMuidSecurely(muid: String) {
        // A null key logs the error; a failed key save logs nothing. The MUID is returned either
        // way.
        storeMuidSecurely(muid)?.let { key ->
            if (saveMuidKeyToStorage(key)) {
                logDebug(MUID_CREATED_MESSAGE)
            }
        } ?: logDebug(MUID_SAVE_ERROR_MESSAGE)
    }

    /**
     * Saves a value to non-secure storage
     * @return true if save was successful, false otherwise
     */
    private fun saveToPrefStorage(key: String, value: Any): Boolean {
        return prefStorage.set(key, value) as Boolean
    }

    /**
     * Saves MUID to non-secure storage
     */
    private fun saveUnsecuredMuidToStorage(muid: String) =
        saveToPrefStorage("MUID", muid)

    /**
     * Stores MUID in secure storage
     * @return Storage key if successful, null otherwise
     */
    private fun storeMuidSecurely(muid: String): String? {
        // The value returned by set is the key later passed to get under the same alias.
        return keyStoreManager?.set(ALIAS, muid) as String?
    }

    /**
     * Retrieves the stored MUID
     * @return MUID string
     */
    @Suppress("unused")
    fun getMuid(): String = retrieveMuid()

    override fun onCreateModule() {
        // Registration makes getData, with the "emuid" entry, part of the collected debug info.
        sdkInjector.provideDebugInfoRepository().add(this)
    }

    companion object {
        /**
         * Used as the alias for both the secure set and get, so they must match.
         */
        private const val ALIAS = "SECURE_MUID_ALIAS"
        /**
         * Distinct from the "MUID" pref key, which holds the plain value.
         */
        private const val MUID_KEY = "SECURE_MUID_KEY"
        private const val MUID_CREATED_MESSAGE = "Successfully created new MUID"
        private const val MUID_SAVE_ERROR_MESSAGE = "Failed to save MUID securely"

        private fun createSharedPrefStorage(applicationCache: ApplicationCache): IStorage {
            // MODE_PRIVATE keeps the "CD" preferences file private to this app.
            val sharedPreferences: SharedPreferences = applicationCache.get().baseContext.getSharedPreferences(
                "CD",
                Context.MODE_PRIVATE
            )
            return SharedPrefStorage(sharedPreferences)
        }

        private fun isCryptoStorageSupported(): Boolean = true
    }

    /**
     * Set after the other properties, but it is only read by generateNewMuid, which runs after
     * construction.
     */
    @VisibleForTesting
    private val sdkInjectorInstance: SdkInjector = sdkInjector
}

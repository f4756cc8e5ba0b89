/*
 * Builds the secure storage. It picks StrongBoxStorage when the device reports the StrongBox
 * KeyStore feature and KeyStoreStorage otherwise. createSecureStorage tries that choice first. If
 * construction throws, it retries with KeyStoreStorage using the same provider and cipher, and
 * returns null when that also throws.
 */
package com.meltatec.client.android.sdk.storage.secure

import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import androidx.annotation.RequiresApi
import com.meltatec.client.android.sdk.di.sdkInjector
import com.meltatec.client.android.sdk.storage.interfaces.ISecureStorage
import com.meltatec.client.android.sdk.storage.secure.interfaces.KeyStoreProvider
import com.meltatec.client.android.sdk.storage.secure.providers.DefaultKeyStoreProvider
import com.meltatec.client.android.sdk.storage.secure.storage.KeyStoreStorage
import com.meltatec.client.android.sdk.storage.secure.storage.StrongBoxStorage
import javax.crypto.Cipher

internal object SecureStorageFactory {

    private fun createInstance(
        keyStoreProvider: KeyStoreProvider,
        cipherProvider: Cipher
    ): ISecureStorage {
        // Check StrongBox first for API 28+
        return if (isStrongBoxAvailable()) {
            StrongBoxStorage(keyStoreProvider, cipherProvider)
        } else {
            // Otherwise use the plain KeyStore-backed storage
            KeyStoreStorage(keyStoreProvider, cipherProvider)
        }
    }

    /**
     * Second attempt, made only after createInstance throws; null tells the caller that no secure
     * storage could be built.
     */
    private fun fallbackInstance(
        keyStoreProvider: KeyStoreProvider,
        cipherProvider: Cipher
    ): ISecureStorage? {
        return try {
            KeyStoreStorage(keyStoreProvider, cipherProvider)
        } catch (e: Exception) {
            null
        }
    }

    @RequiresApi(Build.VERSION_CODES.P)
    private fun isStrongBoxAvailable(): Boolean {
        // Any failure reaching the application context or package manager counts as no StrongBox,
        // which sends createInstance to KeyStoreStorage.
        return try {
            val applicationContext: Context = sdkInjector.provideApplicationCache().get().applicationContext
            applicationContext.packageManager.hasSystemFeature(PackageManager.FEATURE_STRONGBOX_KEYSTORE)
        } catch (e: Exception) {
            false
        }
    }

    /**
     * Default arguments are evaluated before the try, so an exception from Cipher.getInstance
     * reaches the caller instead of becoming null; KeyStoreStorage keeps the cipher it is given
     * for every operation.
     */
    fun createSecureStorage(
        keyStoreProvider: KeyStoreProvider = DefaultKeyStoreProvider(),
        cipherProvider: Cipher = Cipher.getInstance("AES/GCM/NoPadding")
    ): ISecureStorage? {
        return try {
            createInstance(keyStoreProvider, cipherProvider)
        } catch (e: Exception) {
            fallbackInstance(keyStoreProvider, cipherProvider)
        }
    }
}

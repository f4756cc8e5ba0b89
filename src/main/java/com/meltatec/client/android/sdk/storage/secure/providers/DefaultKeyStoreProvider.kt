/*
 * Supplies the Android KeyStore; the getter runs on every access, each time creating an instance
 * and calling load(null), which this keystore type requires before use.
 */
package com.meltatec.client.android.sdk.storage.secure.providers

import com.meltatec.client.android.sdk.storage.secure.interfaces.KeyStoreProvider
import com.meltatec.client.android.sdk.storage.secure.storage.SecureStorageBase
import java.security.KeyStore

internal class DefaultKeyStoreProvider : KeyStoreProvider {
    override val keyStore: KeyStore
        get() = KeyStore.getInstance(SecureStorageBase.ANDROID_KEY_STORE).apply {
            load(null)
        }
}

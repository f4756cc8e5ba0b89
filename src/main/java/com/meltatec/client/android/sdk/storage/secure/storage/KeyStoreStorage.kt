/*
 * Provides SecureStorageBase's key creation using the regular Android KeyStore. createKey is
 * reached through getKey the first time set needs a key for an alias. It generates a 256-bit AES
 * key limited to encryption and decryption with GCM and no padding. Because it generates through
 * the AndroidKeyStore provider, the key is stored there under the alias and later lookups find it.
 */
package com.meltatec.client.android.sdk.storage.secure.storage

import android.os.Build
import android.security.keystore.KeyGenParameterSpec
import android.security.keystore.KeyProperties
import androidx.annotation.RequiresApi
import com.meltatec.client.android.sdk.storage.secure.interfaces.KeyStoreProvider
import javax.crypto.Cipher
import javax.crypto.KeyGenerator
import javax.crypto.SecretKey

@RequiresApi(Build.VERSION_CODES.M)
internal class KeyStoreStorage(
    keyStoreProvider: KeyStoreProvider,
    cipherProvider: Cipher
) : SecureStorageBase(keyStoreProvider, cipherProvider) {

    override fun createKey(alias: String): SecretKey {
        val keyGenerator = KeyGenerator.getInstance(
            ALGORITHM,
            ANDROID_KEY_STORE
        )

        val keyGenParameterSpec = KeyGenParameterSpec.Builder(
            alias,
            KeyProperties.PURPOSE_ENCRYPT or KeyProperties.PURPOSE_DECRYPT
        )
            .setBlockModes(BLOCK_MODE)
            .setEncryptionPaddings(PADDING)
            .setKeySize(KEY_SIZE)
            .build()

        keyGenerator.init(keyGenParameterSpec)
        return keyGenerator.generateKey()
    }
}

/*
 * Supplies the key-creation step for SecureStorageBase, which gets the key store provider and
 * cipher through this constructor. Each alias gets a 256-bit AES key generated inside the Android
 * Keystore, required to be StrongBox-backed and usable to encrypt and decrypt with GCM and no
 * padding; it needs API 28 or higher.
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

@RequiresApi(Build.VERSION_CODES.P)
class StrongBoxStorage(
    keyStoreProvider: KeyStoreProvider,
    cipherProvider: Cipher
) : SecureStorageBase(keyStoreProvider, cipherProvider) {

    override fun createKey(alias: String): SecretKey {
        val keyGenerator = KeyGenerator.getInstance(KeyProperties.KEY_ALGORITHM_AES, "AndroidKeyStore")

        val keyGenParameterSpec = KeyGenParameterSpec.Builder(
            alias,
            KeyProperties.PURPOSE_ENCRYPT or KeyProperties.PURPOSE_DECRYPT
        )
            .setBlockModes(KeyProperties.BLOCK_MODE_GCM)
            .setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_NONE)
            .setKeySize(256)
            .setIsStrongBoxBacked(true)
            .build()

        keyGenerator.init(keyGenParameterSpec)
        // On a device without StrongBox, generation fails here with StrongBoxUnavailableException;
        // there is no software fallback.
        return keyGenerator.generateKey()
    }
}

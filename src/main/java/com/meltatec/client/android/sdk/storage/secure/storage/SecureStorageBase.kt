/*
 * Encrypts values with AES-GCM keys held in the Android KeyStore, returns Base64 text, and
 * reverses this for typed reads. set encrypts the value's UTF-8 text under the alias's key,
 * creating the key on first use through the subclass's createKey, and emits IV plus ciphertext.
 * get splits that blob, decrypts it and parses the text into the requested type. One cipher object
 * is re-initialised by every call. remove deletes the key, after which earlier blobs for that
 * alias no longer decrypt.
 */
package com.meltatec.client.android.sdk.storage.secure.storage

import android.annotation.SuppressLint
import android.security.keystore.KeyProperties
import android.util.Base64
import com.meltatec.client.android.sdk.common.logging.Log
import com.meltatec.client.android.sdk.contract.LogLevel
import com.meltatec.client.android.sdk.storage.interfaces.ISecureStorage
import com.meltatec.client.android.sdk.storage.secure.interfaces.KeyStoreProvider
import java.io.ByteArrayOutputStream
import java.io.Serializable
import java.security.KeyStore
import javax.crypto.Cipher
import javax.crypto.SecretKey
import javax.crypto.spec.GCMParameterSpec

/**
 * Base class for secure storage implementations using Android's Cryptography APIs
 *
 * @param keyStoreProvider Provides access to the KeyStore instance
 * @param cipher Cipher instance used for both encryption and decryption
 */
@SuppressLint("InlinedApi")
abstract class SecureStorageBase(
    keyStoreProvider: KeyStoreProvider,
    private val cipher: Cipher // Single cipher instance for both encryption and decryption
) : ISecureStorage {

    /**
     * Read once at construction, so a provider that builds a new KeyStore per access is consulted
     * only here.
     */
    private val keyStore: KeyStore = keyStoreProvider.keyStore

    companion object {
        const val ANDROID_KEY_STORE = "AndroidKeyStore"
        const val ALGORITHM = KeyProperties.KEY_ALGORITHM_AES
        const val TRANSFORMATION = "$ALGORITHM/${KeyProperties.BLOCK_MODE_GCM}/${KeyProperties.ENCRYPTION_PADDING_NONE}"
        const val KEY_SIZE = 256
        /**
         * Must equal the IV length the cipher produces in set, because get splits the blob at
         * exactly this many bytes.
         */
        const val IV_SIZE = 12
        const val BLOCK_MODE = KeyProperties.BLOCK_MODE_GCM
        const val PADDING = KeyProperties.ENCRYPTION_PADDING_NONE
    }

    /**
     * Nothing is persisted; the caller keeps the returned string, laid out as IV then ciphertext
     * with its tag. For example, 42 becomes "42" (2 bytes), giving 12 + 2 + 16 = 30 bytes, which
     * is 40 Base64 characters.
     */
    override fun <T> set(alias: String, input: T): String? {
        return try {
            if (input !is Serializable) {
                log(LogLevel.DEBUG, "Unsupported input type")
                return null
            }
            val encryptCipher = getEncryptCipher(alias)
            val bos = ByteArrayOutputStream()
            bos.write(encryptCipher.iv)
            bos.write(encryptCipher.doFinal(serialize(input)))
            val encryptedData = bos.toByteArray()
            Base64.encodeToString(encryptedData, Base64.DEFAULT)
        } catch (e: Exception) {
            log(LogLevel.ERROR, "Error encrypting data for alias ${obfuscateAlias(alias)}", e)
            null
        }
    }

    /**
     * Unlike set, get never creates a key: an unknown alias returns null before getKey runs. A
     * blob shorter than IV_SIZE, a wrong key or altered data makes the split or doFinal throw,
     * which becomes null.
     */
    override fun <T> get(alias: String, key: String, ofType: Class<T>): T? {
        return try {
            if (!keyStore.containsAlias(alias)) {
                log(LogLevel.ERROR, "Alias ${obfuscateAlias(alias)} not found in KeyStore")
                return null
            }
            val combined = Base64.decode(key, Base64.DEFAULT)
            val iv = combined.copyOfRange(0, IV_SIZE)
            val encryptedData = combined.copyOfRange(IV_SIZE, combined.size)
            val cipher = getDecryptCipher(alias, iv)
            val decryptedData = cipher.doFinal(encryptedData)

            val decryptedString = String(decryptedData)

            // Branches are tried in order and ask whether String or the primitive class is
            // assignable to ofType, so Any or CharSequence receive the String. The numeric
            // branches match primitive classes such as Int::class.java. Unparsable text yields
            // null without a log, and Boolean accepts only "true" or "false".
            when {
                ofType.isAssignableFrom(String::class.java) -> decryptedString as T
                ofType.isAssignableFrom(Int::class.java) ->
                    decryptedString.toIntOrNull()?.let { it as T }
                ofType.isAssignableFrom(Long::class.java) ->
                    decryptedString.toLongOrNull()?.let { it as T }
                ofType.isAssignableFrom(Double::class.java) ->
                    decryptedString.toDoubleOrNull()?.let { it as T }
                ofType.isAssignableFrom(Float::class.java) ->
                    decryptedString.toFloatOrNull()?.let { it as T }
                ofType.isAssignableFrom(Short::class.java) ->
                    decryptedString.toShortOrNull()?.let { it as T }
                ofType.isAssignableFrom(Byte::class.java) ->
                    decryptedString.toByteOrNull()?.let { it as T }
                ofType.isAssignableFrom(Boolean::class.java) ->
                    decryptedString.toBooleanStrictOrNull()?.let { it as T }
                else -> {
                    log(LogLevel.ERROR, "Unsupported type: ${ofType.simpleName}")
                    null
                }
            }
        } catch (e: IllegalArgumentException) {
            // Malformed Base64 in key lands here.
            log(LogLevel.ERROR, "Invalid input format", e)
            null
        } catch (e: Exception) {
            log(LogLevel.ERROR, "Unexpected error during decryption: ${e.message}")
            null
        }
    }

    /**
     * False covers both an absent alias and a failed deletion.
     */
    override fun remove(alias: String): Boolean {

        return try {
            if (!keyStore.containsAlias(alias)) {
                log(LogLevel.DEBUG, "Alias ${obfuscateAlias(alias)} does not exist.")
                return false // Signal that the operation wasn't needed
            }

            keyStore.deleteEntry(alias)

            true
        } catch (e: Exception) {
            log(LogLevel.ERROR, "Error removing key for alias ${obfuscateAlias(alias)}", e)
            false
        }
    }

    abstract fun createKey(alias: String): SecretKey


    private fun getEncryptCipher(alias: String): Cipher {
        val key = getKey(alias)
        cipher.init(Cipher.ENCRYPT_MODE, key)
        return cipher
    }

    /**
     * The 128-bit tag length must match the tag produced at encryption.
     */
    private fun getDecryptCipher(alias: String, iv: ByteArray): Cipher {
        val key = getKey(alias)
        cipher.init(Cipher.DECRYPT_MODE, key, GCMParameterSpec(128, iv))
        return cipher
    }

    /**
     * A missing entry, or one that is not a secret key, makes createKey generate a new key under
     * this alias.
     */
    private fun getKey(alias: String): SecretKey {
        val key: SecretKey? = (keyStore.getEntry(alias, null) as? KeyStore.SecretKeyEntry)?.secretKey
        return key ?: createKey(alias)
    }

    /**
     * Logs messages with appropriate log level
     */
    private fun log(level: LogLevel, message: String, e: Throwable? = null) {
        when (level) {
            LogLevel.ERROR -> Log.logger.error(message, e)
            LogLevel.DEBUG -> Log.logger.debug(message, e)
            LogLevel.INFO -> Log.logger.info(message, e)
            else -> return
        }
    }

    /**
     * Obfuscates the alias for logging purposes
     */
    private fun obfuscateAlias(alias: String): String {
        // Equal aliases give equal hashes, so log lines about one alias still match up without
        // printing it.
        return alias.hashCode().toString()
    }

    private fun <T> serialize(data: T): ByteArray {
        // Only values whose toString text the parsers in get accept can be read back as their
        // type.
        return data.toString().toByteArray()
    }

}

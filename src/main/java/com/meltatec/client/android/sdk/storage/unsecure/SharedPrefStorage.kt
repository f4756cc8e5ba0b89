/*
 * Stores and reads single values by key in a SharedPreferences instance, for String, Int, Boolean,
 * Float and Long only. Writes go through an editor committed with apply. Reads check contains
 * first, so a missing key yields null rather than a default value. Every failure is logged and
 * returned as false or null instead of thrown, and logs show the key's hash code in place of the
 * key.
 */
package com.meltatec.client.android.sdk.storage.unsecure

import android.content.SharedPreferences
import com.meltatec.client.android.sdk.common.logging.Log
import com.meltatec.client.android.sdk.contract.LogLevel
import com.meltatec.client.android.sdk.storage.interfaces.IStorage

open class SharedPrefStorage(private val sharedPreferences: SharedPreferences) : IStorage {

    /**
     * A null input removes the key instead of storing it. An unsupported type returns false before
     * apply, so nothing is written.
     */
    override fun <T> set(key: String, input: T): Boolean {
        return try {
            val editor: SharedPreferences.Editor = sharedPreferences.edit()
            input?.let {
                when (it) {
                    is String -> editor.putString(key, it)
                    is Int -> editor.putInt(key, it)
                    is Boolean -> editor.putBoolean(key, it)
                    is Float -> editor.putFloat(key, it)
                    is Long -> editor.putLong(key, it)
                    else -> {
                        log(LogLevel.ERROR, "Unsupported type for key: ${obfuscateKey(key)}")
                        // This return leaves set from inside the let block, and the editor is
                        // dropped without being applied.
                        return false
                    }
                }
            } ?: run {
                editor.remove(key)
                log(LogLevel.DEBUG, "Key: ${obfuscateKey(key)} removed successfully")
            }
            // apply updates the in-memory values at once and writes to disk in the background, so
            // true does not confirm the disk write.
            editor.apply()
            // This is also logged after a removal, so a null input logs both messages.
            log(LogLevel.DEBUG, "Key: ${obfuscateKey(key)} set successfully")
            true
        } catch (e: IllegalArgumentException) {
            log(LogLevel.ERROR, "Failed to set key: ${obfuscateKey(key)}", e)
            false
        } catch (e: Exception) {
            log(LogLevel.ERROR, "Unexpected error while setting key: ${obfuscateKey(key)}", e)
            false
        }
    }

    private fun log(level: LogLevel, message: String, throwable: Throwable? = null) {
        when (level) {
            LogLevel.ERROR -> Log.logger.error(message, throwable)
            LogLevel.DEBUG -> Log.logger.debug(message, throwable)
            LogLevel.INFO -> Log.logger.info(message, throwable)
            else -> Unit  // Other levels are not logged.
        }
    }

    /**
     * Different keys can share a hash code, so two keys may log the same number.
     */
    private fun obfuscateKey(key: String): String = key.hashCode().toString() // Logs show the key's hash instead of the key itself

    /**
     * Number and Boolean types must be requested by their primitive class, e.g. Int::class.java,
     * which is int; the boxed class (Int::class.javaObjectType) falls to the unsupported branch
     * and gives null.
     */
    override fun <T> get(key: String, ofType: Class<T>): T? {
        return try {
            when {
                // Checked first so the fallback values -1, false and -1f below are never returned
                // for absent keys.
                !sharedPreferences.contains(key) -> null
                ofType == String::class.java -> sharedPreferences.getString(key, null)?.let { it as T }
                // If the stored value has another type, the getter throws ClassCastException,
                // which the catch below turns into null.
                ofType == Int::class.javaPrimitiveType -> (sharedPreferences.getInt(key, -1) as T)
                ofType == Boolean::class.javaPrimitiveType -> (sharedPreferences.getBoolean(key, false) as T)
                ofType == Float::class.javaPrimitiveType -> (sharedPreferences.getFloat(key, -1f) as T)
                ofType == Long::class.javaPrimitiveType -> (sharedPreferences.getLong(key, -1L) as T)
                else -> {
                    log(LogLevel.ERROR, "Unsupported type requested for key: ${obfuscateKey(key)}")
                    null
                }
            }
        } catch (e: ClassCastException) {
            log(LogLevel.ERROR, "Type mismatch for key: ${obfuscateKey(key)}. Expected: ${ofType.simpleName}", e)
            null
        } catch (e: Exception) {
            log(LogLevel.ERROR, "Error retrieving key: ${obfuscateKey(key)}", e)
            null
        }
    }

    /**
     * An absent key returns false without opening an editor.
     */
    override fun remove(key: String): Boolean {
        return try {
            if (!sharedPreferences.contains(key)) {
                log(LogLevel.DEBUG, "Attempted to remove non-existent key:  ${obfuscateKey(key)}")
                return false
            }
            sharedPreferences.edit().also { it.remove(key) }.apply()
            log(LogLevel.DEBUG, "Key: ${obfuscateKey(key)} removed successfully")
            true
        } catch (e: Exception) {
            log(LogLevel.ERROR, "Error removing key: ${obfuscateKey(key)}", e)
            false
        }
    }
}

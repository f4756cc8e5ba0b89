package com.meltatec.client.android.sdk.storage.interfaces

/**
 * Base interface for storage operations that support storing and removing values
 */
interface IBaseStorage {
    /**
     * Maps a key-value pair to storage.
     *
     * @param key The key associated with the value to store
     * @param input The value to be stored
     * @return Returns the stored value or null on failure
     */
    fun <T> set(key: String, input: T): Any?

    /**
     * Removes a key from the storage.
     *
     * @param key The key to remove
     * @return true if the key was removed successfully, false if the key didn't exist or removal failed
     */
    fun remove(key: String): Boolean
}

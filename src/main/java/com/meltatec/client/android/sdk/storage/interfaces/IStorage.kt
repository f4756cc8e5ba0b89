package com.meltatec.client.android.sdk.storage.interfaces

/**
 * Interface for storage operations that handle non-encrypted data
 */
internal interface IStorage: IBaseStorage {
    /**
     * Unlike ISecureStorage.get, takes no alias and may return null.
     */
    fun <T> get(key: String, ofType: Class<T>): T?
}

package com.meltatec.client.android.sdk.storage.interfaces

/**
 * Interface for secure storage operations that handle encrypted data
 */
internal interface ISecureStorage: IBaseStorage {

    /**
     * Retrieves and decrypts a value from storage.
     *
     * @param alias The alias of the key to retrieve from secure store
     * @param key The encrypted key containing the value to retrieve
     * @param ofType The class type expected to be returned
     * @return The decrypted value converted to the specified type, or null on failure
     */
    fun <T> get(alias: String, key: String, ofType: Class<T>): T?

}

/*
 * Decouples storage classes from where their KeyStore instance comes from.
 */
package com.meltatec.client.android.sdk.storage.secure.interfaces

import java.security.KeyStore

interface KeyStoreProvider {
    val keyStore: KeyStore
}

/*
 * Serves the same storage contract as the plain manager, but encrypts every preference and file
 * with the one master key given at construction. Each call builds a fresh encrypted wrapper,
 * either preferences or an EncryptedFile over the URI's file, rather than caching one.
 */
package com.belnovel.mobile.storage

import android.content.Context
import android.content.SharedPreferences

import androidx.security.crypto.EncryptedFile
import androidx.security.crypto.EncryptedSharedPreferences
import androidx.security.crypto.MasterKey

import java.io.File
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import java.net.URI

/**
 * Implementation of [StorageManager] that uses encrypted [android.content.SharedPreferences] and
 * [androidx.security.crypto.EncryptedFile].
 */
class EncryptedStorageManager(private val context: Context, private val masterKey: MasterKey) : StorageManager {
    /**
     * AES256_SIV encrypts preference keys deterministically, so lookups by name still match;
     * AES256_GCM encrypts the values.
     */
    override fun getSharedPreferences(name: String): SharedPreferences =
        EncryptedSharedPreferences.create(
            context,
            name,
            masterKey,
            EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV,
            EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM
        )

    @Throws(IOException::class)
    override fun openFileInput(uri: URI): InputStream =
        EncryptedFile.Builder(
            context,
            File(uri),
            masterKey,
            EncryptedFile.FileEncryptionScheme.AES256_GCM_HKDF_4KB
        ).build().openFileInput()

    /**
     * EncryptedFile will not open output over an existing file, so that file has to be deleted
     * before it is rewritten.
     */
    override fun openFileOutput(uri: URI): OutputStream =
        EncryptedFile.Builder(
            context,
            File(uri),
            masterKey,
            EncryptedFile.FileEncryptionScheme.AES256_GCM_HKDF_4KB
        ).build().openFileOutput()
}

/*
 * Serves preferences and file streams straight from the platform, with no encryption layer.
 * Preferences come from the context in private mode, and files are opened as NIO paths built from
 * the given URI.
 */
package com.belnovel.mobile.storage

import android.content.Context
import android.content.SharedPreferences

import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import java.net.URI
import java.nio.file.Files
import java.nio.file.Paths

/**
 * Default implementation of [StorageManager] that uses plain [java.nio.file.Path] and
 * [android.content.SharedPreferences].
 */
class DefaultStorageManager(private val context: Context) : StorageManager {
    override fun getSharedPreferences(name: String): SharedPreferences =
        context.getSharedPreferences(name, Context.MODE_PRIVATE)

    /**
     * Paths.get accepts only URIs whose scheme has an installed file-system provider, such as file
     * URIs.
     */
    @Suppress("BlockingMethodInNonBlockingContext")
    @Throws(IOException::class)
    override fun openFileInput(uri: URI): InputStream =
        Files.newInputStream(Paths.get(uri))

    @Suppress("BlockingMethodInNonBlockingContext")
    override fun openFileOutput(uri: URI): OutputStream =
        Files.newOutputStream(Paths.get(uri))
}

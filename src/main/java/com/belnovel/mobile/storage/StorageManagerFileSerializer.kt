/*
 * Routes the serializer's reads and writes through a StorageManager by turning its file into a
 * URI. Session data then gets whatever storage handling, such as encryption, the chosen manager
 * applies.
 */
package com.belnovel.mobile.storage

import android.content.Context

import com.belnovel.mobile.SessionDataFileSerializer

import java.io.IOException
import java.io.InputStream
import java.io.OutputStream

/**
 * Implementation of [SessionDataFileSerializer] that uses [StorageManager] for file input/output.
 */
internal class StorageManagerFileSerializer(
    context: Context,
    private val storageManager: StorageManager
) : SessionDataFileSerializer(context) {
    @Throws(IOException::class)
    override fun openInputStream(): InputStream = storageManager.openFileInput(file.toURI())

    override fun openOutputStream(): OutputStream = storageManager.openFileOutput(file.toURI())
}

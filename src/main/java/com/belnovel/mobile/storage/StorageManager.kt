package com.belnovel.mobile.storage

import android.content.SharedPreferences

import androidx.annotation.RestrictTo

import java.io.File
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import java.net.URI

/**
 * Interface used to manage file and [android.content.SharedPreferences] storage for the SDK.
 *
 * Abstracted from [Context] to allow implementation to apply
 * [androidx.security.crypto.EncryptedFile] and [androidx.security.crypto.EncryptedSharedPreferences].
 */
@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
interface StorageManager {
    /**
     * Get a [SharedPreferences] object for accessing preferences that are private to this
     * application.
     *
     * @param name The preferences file name.
     * @return The single [SharedPreferences] instance that can be used to retrieve and modify the
     * preference values.
     * @see [Context.getSharedPreferences]
     */
    fun getSharedPreferences(name: String): SharedPreferences

    /**
     * Open a private file associated with this application's context for reading.
     *
     * @param uri The file URI as returned by [Path.toUri].
     * @return The stream of bytes that is the file contents.
     * @throws IOException If the file cannot be opened.
     */
    @Throws(IOException::class)
    fun openFileInput(uri: URI): InputStream

    /**
     * Open a private file associated with this application's context for writing.
     *
     * @param uri The file URI as returned by [Path.toUri].
     * @return The stream for writing file contents.
     */
    fun openFileOutput(uri: URI): OutputStream

    /**
     * Deletes a file or directory associated with this application's context.
     *
     * @param uri The file URI as returned by [Path.toUri].
     * @return True if the file or directory is successfully deleted, false otherwise.
     */
    fun delete(uri: URI): Boolean = File(uri).deleteRecursively()
}

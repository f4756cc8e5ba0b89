package com.belnovel.mobile

import android.content.Context
import java.io.File
import java.io.IOException
import java.io.InputStream
import java.io.ObjectInputStream
import java.io.ObjectOutputStream
import java.io.OutputStream
import java.io.Serializable

/**
 * Saves session data in one file of the app's no-backup folder. Subclasses choose how the file is
 * opened, for example through a StorageManager.
 */
abstract class SessionDataFileSerializer(context: Context) {
    protected val file: File = File(context.noBackupFilesDir, FILE_NAME)

    @Throws(IOException::class)
    abstract fun openInputStream(): InputStream

    abstract fun openOutputStream(): OutputStream

    fun write(data: Serializable) {
        ObjectOutputStream(openOutputStream()).use { it.writeObject(data) }
    }

    /**
     * The saved data, or null if there is none or it cannot be read.
     */
    fun read(): Any? = try {
        if (file.exists()) openInputStream().use { ObjectInputStream(it).readObject() } else null
    } catch (e: Exception) {
        null
    }

    private companion object {
        const val FILE_NAME = "belnovel.session"
    }
}

/*
 * Keeps the CPSI value and its originating package in a private SharedPreferences file named
 * "cpsi" and converts between that store, ContentValues and a Cursor. The same two key names serve
 * as preference keys, ContentValues keys and cursor columns, so a value inserted under "CPSI" is
 * read back under the same column name.
 */
package com.meltatec.client.android.sdk.collection.collectors.cpsi.provider

import android.content.ContentProvider
import android.content.ContentValues
import android.content.Context
import android.content.SharedPreferences
import android.database.Cursor
import android.database.MatrixCursor

/**
 * sharedPreferences defaults to the "cpsi" file of the given context, but another instance can be
 * passed in.
 */
internal class CpsiProviderService(
    private val context: Context,
    private val sharedPreferences: SharedPreferences = context.getSharedPreferences(
        "cpsi",
        Context.MODE_PRIVATE
    )
) {

    fun getCallingPackage(contentProvider: ContentProvider) = contentProvider.callingPackage

    fun readStoredCpsi() =
        sharedPreferences.getString("CPSI", null)

    fun readStoredOriginatingPackage() =
        sharedPreferences.getString("CPSI_ORIGINATING_PACKAGE", null)

    fun extractCpsi(values: ContentValues?) =
        values?.getAsString("CPSI")

    fun extractOriginatingPackage(values: ContentValues?) =
        values?.getAsString("CPSI_ORIGINATING_PACKAGE")

    /**
     * apply updates the in-memory preferences at once and writes to disk later, so a following
     * readStoredCpsi already sees the new value. A null originatingPackage removes any previously
     * stored one.
     */
    fun insertCpsi(id: String, originatingPackage: String?) = sharedPreferences.run {
        edit()
            .putString("CPSI", id)
            .putString("CPSI_ORIGINATING_PACKAGE", originatingPackage)
            .apply()
    }

    /**
     * The cursor has exactly one row, and its values follow the column order: id first, then
     * originatingPackage.
     */
    fun generateResponseCursor(
        id: String?,
        originatingPackage: String?
    ): Cursor = MatrixCursor(
        arrayOf(
            "CPSI",
            "CPSI_ORIGINATING_PACKAGE"
        )
    ).apply {
        addRow(
            arrayOf<Any?>(
                id,
                originatingPackage
            )
        )
    }
}

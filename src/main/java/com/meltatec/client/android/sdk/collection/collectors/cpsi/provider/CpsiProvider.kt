/*
 * Serves a stored CPSI value and its originating package to other apps through a content provider,
 * and lets only the hosting app write it. onCreate loads the shared module if needed and takes
 * both services from it. query and insert then hand caller lookup, storage and cursor building to
 * CpsiProviderService, while CpsiVerificationService decides whether a foreign caller gets an
 * answer. update and delete never change storage and return -1.
 */
package com.meltatec.client.android.sdk.collection.collectors.cpsi.provider

import android.content.ContentProvider
import android.content.ContentValues
import android.database.Cursor
import android.net.Uri

import com.meltatec.client.android.sdk.collection.collectors.cpsi.CpsiVerificationService
import com.meltatec.client.android.sdk.collection.collectors.cpsi.VerificationResult
import com.meltatec.client.android.sdk.collection.collectors.cpsi.provider.di.CpsiProviderModule
import com.meltatec.client.android.sdk.collection.collectors.cpsi.provider.di.provideCpsiProviderService
import com.meltatec.client.android.sdk.collection.collectors.cpsi.provider.di.provideCpsiVerificationService

internal class CpsiProvider : ContentProvider() {

    private lateinit var cpsiProviderService: CpsiProviderService
    private lateinit var cpsiVerificationService: CpsiVerificationService

    /**
     * The module is loaded only when it is not loaded yet, so instances already set by an earlier
     * load are kept. checkNotNull throws if no context is attached. Returning true reports that
     * creation succeeded.
     */
    override fun onCreate(): Boolean {
        if (!CpsiProviderModule.isLoaded) {
            CpsiProviderModule.load(checkNotNull(context))
        }
        cpsiProviderService = provideCpsiProviderService()
        cpsiVerificationService = provideCpsiVerificationService()
        return true
    }

    /**
     * uri, projection, selection and sortOrder are ignored. The result is either a one-row cursor
     * or null. It is null when the caller's package is null or empty, when nothing is stored, or
     * when verification returns anything other than Success. Example: this app asking with "abc"
     * stored gets the row ("abc", stored originating package).
     */
    override fun query(
        uri: Uri,
        projection: Array<String>?,
        selection: String?,
        selectionArgs: Array<String>?,
        sortOrder: String?
    ): Cursor? {
        val readCpsi = cpsiProviderService.readStoredCpsi()
        val originatingApp = cpsiProviderService.readStoredOriginatingPackage()

        // Resolved on every call, because the package belongs to whichever app makes the current
        // request.
        val callingPackage = cpsiProviderService.getCallingPackage(contentProvider = this)

        if (callingPackage.isNullOrEmpty()) {
            return null
        }
        // The hosting app's own package skips signature verification.
        return if (callingPackage == checkNotNull(context).packageName) {
            if (readCpsi != null) {
                cpsiProviderService.generateResponseCursor(
                    readCpsi,
                    originatingApp
                )
            } else {
                null
            }
        } else {
            // Other apps only get the stored value when their signature is verified
            val verificationResult =
                cpsiVerificationService.verifySignature(callingPackage)

            when (verificationResult) {
                is VerificationResult.Success -> {
                    if (readCpsi != null) {
                        cpsiProviderService.generateResponseCursor(
                            readCpsi,
                            originatingApp
                        )
                    } else {
                        null
                    }
                }

                else -> {
                    null
                }
            }
        }
    }

    /**
     * The same MIME type is returned for every uri.
     */
    override fun getType(uri: Uri) = "vnd.android.cursor.item/cpsi"

    /**
     * Writes only when the caller is this app's own package, and other callers are ignored without
     * an error. ContentValues without a CPSI string write nothing. null is always returned, so the
     * caller cannot tell whether the write happened.
     */
    override fun insert(uri: Uri, values: ContentValues?): Uri? {
        val callingPackage = cpsiProviderService.getCallingPackage(contentProvider = this)
        if (callingPackage == context?.packageName) {
            val cpsi = cpsiProviderService.extractCpsi(values)
            val originatingApp = cpsiProviderService.extractOriginatingPackage(values)

            if (cpsi != null) {
                cpsiProviderService.insertCpsi(
                    cpsi,
                    originatingApp
                )
            }
        }

        return null
    }

    /**
     * Neither update nor delete is supported. Both return -1 instead of an affected-row count.
     */
    override fun update(
        uri: Uri,
        values: ContentValues?,
        selection: String?,
        selectionArgs: Array<String>?
    ) = -1

    override fun delete(uri: Uri, selection: String?, selectionArgs: Array<String>?) = -1
}

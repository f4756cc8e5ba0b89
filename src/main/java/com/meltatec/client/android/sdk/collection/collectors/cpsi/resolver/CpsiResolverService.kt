/*
 * Wraps the PackageManager and ContentResolver calls behind CPSI resolution. Providers are found
 * by asking for content providers that handle the CPSI_PROVIDER intent action. The one in the host
 * package is the internal provider and every other one is external. Each provider is read and
 * written at the path cpsi under its authority, using the columns CPSI and
 * CPSI_ORIGINATING_PACKAGE.
 */
package com.meltatec.client.android.sdk.collection.collectors.cpsi.resolver

import android.content.ContentResolver
import android.content.ContentValues
import android.content.Intent
import android.content.pm.PackageManager
import android.database.Cursor
import android.net.Uri

import java.util.UUID

class CpsiResolverService(
    private val packageManager: PackageManager,
    private val hostPackageName: String,
    private val contentResolver: ContentResolver
) {
    /**
     * Returns an empty list when no other package declares a provider. The order follows the
     * PackageManager result, which sets the order in which CpsiResolver tries providers.
     */
    fun findExternalProviders(): List<CpsiProviderInfo> = packageManager.queryIntentContentProviders(
        Intent("com.meltatec.sdk.CPSI_PROVIDER"),
        0
    )
        .filterNot { it.providerInfo.packageName.equals(hostPackageName) }
        .map {
            CpsiProviderInfo(
                it.providerInfo.packageName,
                createContentUri(it.providerInfo.authority)
            )
        }

    private fun createContentUri(authority: String): Uri {
        return Uri.withAppendedPath(Uri.parse("content://$authority"), "cpsi")
    }


    /**
     * The origin is always the host package, which marks the value as created here.
     */
    fun generateCpsiInfo(): CpsiInfo {
        return CpsiInfo(UUID.randomUUID().toString(), hostPackageName)
    }

    /**
     * Reads only the first row. Returns null when there is no cursor, no row, a missing column or
     * a null value, and closes the cursor on every path.
     */
    fun queryProvider(provider: CpsiProviderInfo): CpsiInfo? {
        val cursor: Cursor? = contentResolver.query(provider.contentUri, null, null, null, null)
        if (cursor != null && cursor.moveToFirst()) {
            val cpsiIndex = cursor.getColumnIndex("CPSI")
            val packageIndex = cursor.getColumnIndex("CPSI_ORIGINATING_PACKAGE")
            if (cpsiIndex != -1 && packageIndex != -1) {
                val cpsi = cursor.getString(cpsiIndex)
                val origin = cursor.getString(packageIndex)
                if (cpsi != null && origin != null) {
                    cursor.close()
                    return CpsiInfo(cpsi, origin)
                }
            }
        }
        cursor?.close()

        return null
    }

    fun insertInternalProvider(internalProviderUri: Uri, cpsiInfo: CpsiInfo) {
        val values = ContentValues().apply {
            put("CPSI", cpsiInfo.cpsi)
            put("CPSI_ORIGINATING_PACKAGE", cpsiInfo.originatingPackage)
        }
        contentResolver.insert(internalProviderUri, values)
    }

    fun getInternalProvider(): CpsiProviderInfo? {
        val intent = Intent("com.meltatec.sdk.CPSI_PROVIDER")
        val providers = packageManager.queryIntentContentProviders(intent, 0)
        return providers.find { it.providerInfo.packageName == hostPackageName }?.let {
            CpsiProviderInfo(
                it.providerInfo.packageName,
                createContentUri(it.providerInfo.authority)
            )
        }
    }

}

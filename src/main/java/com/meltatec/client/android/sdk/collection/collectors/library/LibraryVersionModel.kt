/*
 * Holds one library version string and serializes it as a static item with the inherited
 * buildStatic, under the field name that CollectorID.LibraryVersion supplies.
 */
package com.meltatec.client.android.sdk.collection.collectors.library

import com.meltatec.client.android.sdk.collection.StaticCollectionItem
import com.meltatec.client.android.sdk.common.collection.CollectorID
import com.meltatec.client.android.sdk.common.collection.exceptions.MissingStaticFieldNameException
import org.json.JSONArray

internal class LibraryVersionModel(val libraryVersion: String) : StaticCollectionItem() {
    /**
     * This is not an override, and it matches the ID hard-coded in toJSONArray below.
     */
    val collectorID: CollectorID get() = CollectorID.LibraryVersion

    @Throws(MissingStaticFieldNameException::class)
    override fun toJSONArray(): JSONArray {
        return buildStatic(CollectorID.LibraryVersion.staticFieldName, libraryVersion)
    }
}

package com.meltatec.client.android.sdk.collection.collectors.photos

import com.meltatec.client.android.sdk.collection.StaticCollectionItem
import com.meltatec.client.android.sdk.common.collection.CollectorID
import org.json.JSONArray

data class PhotosModel(
    internal val datesTaken: List<Long>
) : StaticCollectionItem() {
    /**
     * All dates go into a single static field named by the Photos collector ID.
     */
    override fun toJSONArray(): JSONArray {
        return buildStatic(
            CollectorID.Photos.staticFieldName,
            JSONArray(datesTaken)
        )
    }
}

package com.meltatec.client.android.sdk.collection.collectors.hybrid

import com.meltatec.client.android.sdk.common.backend.CollectionItem
import org.json.JSONArray

/**
 * Item type that MouseEventsCollector is parameterized with.
 */
class MouseEventModel : CollectionItem() {
    override fun toJSONArray(): JSONArray {
        TODO("Not yet implemented")
    }

}

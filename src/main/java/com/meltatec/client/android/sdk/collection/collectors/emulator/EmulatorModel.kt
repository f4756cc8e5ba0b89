package com.meltatec.client.android.sdk.collection.collectors.emulator

import com.meltatec.client.android.sdk.collection.StaticCollectionItem
import com.meltatec.client.android.sdk.common.collection.CollectorID
import org.json.JSONArray

/**
 * Data model for Emulator detection
 * @property isEmulator boolean - true if an emulator was detected
 */
internal class EmulatorModel(val isEmulator: Boolean): StaticCollectionItem() {
    /**
     * Serialized as a single static field keyed by the Emulator collector's static field name.
     */
    override fun toJSONArray(): JSONArray {
        return buildStatic(CollectorID.Emulator.staticFieldName, isEmulator)
    }
}

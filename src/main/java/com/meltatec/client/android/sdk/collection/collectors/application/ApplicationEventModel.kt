/*
 * Models one foreground or background transition as a four-element JSON array, in constructor
 * order.
 */
package com.meltatec.client.android.sdk.collection.collectors.application

import com.meltatec.client.android.sdk.common.backend.CollectionItem
import org.json.JSONArray

internal class ApplicationEventModel(
	val contextID: Int,
	val eventID: Long,
	val timestamp: Long,
	val applicationLocation: ApplicationLocation
) : CollectionItem() {
	override fun toJSONArray(): JSONArray {
		return JSONArray().apply {
			put(contextID)
			put(eventID)
			put(timestamp)
			// The enum ordinal is sent, so reordering the ApplicationLocation constants changes
			// the serialized value.
			put(applicationLocation.ordinal)
		}
	}
}

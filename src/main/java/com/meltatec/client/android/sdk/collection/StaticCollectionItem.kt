/*
 * Gives static collection items a two-element JSON array: the feature name, then its data.
 */
package com.meltatec.client.android.sdk.collection

import com.meltatec.client.android.sdk.common.backend.CollectionItem
import org.json.JSONArray

abstract class StaticCollectionItem : CollectionItem() {
	fun buildStatic(featureName: String, data: Any?): JSONArray {
		return JSONArray().apply {
			put(featureName)
			put(data)
		}
	}
}

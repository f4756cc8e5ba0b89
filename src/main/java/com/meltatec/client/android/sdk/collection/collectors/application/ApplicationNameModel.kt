/*
 * Serializes the application name and package name as a static item whose data is a nested
 * two-element array.
 */
package com.meltatec.client.android.sdk.collection.collectors.application

import com.meltatec.client.android.sdk.collection.StaticCollectionItem
import com.meltatec.client.android.sdk.common.collection.CollectorID
import com.meltatec.client.android.sdk.common.collection.exceptions.MissingStaticFieldNameException
import org.json.JSONArray

class ApplicationNameModel(
	val applicationName: String,
	val packageName: String
) : StaticCollectionItem() {
	@Throws(MissingStaticFieldNameException::class)
	override fun toJSONArray(): JSONArray {
		return buildStatic(
			CollectorID.ApplicationName.staticFieldName,
			JSONArray().apply {
				// Both values pass through clearNull before being put into the nested array, in
				// name-then-package order.
				put(clearNull(applicationName))
				put(clearNull(packageName))
			}
		)
	}
}

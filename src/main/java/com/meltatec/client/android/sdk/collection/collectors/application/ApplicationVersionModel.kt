/*
 * Serializes the application version as a static item: the ApplicationVersion field name paired
 * with the version string.
 */
package com.meltatec.client.android.sdk.collection.collectors.application

import com.meltatec.client.android.sdk.collection.StaticCollectionItem
import com.meltatec.client.android.sdk.common.collection.CollectorID
import com.meltatec.client.android.sdk.common.collection.exceptions.MissingStaticFieldNameException
import org.json.JSONArray

internal class ApplicationVersionModel(val version: String?) : StaticCollectionItem() {
	@Throws(MissingStaticFieldNameException::class)
	override fun toJSONArray(): JSONArray {
		// The nullable version goes straight into the array without the clearNull step that
		// ApplicationNameModel uses.
		return buildStatic(
			CollectorID.ApplicationVersion.staticFieldName,
			version
		)
	}
}

/*
 * Plain holder of an installed application's descriptive fields, with no behavior or serialization
 * of its own.
 */
package com.meltatec.client.android.sdk.collection.collectors.application

class ApplicationMetadata(
	val name: String,
	val packageName: String,
	val permissions: List<String>,
	val firstInstallTime: Long,
	val versionName: String,
	val versionCode: Long,
	val installingPackage: String,
	val initiatingPackage: String
)

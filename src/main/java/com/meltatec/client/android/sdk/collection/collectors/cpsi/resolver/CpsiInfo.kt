/*
 * Pairs a CPSI value with the package recorded as its origin.
 */
package com.meltatec.client.android.sdk.collection.collectors.cpsi.resolver

data class CpsiInfo(val cpsi: String, val originatingPackage: String)

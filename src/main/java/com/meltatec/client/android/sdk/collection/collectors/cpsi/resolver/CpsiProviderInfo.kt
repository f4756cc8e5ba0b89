/*
 * Names a CPSI provider by owning package and query URI.
 */
package com.meltatec.client.android.sdk.collection.collectors.cpsi.resolver

import android.net.Uri

data class CpsiProviderInfo(val packageName: String, val contentUri: Uri)

/*
 * Plain data value holding one source string, compared by value.
 */
package com.meltatec.client.android.sdk.contract.externalCollectors.onDemandCollectors.deviceSource

data class SourceModelEx(val source: String)

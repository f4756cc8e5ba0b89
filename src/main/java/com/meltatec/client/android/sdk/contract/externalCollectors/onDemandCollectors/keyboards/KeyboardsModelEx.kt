/*
 * Wraps the keyboard name strings that a KeyboardsCollectorEx subclass provides.
 */
package com.meltatec.client.android.sdk.contract.externalCollectors.onDemandCollectors.keyboards

data class KeyboardsModelEx(val keyboards: List<String>)

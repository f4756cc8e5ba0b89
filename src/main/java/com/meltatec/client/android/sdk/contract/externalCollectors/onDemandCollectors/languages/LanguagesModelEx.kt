/*
 * Holds the language strings that LanguagesCollectorEx subclasses return through collectedItem.
 */
package com.meltatec.client.android.sdk.contract.externalCollectors.onDemandCollectors.languages

data class LanguagesModelEx(val languages: List<String>)

/*
 * Carries the main language string that a MainLanguageCollectorEx subclass returns.
 */
package com.meltatec.client.android.sdk.contract.externalCollectors.onDemandCollectors.mainLanguage

data class MainLanguageModelEx(
    val mainLanguage: String
)

package com.meltatec.client.android.sdk.contract

/**
 * Options a client may pass to MeltaTecClient.start. Every option has a default, so
 * ExtendedOptions() starts the SDK with its usual settings.
 *
 * @param disabledCollectors collectors that are not started
 * @param enableElementValuesMasking whether typed values are masked before they are sent
 */
class ExtendedOptions(
    val disabledCollectors: List<BCCollectorID> = emptyList(),
    val enableElementValuesMasking: Boolean = true
)

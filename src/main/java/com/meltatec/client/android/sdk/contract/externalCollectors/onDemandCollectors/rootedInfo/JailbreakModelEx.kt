package com.meltatec.client.android.sdk.contract.externalCollectors.onDemandCollectors.rootedInfo

/**
 * Holds the data describing the [JailbreakCollectorEx] state.
 * @property isRooted describes if the device is rooted.
 * @property applications contains [isRooted] source apps names.
 * @property paths contains [isRooted] source path.
 * @property permissions permissions flag related to [isRooted].
 */
data class JailbreakModelEx(
    val isRooted: Boolean,
    val applications: List<String>,
    val paths: List<String>,
    val permissions: Boolean
)

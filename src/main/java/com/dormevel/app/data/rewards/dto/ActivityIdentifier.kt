/*
 * Wraps one activity identifier string, serialized under the key activityIdentifier.
 */
package com.dormevel.app.data.rewards.dto

import kotlinx.serialization.Serializable

@Serializable
data class ActivityIdentifier(
    val activityIdentifier: String
)

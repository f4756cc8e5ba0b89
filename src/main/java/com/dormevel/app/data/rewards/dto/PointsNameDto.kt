/*
 * Serializable pair of optional name strings, en and es, both null when absent.
 */
package com.dormevel.app.data.rewards.dto

import kotlinx.serialization.Serializable

@Serializable
data class PointsNameDto(
    val en: String? = null,
    val es: String? = null,
)

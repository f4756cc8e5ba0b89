/*
 * Serializable tab entry whose id, destination, icon and title all default to null when absent.
 */
package com.dormevel.app.data.moreaarp.dto

import kotlinx.serialization.Serializable

@Serializable
data class MoreAarpTabDto(
    val id: String? = null,
    val destination: String? = null,
    val icon: String? = null,
    val title: String? = null
)

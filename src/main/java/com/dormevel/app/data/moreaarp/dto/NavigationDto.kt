/*
 * Serializable navigation item whose description, icon and title default to null when absent.
 */
package com.dormevel.app.data.moreaarp.dto

import kotlinx.serialization.Serializable

@Serializable
data class NavigationDto(
    val description: String? = null,
    val icon: String? = null,
    val title: String? = null
)

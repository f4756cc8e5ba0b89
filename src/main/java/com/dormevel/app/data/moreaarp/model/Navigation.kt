/*
 * Holds a description, icon and title as optional strings, each null unless given.
 */
package com.dormevel.app.data.moreaarp.model

data class Navigation(
    val description: String? = null,
    val icon: String? = null,
    val title: String? = null
)

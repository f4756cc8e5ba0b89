/*
 * Holds a tab's id, destination, icon and title as optional strings, each null unless given.
 */
package com.dormevel.app.data.moreaarp.model

data class MoreAarpTab(
    val id: String? =null,
    val destination: String? =null,
    val icon: String? =null,
    val title: String? =null
)

/*
 * Holds a chosen person's id together with their first name.
 */
package com.dormevel.app.screens.register.connectyourmembership.memebrshipverification

data class SelectedItem(
    val personId: String,
    val firstName: String
)

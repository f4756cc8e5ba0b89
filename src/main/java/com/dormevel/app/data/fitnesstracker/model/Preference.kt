/*
 * Holds a fitness preference with one optional daily value, null by default.
 */
package com.dormevel.app.data.fitnesstracker.model

data class Preference(
    val daily: String? = null
)

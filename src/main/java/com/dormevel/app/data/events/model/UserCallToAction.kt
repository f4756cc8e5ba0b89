/*
 * Holds optional type, text and action strings, all null by default.
 */
package com.dormevel.app.data.events.model

data class UserCallToAction(
    val type: String? = null,
    val text: String? = null,
    val action: String? = null
)

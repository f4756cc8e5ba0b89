/*
 * Carries an optional list of Cooky values, null unless one is supplied.
 */
package com.dormevel.app.data.account.model

data class WebAuth(
    val cookies: List<Cooky>? = null
)

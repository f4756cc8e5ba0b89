/*
 * A string value tagged with its language, held as LocalizedValue's default.
 */
package com.dormevel.app.common.core.wallet

data class Value(
    val language: String,
    val value: String
)

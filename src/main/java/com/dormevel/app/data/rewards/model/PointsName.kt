/*
 * Holds two optional strings, en and es, both null by default.
 */
package com.dormevel.app.data.rewards.model

data class PointsName(
    val en: String? = null,

    val es: String? = null,
)

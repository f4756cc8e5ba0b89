/*
 * Holds one action entry as a flat set of optional text values, with no parsing or checks.
 */
package com.dormevel.app.data.myaarp.model

/**
 * Equal field values give equal instances; copy() replaces chosen fields and keeps the rest.
 */
data class Action(
    val ecId: String? = null,
    val konnex: String? = null,
    val txId: String? = null,
    val rank: String? = null,
    val id: String? = null,
    val category: String? = null,
    val actionClass: String? = null,
    val body: String? = null,
    val image: String? = null,
    val ctaText: String? = null,
    val ctaUrl: String? = null,
    val date: String? = null,
    val subTitle: String? = null,
    val title: String? = null,
    val categoryUrl: String? = null,
    val modelId: String? = null,
    val imageAlt: String? = null,
)

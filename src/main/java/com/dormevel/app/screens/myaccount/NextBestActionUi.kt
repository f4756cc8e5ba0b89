/*
 * Display model for a suggested action card; every field defaults to null, so an object can be
 * built from partial data.
 */
package com.dormevel.app.screens.myaccount

data class NextBestActionUi(
    val ctaUrl: String? = null,
    val image: String? = null,
    val subTitle: String? = null,
    val title: String? = null,
    val id: String? = null,
    val category: String? = null,
    val modelId: String? = null,
    val txId: String? = null,
    val imageAlt: String? = null
)

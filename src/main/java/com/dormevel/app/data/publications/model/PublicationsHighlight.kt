/*
 * Pairs a nullable length and offset, both null by default.
 */
package com.dormevel.app.data.publications.model

data class PublicationsHighlight(
    val length: Int? = null,
    val offset: Int? = null
)

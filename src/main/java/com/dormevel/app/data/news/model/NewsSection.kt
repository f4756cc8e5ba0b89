/*
 * Nullable, titled and described group of sections, all defaulting to null.
 */
package com.dormevel.app.data.news.model

data class NewsSection(
  val sectionTitle: String? = null,
  val sectionDescription: String? = null,
  val sectionList: List<Section>? = null
)

/*
 * Holds one parsed news search response. Every field is nullable and defaults to null, so partial
 * payloads still construct, and a category list is derived from its facets.
 */
package com.dormevel.app.data.news.model

data class NewsSearch(
  val totalCount: Int? = null,
  val totalCountFiltered: Int? = null,
  val duration: Int? = null,
  val indexDuration: Int? = null,
  val requestDuration: Int? = null,
  val searchUid: String? = null,
  val pipeline: String? = null,
  val apiVersion: Int? = null,
  val index: String? = null,
  val indexRegion: String? = null,
  val indexToken: String? = null,
  val termsToHighlight: Map<String, List<String?>?>? = null,
  val phrasesToHighlight: Map<String, List<String?>?>? = null,
  val facets: List<NewsFacet?>? = null,
  val newsResults: List<NewsResult?>? = null
) {
  /**
   * Picks the first facet with this field name and drops null values; no facets, no match or null
   * values all give an empty list.
   */
  val categories: List<NewsFacetValue>
    get() = facets?.find { it?.field == "aarpcategories" }?.values?.filterNotNull() ?: emptyList()
}

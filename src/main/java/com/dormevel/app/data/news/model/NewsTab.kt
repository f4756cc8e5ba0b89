/*
 * Names one news tab; its title may be null.
 */
package com.dormevel.app.data.news.model

data class NewsTab(
  val title: String? = null
)

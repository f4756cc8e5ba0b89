/*
 * Sort orders for news search, each holding the literal string the request sends.
 */
package com.dormevel.app.data.news.dto

enum class NewsSortCriteria(val value: String) {
    RELEVANCY("relevancy"),
    ESTIMATED_PUBLISH_DATE_ASCENDING("@estimatedpublishdate ascending"),
    ESTIMATED_PUBLISH_DATE_DESCENDING("@estimatedpublishdate descending"),
}

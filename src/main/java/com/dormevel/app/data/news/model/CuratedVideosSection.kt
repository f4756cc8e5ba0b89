/*
 * Pairs an optional title and description with a nullable list of video sections.
 */
package com.dormevel.app.data.news.model

data class CuratedVideosSection (
    val sectionTitle : String? = null,
    val sectionDescription : String? = null,
    val sectionList : List<VideoSection>? = null
)

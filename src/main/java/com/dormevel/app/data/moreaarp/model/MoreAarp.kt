package com.dormevel.app.data.moreaarp.model

import com.dormevel.app.data.moreaarp.MoreAarpTile
import com.dormevel.app.screens.more.MoreAarpUtils

data class MoreAarp(
    var status: String? = null,
    var fetchTimeStamp: String? = null,
    var endPoint: String? = null,
    var results: List<Variants>? = emptyList()
) {
    /**
     * This function searches through the list of results and its nested structures to find the rewards url.
     * @return URL for rewards, or a default URL if not found.
     */
    fun getRewardsUrl(): String {
        // Find the first tab in the results where isRewards returns true.
        val rewardsTab = results?.flatMap { it.moreAarpTabs ?: emptyList() }?.find { MoreAarpUtils.run { it.title.orEmpty().isRewards() } }
        // The default is used when results are null or empty, or when no tab title passes
        // isRewards.
        return rewardsTab?.destination ?: "https://www.membership.example/mobilerewards" // Return destination or default URL.
    }

    /**
     * The first variant with a matching type wins. Gives an empty string if none matches or its
     * title is null.
     */
    fun getSectionTitle(variantType: String): String =
        results?.find {
            it.variantType == variantType
        }?.sectionTitle ?: ""

    /**
     * Transforms MoreAarp data into a list of MoreAarpTile objects.
     * @return List of MoreAarpTile objects.
     */
    fun mapToMoreAarpTileList(): List<MoreAarpTile> =
        results?.flatMap { it.moreAarpTabs ?: emptyList() }?.map { tab ->
            MoreAarpTile(
                tab.id.orEmpty(),        // Tile ID
                tab.destination.orEmpty(), // Tile destination
                tab.icon.orEmpty(),      // Tile icon
                tab.title.orEmpty()      // Tile title
            )
        } ?: emptyList()
}

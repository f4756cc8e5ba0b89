/*
 * Wraps the ad search result row as a composable function object that a lazy list can take as item
 * content; the item scope it receives is not used.
 */
package com.dormevel.app.screens.news.search.components

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.dormevel.app.common.ad.AdManager
import com.dormevel.app.common.ui.AdViewHolder

internal class AdItemContent(
    private val adManager: AdManager,
    private val adViewHolder: AdViewHolder,
) : @Composable (LazyItemScope) -> Unit {
    @Composable
    override fun invoke(
        itemScope: LazyItemScope
    ) {
        AdSearchResultItem(adManager = adManager, adViewHolder = adViewHolder)
    }
}

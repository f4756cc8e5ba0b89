package com.dormevel.app.screens.globalsearch

import androidx.paging.PagingData
import androidx.paging.map
import com.dormevel.app.screens.globalsearch.model.GlobalSearchNewsResult

/**
 * A paging data mapper that copies the saved state of matching results
 * onto incoming paging data items
 */
class PagingResultsMapper {

    /**
     * Transform paging data with updated results
     */
    suspend operator fun invoke(
        pagingData: PagingData<GlobalSearchNewsResult>,
        results: List<GlobalSearchNewsResult>
    ): PagingData<GlobalSearchNewsResult> {
        return pagingData.map { newsResult ->
            val resultsItem: GlobalSearchNewsResult? = results.firstOrNull {
                // Ids are compared after trimming, so surrounding whitespace doesn't block a
                // match. With duplicates, the first match wins.
                it.articleId.trim() == newsResult.articleId.trim()
            }

            // Items without a match pass through unchanged.
            resultsItem?.let {
                newsResult.copy(
                    isSaved = it.isSaved,
                    isSavedUsingTitle = it.isSavedUsingTitle
                )
            } ?: newsResult
        }
    }
}

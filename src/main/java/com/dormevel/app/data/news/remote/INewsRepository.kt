/*
 * Repository contract with the same two calls as the data source, except that each ApiResult is
 * delivered to callers through a Flow.
 */
package com.dormevel.app.data.news.remote

import com.dormevel.app.common.core.network.ApiResult
import com.dormevel.app.data.news.dto.NewsSearchRequestDto
import com.dormevel.app.data.news.model.News
import com.dormevel.app.data.news.model.NewsSearch
import kotlinx.coroutines.flow.Flow

interface INewsRepository {
    suspend fun getNews(): Flow<ApiResult<News>>
    suspend fun getNewsSearchResults(newsSearchRequestDto: NewsSearchRequestDto): Flow<ApiResult<NewsSearch>>
}

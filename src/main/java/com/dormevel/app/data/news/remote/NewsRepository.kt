/*
 * Wraps each data-source call in a cold flow that emits one ApiResult and runs the request on the
 * injected dispatcher.
 */
package com.dormevel.app.data.news.remote

import com.dormevel.app.common.core.network.ApiResult
import com.dormevel.app.data.news.dto.NewsSearchRequestDto
import com.dormevel.app.data.news.model.News
import com.dormevel.app.data.news.model.NewsSearch
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

class NewsRepository @Inject constructor(
    private val dispatcher: CoroutineDispatcher,
    private val dataSource: INewsDataSource
) : INewsRepository {

    /**
     * flowOn runs the emit and the network call on dispatcher, whatever context the collector
     * uses. Nothing happens until the flow is collected, and each new collection repeats the
     * request.
     */
    override suspend fun getNews(): Flow<ApiResult<News>> =
        flow { emit(dataSource.getNews()) }.flowOn(dispatcher)

    override suspend fun getNewsSearchResults(newsSearchRequestDto: NewsSearchRequestDto): Flow<ApiResult<NewsSearch>> =
        flow { emit(dataSource.getNewsSearchResults(newsSearchRequestDto)) }.flowOn(dispatcher)
}

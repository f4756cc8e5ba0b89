package com.dormevel.app.data.news.remote

import com.dormevel.app.common.core.network.ApiResult
import com.dormevel.app.common.core.network.safeApiCall
import com.dormevel.app.data.account.remote.coveo.ICoveoService
import com.dormevel.app.data.news.dto.NewsSearchRequestDto
import com.dormevel.app.data.news.dto.toDomainModel
import com.dormevel.app.data.news.model.News
import com.dormevel.app.data.news.model.NewsSearch
import javax.inject.Inject

class NewsDataSource @Inject constructor(private val service: INewsService,
                                         private val coveoService: ICoveoService): INewsDataSource {
    /**
     * The when must be exhaustive as an expression, so Success and Failure are the only results
     * here; Failure is returned without change because it has no data to convert.
     */
    override suspend fun getNews(): ApiResult<News> =
        when (val result = safeApiCall { service.getNews() }) {
            is ApiResult.Success -> ApiResult.Success(result.data.toDomainModel())
            is ApiResult.Failure -> result
        }

    // The service's first parameter is left at its default value.
    override suspend fun getNewsSearchResults(newsSearchRequestDto: NewsSearchRequestDto): ApiResult<NewsSearch> =
        when (val result = safeApiCall { coveoService.getNewsSearchResults(newsSearchRequestDto = newsSearchRequestDto) }) {
            is ApiResult.Success -> ApiResult.Success(result.data.toDomainModel())
            is ApiResult.Failure -> result
        }
}

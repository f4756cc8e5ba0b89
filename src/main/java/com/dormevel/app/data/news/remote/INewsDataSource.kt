/*
 * Contract for fetching news headlines and search results once, with each outcome wrapped in an
 * ApiResult instead of being thrown.
 */
package com.dormevel.app.data.news.remote

import com.dormevel.app.common.core.network.ApiResult
import com.dormevel.app.data.news.dto.NewsSearchRequestDto
import com.dormevel.app.data.news.model.News
import com.dormevel.app.data.news.model.NewsSearch

interface INewsDataSource {
    suspend fun getNews(): ApiResult<News>
    suspend fun getNewsSearchResults(newsSearchRequestDto: NewsSearchRequestDto): ApiResult<NewsSearch>
}

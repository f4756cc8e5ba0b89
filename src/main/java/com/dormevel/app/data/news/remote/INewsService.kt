/*
 * Retrofit declaration of the headlines GET request, returning the raw HTTP Response with its
 * NewsDto body.
 */
package com.dormevel.app.data.news.remote

import com.dormevel.app.data.news.dto.NewsDto
import retrofit2.Response
import retrofit2.http.GET

interface INewsService {
    @GET("/content/aarp-now/news/headlines/_jcr_content.now.json")
    suspend fun getNews(): Response<NewsDto>
}

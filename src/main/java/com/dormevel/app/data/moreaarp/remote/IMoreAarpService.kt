/*
 * Declares a Retrofit suspend GET that fetches content JSON parsed into MoreAarpDto.
 */
package com.dormevel.app.data.moreaarp.remote

import com.dormevel.app.data.moreaarp.dto.MoreAarpDto
import retrofit2.Response
import retrofit2.http.GET

interface IMoreAarpService {

    /**
     * The leading slash resolves this path from the base URL's host root, and the Response wrapper
     * returns HTTP errors instead of throwing them.
     */
    @GET("/content/aarp-now/v-4-authoring/_jcr_content.now.json")
    suspend fun getMoreAarp(): Response<MoreAarpDto>
}

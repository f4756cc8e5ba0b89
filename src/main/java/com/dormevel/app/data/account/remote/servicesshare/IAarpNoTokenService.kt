/*
 * Declares a single Retrofit endpoint that sends no token header.
 */
package com.dormevel.app.data.account.remote.servicesshare

import com.dormevel.app.data.moreaarp.dto.MoreAarpDto
import retrofit2.Response
import retrofit2.http.GET

interface IAarpNoTokenService {

    /**
     * The leading slash resolves this path from the host root.
     */
    @GET(value = "/content/aarp-now/v-4-authoring/_jcr_content.now.json")
    suspend fun getMoreAarp(): Response<MoreAarpDto>
}

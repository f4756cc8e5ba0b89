/*
 * Declares GET calls on the base share host: three are parsed by Gson into feed models, and two
 * return the raw body for the caller to read. A path starting with a slash replaces any path in
 * the base URL, while one without a slash is appended to it.
 */
package com.dormevel.app.network.retrofit

import com.dormevel.app.model.nowfeed.landing.Feed
import com.dormevel.app.model.nowfeed.landing.detail.NowFeedDetail
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.Path

interface BaseShareEndpointInterface {

    @GET("/etc/exampleorg-now/api.nowdetails/")
    fun getNowFeedArticleDetails(): Call<NowFeedDetail>

    /**
     * Because encoded is true, slashes in path stay as real segments: "/news/item" requests
     * .../api.nowdetails/news/item/.
     */
    @GET("/etc/exampleorg-now/api.nowdetails{path}/")
    fun getNowFeedDetailForArticlePath(
        @Path(value = "path", encoded = true) path: String
    ): Call<NowFeedDetail>

    @GET("/etc/exampleorg-now/api.now/")
    fun getNowFeed(): Call<Feed>

    @GET("etc/exampleorg/dbr/ws.api/v1/list-categories.json")
    fun getDealsCategories(@HeaderMap headers: MutableMap<String, String>): Call<ResponseBody>

    @GET("/etc/exampleorg/dbr/ws.api/v1/list-offers.json")
    fun getBenefitsFeed(): Call<ResponseBody>
}

/*
 * Holds one Retrofit instance for the base share host and exposes the BaseShareEndpointInterface
 * proxy created from it, so all callers share one OkHttp client and Gson converter.
 */
package com.dormevel.app.network.retrofit

import com.dormevel.app.common.core.di.useBackendSetting
import com.dormevel.app.network.NetworkCallManager
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

object BaseShareApi {
    internal val retrofit: Retrofit = Retrofit.Builder()
        .client(OkHttpClient.Builder().useBackendSetting().build())
        .addConverterFactory(GsonConverterFactory.create())
        .baseUrl(NetworkCallManager.BASE_SHARE_BASE_URL)
        .build()

    /**
     * Kotlin's default lazy is synchronized, so concurrent first reads still create only one
     * proxy.
     */
    private val retrofitServiceLazy: Lazy<BaseShareEndpointInterface> = lazy {
        retrofit.create(BaseShareEndpointInterface::class.java)
    }

    val retrofitService: BaseShareEndpointInterface
        get() = retrofitServiceLazy.value
}

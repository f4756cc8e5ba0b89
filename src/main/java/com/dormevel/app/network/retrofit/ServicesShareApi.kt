/*
 * Holds one Retrofit instance for the services share host and lazily creates the single
 * ServiceShareEndpointInterface proxy that every caller gets through retrofitService.
 */
package com.dormevel.app.network.retrofit

import com.dormevel.app.common.core.di.useBackendSetting
import com.dormevel.app.network.NetworkCallManager
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

object ServicesShareApi {
    internal val retrofit: Retrofit = Retrofit.Builder()
        .client(OkHttpClient.Builder().useBackendSetting().build())
        .addConverterFactory(GsonConverterFactory.create())
        .baseUrl(NetworkCallManager.SERVICES_SHARE_BASE_URL)
        .build()

    private val retrofitServiceLazy: Lazy<ServiceShareEndpointInterface> = lazy {
        retrofit.create(ServiceShareEndpointInterface::class.java)
    }

    /**
     * Each read returns the same proxy, and the first read triggers retrofit.create.
     */
    val retrofitService: ServiceShareEndpointInterface
        get() = retrofitServiceLazy.value
}

/*
 * Holds one Retrofit instance for the secure share host and serves a single
 * SecureShareEndpointInterface proxy, built lazily on first read, so callers reuse one OkHttp
 * client and Gson converter.
 */
package com.dormevel.app.network.retrofit

import com.dormevel.app.common.core.di.useBackendSetting
import com.dormevel.app.network.NetworkCallManager
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

object SecureShareApi {
    /**
     * Built when the object is first accessed, and Retrofit rejects a base URL that does not end
     * in a slash.
     */
    internal val retrofit: Retrofit = Retrofit.Builder()
        .client(OkHttpClient.Builder().useBackendSetting().build())
        .addConverterFactory(GsonConverterFactory.create())
        .baseUrl(NetworkCallManager.SECURE_SHARE_BASE_URL)
        .build()

    private val retrofitServiceLazy: Lazy<SecureShareEndpointInterface> = lazy {
        retrofit.create(SecureShareEndpointInterface::class.java)
    }

    val retrofitService: SecureShareEndpointInterface
        get() = retrofitServiceLazy.value
}

package com.dormevel.app.common.core.di

import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import okhttp3.OkHttpClient

/**
 * With the system property app.backend set (for example http://localhost:8090), every request goes to
 * that server instead of the host in its URL; path and query stay as they are.
 */
fun OkHttpClient.Builder.useBackendSetting(): OkHttpClient.Builder = apply {
    val backend = System.getProperty("app.backend")?.toHttpUrlOrNull() ?: return@apply
    addInterceptor { chain ->
        val url = chain.request().url.newBuilder().scheme(backend.scheme).host(backend.host).port(backend.port).build()
        chain.proceed(chain.request().newBuilder().url(url).build())
    }
}

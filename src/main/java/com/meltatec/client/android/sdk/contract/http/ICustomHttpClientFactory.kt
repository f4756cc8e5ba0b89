package com.meltatec.client.android.sdk.contract.http

interface ICustomHttpClientFactory {
    fun create(): ICustomHttpClient
}

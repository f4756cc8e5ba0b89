package com.dormevel.app.helper.password.api

import com.dormevel.app.common.core.di.useBackendSetting
import com.dormevel.app.network.NetworkCallManager
import java.lang.reflect.Type
import okhttp3.OkHttpClient
import okhttp3.ResponseBody
import retrofit2.Converter
import retrofit2.Retrofit

object PasswordBreachApi {
    /**
     * The endpoint answers JSON that the caller parses itself, so the body is handed over as text.
     */
    private val stringConverter = object : Converter.Factory() {
        override fun responseBodyConverter(type: Type, annotations: Array<out Annotation>, retrofit: Retrofit): Converter<ResponseBody, *>? =
            if (type == String::class.java) Converter<ResponseBody, String> { it.string() } else null
    }

    private val retrofitServiceLazy: Lazy<BreachCheckerEndpointInterface> = lazy {
        Retrofit.Builder()
            .client(OkHttpClient.Builder().useBackendSetting().build())
            .addConverterFactory(stringConverter)
            .baseUrl(NetworkCallManager.SERVICES_SHARE_BASE_URL)
            .build()
            .create(BreachCheckerEndpointInterface::class.java)
    }

    @JvmStatic
    fun getInstance(): BreachCheckerEndpointInterface = retrofitServiceLazy.value
}

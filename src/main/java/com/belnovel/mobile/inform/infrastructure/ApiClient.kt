package com.belnovel.mobile.inform.infrastructure

import com.google.gson.GsonBuilder
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Builds Retrofit services for the records API. The authorizations in apiAuthorizations are
 * applied to every request in turn; they may be changed after services are created.
 */
class ApiClient(
    private val baseUrl: String,
    private val okClient: OkHttpClient.Builder = OkHttpClient.Builder(),
    private val serializeBuilder: GsonBuilder = Serializer.gsonBuilder
) {
    val apiAuthorizations: MutableMap<String, Interceptor> = java.util.concurrent.ConcurrentHashMap()

    fun addAuthorization(authName: String, authorization: Interceptor): ApiClient {
        apiAuthorizations[authName] = authorization
        return this
    }

    fun <S> createService(serviceClass: Class<S>): S {
        val client = okClient.build().newBuilder()
            .addInterceptor { chain -> AuthorizationChain(chain, apiAuthorizations.values.toList(), 0, chain.request()).proceed(chain.request()) }
            .build()
        return Retrofit.Builder()
            .baseUrl(baseUrl)
            .client(client)
            .addConverterFactory(GsonConverterFactory.create(serializeBuilder.create()))
            .build()
            .create(serviceClass)
    }

    /**
     * Runs the authorizations one after another, each on the request the previous one made, then
     * passes the request on.
     */
    private class AuthorizationChain(
        private val chain: Interceptor.Chain,
        private val authorizations: List<Interceptor>,
        private val index: Int,
        private val request: Request
    ) : Interceptor.Chain by chain {
        override fun request(): Request = request

        override fun proceed(request: Request): Response =
            if (index < authorizations.size) {
                authorizations[index].intercept(AuthorizationChain(chain, authorizations, index + 1, request))
            } else {
                chain.proceed(request)
            }
    }
}
